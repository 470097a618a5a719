/*
 * Holds the emphasized type scale for fifteen roles (Body, Display, Headline, Label and Title,
 * each in Large, Medium and Small) as read-only values for Compose text styling. Each role is
 * described twice. One description is a private FontVariation.Settings bundle built from six const
 * axis values. The other is a public set of static fallbacks: a FontFamily and a FontWeight taken
 * from TypefaceTokens, plus size, line height and tracking in sp. Nothing is computed at call
 * time, and the groups agree: each role's opsz equals its size in sp, and its wght is 600.0f where
 * the static weight is WeightBold and 500.0f where it is WeightMedium.
 */
package com.google.android.libraries.material.compose.tools.tokens.library.md.first_party

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * As a Kotlin object it has one instance, built the first time any member is touched, and
 * TypefaceTokens is read at that moment for the family and weight fallbacks. Every public member
 * is a val, so callers cannot reassign them.
 */
public object VariableFontTypeScaleEmphasizedTokens {

  /**
   * Object properties are initialized top to bottom. The axis values below are declared further
   * down, but as const vals they are inlined at compile time, so these settings read their real
   * values.
   */
  private val BodyLargeFontVariationSettings: FontVariation.Settings =
    FontVariation.Settings(
      FontVariation.Setting("GRAD", BodyLargeGrad),
      FontVariation.Setting("opsz", BodyLargeOpsz),
      FontVariation.Setting("ROND", BodyLargeRond),
      FontVariation.Setting("slnt", BodyLargeSlnt),
      FontVariation.Setting("wdth", BodyLargeWdth),
      FontVariation.Setting("wght", BodyLargeWght),
    )

  /**
   * Body, Label, TitleMedium and TitleSmall take TypefaceTokens.Plain, while Display, Headline and
   * TitleLarge take TypefaceTokens.Brand, so each role's family is one of exactly these two
   * sources.
   */
  public val BodyLargeStatic: FontFamily = TypefaceTokens.Plain

  /**
   * Pairs with BodyLargeWght of 500.0f. Across the object, every WeightMedium role has wght 500.0f
   * and every WeightBold role has 600.0f, so changing one side alone leaves the role's two
   * descriptions disagreeing.
   */
  public val BodyLargeWeightStatic: FontWeight = TypefaceTokens.WeightMedium

  /**
   * Same six tags in the same order as the body large bundle, each tag appearing once. Only opsz
   * differs: 14.0f here against 16.0f there, matching the 14 sp body medium size.
   */
  private val BodyMediumFontVariationSettings: FontVariation.Settings =
    FontVariation.Settings(
      FontVariation.Setting("GRAD", BodyMediumGrad),
      FontVariation.Setting("opsz", BodyMediumOpsz),
      FontVariation.Setting("ROND", BodyMediumRond),
      FontVariation.Setting("slnt", BodyMediumSlnt),
      FontVariation.Setting("wdth", BodyMediumWdth),
      FontVariation.Setting("wght", BodyMediumWght),
    )

  public val BodyMediumStatic: FontFamily = TypefaceTokens.Plain

  public val BodyMediumWeightStatic: FontWeight = TypefaceTokens.WeightMedium

  /**
   * Opsz 12.0f tracks the 12 sp size. Weight and the other axes equal those of the other body
   * roles.
   */
  private val BodySmallFontVariationSettings: FontVariation.Settings =
    FontVariation.Settings(
      FontVariation.Setting("GRAD", BodySmallGrad),
      FontVariation.Setting("opsz", BodySmallOpsz),
      FontVariation.Setting("ROND", BodySmallRond),
      FontVariation.Setting("slnt", BodySmallSlnt),
      FontVariation.Setting("wdth", BodySmallWdth),
      FontVariation.Setting("wght", BodySmallWght),
    )

  public val BodySmallStatic: FontFamily = TypefaceTokens.Plain

  public val BodySmallWeightStatic: FontWeight = TypefaceTokens.WeightMedium

