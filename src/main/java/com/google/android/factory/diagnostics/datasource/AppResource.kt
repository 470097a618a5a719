/*
 * Snapshot of one package's resource use: its process IDs, CPU usage and time, and memory in
 * kilobytes.
 */
package com.google.android.factory.diagnostics.datasource

import android.graphics.drawable.Drawable
import java.time.Duration

data class AppResource(
  val packageName: String,
  val visibleName: String,
  val icon: Drawable,
  val processIds: List<Int>,
  val cpuUsage: Float,
  val cpuTime: Duration,
  val memoryUsageKb: Int,
)
