/*
 * Builds the fifteen static-font text styles of the type scale: Body, Display, Headline, Label and
 * Title, each in Large, Medium and Small. Every style starts from defaultTextStyle and swaps in
 * five values from VariableFontTypeScaleTokens: the Static font family, the static weight, the
 * size, the tracking as letter spacing, and the line height. The styles are read-only vals, so
 * callers only ever read the finished results.
 */
package com.google.android.libraries.material.compose.tools.tokens.library.md.first_party

import androidx.compose.ui.text.TextStyle

/**
 * As a Kotlin object, all fifteen properties are computed once, in declaration order, on first
 * access to any of them, so defaultTextStyle and every referenced token must already be readable
 * at that moment.
 */
object VariableFontStaticTypographyTokens {
  /**
   * copy overrides only the five named properties; everything else held by defaultTextStyle
   * carries through unchanged, so an edit there reaches all fifteen styles at once.
   */
  val BodyLarge: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.BodyLargeStatic,
      fontWeight = VariableFontTypeScaleTokens.BodyLargeWeightStatic,
      fontSize = VariableFontTypeScaleTokens.BodyLargeSize,
      letterSpacing = VariableFontTypeScaleTokens.BodyLargeTracking,
      lineHeight = VariableFontTypeScaleTokens.BodyLargeLineHeight
    )

  /**
   * The medium and small body styles repeat the same five-token pattern and differ only in the
   * token prefix; a new style needs all five matching tokens in VariableFontTypeScaleTokens, or
   * this object will not compile.
   */
  val BodyMedium: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.BodyMediumStatic,
      fontWeight = VariableFontTypeScaleTokens.BodyMediumWeightStatic,
      fontSize = VariableFontTypeScaleTokens.BodyMediumSize,
      letterSpacing = VariableFontTypeScaleTokens.BodyMediumTracking,
      lineHeight = VariableFontTypeScaleTokens.BodyMediumLineHeight
    )

  val BodySmall: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.BodySmallStatic,
      fontWeight = VariableFontTypeScaleTokens.BodySmallWeightStatic,
      fontSize = VariableFontTypeScaleTokens.BodySmallSize,
      letterSpacing = VariableFontTypeScaleTokens.BodySmallTracking,
      lineHeight = VariableFontTypeScaleTokens.BodySmallLineHeight
    )

  /**
   * Each style takes both its family and its weight from the Static tokens of its own role and
   * size, never from another group's, so the two stay matched when a single entry is edited.
   */
  val DisplayLarge: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.DisplayLargeStatic,
      fontWeight = VariableFontTypeScaleTokens.DisplayLargeWeightStatic,
      fontSize = VariableFontTypeScaleTokens.DisplayLargeSize,
      letterSpacing = VariableFontTypeScaleTokens.DisplayLargeTracking,
      lineHeight = VariableFontTypeScaleTokens.DisplayLargeLineHeight
    )

  val DisplayMedium: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.DisplayMediumStatic,
      fontWeight = VariableFontTypeScaleTokens.DisplayMediumWeightStatic,
      fontSize = VariableFontTypeScaleTokens.DisplayMediumSize,
      letterSpacing = VariableFontTypeScaleTokens.DisplayMediumTracking,
      lineHeight = VariableFontTypeScaleTokens.DisplayMediumLineHeight
    )

  val DisplaySmall: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.DisplaySmallStatic,
      fontWeight = VariableFontTypeScaleTokens.DisplaySmallWeightStatic,
      fontSize = VariableFontTypeScaleTokens.DisplaySmallSize,
      letterSpacing = VariableFontTypeScaleTokens.DisplaySmallTracking,
      lineHeight = VariableFontTypeScaleTokens.DisplaySmallLineHeight
    )

  /**
   * Tracking tokens land in letterSpacing as a TextUnit, so their unit decides the scaling: an em
   * value grows with fontSize, while an sp value stays fixed whatever the size.
   */
  val HeadlineLarge: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.HeadlineLargeStatic,
      fontWeight = VariableFontTypeScaleTokens.HeadlineLargeWeightStatic,
      fontSize = VariableFontTypeScaleTokens.HeadlineLargeSize,
      letterSpacing = VariableFontTypeScaleTokens.HeadlineLargeTracking,
      lineHeight = VariableFontTypeScaleTokens.HeadlineLargeLineHeight
    )

  val HeadlineMedium: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.HeadlineMediumStatic,
      fontWeight = VariableFontTypeScaleTokens.HeadlineMediumWeightStatic,
      fontSize = VariableFontTypeScaleTokens.HeadlineMediumSize,
      letterSpacing = VariableFontTypeScaleTokens.HeadlineMediumTracking,
      lineHeight = VariableFontTypeScaleTokens.HeadlineMediumLineHeight
    )

  val HeadlineSmall: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.HeadlineSmallStatic,
      fontWeight = VariableFontTypeScaleTokens.HeadlineSmallWeightStatic,
      fontSize = VariableFontTypeScaleTokens.HeadlineSmallSize,
      letterSpacing = VariableFontTypeScaleTokens.HeadlineSmallTracking,
      lineHeight = VariableFontTypeScaleTokens.HeadlineSmallLineHeight
    )

  /**
   * Label styles take lineHeight exactly as the token gives it, with no check here against
   * fontSize.
   */
  val LabelLarge: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.LabelLargeStatic,
      fontWeight = VariableFontTypeScaleTokens.LabelLargeWeightStatic,
      fontSize = VariableFontTypeScaleTokens.LabelLargeSize,
      letterSpacing = VariableFontTypeScaleTokens.LabelLargeTracking,
      lineHeight = VariableFontTypeScaleTokens.LabelLargeLineHeight
    )

  val LabelMedium: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.LabelMediumStatic,
      fontWeight = VariableFontTypeScaleTokens.LabelMediumWeightStatic,
      fontSize = VariableFontTypeScaleTokens.LabelMediumSize,
      letterSpacing = VariableFontTypeScaleTokens.LabelMediumTracking,
      lineHeight = VariableFontTypeScaleTokens.LabelMediumLineHeight
    )

  val LabelSmall: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.LabelSmallStatic,
      fontWeight = VariableFontTypeScaleTokens.LabelSmallWeightStatic,
      fontSize = VariableFontTypeScaleTokens.LabelSmallSize,
      letterSpacing = VariableFontTypeScaleTokens.LabelSmallTracking,
      lineHeight = VariableFontTypeScaleTokens.LabelSmallLineHeight
    )

  /**
   * No style reads another, so the alphabetical order of these properties affects only
   * readability, and moving one does not change any computed value.
   */
  val TitleLarge: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.TitleLargeStatic,
      fontWeight = VariableFontTypeScaleTokens.TitleLargeWeightStatic,
      fontSize = VariableFontTypeScaleTokens.TitleLargeSize,
      letterSpacing = VariableFontTypeScaleTokens.TitleLargeTracking,
      lineHeight = VariableFontTypeScaleTokens.TitleLargeLineHeight
    )

  val TitleMedium: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.TitleMediumStatic,
      fontWeight = VariableFontTypeScaleTokens.TitleMediumWeightStatic,
      fontSize = VariableFontTypeScaleTokens.TitleMediumSize,
      letterSpacing = VariableFontTypeScaleTokens.TitleMediumTracking,
      lineHeight = VariableFontTypeScaleTokens.TitleMediumLineHeight
    )

  val TitleSmall: TextStyle =
    defaultTextStyle.copy(
      fontFamily = VariableFontTypeScaleTokens.TitleSmallStatic,
      fontWeight = VariableFontTypeScaleTokens.TitleSmallWeightStatic,
      fontSize = VariableFontTypeScaleTokens.TitleSmallSize,
      letterSpacing = VariableFontTypeScaleTokens.TitleSmallTracking,
      lineHeight = VariableFontTypeScaleTokens.TitleSmallLineHeight
    )
}
