/*
 * Defines a Material 3 light colour scheme that sets only the on-primary and primary-container
 * colours, and AppTheme wraps Compose content in it; every other colour role keeps
 * lightColorScheme's defaults.
 */
package com.fenmeria.merchant.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// The app's light colours, used by the Compose screens' top bars.
val primaryContainerLight = Color(0xFF1B5E20)
val onPrimaryLight = Color(0xFFFFFFFF)

private val lightScheme = lightColorScheme(
    onPrimary = onPrimaryLight,
    primaryContainer = primaryContainerLight,
)

@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = lightScheme, content = content)
}
