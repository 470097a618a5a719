package com.google.android.factory.diagnostics.viewmodel

/**
 * Enum options of different display mode.
 */
enum class DisplayMode {
    CPU,
    /**
     * Only MEMORY fetches memory usage; CPU keeps earlier memory values.
     */
    MEMORY,
}
