/*
 * Renders the paper size options inside a dropdown menu column, one item per list entry in list
 * order. Each click reports the size and then sets the shared expanded flag to false, so the menu
 * closes.
 */
package com.fenmeria.merchant.activities

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** One menu item per paper size; picking one reports it and closes the menu. */
internal class PaperSizeDropdownMenuContent(
    private val paperSizes: List<String>,
    private val onPaperSizeSelected: (String) -> Unit,
    private val expandedPaperSize: MutableState<Boolean>,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // An empty list gives an empty menu, and duplicate entries show as separate items that
        // report the same string.
        paperSizes.forEach { size ->
            DropdownMenuItem(
                text = { Text(size) },
                onClick = {
                    onPaperSizeSelected(size)
                    expandedPaperSize.value = false
                }
            )
        }
    }
}
