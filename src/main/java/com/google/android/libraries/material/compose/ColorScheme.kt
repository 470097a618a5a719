/*
 * Builds Material 3 ColorScheme values for Compose from fixed default palettes, with a light
 * builder and a dark builder whose roles can each be overridden by a named argument. Both builders
 * pass their parameters by position into the ColorScheme constructor, so the order of those
 * arguments is what assigns each color to its role. The expressive light variant reuses the light
 * builder and changes only the four on-container roles. The two dynamic functions choose at call
 * time between the library's dynamic scheme, built from a Context, and one of these fixed schemes.
 */
package com.google.android.libraries.material.compose

import android.content.Context
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** [ColorScheme] version of the Google non-dynamic seed color scheme. */
fun lightColorScheme(
  primary: Color = Color(0xFF0B57D0),
  onPrimary: Color = Color(0xFFFFFFFF),
  primaryContainer: Color = Color(0xFFD3E3FD),
  onPrimaryContainer: Color = Color(0xFF041E49),
  inversePrimary: Color = Color(0xFFA8C7FA),
  secondary: Color = Color(0xFF00639B),
  onSecondary: Color = Color(0xFFFFFFFF),
  secondaryContainer: Color = Color(0xFFC2E7FF),
  onSecondaryContainer: Color = Color(0xFF001D35),
  tertiary: Color = Color(0xFF146C2E),
  onTertiary: Color = Color(0xFFFFFFFF),
  tertiaryContainer: Color = Color(0xFFC4EED0),
  onTertiaryContainer: Color = Color(0xFF072711),
  background: Color = Color(0xFFFFFFFF),
  onBackground: Color = Color(0xFF1F1F1F),
  surface: Color = Color(0xFFFFFFFF),
  onSurface: Color = Color(0xFF1F1F1F),
  surfaceVariant: Color = Color(0xFFE1E3E1),
  onSurfaceVariant: Color = Color(0xFF444746),
  inverseSurface: Color = Color(0xFF303030),
  inverseOnSurface: Color = Color(0xFFF2F2F2),
  surfaceTint: Color = Color(0.4117647f, 0.5686275f, 0.8392157f, 1.0f),
  error: Color = Color(0xFFB3261E),
  onError: Color = Color(0xFFFFFFFF),
  errorContainer: Color = Color(0xFFF9DEDC),
  onErrorContainer: Color = Color(0xFF410E0B),
  outline: Color = Color(0xFF747775),
  outlineVariant: Color = Color(0xFFC4C7C5),
  scrim: Color = Color(0xFF000000),
  surfaceBright: Color = Color(0xFFFFFFFF),
  surfaceContainer: Color = Color(0xFFF0F4F9),
  surfaceContainerHigh: Color = Color(0xFFE9EEF6),
  surfaceContainerHighest: Color = Color(0xFFDDE3EA),
  surfaceContainerLow: Color = Color(0xFFF8FAFD),
  surfaceContainerLowest: Color = Color(0xFFFFFFFF),
  surfaceDim: Color = Color(0xFFD3DBE5),
  primaryFixed: Color = Color(0xFFD3E3FD),
  primaryFixedDim: Color = Color(0xFFA8C7FA),
  onPrimaryFixed: Color = Color(0xFF041E49),
  onPrimaryFixedVariant: Color = Color(0xFF0842A0),
  secondaryFixed: Color = Color(0xFFC2E7FF),
  secondaryFixedDim: Color = Color(0xFF7FCFFF),
  onSecondaryFixed: Color = Color(0xFF001D35),
  onSecondaryFixedVariant: Color = Color(0xFF004A77),
  tertiaryFixed: Color = Color(0xFFC4EED0),
  tertiaryFixedDim: Color = Color(0xFF6DD58C),
  onTertiaryFixed: Color = Color(0xFF072711),
  onTertiaryFixedVariant: Color = Color(0xFF0F5223),
): ColorScheme {
  // Arguments are passed by position, not by name, so their order must follow the ColorScheme
  // constructor rather than this function's parameter list. surfaceTint and surfaceDim sit at
  // different places here than in the signature. Because every argument is a Color, a swapped pair
  // would still compile and silently put one color in another role.
  return ColorScheme(
    primary,
    onPrimary,
    primaryContainer,
    onPrimaryContainer,
    inversePrimary,
    secondary,
    onSecondary,
    secondaryContainer,
    onSecondaryContainer,
    tertiary,
    onTertiary,
    tertiaryContainer,
    onTertiaryContainer,
    background,
    onBackground,
    surface,
    onSurface,
    surfaceVariant,
    onSurfaceVariant,
    surfaceTint,
    inverseSurface,
    inverseOnSurface,
    error,
    onError,
    errorContainer,
    onErrorContainer,
    outline,
    outlineVariant,
    scrim,
    surfaceBright,
    surfaceDim,
    surfaceContainer,
    surfaceContainerHigh,
    surfaceContainerHighest,
    surfaceContainerLow,
    surfaceContainerLowest,
    primaryFixed,
    primaryFixedDim,
    onPrimaryFixed,
    onPrimaryFixedVariant,
    secondaryFixed,
    secondaryFixedDim,
    onSecondaryFixed,
    onSecondaryFixedVariant,
    tertiaryFixed,
    tertiaryFixedDim,
    onTertiaryFixed,
    onTertiaryFixedVariant,
  )
}

