/*
 * Holds a constant integer resource id for an array resource.
 */
package com.google.android.factory.diagnostics;

public final class R$array {
    public static final int memory_units = 0x7f030003;
}