  /**
   * First of the Brand-family bundles. Its opsz of 57.0f is the largest in the object and mirrors
   * DisplayLargeSize of 57 sp.
   */
  private val DisplayLargeFontVariationSettings: FontVariation.Settings =
    FontVariation.Settings(
      FontVariation.Setting("GRAD", DisplayLargeGrad),
      FontVariation.Setting("opsz", DisplayLargeOpsz),
      FontVariation.Setting("ROND", DisplayLargeRond),
      FontVariation.Setting("slnt", DisplayLargeSlnt),
      FontVariation.Setting("wdth", DisplayLargeWdth),
      FontVariation.Setting("wght", DisplayLargeWght),
    )

  public val DisplayLargeStatic: FontFamily = TypefaceTokens.Brand

  public val DisplayLargeWeightStatic: FontWeight = TypefaceTokens.WeightMedium

  private val DisplayMediumFontVariationSettings: FontVariation.Settings =
    FontVariation.Settings(
      FontVariation.Setting("GRAD", DisplayMediumGrad),
      FontVariation.Setting("opsz", DisplayMediumOpsz),
      FontVariation.Setting("ROND", DisplayMediumRond),
      FontVariation.Setting("slnt", DisplayMediumSlnt),
      FontVariation.Setting("wdth", DisplayMediumWdth),
      FontVariation.Setting("wght", DisplayMediumWght),
    )

  public val DisplayMediumStatic: FontFamily = TypefaceTokens.Brand

  public val DisplayMediumWeightStatic: FontWeight = TypefaceTokens.WeightMedium

  private val DisplaySmallFontVariationSettings: FontVariation.Settings =
    FontVariation.Settings(
      FontVariation.Setting("GRAD", DisplaySmallGrad),
      FontVariation.Setting("opsz", DisplaySmallOpsz),
      FontVariation.Setting("ROND", DisplaySmallRond),
      FontVariation.Setting("slnt", DisplaySmallSlnt),
      FontVariation.Setting("wdth", DisplaySmallWdth),
      FontVariation.Setting("wght", DisplaySmallWght),
    )

  public val DisplaySmallStatic: FontFamily = TypefaceTokens.Brand

  public val DisplaySmallWeightStatic: FontWeight = TypefaceTokens.WeightMedium

  /**
   * Headline bundles follow the display pattern: wght 500.0f, with opsz equal to size (32.0f,
   * 28.0f and 24.0f for large, medium and small).
   */
  private val HeadlineLargeFontVariationSettings: FontVariation.Settings =
    FontVariation.Settings(
      FontVariation.Setting("GRAD", HeadlineLargeGrad),
      FontVariation.Setting("opsz", HeadlineLargeOpsz),
      FontVariation.Setting("ROND", HeadlineLargeRond),
      FontVariation.Setting("slnt", HeadlineLargeSlnt),
      FontVariation.Setting("wdth", HeadlineLargeWdth),
      FontVariation.Setting("wght", HeadlineLargeWght),
    )

  public val HeadlineLargeStatic: FontFamily = TypefaceTokens.Brand

  public val HeadlineLargeWeightStatic: FontWeight = TypefaceTokens.WeightMedium

  private val HeadlineMediumFontVariationSettings: FontVariation.Settings =
    FontVariation.Settings(
      FontVariation.Setting("GRAD", HeadlineMediumGrad),
      FontVariation.Setting("opsz", HeadlineMediumOpsz),
      FontVariation.Setting("ROND", HeadlineMediumRond),
      FontVariation.Setting("slnt", HeadlineMediumSlnt),
      FontVariation.Setting("wdth", HeadlineMediumWdth),
      FontVariation.Setting("wght", HeadlineMediumWght),
    )

  public val HeadlineMediumStatic: FontFamily = TypefaceTokens.Brand

  public val HeadlineMediumWeightStatic: FontWeight = TypefaceTokens.WeightMedium

  private val HeadlineSmallFontVariationSettings: FontVariation.Settings =
    FontVariation.Settings(
      FontVariation.Setting("GRAD", HeadlineSmallGrad),
      FontVariation.Setting("opsz", HeadlineSmallOpsz),
      FontVariation.Setting("ROND", HeadlineSmallRond),
      FontVariation.Setting("slnt", HeadlineSmallSlnt),
      FontVariation.Setting("wdth", HeadlineSmallWdth),
      FontVariation.Setting("wght", HeadlineSmallWght),
    )

