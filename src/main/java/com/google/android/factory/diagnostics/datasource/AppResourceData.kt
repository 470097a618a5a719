package com.google.android.factory.diagnostics.datasource

/**
 * Data class equality compares both maps and the system total entry by entry.
 */
data class AppResourceData(
  val apps: Map<Int, AppResource>,
  val processes: Map<Int, ProcessInfo>,
  val systemTotal: SystemResource,
)
