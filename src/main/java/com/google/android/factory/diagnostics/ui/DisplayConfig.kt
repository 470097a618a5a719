package com.google.android.factory.diagnostics.ui

/**
 * The default empty set means no DisplayField is listed as shown.
 */
data class DisplayConfig(
    val showField: Set<DisplayField> = emptySet()
)
