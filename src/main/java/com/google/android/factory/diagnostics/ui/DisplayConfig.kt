package com.google.android.factory.diagnostics.ui

import com.google.android.factory.diagnostics.viewmodel.AppInfoField

/**
 * The default empty set means no AppInfoField is listed as shown.
 */
data class DisplayConfig(
    val showField: Set<AppInfoField> = emptySet()
)
