/*
 * Builds the inside of an exposed dropdown menu box for picking a paper size. It shows a
 * non-editable text field with the current choice, anchored to a menu that lists the sizes. The
 * open or closed flag is a MutableState shared with the caller and with
 * PaperSizeDropdownMenuContent, which clears it after a pick. The chosen string goes only to
 * onPaperSizeSelected, so the field shows a new value only when this object is rebuilt with a new
 * selectedPaperSize.
 */
package com.fenmeria.merchant.activities

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/** Read-only paper size field with its dropdown menu. */
internal class PaperSizeDropdownMenuBoxContent(
    private val selectedPaperSize: String,
    private val expandedPaperSize: MutableState<Boolean>,
    private val paperSizes: List<String>,
    private val onPaperSizeSelected: (String) -> Unit,
) : @Composable (ExposedDropdownMenuBoxScope) -> Unit {
    @Composable
    override fun invoke(receiver: ExposedDropdownMenuBoxScope) {
        // with(receiver) brings menuAnchor and ExposedDropdownMenu into scope, since both are
        // members of ExposedDropdownMenuBoxScope.
        with(receiver) {
            // readOnly plus a no-op onValueChange means the text never changes from typing, and
            // the PrimaryNotEditable anchor ties the menu's position to this field.
            TextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .menuAnchor(
                        type = MenuAnchorType.PrimaryNotEditable
                    ),
                readOnly = true,
                value = selectedPaperSize,
                onValueChange = { _ -> },
                label = { Text("Paper Size") },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedPaperSize.value) },
            )
            // A dismiss, such as a tap outside, closes the menu by clearing the shared flag, and
            // each recomposition builds a fresh item list from the menu's ColumnScope.
            ExposedDropdownMenu(
                expanded = expandedPaperSize.value,
                onDismissRequest = { expandedPaperSize.value = false },
                content = {
                    PaperSizeDropdownMenuContent(
                        paperSizes,
                        onPaperSizeSelected,
                        expandedPaperSize
                    )(this)
                }
            )
        }
    }
}
