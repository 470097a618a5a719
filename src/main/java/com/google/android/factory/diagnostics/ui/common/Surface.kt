/*
 * Reusable Compose layout pieces for drawing content on tinted, rounded panels and stacking those
 * panels with a shared 2 dp gap. Surface paints one panel and can make it clickable and
 * selectable. SurfaceGroup and SurfaceGroupRow arrange panels vertically or horizontally, and
 * SurfaceGroup clips the whole stack to larger corners. SurfaceScrollableInternalColumn stacks
 * panels in a scrolling column and shares its scroll state with a scroll bar drawn over it.
 */
package com.google.android.factory.diagnostics.ui.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.google.android.factory.base.ui.VerticalScrollBar

@Composable
fun Surface(
  modifier: Modifier = Modifier,
  contentPadding: PaddingValues = PaddingValues(0.dp),
  contentAlignment: Alignment = Alignment.TopStart,
  selected: Boolean = false,
  onClick: (() -> Unit)? = null,
  color: Color = MaterialTheme.colorScheme.surfaceBright,
  selectedColor: Color = MaterialTheme.colorScheme.primaryContainer,
  shape: Shape = RoundedCornerShape(4.dp),
  content: @Composable BoxScope.() -> Unit,
) {
  // Clickable is chained before background and padding, so the touch target covers the whole
  // painted area, including the padding.
  val newModifier =
    if (onClick != null) {
      modifier.clickable(onClick = onClick)
    } else {
      modifier
    }
  Box(
    modifier = newModifier.background(if (selected) selectedColor else color, shape).padding(contentPadding),
    contentAlignment = contentAlignment,
    content = content,
  )
}

@Composable
fun SurfaceGroup(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
  Column(
    modifier = modifier.clip(RoundedCornerShape(20.dp)),
    verticalArrangement = Arrangement.spacedBy(SurfaceGroupSpace),
    horizontalAlignment = Alignment.Start,
    content = content,
  )
}

@Composable
fun SurfaceGroupRow(
  modifier: Modifier = Modifier,
  verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
  content: @Composable RowScope.() -> Unit,
) {
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(SurfaceGroupSpace),
    verticalAlignment = verticalAlignment,
    content = content,
  )
}

/**
 * This one spacing is shared by the group, the row and the scrollable column, so all three keep
 * matching gaps.
 */
private val SurfaceGroupSpace = 2.dp

@Composable
fun SurfaceScrollableInternalColumn(
  modifier: Modifier = Modifier,
  horizontalAlignment: Alignment.Horizontal = Alignment.Start,
  content: @Composable ColumnScope.() -> Unit,
) {
  // The column and the scroll bar read this same remembered state, so the bar follows the column's
  // scroll offset across recompositions.
  val scrollState = rememberScrollState()
  Box(modifier = modifier, contentAlignment = Alignment.TopEnd) {
    Column(
      modifier = Modifier.fillMaxWidth().height(IntrinsicSize.Max).verticalScroll(state = scrollState),
      verticalArrangement = Arrangement.spacedBy(SurfaceGroupSpace),
      horizontalAlignment = horizontalAlignment,
    ) {
      content()
    }
    // The bar is emitted after the column, so it is drawn on top of it, at the top-right corner
    // set by the box's alignment.
    VerticalScrollBar(scrollState = scrollState)
  }
}
