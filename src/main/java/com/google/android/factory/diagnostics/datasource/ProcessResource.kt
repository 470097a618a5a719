/*
 * Holds one process's pid, name, package list, CPU usage, memory in kilobytes and CPU time.
 */
package com.google.android.factory.diagnostics.datasource

import java.time.Duration

data class ProcessResource(
    val pid: Int,
    val name: String,
    val packageList: List<String>,
    val cpuUsage: Float,
    val memoryUsageKb: Int,
    val cpuTime: Duration,
)
