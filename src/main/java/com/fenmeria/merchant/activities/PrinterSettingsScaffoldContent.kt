/*
 * Draws the printer settings form from values and callbacks supplied by the caller, and keeps no
 * state of its own. It implements a composable function type that takes PaddingValues, so an
 * instance can be passed wherever such a content lambda is expected. The three expansion flags are
 * MutableState objects owned by the caller: this class flips them on taps and reads them to open
 * or close each dropdown. Selected values are plain strings fixed at construction, and choices go
 * back only through the callbacks, so the displayed selection changes only when the caller builds
 * an instance with new values.
 */
package com.fenmeria.merchant.activities

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Scaffold content of the printer settings screen: three dropdowns for printer type,
 * connection mode and paper size, with a save button pinned to the bottom.
 */
internal class PrinterSettingsScaffoldContent(
    private val onPrinterSettingSaved: () -> Unit,
    private val expandedPrinter: androidx.compose.runtime.MutableState<Boolean>,
    private val selectedPrinter: String,
    private val printerOptions: List<String>,
    private val onPrinterSelected: (String) -> Unit,
    private val expandedConnection: androidx.compose.runtime.MutableState<Boolean>,
    private val selectedConnectionMode: String,
    private val connectionModes: List<String>,
    private val onConnectionModeSelected: (String) -> Unit,
    private val expandedPaperSize: androidx.compose.runtime.MutableState<Boolean>,
    private val selectedPaperSize: String,
    private val paperSizes: List<String>,
    private val onPaperSizeSelected: (String) -> Unit,
) : @Composable (PaddingValues) -> Unit {

    /**
     * The caller's innerPadding is applied before fillMaxSize, so the box fills only the space
     * left inside those insets; the 16.dp padding after it then adds a margin inside that area.
     */
    @Composable
    override operator fun invoke(innerPadding: PaddingValues) {
        // A Box rather than a single Column lets the save button align to the bottom on its own
        // while the form stays anchored at the top start.
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize()
                .padding(16.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The first label has no top padding because the box padding already gives the
                // margin.
                Text(text = "Select Printer Type", style = MaterialTheme.typography.titleMedium)
                // onExpandedChange ignores the value it is given and flips the current flag, so a
                // closed menu (false) opens on one tap (true) and closes on the next.
                ExposedDropdownMenuBox(
                    expanded = expandedPrinter.value,
                    onExpandedChange = {
                        expandedPrinter.value = !expandedPrinter.value
                    },
                ) {
                    // The menu gets the same MutableState instance, so any change it makes to
                    // expandedPrinter is seen by the enclosing box.
                    PrinterOptionsMenu(
                        selectedPrinter = selectedPrinter,
                        expandedPrinter = expandedPrinter,
                        printerOptions = printerOptions,
                        onPrinterSelected = onPrinterSelected,
                    )
                }
                Text(
                    text = "Select Connection Mode",
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.padding(top = 16.dp),
                )
                // Each dropdown has its own flag and nothing here clears the others, so opening
                // this one leaves the printer menu's flag as it was.
                ExposedDropdownMenuBox(
                    expanded = expandedConnection.value,
                    onExpandedChange = {
                        expandedConnection.value = !expandedConnection.value
                    },
                ) {
                    ConnectionModeMenu(
                        selectedConnectionMode = selectedConnectionMode,
                        expandedConnection = expandedConnection,
                        connectionModes = connectionModes,
                        onConnectionModeSelected = onConnectionModeSelected,
                    )
                }
                Text(
                    text = "Select Paper Size",
                    style = MaterialTheme.typography.titleMedium,
                    modifier = Modifier.padding(top = 16.dp),
                )
                // Same toggle pattern as the other two menus, using expandedPaperSize.
                ExposedDropdownMenuBox(
                    expanded = expandedPaperSize.value,
                    onExpandedChange = {
                        expandedPaperSize.value = !expandedPaperSize.value
                    },
                ) {
                    PaperSizeMenu(
                        selectedPaperSize = selectedPaperSize,
                        expandedPaperSize = expandedPaperSize,
                        paperSizes = paperSizes,
                        onPaperSizeSelected = onPaperSizeSelected,
                    )
                }
            }
            // The click calls onPrinterSettingSaved with no arguments, so the caller must already
            // hold the values reported through the three selection callbacks.
            Button(
                onClick = onPrinterSettingSaved,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .padding(top = 16.dp),
            ) {
                SaveButtonLabel()
            }
        }
    }
}
