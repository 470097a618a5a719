/*
 * Holds a constant integer resource id for a font resource.
 */
package com.google.android.factory.diagnostics;

public final class R$font {
    public static final int google_sans_flex = 0x7f090002;
}
