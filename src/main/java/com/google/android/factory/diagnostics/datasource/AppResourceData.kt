/*
 * Bundles per-app entries keyed by string, per-process entries keyed by integer, and one
 * system-wide total.
 */
package com.google.android.factory.diagnostics.datasource

data class AppResourceData(
  val apps: Map<String, AppResource>,
  val processes: Map<Int, ProcessResource>,
  val systemTotal: SystemResource,
)
