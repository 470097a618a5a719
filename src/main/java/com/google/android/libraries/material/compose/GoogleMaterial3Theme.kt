/*
 * Defines the ripple theme and the text selection colors that the expressive theme provides. The
 * ripple takes its color from the current content color and its alphas from the state layer
 * opacity tokens, which are fixed once in DefaultRippleAlpha. Selection handles use the primary
 * color, and the selection background uses that color at 0.4 alpha.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.google.android.libraries.material.compose

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

import com.google.android.libraries.material.compose.tools.tokens.library.md.first_party.StateLayerTokens

private val DefaultRippleAlpha =
    RippleAlpha(
        draggedAlpha = StateLayerTokens.DraggedOpacity,
        focusedAlpha = StateLayerTokens.FocusOpacity,
        hoveredAlpha = StateLayerTokens.HoverOpacity,
        pressedAlpha = StateLayerTokens.PressedOpacity,
    )

/** Ripples in the content color, with the state layer opacities of the tokens. */
internal object MaterialRippleTheme : androidx.compose.material.ripple.RippleTheme {
  // Read each time a ripple asks for its color, so the ripple takes whatever LocalContentColor
  // holds where it is drawn.
  @Composable override fun defaultColor(): Color = LocalContentColor.current

  @Composable override fun rippleAlpha(): RippleAlpha = DefaultRippleAlpha
}

// Alpha applied to the primary color for the text selection background.
private val TextSelectionBackgroundOpacity = 0.4f

@Composable
internal fun rememberTextSelectionColors(colorScheme: ColorScheme): TextSelectionColors {
  val primaryColor: Color = colorScheme.primary
  // The only key is primary, so a new scheme with an equal primary reuses the cached colors.
  return remember(primaryColor) {
    TextSelectionColors(
        handleColor = primaryColor,
        backgroundColor = primaryColor.copy(alpha = TextSelectionBackgroundOpacity),
    )
  }
}
