/*
 * Draws a vertical scroll bar for a ScrollState whose thumb length and position follow the visible
 * share and the scroll position, and lets the user drag the thumb to scroll. Drag deltas build up
 * in a shared float state. An effect keyed on that state turns track pixels into content pixels,
 * scrolls, then resets it to zero. The track's measured height drives both the thumb geometry and
 * that conversion.
 */
package com.google.android.factory.base.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.ScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.min

@Composable
fun VerticalScrollBar(modifier: Modifier = Modifier, scrollState: ScrollState) {
  val scrollBarColor = MaterialTheme.colorScheme.onSurface

  // Stays 0 until the outer Box is measured, so the thumb has zero height and offset in the first
  // frame.
  val boxHeight = remember { mutableIntStateOf(0) }
  val draggedOffset = remember { mutableFloatStateOf(0f) }

  val mutableInteractionSource = remember { MutableInteractionSource() }
  val isHovered = mutableInteractionSource.collectIsHoveredAsState()
  val isDragged = mutableInteractionSource.collectIsDraggedAsState()
  // The bar widens while it is hovered or dragged.
  val scrollBarThickness =
    if (isHovered.value || isDragged.value) {
      12.dp
    } else {
      4.dp
    }

  // Full content height in pixels, for example maxValue 1500 plus viewport 500 gives 2000.
  val containerSize = scrollState.maxValue + scrollState.viewportSize
  // Track height times the visible share: a 400-unit track with 500/2000 gives a 100-unit thumb.
  val scrollBarHeight =
    LocalDensity.current.run { scrollState.viewportSize.toDp() } * boxHeight.intValue / containerSize
  // Same ratio for position: scroll value 1000 of 2000 puts the thumb 200 down a 400 track.
  val scrollBarOffset =
    LocalDensity.current.run { scrollState.value.toDp() } * boxHeight.intValue / containerSize

  // Resetting the offset to zero relaunches the effect once more, and the zero check makes that
  // pass do nothing.
  LaunchedEffect(draggedOffset.floatValue) {
    if (draggedOffset.floatValue != 0f) {
      val newValue =
        (scrollState.value + draggedOffset.floatValue * containerSize / boxHeight.intValue).toInt()
      scrollState.scrollTo(max(0, min(newValue, scrollState.maxValue)))
      draggedOffset.floatValue = 0f
    }
  }

  // With nothing to scroll no bar is drawn, but the state and effect above are still set up.
  if (scrollState.maxValue == 0) {
    return
  }

  // The fixed 12dp track leaves room for the widened thumb, and hovering anywhere on it widens the
  // thumb.
  Box(
    modifier
      .fillMaxHeight()
      .width(12.dp)
      .onSizeChanged { size -> boxHeight.intValue = size.height }
      .hoverable(interactionSource = mutableInteractionSource),
    contentAlignment = Alignment.TopEnd,
  ) {
    Box(
      Modifier
        .offset(y = scrollBarOffset)
        .height(scrollBarHeight)
        .animateContentSize(alignment = Alignment.TopEnd)
        .width(scrollBarThickness)
        .background(scrollBarColor)
        .draggable(
          state = rememberDraggableState { delta -> draggedOffset.floatValue += delta },
          orientation = Orientation.Vertical,
          interactionSource = mutableInteractionSource,
        )
    )
  }
}
