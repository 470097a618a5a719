/*
 * Builds fifteen fixed Compose text styles, one for each pairing of five type roles (Display,
 * Headline, Title, Body, Label) with three sizes (Large, Medium, Small). Every style starts from
 * defaultTextStyle and replaces exactly five attributes with same-prefixed members of
 * VariableFontTypeScaleEmphasizedTokens: font size, weight, family, letter spacing and line
 * height. The token values are read once, when the object is first accessed, and stored in
 * immutable TextStyle instances that all callers share.
 */
package com.google.android.libraries.material.compose.tools.tokens.library.md.first_party

import androidx.compose.ui.text.TextStyle

/**
 * The styles are vals of a singleton, so they are all initialized together in declaration order on
 * the first access to any of them. No style reads another, so reordering the declarations does not
 * change any value.
 */
object VariableFontStaticTypographyEmphasizedTokens {

  /**
   * copy keeps every attribute of defaultTextStyle that is not named here, such as color, and
   * overwrites only the five named ones. For DisplayLarge, fontSize comes from DisplayLargeSize,
   * and the other four attributes come from the DisplayLarge-prefixed tokens.
   */
  val DisplayLarge: TextStyle = defaultTextStyle.copy(  fontSize = VariableFontTypeScaleEmphasizedTokens.DisplayLargeSize,  fontWeight = VariableFontTypeScaleEmphasizedTokens.DisplayLargeWeightStatic,  fontFamily = VariableFontTypeScaleEmphasizedTokens.DisplayLargeStatic,  letterSpacing = VariableFontTypeScaleEmphasizedTokens.DisplayLargeTracking,  lineHeight = VariableFontTypeScaleEmphasizedTokens.DisplayLargeLineHeight)

  /**
   * Weight is read from the member ending in WeightStatic, and family from the member ending in
   * Static. Keep that pairing when adding a style, because any same-typed member would also
   * compile.
   */
  val DisplayMedium: TextStyle = defaultTextStyle.copy(  fontSize = VariableFontTypeScaleEmphasizedTokens.DisplayMediumSize,  fontWeight = VariableFontTypeScaleEmphasizedTokens.DisplayMediumWeightStatic,  fontFamily = VariableFontTypeScaleEmphasizedTokens.DisplayMediumStatic,  letterSpacing = VariableFontTypeScaleEmphasizedTokens.DisplayMediumTracking,  lineHeight = VariableFontTypeScaleEmphasizedTokens.DisplayMediumLineHeight)

  val DisplaySmall: TextStyle = defaultTextStyle.copy(  fontSize = VariableFontTypeScaleEmphasizedTokens.DisplaySmallSize,  fontWeight = VariableFontTypeScaleEmphasizedTokens.DisplaySmallWeightStatic,  fontFamily = VariableFontTypeScaleEmphasizedTokens.DisplaySmallStatic,  letterSpacing = VariableFontTypeScaleEmphasizedTokens.DisplaySmallTracking,  lineHeight = VariableFontTypeScaleEmphasizedTokens.DisplaySmallLineHeight)

  /**
   * The Headline group repeats the Display pattern. Pairing a HeadlineLarge field with a
   * HeadlineMedium token would still compile, so check that all five token prefixes match the
   * property name.
   */
  val HeadlineLarge: TextStyle = defaultTextStyle.copy(  fontSize = VariableFontTypeScaleEmphasizedTokens.HeadlineLargeSize,  fontWeight = VariableFontTypeScaleEmphasizedTokens.HeadlineLargeWeightStatic,  fontFamily = VariableFontTypeScaleEmphasizedTokens.HeadlineLargeStatic,  letterSpacing = VariableFontTypeScaleEmphasizedTokens.HeadlineLargeTracking,  lineHeight = VariableFontTypeScaleEmphasizedTokens.HeadlineLargeLineHeight)

  val HeadlineMedium: TextStyle = defaultTextStyle.copy(  fontSize = VariableFontTypeScaleEmphasizedTokens.HeadlineMediumSize,  fontWeight = VariableFontTypeScaleEmphasizedTokens.HeadlineMediumWeightStatic,  fontFamily = VariableFontTypeScaleEmphasizedTokens.HeadlineMediumStatic,  letterSpacing = VariableFontTypeScaleEmphasizedTokens.HeadlineMediumTracking,  lineHeight = VariableFontTypeScaleEmphasizedTokens.HeadlineMediumLineHeight)

  val HeadlineSmall: TextStyle = defaultTextStyle.copy(  fontSize = VariableFontTypeScaleEmphasizedTokens.HeadlineSmallSize,  fontWeight = VariableFontTypeScaleEmphasizedTokens.HeadlineSmallWeightStatic,  fontFamily = VariableFontTypeScaleEmphasizedTokens.HeadlineSmallStatic,  letterSpacing = VariableFontTypeScaleEmphasizedTokens.HeadlineSmallTracking,  lineHeight = VariableFontTypeScaleEmphasizedTokens.HeadlineSmallLineHeight)

