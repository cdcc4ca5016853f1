/*
 * Shows the proxy entries for the location saved in preferences and opens a chosen one in another
 * app. onCreate reads the location ID and hands it to ProxyOrdersScreen, which builds a
 * ProxyOrdersViewModel that fetches the list. OrdersList renders the view model's observable list,
 * so rows appear once the fetch fills it. Tapping a card passes its model back up to the activity,
 * which builds an address from its id, location_id and user_id and fires an ACTION_VIEW intent.
 */
package com.fenmeria.merchant.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import com.fenmeria.merchant.databinding.ActivityProxyOrdersBinding
import com.fenmeria.merchant.theme.AppTheme
import com.fenmeria.merchant.theme.onPrimaryLight
import com.fenmeria.merchant.theme.primaryContainerLight

class ProxyOrdersActivity : AppCompatActivity() {

    private var binding: ActivityProxyOrdersBinding? = null
    var PREFS_SAVE_DATA = "locationSaveData"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sharedPreferences = getSharedPreferences(PREFS_SAVE_DATA, MODE_PRIVATE)
        // A missing key yields the empty-string default rather than null, so the view model still
        // starts a fetch, with an empty location_id query.
        val locationID = sharedPreferences.getString("locationId", "")

        setContent {
            // Each tap starts a new ACTION_VIEW intent, and the system chooses which installed app
            // opens the preview address built from the tapped model's fields.
            ProxyOrdersScreen(navigateBack = {
                finish()
            }, locationId = locationID, openProxyWebView = {
                val url = "https://portal.example/home/previewProxyPdf?proxy_id=${it.id}&location_id=${it.location_id}&user_id=${it.user_id}"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            })
        }
    }

    /**
     * Treats the up arrow like back; returning true marks the navigation as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}

/**
 * The default model argument builds a new ProxyOrdersViewModel, whose init starts a fetch,
 * whenever this function runs without a model passed in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProxyOrdersScreen(
    navigateBack: () -> Unit,
    locationId: String?,
    model: ProxyOrdersViewModel = ProxyOrdersViewModel(locationId),
    openProxyWebView: (ProxyOrderModel) -> Unit,
) {
    val state = rememberTopAppBarState()
    // The pinned behaviour keeps the bar in place while the list scrolls; the nestedScroll
    // modifier below feeds it scroll events.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior(state)

    AppTheme {
        // The innerPadding from the Scaffold keeps the list clear of the top bar.
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                CenterAlignedTopAppBar(
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                        containerColor = primaryContainerLight,
                        titleContentColor = onPrimaryLight,
                    ),
                    title = {
                        Text("")
                    },
                    navigationIcon = {
                        IconButton(
                            onClick = navigateBack,
                            colors = IconButtonColors(
                                primaryContainerLight,
                                onPrimaryLight,
                                primaryContainerLight,
                                onPrimaryLight,
                            ),
                        ) {
                            Icon(
                                imageVector = Icons.Filled.ArrowBack,
                                contentDescription = "Localized description"
                            )
                        }
                    },
                    scrollBehavior = scrollBehavior,
                )
            },
            content = { innerPadding ->
                OrdersList(model.proxies, innerPadding, openProxyWebView)
            },
        )
    }

}

/**
 * Because the list is a SnapshotStateList, clear and addAll in the view model recompose this
 * column; an empty list draws nothing.
 */
@Composable
fun OrdersList(
    proxyOrders: SnapshotStateList<ProxyOrderModel>,
    innerPadding: PaddingValues,
    openProxyWebView: (ProxyOrderModel) -> Unit,
) {
    LazyColumn(modifier = Modifier.padding(innerPadding)) {
        items(proxyOrders) {
                item ->
            ProxyOrderCard(item, openProxyWebView)
        }
    }
}

/**
 * Shows the first and last name joined by a space; the whole card, at a fixed 50 dp height, is the
 * tap target and passes its model up unchanged.
 */
@Composable
fun ProxyOrderCard(proxyOrder: ProxyOrderModel, openProxyWebView: (ProxyOrderModel) -> Unit) {
    Card(modifier = Modifier
        .fillMaxWidth()
        .height(50.dp)
        .padding(5.dp)
        .clickable {openProxyWebView(proxyOrder)}) {
        Text(
            text = proxyOrder.first_name + " " + proxyOrder.last_name,
            modifier = Modifier.padding(5.dp)
        )
    }
}
