package com.fenmeria.merchant.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import com.fenmeria.merchant.databinding.ActivityProxyOrdersBinding

class ProxyOrdersActivity : AppCompatActivity() {

    private var binding: ActivityProxyOrdersBinding? = null
    var PREFS_SAVE_DATA = "locationSaveData"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val sharedPreferences = getSharedPreferences(PREFS_SAVE_DATA, MODE_PRIVATE)
        val locationID = sharedPreferences.getString("locationId", "")

        // A proxy click opens its PDF preview in an external viewer, passing the proxy, location
        // and user ids as query parameters.
        setContent {
            CenterAlignedTopAppBarExample(onBack = {
                finish()
            }, locationId = locationID, onProxyClick = {
                val url = "https://portal.example/home/previewProxyPdf?proxy_id=${it.id}&location_id=${it.location_id}&user_id=${it.user_id}"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            })
        }
    }

    /**
     * The Up arrow is handled the same as a back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
