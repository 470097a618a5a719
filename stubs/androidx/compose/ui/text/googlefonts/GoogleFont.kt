// Stand-in for androidx.compose.ui:ui-text-google-fonts, which no registry here serves: the members
// that TypefaceTokens calls, written for this project. The font is asked of the device's fonts
// provider through androidx.core's FontsContractCompat; where none is installed (as under
// Robolectric) the request fails and Compose falls back to the next font.
package androidx.compose.ui.text.googlefonts

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import androidx.annotation.ArrayRes
import androidx.compose.ui.text.font.AndroidFont
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontLoadingStrategy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** A font of the downloadable fonts provider, looked up by its family [name]. */
class GoogleFont(val name: String, val bestEffort: Boolean = true) {

  /** The fonts provider: its content authority, its package and its signing certificates. */
  class Provider(
    val providerAuthority: String,
    val providerPackage: String,
    @ArrayRes val certificates: Int,
  )
}

/** A [Font] that [fontProvider] downloads and the device caches. */
fun Font(
  googleFont: GoogleFont,
  fontProvider: GoogleFont.Provider,
  weight: FontWeight = FontWeight.W400,
  style: FontStyle = FontStyle.Normal,
): Font = GoogleFontImpl(googleFont, fontProvider, weight, style)

private class GoogleFontImpl(
  val googleFont: GoogleFont,
  val fontProvider: GoogleFont.Provider,
  override val weight: FontWeight,
  override val style: FontStyle,
) : AndroidFont(FontLoadingStrategy.Async, GoogleFontTypefaceLoader, FontVariation.Settings()) {

  fun toFontRequest(): FontRequest {
    val query =
      "name=${googleFont.name.replace(",", "")}&weight=${weight.weight}" +
        "&italic=${if (style == FontStyle.Italic) 1 else 0}&besteffort=${googleFont.bestEffort}"
    return FontRequest(
      fontProvider.providerAuthority,
      fontProvider.providerPackage,
      query,
      fontProvider.certificates,
    )
  }
}

private object GoogleFontTypefaceLoader : AndroidFont.TypefaceLoader {
  override fun loadBlocking(context: Context, font: AndroidFont): Typeface? =
    error("GoogleFont loads only asynchronously")

  override suspend fun awaitLoad(context: Context, font: AndroidFont): Typeface? =
    suspendCancellableCoroutine { continuation ->
      val callback =
        object : FontsContractCompat.FontRequestCallback() {
          override fun onTypefaceRetrieved(typeface: Typeface) = continuation.resume(typeface)

          // A null typeface tells Compose that the font failed, so it falls back.
          override fun onTypefaceRequestFailed(reason: Int) = continuation.resume(null)
        }
      FontsContractCompat.requestFont(
        context,
        (font as GoogleFontImpl).toFontRequest(),
        callback,
        Handler(Looper.getMainLooper()),
      )
    }
}
