/*
 * Wraps content in the expressive Material 3 theme, then provides extra composition locals inside
 * it. The one color scheme feeds both MaterialExpressiveTheme and the text selection colors, so
 * both follow the same primary color. The provider sits inside the theme, so its ripple, selection
 * and elevation values take precedence over any the theme sets for those locals.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.google.android.libraries.material.compose

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LocalTonalElevationEnabled
import androidx.compose.material3.MaterialExpressiveTheme
import androidx.compose.material3.MotionScheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/**
 * Applies the expressive Material 3 theme and provides the Material ripple theme, text selection
 * colors derived from the primary color, and disabled tonal elevation to [content].
 */
@ExperimentalMaterial3ExpressiveApi
@Composable
fun GoogleMaterial3ExpressiveTheme(
    colorScheme: ColorScheme = expressiveLightColorScheme(),
    motionScheme: MotionScheme = expressiveMotionScheme(),
    shapes: Shapes = Shapes,
    typography: Typography = GoogleMaterial3VariableFontStaticTypography(),
    content: @Composable () -> Unit,
) {
  val rippleTheme = MaterialRippleTheme
  // Remembered with the primary color as its key, so the selection colors are rebuilt only when
  // colorScheme.primary changes.
  val textSelectionColors = rememberTextSelectionColors(colorScheme)
  MaterialExpressiveTheme(
      colorScheme = colorScheme,
      motionScheme = motionScheme,
      typography = typography,
      shapes = shapes,
  ) {
    // Providing false turns off tonal elevation, so surfaces under content keep their color at any
    // elevation.
    CompositionLocalProvider(
        LocalRippleTheme provides rippleTheme,
        LocalTextSelectionColors provides textSelectionColors,
        LocalTonalElevationEnabled provides false,
    ) {
      content()
    }
  }
}
