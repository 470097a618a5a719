package com.google.android.libraries.material.compose.tools.tokens.library.md.first_party

import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.googlefonts.GoogleFont
import com.google.android.factory.taskmanager.R

/**
 * Downloadable fonts come from this authority and package; the certificate array lets the system
 * verify the provider's signature.
 */
private val provider: GoogleFont.Provider =
  GoogleFont.Provider(
    "com.google.android.gms.fonts",
    "com.google.android.gms",
    R.array.com_google_android_gms_fonts_certs,
  )

/** Font family names of the brand and plain fonts as installed on the device. */
val deviceBrandFont: DeviceFontFamilyName = DeviceFontFamilyName("google-sans")

val devicePlainFont: DeviceFontFamilyName = DeviceFontFamilyName("google-sans-text")

/**
 * Downloadable counterparts of the device fonts above, looked up by display name.
 */
val brandFont: GoogleFont = GoogleFont("Google Sans")

val plainFont: GoogleFont = GoogleFont("Google Sans Text")
