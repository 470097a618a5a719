/*
 * Bundles CPU usage, memory in kilobytes and CPU time, the three figures both resource classes
 * share.
 */
package com.google.android.factory.diagnostics.ui

import java.time.Duration

data class DisplayData(val cpuUsage: Float, val memoryUsageKb: Int, val cpuTime: Duration)
