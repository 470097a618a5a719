/*
 * Sort keys for the app list, held in AppInfoUiState.appSortField, defaulting to NAME.
 */
package com.google.android.factory.diagnostics.viewmodel

enum class AppInfoField {
  NAME,
  CPU_USAGE,
  CPU_TIME,
  MEMORY,
}
