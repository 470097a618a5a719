package com.google.android.libraries.material.compose.tools.tokens.library.md.first_party

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.googlefonts.Font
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

/** Typefaces and weights of the type scales. */
object TypefaceTokens {
  /** The device font first; its downloadable counterpart where the device lacks it. */
  val Brand: FontFamily = FontFamily(Font(deviceBrandFont), Font(brandFont, provider))

  val Plain: FontFamily = FontFamily(Font(devicePlainFont), Font(plainFont, provider))

  val WeightBold: FontWeight = FontWeight.Bold

  val WeightMedium: FontWeight = FontWeight.Medium

  val WeightRegular: FontWeight = FontWeight.Normal
}

/** The style that every typography token copies. */
val defaultTextStyle: TextStyle = TextStyle.Default