  /**
   * The Title styles follow the same five-field pattern. Only the token prefix differs from the
   * groups above.
   */
  val TitleLarge: TextStyle = defaultTextStyle.copy(  fontSize = VariableFontTypeScaleEmphasizedTokens.TitleLargeSize,  fontWeight = VariableFontTypeScaleEmphasizedTokens.TitleLargeWeightStatic,  fontFamily = VariableFontTypeScaleEmphasizedTokens.TitleLargeStatic,  letterSpacing = VariableFontTypeScaleEmphasizedTokens.TitleLargeTracking,  lineHeight = VariableFontTypeScaleEmphasizedTokens.TitleLargeLineHeight)

  val TitleMedium: TextStyle = defaultTextStyle.copy(  fontSize = VariableFontTypeScaleEmphasizedTokens.TitleMediumSize,  fontWeight = VariableFontTypeScaleEmphasizedTokens.TitleMediumWeightStatic,  fontFamily = VariableFontTypeScaleEmphasizedTokens.TitleMediumStatic,  letterSpacing = VariableFontTypeScaleEmphasizedTokens.TitleMediumTracking,  lineHeight = VariableFontTypeScaleEmphasizedTokens.TitleMediumLineHeight)

  val TitleSmall: TextStyle = defaultTextStyle.copy(  fontSize = VariableFontTypeScaleEmphasizedTokens.TitleSmallSize,  fontWeight = VariableFontTypeScaleEmphasizedTokens.TitleSmallWeightStatic,  fontFamily = VariableFontTypeScaleEmphasizedTokens.TitleSmallStatic,  letterSpacing = VariableFontTypeScaleEmphasizedTokens.TitleSmallTracking,  lineHeight = VariableFontTypeScaleEmphasizedTokens.TitleSmallLineHeight)

  /**
   * The Body styles use the same construction. Attributes not listed here still come from
   * defaultTextStyle, so changing that base changes all fifteen styles at once.
   */
  val BodyLarge: TextStyle = defaultTextStyle.copy(  fontSize = VariableFontTypeScaleEmphasizedTokens.BodyLargeSize,  fontWeight = VariableFontTypeScaleEmphasizedTokens.BodyLargeWeightStatic,  fontFamily = VariableFontTypeScaleEmphasizedTokens.BodyLargeStatic,  letterSpacing = VariableFontTypeScaleEmphasizedTokens.BodyLargeTracking,  lineHeight = VariableFontTypeScaleEmphasizedTokens.BodyLargeLineHeight)

  val BodyMedium: TextStyle = defaultTextStyle.copy(  fontSize = VariableFontTypeScaleEmphasizedTokens.BodyMediumSize,  fontWeight = VariableFontTypeScaleEmphasizedTokens.BodyMediumWeightStatic,  fontFamily = VariableFontTypeScaleEmphasizedTokens.BodyMediumStatic,  letterSpacing = VariableFontTypeScaleEmphasizedTokens.BodyMediumTracking,  lineHeight = VariableFontTypeScaleEmphasizedTokens.BodyMediumLineHeight)

  val BodySmall: TextStyle = defaultTextStyle.copy(  fontSize = VariableFontTypeScaleEmphasizedTokens.BodySmallSize,  fontWeight = VariableFontTypeScaleEmphasizedTokens.BodySmallWeightStatic,  fontFamily = VariableFontTypeScaleEmphasizedTokens.BodySmallStatic,  letterSpacing = VariableFontTypeScaleEmphasizedTokens.BodySmallTracking,  lineHeight = VariableFontTypeScaleEmphasizedTokens.BodySmallLineHeight)

  /**
   * The Label group completes the five roles. As in the other groups, the Large, Medium and Small
   * styles differ only in which tokens they read.
   */
  val LabelLarge: TextStyle = defaultTextStyle.copy(  fontSize = VariableFontTypeScaleEmphasizedTokens.LabelLargeSize,  fontWeight = VariableFontTypeScaleEmphasizedTokens.LabelLargeWeightStatic,  fontFamily = VariableFontTypeScaleEmphasizedTokens.LabelLargeStatic,  letterSpacing = VariableFontTypeScaleEmphasizedTokens.LabelLargeTracking,  lineHeight = VariableFontTypeScaleEmphasizedTokens.LabelLargeLineHeight)

  val LabelMedium: TextStyle = defaultTextStyle.copy(  fontSize = VariableFontTypeScaleEmphasizedTokens.LabelMediumSize,  fontWeight = VariableFontTypeScaleEmphasizedTokens.LabelMediumWeightStatic,  fontFamily = VariableFontTypeScaleEmphasizedTokens.LabelMediumStatic,  letterSpacing = VariableFontTypeScaleEmphasizedTokens.LabelMediumTracking,  lineHeight = VariableFontTypeScaleEmphasizedTokens.LabelMediumLineHeight)

  /**
   * If a token member is renamed or removed in VariableFontTypeScaleEmphasizedTokens, this object
   * fails to compile at the matching style instead of failing at runtime.
   */
  val LabelSmall: TextStyle = defaultTextStyle.copy(  fontSize = VariableFontTypeScaleEmphasizedTokens.LabelSmallSize,  fontWeight = VariableFontTypeScaleEmphasizedTokens.LabelSmallWeightStatic,  fontFamily = VariableFontTypeScaleEmphasizedTokens.LabelSmallStatic,  letterSpacing = VariableFontTypeScaleEmphasizedTokens.LabelSmallTracking,  lineHeight = VariableFontTypeScaleEmphasizedTokens.LabelSmallLineHeight)
}