  public val HeadlineSmallStatic: FontFamily = TypefaceTokens.Brand

  public val HeadlineSmallWeightStatic: FontWeight = TypefaceTokens.WeightMedium

  /**
   * Label roles are the first bundles with wght 600.0f. Label large keeps opsz 14.0f for its 14 sp
   * size.
   */
  private val LabelLargeFontVariationSettings: FontVariation.Settings =
    FontVariation.Settings(
      FontVariation.Setting("GRAD", LabelLargeGrad),
      FontVariation.Setting("opsz", LabelLargeOpsz),
      FontVariation.Setting("ROND", LabelLargeRond),
      FontVariation.Setting("slnt", LabelLargeSlnt),
      FontVariation.Setting("wdth", LabelLargeWdth),
      FontVariation.Setting("wght", LabelLargeWght),
    )

  public val LabelLargeStatic: FontFamily = TypefaceTokens.Plain

  /**
   * WeightBold here, as for the other label roles and for TitleMedium and TitleSmall, lines up
   * with their 600.0f wght constants.
   */
  public val LabelLargeWeightStatic: FontWeight = TypefaceTokens.WeightBold

  private val LabelMediumFontVariationSettings: FontVariation.Settings =
    FontVariation.Settings(
      FontVariation.Setting("GRAD", LabelMediumGrad),
      FontVariation.Setting("opsz", LabelMediumOpsz),
      FontVariation.Setting("ROND", LabelMediumRond),
      FontVariation.Setting("slnt", LabelMediumSlnt),
      FontVariation.Setting("wdth", LabelMediumWdth),
      FontVariation.Setting("wght", LabelMediumWght),
    )

  public val LabelMediumStatic: FontFamily = TypefaceTokens.Plain

  public val LabelMediumWeightStatic: FontWeight = TypefaceTokens.WeightBold

  private val LabelSmallFontVariationSettings: FontVariation.Settings =
    FontVariation.Settings(
      FontVariation.Setting("GRAD", LabelSmallGrad),
      FontVariation.Setting("opsz", LabelSmallOpsz),
      FontVariation.Setting("ROND", LabelSmallRond),
      FontVariation.Setting("slnt", LabelSmallSlnt),
      FontVariation.Setting("wdth", LabelSmallWdth),
      FontVariation.Setting("wght", LabelSmallWght),
    )

  public val LabelSmallStatic: FontFamily = TypefaceTokens.Plain

  public val LabelSmallWeightStatic: FontWeight = TypefaceTokens.WeightBold

  /**
   * Title large is the only title role on the Brand family with wght 500.0f. Title medium and
   * title small switch to Plain and 600.0f.
   */
  private val TitleLargeFontVariationSettings: FontVariation.Settings =
    FontVariation.Settings(
      FontVariation.Setting("GRAD", TitleLargeGrad),
      FontVariation.Setting("opsz", TitleLargeOpsz),
      FontVariation.Setting("ROND", TitleLargeRond),
      FontVariation.Setting("slnt", TitleLargeSlnt),
      FontVariation.Setting("wdth", TitleLargeWdth),
      FontVariation.Setting("wght", TitleLargeWght),
    )

  public val TitleLargeStatic: FontFamily = TypefaceTokens.Brand

  public val TitleLargeWeightStatic: FontWeight = TypefaceTokens.WeightMedium

  private val TitleMediumFontVariationSettings: FontVariation.Settings =
    FontVariation.Settings(
      FontVariation.Setting("GRAD", TitleMediumGrad),
      FontVariation.Setting("opsz", TitleMediumOpsz),
      FontVariation.Setting("ROND", TitleMediumRond),
      FontVariation.Setting("slnt", TitleMediumSlnt),
      FontVariation.Setting("wdth", TitleMediumWdth),
      FontVariation.Setting("wght", TitleMediumWght),
    )

