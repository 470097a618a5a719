/*
 * Declares constant integer resource ids for string resources, named by screen area: app info,
 * sorting, display modes, field labels, buttons and titles.
 */
package com.google.android.factory.diagnostics;

public final class R$string {
    /**
     * These are compile-time constants, so code that reads them copies the values in at build time
     * and must be recompiled if a value here changes.
     */
    public static final int app_info_not_available_format = 0x7f11001e;
    public static final int app_info_package_not_found = 0x7f11001f;
    public static final int app_info_title = 0x7f110020;
    public static final int app_sort_ascending = 0x7f110024;
    public static final int app_sort_descending = 0x7f110025;
    public static final int app_sort_direction_format = 0x7f110026;
    public static final int display_mode_cpu = 0x7f110077;
    public static final int display_mode_memory = 0x7f110078;
    public static final int field_cpu_time = 0x7f110084;
    public static final int field_cpu_usage = 0x7f110085;
    public static final int field_memory = 0x7f110086;
    public static final int field_name = 0x7f110087;
    public static final int force_stop_button = 0x7f110088;
    public static final int go_back_button = 0x7f11008b;
    public static final int percentage_format = 0x7f11010c;
    public static final int process_info_title = 0x7f11010f;
}
