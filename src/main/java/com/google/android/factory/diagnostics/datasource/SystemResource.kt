/*
 * Holds the same CPU usage, CPU time and memory figures as ProcessResource, without pid or names.
 */
package com.google.android.factory.diagnostics.datasource

import java.time.Duration

data class SystemResource(
    val cpuUsage: Float,
    val cpuTime: Duration,
    val memoryUsageKb: Int,
)
