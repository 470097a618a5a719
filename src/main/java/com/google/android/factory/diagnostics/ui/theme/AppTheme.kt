/*
 * Wraps any screen content in GoogleMaterial3ExpressiveTheme and passes nothing but the content,
 * so colors, type and shapes are that theme's defaults.
 */
package com.google.android.factory.diagnostics.ui.theme

import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.runtime.Composable
import com.google.android.libraries.material.compose.GoogleMaterial3ExpressiveTheme

/** The app's theme: Google's expressive Material 3 theme with its defaults. */
@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun AppTheme(content: @Composable () -> Unit) {
  GoogleMaterial3ExpressiveTheme(content = content)
}
