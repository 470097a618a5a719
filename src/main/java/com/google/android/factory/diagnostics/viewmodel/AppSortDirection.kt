/*
 * Two sort directions, each tied to a string resource, so a view can show or speak the current
 * direction.
 */
package com.google.android.factory.diagnostics.viewmodel

import androidx.annotation.StringRes
import com.google.android.factory.taskmanager.R

/** Direction of the app list's sort; the label is spoken with the sort arrow. */
enum class AppSortDirection(@StringRes val labelResId: Int) {
  ASCENDING(R.string.app_sort_ascending),
  DESCENDING(R.string.app_sort_descending),
}