  /**
   * The title group is split, so copying title large's family and weight onto the smaller titles
   * would change their appearance.
   */
  public val TitleMediumStatic: FontFamily = TypefaceTokens.Plain

  public val TitleMediumWeightStatic: FontWeight = TypefaceTokens.WeightBold

  private val TitleSmallFontVariationSettings: FontVariation.Settings =
    FontVariation.Settings(
      FontVariation.Setting("GRAD", TitleSmallGrad),
      FontVariation.Setting("opsz", TitleSmallOpsz),
      FontVariation.Setting("ROND", TitleSmallRond),
      FontVariation.Setting("slnt", TitleSmallSlnt),
      FontVariation.Setting("wdth", TitleSmallWdth),
      FontVariation.Setting("wght", TitleSmallWght),
    )

  public val TitleSmallStatic: FontFamily = TypefaceTokens.Plain

  public val TitleSmallWeightStatic: FontWeight = TypefaceTokens.WeightBold

  /**
   * Line height is written as a Double literal and size as an Int literal. Both extensions yield
   * sp TextUnits, which Compose scales with the user's font scale. Body large leaves 8 sp beyond
   * the text size: 24 minus 16.
   */
  public val BodyLargeLineHeight: TextUnit = 24.0.sp

  /**
   * Equals BodyLargeOpsz of 16.0f, the same size-to-opsz pairing that every role keeps.
   */
  public val BodyLargeSize: TextUnit = 16.sp

  /**
   * Tracking is 0.0 sp for every role here, so no letter spacing is added to what the font itself
   * provides.
   */
  public val BodyLargeTracking: TextUnit = 0.0.sp

  /**
   * Body medium leaves 20 minus 14, or 6 sp, between size and line height.
   */
  public val BodyMediumLineHeight: TextUnit = 20.0.sp

  public val BodyMediumSize: TextUnit = 14.sp

  public val BodyMediumTracking: TextUnit = 0.0.sp

  /**
   * Body small keeps 4 sp of extra line height: 16 over 12.
   */
  public val BodySmallLineHeight: TextUnit = 16.0.sp

  public val BodySmallSize: TextUnit = 12.sp

  public val BodySmallTracking: TextUnit = 0.0.sp

  /**
   * Display large leaves 64 minus 57, or 7 sp, which is less than body large's 8 sp even though
   * the text is far larger.
   */
  public val DisplayLargeLineHeight: TextUnit = 64.0.sp

  public val DisplayLargeSize: TextUnit = 57.sp

  public val DisplayLargeTracking: TextUnit = 0.0.sp

  public val DisplayMediumLineHeight: TextUnit = 52.0.sp

  public val DisplayMediumSize: TextUnit = 45.sp

  public val DisplayMediumTracking: TextUnit = 0.0.sp

  /**
   * Display small returns to an 8 sp gap: 44 minus 36.
   */
  public val DisplaySmallLineHeight: TextUnit = 44.0.sp

  public val DisplaySmallSize: TextUnit = 36.sp

  public val DisplaySmallTracking: TextUnit = 0.0.sp

  /**
   * Every headline role keeps an 8 sp gap: 40 over 32, 36 over 28 and 32 over 24.
   */
  public val HeadlineLargeLineHeight: TextUnit = 40.0.sp

  public val HeadlineLargeSize: TextUnit = 32.sp

  public val HeadlineLargeTracking: TextUnit = 0.0.sp

  public val HeadlineMediumLineHeight: TextUnit = 36.0.sp

  public val HeadlineMediumSize: TextUnit = 28.sp

  public val HeadlineMediumTracking: TextUnit = 0.0.sp

  public val HeadlineSmallLineHeight: TextUnit = 32.0.sp

  public val HeadlineSmallSize: TextUnit = 24.sp

  public val HeadlineSmallTracking: TextUnit = 0.0.sp

  public val LabelLargeLineHeight: TextUnit = 20.0.sp

  public val LabelLargeSize: TextUnit = 14.sp

  public val LabelLargeTracking: TextUnit = 0.0.sp

