/*
 * Lets the user pick a printer and connection mode, starting from the values stored through
 * SharedPrefUtility, and writes both back on save. Each choice lives in a Compose state object
 * held by onCreate. The screen reads their values, and its callbacks update them, which redraws
 * the screen. Saving stores the printer and the mode, shows a toast, then closes the activity.
 */
package com.fenmeria.merchant.activities

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import com.fenmeria.merchant.utilities.SharedPrefUtility

class PrinterSettingsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var printer = SharedPrefUtility.getInstance().getPrinterSetting(this)
        var connectionMode = SharedPrefUtility.getInstance().getPrinterConnectionMode(this)

        // These are built once per onCreate rather than inside the composition, so they survive
        // recomposition; a recreated activity reloads from preferences and drops any unsaved
        // picks.
        var selectedPrinter = mutableStateOf(printer)
        var selectedConnectionMode = mutableStateOf(connectionMode)
        var selectedPaperSize = mutableStateOf("80x80 mm") // not saved yet

        setContent {
            // Reading .value inside setContent makes the composition observe these states, so each
            // callback's write redraws the screen with the new choice.
            PrinterSettingsScreen(
                onBack = {
                         finish()
                },
                selectedPrinter = selectedPrinter.value,
                onPrinterSelected = { selectedPrinter.value = it },
                selectedConnectionMode = selectedConnectionMode.value,
                onConnectionModeSelected = { selectedConnectionMode.value = it },
                selectedPaperSize = selectedPaperSize.value,
                onPaperSizeSelected = { selectedPaperSize.value = it },
                onSave = {

                    SharedPrefUtility.getInstance().setPrinterSetting(this, selectedPrinter.value)
                    SharedPrefUtility.getInstance().setPrinterConnectionMode(this, selectedConnectionMode.value)

                    Toast.makeText(this, "Printer setting saved", Toast.LENGTH_SHORT).show()

                    finish()
                }
            )
        }
    }
}
