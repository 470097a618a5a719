package com.google.android.libraries.material.compose.tools.tokens.library.md.first_party

import androidx.compose.ui.text.TextStyle

/**
 * Fifteen fixed text styles, three sizes each of display, headline, title, body and label. They
 * are plain vals, so each TextStyle is built once, when the object is first accessed, and the same
 * instance is returned on every later read.
 */
object VariableFontStaticTypographyTokens {
  /**
   * copy keeps every TextStyle field of defaultTextStyle that is not named here. Only font family,
   * weight, size, letter spacing and line height differ between roles; everything else, such as
   * color or alignment, is shared through the default.
   */
  val BodyLarge: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.bodyLargeStatic,
      fontWeight = VariableFontTypeScaleTokens.bodyLargeWeightStatic,
      fontSize = VariableFontTypeScaleTokens.bodyLargeSize_XSAIIZE,
      letterSpacing = VariableFontTypeScaleTokens.bodyLargeTracking_XSAIIZE,
      lineHeight = VariableFontTypeScaleTokens.bodyLargeLineHeight_XSAIIZE
    )

  /**
   * Every style in this object sets the same five fields. A new role that leaves one out does not
   * fail. It quietly takes that value from defaultTextStyle, so its size and line height can end
   * up coming from different sources.
   */
  val BodyMedium: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.bodyMediumStatic,
      fontWeight = VariableFontTypeScaleTokens.bodyMediumWeightStatic,
      fontSize = VariableFontTypeScaleTokens.bodyMediumSize_XSAIIZE,
      letterSpacing = VariableFontTypeScaleTokens.bodyMediumTracking_XSAIIZE,
      lineHeight = VariableFontTypeScaleTokens.bodyMediumLineHeight_XSAIIZE
    )

  val BodySmall: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.bodySmallStatic,
      fontWeight = VariableFontTypeScaleTokens.bodySmallWeightStatic,
      fontSize = VariableFontTypeScaleTokens.bodySmallSize_XSAIIZE,
      letterSpacing = VariableFontTypeScaleTokens.bodySmallTracking_XSAIIZE,
      lineHeight = VariableFontTypeScaleTokens.bodySmallLineHeight_XSAIIZE
    )

  /**
   * letterSpacing is fed from the Tracking token for the same role. Each field reads only tokens
   * that share this style's role prefix.
   */
  val DisplayLarge: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.displayLargeStatic,
      fontWeight = VariableFontTypeScaleTokens.displayLargeWeightStatic,
      fontSize = VariableFontTypeScaleTokens.displayLargeSize_XSAIIZE,
      letterSpacing = VariableFontTypeScaleTokens.displayLargeTracking_XSAIIZE,
      lineHeight = VariableFontTypeScaleTokens.displayLargeLineHeight_XSAIIZE
    )

  val DisplayMedium: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.displayMediumStatic,
      fontWeight = VariableFontTypeScaleTokens.displayMediumWeightStatic,
      fontSize = VariableFontTypeScaleTokens.displayMediumSize_XSAIIZE,
      letterSpacing = VariableFontTypeScaleTokens.displayMediumTracking_XSAIIZE,
      lineHeight = VariableFontTypeScaleTokens.displayMediumLineHeight_XSAIIZE
    )

  val DisplaySmall: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.displaySmallStatic,
      fontWeight = VariableFontTypeScaleTokens.displaySmallWeightStatic,
      fontSize = VariableFontTypeScaleTokens.displaySmallSize_XSAIIZE,
      letterSpacing = VariableFontTypeScaleTokens.displaySmallTracking_XSAIIZE,
      lineHeight = VariableFontTypeScaleTokens.displaySmallLineHeight_XSAIIZE
    )

  val HeadlineLarge: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.headlineLargeStatic,
      fontWeight = VariableFontTypeScaleTokens.headlineLargeWeightStatic,
      fontSize = VariableFontTypeScaleTokens.headlineLargeSize_XSAIIZE,
      letterSpacing = VariableFontTypeScaleTokens.headlineLargeTracking_XSAIIZE,
      lineHeight = VariableFontTypeScaleTokens.headlineLargeLineHeight_XSAIIZE
    )

  val HeadlineMedium: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.headlineMediumStatic,
      fontWeight = VariableFontTypeScaleTokens.headlineMediumWeightStatic,
      fontSize = VariableFontTypeScaleTokens.headlineMediumSize_XSAIIZE,
      letterSpacing = VariableFontTypeScaleTokens.headlineMediumTracking_XSAIIZE,
      lineHeight = VariableFontTypeScaleTokens.headlineMediumLineHeight_XSAIIZE
    )

  val HeadlineSmall: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.headlineSmallStatic,
      fontWeight = VariableFontTypeScaleTokens.headlineSmallWeightStatic,
      fontSize = VariableFontTypeScaleTokens.headlineSmallSize_XSAIIZE,
      letterSpacing = VariableFontTypeScaleTokens.headlineSmallTracking_XSAIIZE,
      lineHeight = VariableFontTypeScaleTokens.headlineSmallLineHeight_XSAIIZE
    )

  val LabelLarge: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.labelLargeStatic,
      fontWeight = VariableFontTypeScaleTokens.labelLargeWeightStatic,
      fontSize = VariableFontTypeScaleTokens.labelLargeSize_XSAIIZE,
      letterSpacing = VariableFontTypeScaleTokens.labelLargeTracking_XSAIIZE,
      lineHeight = VariableFontTypeScaleTokens.labelLargeLineHeight_XSAIIZE
    )

  val LabelMedium: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.labelMediumStatic,
      fontWeight = VariableFontTypeScaleTokens.labelMediumWeightStatic,
      fontSize = VariableFontTypeScaleTokens.labelMediumSize_XSAIIZE,
      letterSpacing = VariableFontTypeScaleTokens.labelMediumTracking_XSAIIZE,
      lineHeight = VariableFontTypeScaleTokens.labelMediumLineHeight_XSAIIZE
    )

  val LabelSmall: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.labelSmallStatic,
      fontWeight = VariableFontTypeScaleTokens.labelSmallWeightStatic,
      fontSize = VariableFontTypeScaleTokens.labelSmallSize_XSAIIZE,
      letterSpacing = VariableFontTypeScaleTokens.labelSmallTracking_XSAIIZE,
      lineHeight = VariableFontTypeScaleTokens.labelSmallLineHeight_XSAIIZE
    )

  /**
   * Field order inside copy does not matter because the arguments are named. The order of the
   * properties only sets the order in which they are initialized.
   */
  val TitleLarge: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.titleLargeStatic,
      fontWeight = VariableFontTypeScaleTokens.titleLargeWeightStatic,
      fontSize = VariableFontTypeScaleTokens.titleLargeSize_XSAIIZE,
      letterSpacing = VariableFontTypeScaleTokens.titleLargeTracking_XSAIIZE,
      lineHeight = VariableFontTypeScaleTokens.titleLargeLineHeight_XSAIIZE
    )

  val TitleMedium: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.titleMediumStatic,
      fontWeight = VariableFontTypeScaleTokens.titleMediumWeightStatic,
      fontSize = VariableFontTypeScaleTokens.titleMediumSize_XSAIIZE,
      letterSpacing = VariableFontTypeScaleTokens.titleMediumTracking_XSAIIZE,
      lineHeight = VariableFontTypeScaleTokens.titleMediumLineHeight_XSAIIZE
    )

  val TitleSmall: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.titleSmallStatic,
      fontWeight = VariableFontTypeScaleTokens.titleSmallWeightStatic,
      fontSize = VariableFontTypeScaleTokens.titleSmallSize_XSAIIZE,
      letterSpacing = VariableFontTypeScaleTokens.titleSmallTracking_XSAIIZE,
      lineHeight = VariableFontTypeScaleTokens.titleSmallLineHeight_XSAIIZE
    )
}
