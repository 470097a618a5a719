/*
 * Checks GoogleMaterial3ExpressiveTheme and this package's color schemes under Robolectric. The
 * first test composes the theme inside MainActivity, copies what it provides into local variables
 * from within composition, and asserts on them once the UI is idle. The second compares eight
 * chosen color roles per scheme, including the dynamic schemes against Material 3's own. The
 * file-wide suppression lets the test read LocalRippleTheme, which Compose deprecates at error
 * level.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.google.android.libraries.material.compose

import android.content.Context
import androidx.activity.compose.setContent
import androidx.compose.animation.core.spring
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.LocalTonalElevationEnabled
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MotionScheme
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import com.google.android.factory.taskmanager.MainActivity
import com.google.android.libraries.material.compose.tools.tokens.library.md.first_party.TypefaceTokens
import com.google.android.libraries.material.compose.tools.tokens.library.md.first_party.VariableFontStaticTypographyEmphasizedTokens
import com.google.android.libraries.material.compose.tools.tokens.library.md.first_party.VariableFontStaticTypographyTokens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@OptIn(ExperimentalMaterial3ExpressiveApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1024dp-h640dp-mdpi")
class GoogleMaterial3ThemeTest {
  @get:Rule val rule = createAndroidComposeRule<MainActivity>()

  @Test
  fun expressiveThemeProvidesItsSchemesAndLocals() {
    // These are set from inside composition and read only after waitForIdle, once it has run.
    lateinit var typography: Typography
    lateinit var motion: MotionScheme
    lateinit var selection: TextSelectionColors
    lateinit var rippleAlpha: RippleAlpha
    var primary = Color.Unspecified
    var tonalElevation = true
    var largeIncreased: Any? = null
    rule.runOnUiThread {
      rule.activity.setContent {
        GoogleMaterial3ExpressiveTheme {
          typography = MaterialTheme.typography
          motion = MaterialTheme.motionScheme
          primary = MaterialTheme.colorScheme.primary
          largeIncreased = MaterialTheme.shapes.largeIncreased
          selection = LocalTextSelectionColors.current
          rippleAlpha = LocalRippleTheme.current.rippleAlpha()
          tonalElevation = LocalTonalElevationEnabled.current
        }
      }
    }
    // Lets composition run so that every captured value is assigned.
    rule.waitForIdle()
    assertEquals(expressiveLightColorScheme().primary, primary)
    assertEquals(VariableFontStaticTypographyTokens.BodyLarge, typography.bodyLarge)
    // Title styles use the brand typeface from the tokens.
    assertEquals(TypefaceTokens.Brand, typography.titleLarge.fontFamily)
    assertEquals(VariableFontStaticTypographyEmphasizedTokens.TitleSmall, typography.titleSmallEmphasized)
    // Emphasized styles come from the emphasized tokens, with a bold weight.
    assertEquals(TypefaceTokens.WeightBold, typography.titleSmallEmphasized.fontWeight)
    assertEquals(ShapeDefaults.LargeIncreased, largeIncreased)
    // The fast spatial spring is fixed at damping 0.6 and stiffness 800, while slow effects match
    // Compose's own expressive motion scheme.
    assertEquals(spring<Float>(dampingRatio = 0.6f, stiffness = 800f), motion.fastSpatialSpec<Float>())
    assertEquals(MotionScheme.expressive().slowEffectsSpec<Float>(), motion.slowEffectsSpec<Float>())
    // The ripple alphas are fixed values, and text selection uses the primary color, with its
    // background at 40% alpha.
    assertEquals(RippleAlpha(0.16f, 0.1f, 0.08f, 0.1f), rippleAlpha)
    assertEquals(TextSelectionColors(primary, primary.copy(alpha = 0.4f)), selection)
    // Tonal elevation is turned off inside the theme.
    assertFalse(tonalElevation)
  }

  /**
   * Eight roles spread over the scheme, compared as one list so that a role in the wrong slot
   * shows up as a mismatch.
   */
  private fun ColorScheme.roles() =
    listOf(primary, onPrimaryContainer, surfaceTint, inverseSurface, surfaceBright, surfaceDim,
      surfaceContainerLowest, onTertiaryFixedVariant)

  @Test
  fun colorSchemesPutEachRoleInItsSlot() {
    assertEquals(
      listOf(0xFF0B57D0, 0xFF041E49, 0xFF6991D6, 0xFF303030, 0xFFFFFFFF, 0xFFD3DBE5, 0xFFFFFFFF, 0xFF0F5223).map { Color(it) },
      lightColorScheme().roles(),
    )
    assertEquals(
      listOf(0xFFA8C7FA, 0xFFD3E3FD, 0xFFD1E1FF, 0xFFE3E3E3, 0xFF37393B, 0xFF131314, 0xFF0E0E0E, 0xFF0F5223).map { Color(it) },
      darkColorScheme().roles(),
    )
    val expressive = expressiveLightColorScheme()
    assertEquals(
      listOf(0xFF0842A0, 0xFF004A77, 0xFF0F5223, 0xFF8C1D18).map { Color(it) },
      listOf(expressive.onPrimaryContainer, expressive.onSecondaryContainer, expressive.onTertiaryContainer, expressive.onErrorContainer),
    )
    assertEquals(lightColorScheme().surfaceDim, expressive.surfaceDim)
    val context: Context = ApplicationProvider.getApplicationContext()
    // The dynamic schemes must match Material 3's dynamic schemes in the eight chosen roles.
    assertEquals(androidx.compose.material3.dynamicLightColorScheme(context).roles(), dynamicLightColorScheme(context).roles())
    assertEquals(androidx.compose.material3.dynamicDarkColorScheme(context).roles(), dynamicDarkColorScheme(context).roles())
  }
}
