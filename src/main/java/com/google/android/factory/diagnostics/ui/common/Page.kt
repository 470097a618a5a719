/*
 * Wraps a page's content in a box that is at most 1000dp wide and pads it by 30dp on each side,
 * 10dp on top and 20dp at the bottom.
 */
package com.google.android.factory.diagnostics.ui.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun Page(content: @Composable () -> Unit) {
    // Because widthIn comes before padding, the padding sits inside the 1000dp cap, so the content
    // itself is at most 1000 − 30 − 30 = 940dp wide.
    Box(
        modifier = Modifier
            .widthIn(min = 0.dp, max = 1000.dp)
            .padding(start = 30.dp, top = 10.dp, end = 30.dp, bottom = 20.dp),
    ) { content() }
}