  public val LabelMediumLineHeight: TextUnit = 16.0.sp

  public val LabelMediumSize: TextUnit = 12.sp

  public val LabelMediumTracking: TextUnit = 0.0.sp

  /**
   * Label small shares label medium's 16 sp line height while its size drops to 11 sp, so its gap
   * is 5 sp instead of 4.
   */
  public val LabelSmallLineHeight: TextUnit = 16.0.sp

  public val LabelSmallSize: TextUnit = 11.sp

  public val LabelSmallTracking: TextUnit = 0.0.sp

  public val TitleLargeLineHeight: TextUnit = 28.0.sp

  public val TitleLargeSize: TextUnit = 22.sp

  public val TitleLargeTracking: TextUnit = 0.0.sp

  /**
   * Title medium has the same 16 sp size and 24 sp line height as body large but differs from it
   * in family and weight.
   */
  public val TitleMediumLineHeight: TextUnit = 24.0.sp

  public val TitleMediumSize: TextUnit = 16.sp

  public val TitleMediumTracking: TextUnit = 0.0.sp

  public val TitleSmallLineHeight: TextUnit = 20.0.sp

  public val TitleSmallSize: TextUnit = 14.sp

  public val TitleSmallTracking: TextUnit = 0.0.sp

  /**
   * Grad is 0.0f for every role. Like the axis values beside it, it is const, so the settings
   * above read it before its declaration.
   */
  private const val BodyLargeGrad: Float = 0.0f

  /**
   * The optical size value is set to the role's point size, here 16.0f for 16 sp body large text.
   * OpenType opsz is a lowercase registered tag, whereas GRAD and ROND are uppercase and so are
   * axes defined by the font itself. Tags are case-sensitive.
   */
  private const val BodyLargeOpsz: Float = 16.0f

  /**
   * ROND is 100.0f in every role. Its meaning and range come from the font that defines the axis,
   * not from this object.
   */
  private const val BodyLargeRond: Float = 100.0f

  /**
   * A slnt of 0.0f is upright, per the OpenType slnt axis. It is const, like Grad.
   */
  private const val BodyLargeSlnt: Float = 0.0f

  /**
   * On the OpenType wdth axis, which is a percentage, 100.0f is normal width. Every role uses it.
   */
  private const val BodyLargeWdth: Float = 100.0f

  /**
   * Weight on the OpenType 1 to 1000 scale. The value 500.0f here matches the WeightMedium static
   * fallback.
   */
  private const val BodyLargeWght: Float = 500.0f

  private const val BodyMediumGrad: Float = 0.0f

  private const val BodyMediumOpsz: Float = 14.0f

  private const val BodyMediumRond: Float = 100.0f

  private const val BodyMediumSlnt: Float = 0.0f

  private const val BodyMediumWdth: Float = 100.0f

  private const val BodyMediumWght: Float = 500.0f

  private const val BodySmallGrad: Float = 0.0f

  private const val BodySmallOpsz: Float = 12.0f

  private const val BodySmallRond: Float = 100.0f

  private const val BodySmallSlnt: Float = 0.0f

  private const val BodySmallWdth: Float = 100.0f

  private const val BodySmallWght: Float = 500.0f

  private const val DisplayLargeGrad: Float = 0.0f

  /**
   * The largest opsz in the object, equal to the 57 sp display large size.
   */
  private const val DisplayLargeOpsz: Float = 57.0f

  private const val DisplayLargeRond: Float = 100.0f

  private const val DisplayLargeSlnt: Float = 0.0f

  private const val DisplayLargeWdth: Float = 100.0f

  private const val DisplayLargeWght: Float = 500.0f

  private const val DisplayMediumGrad: Float = 0.0f

  private const val DisplayMediumOpsz: Float = 45.0f

  private const val DisplayMediumRond: Float = 100.0f

  private const val DisplayMediumSlnt: Float = 0.0f

  private const val DisplayMediumWdth: Float = 100.0f

  private const val DisplayMediumWght: Float = 500.0f

  private const val DisplaySmallGrad: Float = 0.0f