/** [ColorScheme] version of the Google non-dynamic seed color scheme. */
fun darkColorScheme(
  primary: Color = Color(0xFFA8C7FA),
  onPrimary: Color = Color(0xFF062E6F),
  primaryContainer: Color = Color(0xFF0842A0),
  onPrimaryContainer: Color = Color(0xFFD3E3FD),
  inversePrimary: Color = Color(0xFF0B57D0),
  secondary: Color = Color(0xFF7FCFFF),
  onSecondary: Color = Color(0xFF003355),
  secondaryContainer: Color = Color(0xFF004A77),
  onSecondaryContainer: Color = Color(0xFFC2E7FF),
  tertiary: Color = Color(0xFF6DD58C),
  onTertiary: Color = Color(0xFF0A3818),
  tertiaryContainer: Color = Color(0xFF0F5223),
  onTertiaryContainer: Color = Color(0xFFC4EED0),
  background: Color = Color(0xFF131314),
  onBackground: Color = Color(0xFFE3E3E3),
  surface: Color = Color(0xFF131314),
  onSurface: Color = Color(0xFFE3E3E3),
  surfaceVariant: Color = Color(0xFF444746),
  onSurfaceVariant: Color = Color(0xFFC4C7C5),
  inverseSurface: Color = Color(0xFFE3E3E3),
  inverseOnSurface: Color = Color(0xFF303030),
  surfaceTint: Color = Color(0.81960785f, 0.88235295f, 1.0f, 1.0f),
  error: Color = Color(0xFFF2B8B5),
  onError: Color = Color(0xFF601410),
  errorContainer: Color = Color(0xFF8C1D18),
  onErrorContainer: Color = Color(0xFFF9DEDC),
  outline: Color = Color(0xFF8E918F),
  outlineVariant: Color = Color(0xFF444746),
  scrim: Color = Color(0xFF000000),
  surfaceBright: Color = Color(0xFF37393B),
  surfaceContainer: Color = Color(0xFF1E1F20),
  surfaceContainerHigh: Color = Color(0xFF282A2C),
  surfaceContainerHighest: Color = Color(0xFF333537),
  surfaceContainerLow: Color = Color(0xFF1B1B1B),
  surfaceContainerLowest: Color = Color(0xFF0E0E0E),
  surfaceDim: Color = Color(0xFF131314),
  primaryFixed: Color = Color(0xFFD3E3FD),
  primaryFixedDim: Color = Color(0xFFA8C7FA),
  onPrimaryFixed: Color = Color(0xFF041E49),
  onPrimaryFixedVariant: Color = Color(0xFF0842A0),
  secondaryFixed: Color = Color(0xFFC2E7FF),
  secondaryFixedDim: Color = Color(0xFF7FCFFF),
  onSecondaryFixed: Color = Color(0xFF001D35),
  onSecondaryFixedVariant: Color = Color(0xFF004A77),
  tertiaryFixed: Color = Color(0xFFC4EED0),
  tertiaryFixedDim: Color = Color(0xFF6DD58C),
  onTertiaryFixed: Color = Color(0xFF072711),
  onTertiaryFixedVariant: Color = Color(0xFF0F5223),
): ColorScheme {
  // This uses the same positional order as lightColorScheme, including the moved surfaceTint and
  // surfaceDim, so any change to one builder's argument order needs the same change here. The
  // twelve fixed-role defaults in this function equal those in lightColorScheme, so fixed colors
  // stay the same between light and dark.
  return ColorScheme(
    primary,
    onPrimary,
    primaryContainer,
    onPrimaryContainer,
    inversePrimary,
    secondary,
    onSecondary,
    secondaryContainer,
    onSecondaryContainer,
    tertiary,
    onTertiary,
    tertiaryContainer,
    onTertiaryContainer,
    background,
    onBackground,
    surface,
    onSurface,
    surfaceVariant,
    onSurfaceVariant,
    surfaceTint,
    inverseSurface,
    inverseOnSurface,
    error,
    onError,
    errorContainer,
    onErrorContainer,
    outline,
    outlineVariant,
    scrim,
    surfaceBright,
    surfaceDim,
    surfaceContainer,
    surfaceContainerHigh,
    surfaceContainerHighest,
    surfaceContainerLow,
    surfaceContainerLowest,
    primaryFixed,
    primaryFixedDim,
    onPrimaryFixed,
    onPrimaryFixedVariant,
    secondaryFixed,
    secondaryFixedDim,
    onSecondaryFixed,
    onSecondaryFixedVariant,
    tertiaryFixed,
    tertiaryFixedDim,
    onTertiaryFixed,
    onTertiaryFixedVariant,
  )
}

