package com.google.android.factory.diagnostics.ui.common

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/**
 * [Button] in Factory Diagnostics app.
 *
 * @param onClick Will be called when the user clicks the button.
 * @param modifier [Modifier] to apply for the button.
 * @param enabled Controls the enabled state of the button.
 * @param shape Defines the button's shape.
 * @param colors [ButtonColors] that are used to resolve the background and content color for this
 * button in different states.
 * @param elevation [ButtonElevation] used to resolve the elevation for this button in different
 * states. To avoid shadows from being clipped by primitives adjacent to [Button],
 * consider adding padding around button.
 * @param border Optional [BorderStroke] that will be used to draw button's border.
 * @param contentPadding The spacing values to apply internally between the container and the
 * content.
 * @param interactionSource the [MutableInteractionSource] representing the stream of
 * [Interaction]s for this button. You can create and pass in your own remembered
 * [MutableInteractionSource] if you want to observe [Interaction]s and customize the
 * appearance / behavior of this button in different states.
 * @param contentDescription spoken description of the button.
 * @param content The content displayed inside the button.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(30.dp),
    colors: ButtonColors =
        ButtonDefaults.buttonColors(
            containerColor = MaterialTheme.colorScheme.secondaryContainer,
            contentColor = MaterialTheme.colorScheme.onSecondaryContainer,
        ),
    elevation: ButtonElevation? =
        ButtonDefaults.buttonElevation(),
    border: BorderStroke? = null,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    interactionSource: MutableInteractionSource? = null,
    contentDescription: String? = null,
    content: @Composable RowScope.() -> Unit
) {
    // Falls back to a remembered source so focus can still be tracked when the caller passes none.
    // The same instance goes to the inner Button below, which is what makes isFocused react to
    // that button's own focus.
    val interactionSourceLocal =
        interactionSource ?: remember { MutableInteractionSource() }
    val isFocused by interactionSourceLocal.collectIsFocusedAsState()
    // While focused, a 3dp onPrimary border replaces the caller's border. The caller's border (or
    // none, if null) shows only when the button is unfocused.
    val borderLocal = if (isFocused) {
        BorderStroke(3.dp, MaterialTheme.colorScheme.onPrimary)
    } else {
        border
    }

    // Fully qualified so this calls the Material3 Button rather than recursing into this function
    // of the same name.
    androidx.compose.material3.Button(
        onClick = onClick,
        modifier = modifier.semantics(mergeDescendants = false) {
            // Set only when a description is given, so a null leaves the button's semantics as the
            // Material3 Button provides them.
            if (contentDescription != null) this.contentDescription = contentDescription
        },
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = elevation,
        border = borderLocal,
        contentPadding = contentPadding,
        interactionSource = interactionSourceLocal,
        content = content
    )
}
