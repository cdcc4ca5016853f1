/*
 * A Compose screen for printer settings, drawn inside AppTheme as a Scaffold with a centred top
 * bar and a content area built from the given selections. The current printer type, connection
 * mode and paper size arrive as parameters, and every change leaves through the matching callback,
 * so the caller must recompose with the new value for a pick to show. Only the open or closed
 * state of each dropdown is kept here, in remembered state. The menu functions extend
 * ExposedDropdownMenuBoxScope, so they can only be called inside an ExposedDropdownMenuBox.
 */
package com.fenmeria.merchant.activities

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.fenmeria.merchant.theme.AppTheme
import com.fenmeria.merchant.theme.onPrimaryLight
import com.fenmeria.merchant.theme.primaryContainerLight
import com.fenmeria.merchant.utilities.Constant

/**
 * The printer settings screen: a top bar with back, the three dropdowns and Save. The selections
 * live in the activity; this screen only shows them and reports changes.
 */
@Composable
fun PrinterSettingsScreen(
    onBack: () -> Unit,
    selectedPrinter: String,
    onPrinterSelected: (String) -> Unit,
    selectedConnectionMode: String,
    onConnectionModeSelected: (String) -> Unit,
    selectedPaperSize: String,
    onPaperSizeSelected: (String) -> Unit,
    onSave: () -> Unit,
) {
    // Each menu has its own remembered flag so that opening one leaves the others closed, and the
    // flag survives recomposition; every menu starts closed.
    val expandedPrinter = remember { mutableStateOf(false) }
    val expandedConnection = remember { mutableStateOf(false) }
    val expandedPaperSize = remember { mutableStateOf(false) }
    // The theme wraps the whole Scaffold so the top bar colours and the content use the same
    // palette.
    AppTheme {
        Scaffold(
            topBar = {
                CenterAlignedTopAppBar(
                    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                        containerColor = primaryContainerLight,
                        titleContentColor = onPrimaryLight,
                        navigationIconContentColor = onPrimaryLight,
                    ),
                    title = { Text("Printer Settings") },
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            // The content description is what screen readers announce for the
                            // icon-only back button.
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "Back")
                        }
                    },
                )
            },
            // Built anew on each recomposition, so it always holds the current selections. Called
            // from a lambda: the Compose compiler gives a class with a composable function supertype
            // no invoke that Scaffold could call through the function type.
            content = { innerPadding ->
                PrinterSettingsScaffoldContent(
                    onSave,
                    expandedPrinter,
                    selectedPrinter,
                    listOf(Constant.PRINTER_SETTING_STANDARD, Constant.PRINTER_SETTING_CHINESE),
                    onPrinterSelected,
                    expandedConnection,
                    selectedConnectionMode,
                    listOf(Constant.PRINTER_CONNECTION_MODE_USB, Constant.PRINTER_CONNECTION_MODE_BLUETOOTH),
                    onConnectionModeSelected,
                    expandedPaperSize,
                    selectedPaperSize,
                    listOf("80x80 mm", "58x40 mm"),
                    onPaperSizeSelected,
                )(innerPadding)
            },
        )
    }
}

/**
 * This menu needs the box scope because SettingDropdown uses menuAnchor and ExposedDropdownMenu,
 * which exist only as members of that scope.
 */
@Composable
fun ExposedDropdownMenuBoxScope.PrinterOptionsMenu(
    selectedPrinter: String,
    expandedPrinter: MutableState<Boolean>,
    printerOptions: List<String>,
    onPrinterSelected: (String) -> Unit,
) = SettingDropdown("Printer Type", selectedPrinter, expandedPrinter, printerOptions, onPrinterSelected)

/**
 * The same read-only field and menu as the printer type menu, labelled "Connection Mode".
 */
@Composable
fun ExposedDropdownMenuBoxScope.ConnectionModeMenu(
    selectedConnectionMode: String,
    expandedConnection: MutableState<Boolean>,
    connectionModes: List<String>,
    onConnectionModeSelected: (String) -> Unit,
) = SettingDropdown("Connection Mode", selectedConnectionMode, expandedConnection, connectionModes, onConnectionModeSelected)

/**
 * Unlike the other two menus, this hands its arguments to PaperSizeDropdownMenuBoxContent and
 * applies the result to this box scope. The chosen size comes back as one of the literal strings,
 * such as "80x80 mm".
 */
@Composable
fun ExposedDropdownMenuBoxScope.PaperSizeMenu(
    selectedPaperSize: String,
    expandedPaperSize: MutableState<Boolean>,
    paperSizes: List<String>,
    onPaperSizeSelected: (String) -> Unit,
) = PaperSizeDropdownMenuBoxContent(selectedPaperSize, expandedPaperSize, paperSizes, onPaperSizeSelected)(this)

/**
 * This is the label content for the Save action. It is only the text; the click handling is not
 * attached here.
 */
@Composable
fun SaveButtonLabel() {
    Text("Save")
}

/** A read-only field showing the choice, with its menu; the same shape as the paper size box. */
@Composable
private fun ExposedDropdownMenuBoxScope.SettingDropdown(
    label: String,
    selected: String,
    expanded: MutableState<Boolean>,
    options: List<String>,
    onSelected: (String) -> Unit,
) {
    // The field is read-only and its onValueChange does nothing, so typing can never change the
    // value. PrimaryNotEditable makes the whole field act as the anchor that toggles the menu when
    // tapped.
    TextField(
        modifier = Modifier
            .fillMaxWidth()
            .menuAnchor(type = MenuAnchorType.PrimaryNotEditable),
        readOnly = true,
        value = selected,
        onValueChange = { _ -> },
        label = { Text(label) },
        trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value) },
    )
    // The menu is shown while the shared flag is true. A tap outside or a back press calls
    // onDismissRequest, which closes it. The option list, the selection callback and the flag go
    // to PaperSizeDropdownMenuContent.
    ExposedDropdownMenu(
        expanded = expanded.value,
        onDismissRequest = { expanded.value = false },
        content = { PaperSizeDropdownMenuContent(options, onSelected, expanded)(this) },
    )
}
