package com.google.android.factory.diagnostics.viewmodel

import com.google.android.factory.diagnostics.datasource.AppResource
import com.google.android.factory.diagnostics.datasource.ProcessResource
import com.google.android.factory.diagnostics.datasource.SystemResource

/** UI state for the App Info screen. */
data class AppInfoUiState(
  val apps: Map<String, AppResource> = emptyMap(),
  val processes: Map<Int, ProcessResource> = emptyMap(),
  val systemTotal: SystemResource? = null,
  val selectedPackageName: String? = null,
  val appSortField: AppInfoField = AppInfoField.NAME,
  val appSortDirection: AppSortDirection = AppSortDirection.ASCENDING,
  val selectedDisplayMode: DisplayMode = DisplayMode.CPU,
)