  private const val DisplaySmallOpsz: Float = 36.0f

  private const val DisplaySmallRond: Float = 100.0f

  private const val DisplaySmallSlnt: Float = 0.0f

  private const val DisplaySmallWdth: Float = 100.0f

  private const val DisplaySmallWght: Float = 500.0f

  private const val HeadlineLargeGrad: Float = 0.0f

  private const val HeadlineLargeOpsz: Float = 32.0f

  private const val HeadlineLargeRond: Float = 100.0f

  private const val HeadlineLargeSlnt: Float = 0.0f

  private const val HeadlineLargeWdth: Float = 100.0f

  private const val HeadlineLargeWght: Float = 500.0f

  private const val HeadlineMediumGrad: Float = 0.0f

  private const val HeadlineMediumOpsz: Float = 28.0f

  private const val HeadlineMediumRond: Float = 100.0f

  private const val HeadlineMediumSlnt: Float = 0.0f

  private const val HeadlineMediumWdth: Float = 100.0f

  private const val HeadlineMediumWght: Float = 500.0f

  private const val HeadlineSmallGrad: Float = 0.0f

  private const val HeadlineSmallOpsz: Float = 24.0f

  private const val HeadlineSmallRond: Float = 100.0f

  private const val HeadlineSmallSlnt: Float = 0.0f

  private const val HeadlineSmallWdth: Float = 100.0f

  private const val HeadlineSmallWght: Float = 500.0f

  private const val LabelLargeGrad: Float = 0.0f

  private const val LabelLargeOpsz: Float = 14.0f

  private const val LabelLargeRond: Float = 100.0f

  private const val LabelLargeSlnt: Float = 0.0f

  private const val LabelLargeWdth: Float = 100.0f

  /**
   * At 600.0f this is one step heavier than the 500.0f roles. It pairs with
   * LabelLargeWeightStatic, which is WeightBold.
   */
  private const val LabelLargeWght: Float = 600.0f

  private const val LabelMediumGrad: Float = 0.0f

  private const val LabelMediumOpsz: Float = 12.0f

  private const val LabelMediumRond: Float = 100.0f

  private const val LabelMediumSlnt: Float = 0.0f

  private const val LabelMediumWdth: Float = 100.0f

  private const val LabelMediumWght: Float = 600.0f

  private const val LabelSmallGrad: Float = 0.0f

  /**
   * The smallest opsz, 11.0f, matching the 11 sp label small size.
   */
  private const val LabelSmallOpsz: Float = 11.0f

  private const val LabelSmallRond: Float = 100.0f

  private const val LabelSmallSlnt: Float = 0.0f

  private const val LabelSmallWdth: Float = 100.0f

  private const val LabelSmallWght: Float = 600.0f

  private const val TitleLargeGrad: Float = 0.0f

  private const val TitleLargeOpsz: Float = 22.0f

  private const val TitleLargeRond: Float = 100.0f

  private const val TitleLargeSlnt: Float = 0.0f

  private const val TitleLargeWdth: Float = 100.0f

  private const val TitleLargeWght: Float = 500.0f

  private const val TitleMediumGrad: Float = 0.0f

  private const val TitleMediumOpsz: Float = 16.0f

  private const val TitleMediumRond: Float = 100.0f

  private const val TitleMediumSlnt: Float = 0.0f

  private const val TitleMediumWdth: Float = 100.0f

  /**
   * TitleMedium uses 600.0f while TitleLarge uses 500.0f, matching their WeightBold and
   * WeightMedium statics.
   */
  private const val TitleMediumWght: Float = 600.0f

  private const val TitleSmallGrad: Float = 0.0f

  private const val TitleSmallOpsz: Float = 14.0f

  private const val TitleSmallRond: Float = 100.0f

  private const val TitleSmallSlnt: Float = 0.0f

  private const val TitleSmallWdth: Float = 100.0f

  /**
   * The last axis constant. TitleSmall is one of the WeightBold roles, so it takes 600.0f like the
   * label roles and TitleMedium.
   */
  private const val TitleSmallWght: Float = 600.0f
}
