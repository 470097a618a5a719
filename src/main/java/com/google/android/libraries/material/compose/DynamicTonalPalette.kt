/*
 * Reports dynamic color as available: the function returns true on every call.
 */
package com.google.android.libraries.material.compose

fun isDynamicColorAvailable(): Boolean = true