/** Light color scheme with alternative on-container colors. */
fun expressiveLightColorScheme(): ColorScheme {
  // Only the four on-container roles are overridden, and every other role keeps its
  // lightColorScheme default. The primary, secondary and tertiary replacements equal the
  // onPrimaryFixedVariant, onSecondaryFixedVariant and onTertiaryFixedVariant defaults. The error
  // replacement equals darkColorScheme's errorContainer default. Each call builds a new
  // ColorScheme.
  return lightColorScheme(
    onPrimaryContainer = Color(0xFF0842A0),
    onSecondaryContainer = Color(0xFF004A77),
    onTertiaryContainer = Color(0xFF0F5223),
    onErrorContainer = Color(0xFF8C1D18),
  )
}

/**
 * Returns dynamic light color scheme if dynamic color is available. Otherwise, this returns
 * [expressiveLightColorScheme]
 */
fun dynamicLightColorScheme(context: Context): ColorScheme {
  // The check runs on every call, so the result follows whatever isDynamicColorAvailable returns
  // at that moment rather than a choice cached earlier.
  return if (isDynamicColorAvailable()) {
    // The package is written out because an unqualified call to dynamicLightColorScheme(context)
    // would resolve to this function itself and recurse without end.
    androidx.compose.material3.dynamicLightColorScheme(context)
  } else {
    // The light fallback is the expressive scheme, not plain lightColorScheme, so its on-container
    // colors differ from the light defaults.
    expressiveLightColorScheme()
  }
}

/**
 * Returns dynamic dark color scheme if dynamic color is available. Otherwise, this returns
 * [darkColorScheme]
 */
fun dynamicDarkColorScheme(context: Context): ColorScheme {
  // This runs the same per-call check as dynamicLightColorScheme.
  return if (isDynamicColorAvailable()) {
    // The name is fully qualified for the same reason as in the light version: without the
    // package, the call would reach this function again.
    androidx.compose.material3.dynamicDarkColorScheme(context)
  } else {
    // Unlike the light side, the dark fallback uses the plain darkColorScheme defaults, with no
    // on-container overrides.
    darkColorScheme()
  }
}
