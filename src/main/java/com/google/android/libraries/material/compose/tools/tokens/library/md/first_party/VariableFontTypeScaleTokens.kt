/*
 * Defines fixed typography values for fifteen text roles: Body, Display, Headline, Label and
 * Title, each in Large, Medium and Small. Every role has two forms. One is a private
 * FontVariation.Settings built from six private axis constants, for a variable font. The other is
 * a set of public static values that pair a FontFamily and FontWeight from TypefaceTokens with
 * tracking, line height and size. The object has no methods, and no value changes after it is
 * initialized, so callers need no call order. When a role changes, its axis constants and its
 * static values should change together so that both forms match.
 */
package com.google.android.libraries.material.compose.tools.tokens.library.md.first_party

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Across all fifteen roles, GRAD, ROND and slnt are 0, wdth is 100 and wght is 400 or 500. Per
 * role, only opsz, the static family and weight, tracking, line height and size vary. Every member
 * is prefixed with its role name, and each role block follows the same order: Settings, six axis
 * constants, then five public values.
 */
object VariableFontTypeScaleTokens {

    // BodyLarge
    private val BodyLargeFontVariationSettings = FontVariation.Settings(
        FontVariation.Setting("GRAD", BodyLargeGrad),
        FontVariation.Setting("opsz", BodyLargeOpsz),
        FontVariation.Setting("ROND", BodyLargeRond),
        FontVariation.Setting("slnt", BodyLargeSlnt),
        FontVariation.Setting("wdth", BodyLargeWdth),
        FontVariation.Setting("wght", BodyLargeWght)
    )

    /**
     * Rond, Grad and Slnt hold the same value, 0, in every role, so these three axes do not tell
     * roles apart.
     */
    private const val BodyLargeRond: Float = 0f
    private const val BodyLargeGrad: Float = 0f
    private const val BodyLargeSlnt: Float = 0f
    /**
     * For all fifteen roles, opsz equals the font size in sp: here 16 matches BodyLargeSize =
     * 16.sp. If a size changes, change the matching Opsz constant too.
     */
    private const val BodyLargeOpsz: Float = 16f
    /**
     * Width is 100 in every role, so no role is condensed or expanded relative to the others.
     */
    private const val BodyLargeWdth: Float = 100f
    /**
     * wght follows the OpenType 100 to 900 scale. Here 400 pairs with WeightRegular. LabelLarge,
     * LabelMedium, LabelSmall, TitleMedium and TitleSmall use 500, paired with WeightMedium. The
     * axis value and the static weight should change together so that both forms render at the
     * same weight.
     */
    private const val BodyLargeWght: Float = 400f

    /**
     * Body roles, Label roles, TitleMedium and TitleSmall use TypefaceTokens.Plain. Display roles,
     * Headline roles and TitleLarge use TypefaceTokens.Brand.
     */
    val BodyLargeStatic: FontFamily = TypefaceTokens.Plain
    val BodyLargeWeightStatic: FontWeight = TypefaceTokens.WeightRegular
    /**
     * Tracking is 0.0 sp in every role except BodySmall and LabelSmall, which use 0.1 sp.
     */
    val BodyLargeTracking = 0.0.sp
    /**
     * Line height is written as a Double and size as an Int. Both become sp TextUnit values, so
     * the literal type does not change the result. Here 24 over 16 gives a ratio of 1.5. Across
     * roles, the gap between line height and size ranges from 4 sp (BodySmall, 16 over 12) to 8 sp
     * (this role, 24 over 16).
     */
    val BodyLargeLineHeight = 24.0.sp
    val BodyLargeSize = 16.sp

    // BodyMedium
    private val BodyMediumFontVariationSettings = FontVariation.Settings(
        FontVariation.Setting("GRAD", BodyMediumGrad),
        FontVariation.Setting("opsz", BodyMediumOpsz),
        FontVariation.Setting("ROND", BodyMediumRond),
        FontVariation.Setting("slnt", BodyMediumSlnt),
        FontVariation.Setting("wdth", BodyMediumWdth),
        FontVariation.Setting("wght", BodyMediumWght)
    )

    private const val BodyMediumRond: Float = 0f
    private const val BodyMediumGrad: Float = 0f
    private const val BodyMediumSlnt: Float = 0f
    /**
     * BodyMedium, LabelLarge and TitleSmall are all 14 sp with opsz 14, line height 20 sp,
     * tracking 0 and the Plain family. Only the weight separates them: 400 here, 500 for the other
     * two.
     */
    private const val BodyMediumOpsz: Float = 14f
    private const val BodyMediumWdth: Float = 100f
    private const val BodyMediumWght: Float = 400f

    val BodyMediumStatic: FontFamily = TypefaceTokens.Plain
    val BodyMediumWeightStatic: FontWeight = TypefaceTokens.WeightRegular
    val BodyMediumTracking = 0.0.sp
    val BodyMediumLineHeight = 20.0.sp
    val BodyMediumSize = 14.sp

    // BodySmall
    private val BodySmallFontVariationSettings = FontVariation.Settings(
        FontVariation.Setting("GRAD", BodySmallGrad),
        FontVariation.Setting("opsz", BodySmallOpsz),
        FontVariation.Setting("ROND", BodySmallRond),
        FontVariation.Setting("slnt", BodySmallSlnt),
        FontVariation.Setting("wdth", BodySmallWdth),
        FontVariation.Setting("wght", BodySmallWght)
    )

    private const val BodySmallRond: Float = 0f
    private const val BodySmallGrad: Float = 0f
    private const val BodySmallSlnt: Float = 0f
    /**
     * Opsz 12 matches BodySmallSize. LabelMedium shares size 12 and line height 16 but uses wght
     * 500 and tracking 0.0 instead of 0.1.
     */
    private const val BodySmallOpsz: Float = 12f
    private const val BodySmallWdth: Float = 100f
    private const val BodySmallWght: Float = 400f

    val BodySmallStatic: FontFamily = TypefaceTokens.Plain
    val BodySmallWeightStatic: FontWeight = TypefaceTokens.WeightRegular
    /**
     * One of the two roles with non-zero tracking; LabelSmall is the other.
     */
    val BodySmallTracking = 0.1.sp
    val BodySmallLineHeight = 16.0.sp
    val BodySmallSize = 12.sp

    // DisplayLarge
    private val DisplayLargeFontVariationSettings = FontVariation.Settings(
        FontVariation.Setting("GRAD", DisplayLargeGrad),
        FontVariation.Setting("opsz", DisplayLargeOpsz),
        FontVariation.Setting("ROND", DisplayLargeRond),
        FontVariation.Setting("slnt", DisplayLargeSlnt),
        FontVariation.Setting("wdth", DisplayLargeWdth),
        FontVariation.Setting("wght", DisplayLargeWght)
    )

    private const val DisplayLargeRond: Float = 0f
    private const val DisplayLargeGrad: Float = 0f
    private const val DisplayLargeSlnt: Float = 0f
    /**
     * 57 is the largest opsz and size in the object. The Display roles step down from 57 to 45 to
     * 36.
     */
    private const val DisplayLargeOpsz: Float = 57f
    private const val DisplayLargeWdth: Float = 100f
    private const val DisplayLargeWght: Float = 400f

    /**
     * Display roles use Brand, unlike the Body and Label roles, which use Plain.
     */
    val DisplayLargeStatic: FontFamily = TypefaceTokens.Brand
    val DisplayLargeWeightStatic: FontWeight = TypefaceTokens.WeightRegular
    val DisplayLargeTracking = 0.0.sp
    /**
     * 64 over 57 is about 1.12, a tighter ratio than BodyLarge's 1.5. The gap here is 7 sp,
     * against 8 sp for DisplaySmall (44 over 36).
     */
    val DisplayLargeLineHeight = 64.0.sp
    val DisplayLargeSize = 57.sp

    // DisplayMedium
    private val DisplayMediumFontVariationSettings = FontVariation.Settings(
        FontVariation.Setting("GRAD", DisplayMediumGrad),
        FontVariation.Setting("opsz", DisplayMediumOpsz),
        FontVariation.Setting("ROND", DisplayMediumRond),
        FontVariation.Setting("slnt", DisplayMediumSlnt),
        FontVariation.Setting("wdth", DisplayMediumWdth),
        FontVariation.Setting("wght", DisplayMediumWght)
    )

    private const val DisplayMediumRond: Float = 0f
    private const val DisplayMediumGrad: Float = 0f
    private const val DisplayMediumSlnt: Float = 0f
    private const val DisplayMediumOpsz: Float = 45f
    private const val DisplayMediumWdth: Float = 100f
    private const val DisplayMediumWght: Float = 400f

    val DisplayMediumStatic: FontFamily = TypefaceTokens.Brand
    val DisplayMediumWeightStatic: FontWeight = TypefaceTokens.WeightRegular
    val DisplayMediumTracking = 0.0.sp
    val DisplayMediumLineHeight = 52.0.sp
    val DisplayMediumSize = 45.sp

    // DisplaySmall
    private val DisplaySmallFontVariationSettings = FontVariation.Settings(
        FontVariation.Setting("GRAD", DisplaySmallGrad),
        FontVariation.Setting("opsz", DisplaySmallOpsz),
        FontVariation.Setting("ROND", DisplaySmallRond),
        FontVariation.Setting("slnt", DisplaySmallSlnt),
        FontVariation.Setting("wdth", DisplaySmallWdth),
        FontVariation.Setting("wght", DisplaySmallWght)
    )

    private const val DisplaySmallRond: Float = 0f
    private const val DisplaySmallGrad: Float = 0f
    private const val DisplaySmallSlnt: Float = 0f
    private const val DisplaySmallOpsz: Float = 36f
    private const val DisplaySmallWdth: Float = 100f
    private const val DisplaySmallWght: Float = 400f

    val DisplaySmallStatic: FontFamily = TypefaceTokens.Brand
    val DisplaySmallWeightStatic: FontWeight = TypefaceTokens.WeightRegular
    val DisplaySmallTracking = 0.0.sp
    val DisplaySmallLineHeight = 44.0.sp
    val DisplaySmallSize = 36.sp

    // HeadlineLarge
    private val HeadlineLargeFontVariationSettings = FontVariation.Settings(
        FontVariation.Setting("GRAD", HeadlineLargeGrad),
        FontVariation.Setting("opsz", HeadlineLargeOpsz),
        FontVariation.Setting("ROND", HeadlineLargeRond),
        FontVariation.Setting("slnt", HeadlineLargeSlnt),
        FontVariation.Setting("wdth", HeadlineLargeWdth),
        FontVariation.Setting("wght", HeadlineLargeWght)
    )

    private const val HeadlineLargeRond: Float = 0f
    private const val HeadlineLargeGrad: Float = 0f
    private const val HeadlineLargeSlnt: Float = 0f
    /**
     * Headline roles step opsz and size down from 32 to 28 to 24, keeping a line height 8 sp above
     * the size in each of the three.
     */
    private const val HeadlineLargeOpsz: Float = 32f
    private const val HeadlineLargeWdth: Float = 100f
    private const val HeadlineLargeWght: Float = 400f

    /**
     * Like the Display roles, Headline roles pair the Brand family with the regular weight.
     */
    val HeadlineLargeStatic: FontFamily = TypefaceTokens.Brand
    val HeadlineLargeWeightStatic: FontWeight = TypefaceTokens.WeightRegular
    val HeadlineLargeTracking = 0.0.sp
    val HeadlineLargeLineHeight = 40.0.sp
    val HeadlineLargeSize = 32.sp

    // HeadlineMedium
    private val HeadlineMediumFontVariationSettings = FontVariation.Settings(
        FontVariation.Setting("GRAD", HeadlineMediumGrad),
        FontVariation.Setting("opsz", HeadlineMediumOpsz),
        FontVariation.Setting("ROND", HeadlineMediumRond),
        FontVariation.Setting("slnt", HeadlineMediumSlnt),
        FontVariation.Setting("wdth", HeadlineMediumWdth),
        FontVariation.Setting("wght", HeadlineMediumWght)
    )

    private const val HeadlineMediumRond: Float = 0f
    private const val HeadlineMediumGrad: Float = 0f
    private const val HeadlineMediumSlnt: Float = 0f
    private const val HeadlineMediumOpsz: Float = 28f
    private const val HeadlineMediumWdth: Float = 100f
    private const val HeadlineMediumWght: Float = 400f

    val HeadlineMediumStatic: FontFamily = TypefaceTokens.Brand
    val HeadlineMediumWeightStatic: FontWeight = TypefaceTokens.WeightRegular
    val HeadlineMediumTracking = 0.0.sp
    val HeadlineMediumLineHeight = 36.0.sp
    val HeadlineMediumSize = 28.sp

    // HeadlineSmall
    private val HeadlineSmallFontVariationSettings = FontVariation.Settings(
        FontVariation.Setting("GRAD", HeadlineSmallGrad),
        FontVariation.Setting("opsz", HeadlineSmallOpsz),
        FontVariation.Setting("ROND", HeadlineSmallRond),
        FontVariation.Setting("slnt", HeadlineSmallSlnt),
        FontVariation.Setting("wdth", HeadlineSmallWdth),
        FontVariation.Setting("wght", HeadlineSmallWght)
    )

    private const val HeadlineSmallRond: Float = 0f
    private const val HeadlineSmallGrad: Float = 0f
    private const val HeadlineSmallSlnt: Float = 0f
    private const val HeadlineSmallOpsz: Float = 24f
    private const val HeadlineSmallWdth: Float = 100f
    private const val HeadlineSmallWght: Float = 400f

    val HeadlineSmallStatic: FontFamily = TypefaceTokens.Brand
    val HeadlineSmallWeightStatic: FontWeight = TypefaceTokens.WeightRegular
    val HeadlineSmallTracking = 0.0.sp
    val HeadlineSmallLineHeight = 32.0.sp
    val HeadlineSmallSize = 24.sp

    // LabelLarge
    private val LabelLargeFontVariationSettings = FontVariation.Settings(
        FontVariation.Setting("GRAD", LabelLargeGrad),
        FontVariation.Setting("opsz", LabelLargeOpsz),
        FontVariation.Setting("ROND", LabelLargeRond),
        FontVariation.Setting("slnt", LabelLargeSlnt),
        FontVariation.Setting("wdth", LabelLargeWdth),
        FontVariation.Setting("wght", LabelLargeWght)
    )

    private const val LabelLargeRond: Float = 0f
    private const val LabelLargeGrad: Float = 0f
    private const val LabelLargeSlnt: Float = 0f
    private const val LabelLargeOpsz: Float = 14f
    private const val LabelLargeWdth: Float = 100f
    /**
     * Label roles use 500 on the axis and WeightMedium on the static weight, one step heavier than
     * Body roles of the same size. For example, LabelLarge and BodyMedium are both 14 sp.
     */
    private const val LabelLargeWght: Float = 500f

    val LabelLargeStatic: FontFamily = TypefaceTokens.Plain
    /**
     * Label roles pair WeightMedium here with wght 500 above; the two must stay in step.
     */
    val LabelLargeWeightStatic: FontWeight = TypefaceTokens.WeightMedium
    val LabelLargeTracking = 0.0.sp
    val LabelLargeLineHeight = 20.0.sp
    val LabelLargeSize = 14.sp

    // LabelMedium
    private val LabelMediumFontVariationSettings = FontVariation.Settings(
        FontVariation.Setting("GRAD", LabelMediumGrad),
        FontVariation.Setting("opsz", LabelMediumOpsz),
        FontVariation.Setting("ROND", LabelMediumRond),
        FontVariation.Setting("slnt", LabelMediumSlnt),
        FontVariation.Setting("wdth", LabelMediumWdth),
        FontVariation.Setting("wght", LabelMediumWght)
    )

    private const val LabelMediumRond: Float = 0f
    private const val LabelMediumGrad: Float = 0f
    private const val LabelMediumSlnt: Float = 0f
    /**
     * Opsz 12 matches LabelMediumSize. LabelSmall below drops to 11 but keeps the same 16 sp line
     * height.
     */
    private const val LabelMediumOpsz: Float = 12f
    private const val LabelMediumWdth: Float = 100f
    private const val LabelMediumWght: Float = 500f

    val LabelMediumStatic: FontFamily = TypefaceTokens.Plain
    val LabelMediumWeightStatic: FontWeight = TypefaceTokens.WeightMedium
    val LabelMediumTracking = 0.0.sp
    val LabelMediumLineHeight = 16.0.sp
    /**
     * LabelMedium and LabelSmall share this 16 sp line height even though their sizes differ: 12
     * over 16 gives a gap of 4 sp here, and 11 over 16 gives 5 sp for LabelSmall.
     */
    val LabelMediumSize = 12.sp

    // LabelSmall
    private val LabelSmallFontVariationSettings = FontVariation.Settings(
        FontVariation.Setting("GRAD", LabelSmallGrad),
        FontVariation.Setting("opsz", LabelSmallOpsz),
        FontVariation.Setting("ROND", LabelSmallRond),
        FontVariation.Setting("slnt", LabelSmallSlnt),
        FontVariation.Setting("wdth", LabelSmallWdth),
        FontVariation.Setting("wght", LabelSmallWght)
    )

    private const val LabelSmallRond: Float = 0f
    private const val LabelSmallGrad: Float = 0f
    private const val LabelSmallSlnt: Float = 0f
    private const val LabelSmallOpsz: Float = 11f
    private const val LabelSmallWdth: Float = 100f
    /**
     * At 11 sp and weight 500, LabelSmall is the smallest role in the object.
     */
    private const val LabelSmallWght: Float = 500f

    val LabelSmallStatic: FontFamily = TypefaceTokens.Plain
    val LabelSmallWeightStatic: FontWeight = TypefaceTokens.WeightMedium
    /**
     * The 0.1 sp tracking matches BodySmall's, while LabelMedium, one size up, has 0.0.
     */
    val LabelSmallTracking = 0.1.sp
    val LabelSmallLineHeight = 16.0.sp
    val LabelSmallSize = 11.sp

    // TitleLarge
    private val TitleLargeFontVariationSettings = FontVariation.Settings(
        FontVariation.Setting("GRAD", TitleLargeGrad),
        FontVariation.Setting("opsz", TitleLargeOpsz),
        FontVariation.Setting("ROND", TitleLargeRond),
        FontVariation.Setting("slnt", TitleLargeSlnt),
        FontVariation.Setting("wdth", TitleLargeWdth),
        FontVariation.Setting("wght", TitleLargeWght)
    )

    private const val TitleLargeRond: Float = 0f
    private const val TitleLargeGrad: Float = 0f
    private const val TitleLargeSlnt: Float = 0f
    private const val TitleLargeOpsz: Float = 22f
    private const val TitleLargeWdth: Float = 100f
    /**
     * TitleLarge is the only Title role at 400. TitleMedium and TitleSmall use 500.
     */
    private const val TitleLargeWght: Float = 400f

    /**
     * TitleLarge takes Brand while the other two Title roles take Plain, so the family changes
     * within the Title group.
     */
    val TitleLargeStatic: FontFamily = TypefaceTokens.Brand
    val TitleLargeWeightStatic: FontWeight = TypefaceTokens.WeightRegular
    val TitleLargeTracking = 0.0.sp
    val TitleLargeLineHeight = 28.0.sp
    val TitleLargeSize = 22.sp

    // TitleMedium
    private val TitleMediumFontVariationSettings = FontVariation.Settings(
        FontVariation.Setting("GRAD", TitleMediumGrad),
        FontVariation.Setting("opsz", TitleMediumOpsz),
        FontVariation.Setting("ROND", TitleMediumRond),
        FontVariation.Setting("slnt", TitleMediumSlnt),
        FontVariation.Setting("wdth", TitleMediumWdth),
        FontVariation.Setting("wght", TitleMediumWght)
    )

    private const val TitleMediumRond: Float = 0f
    private const val TitleMediumGrad: Float = 0f
    private const val TitleMediumSlnt: Float = 0f
    private const val TitleMediumOpsz: Float = 16f
    private const val TitleMediumWdth: Float = 100f
    /**
     * TitleMedium has the same size, opsz, line height, tracking and family as BodyLarge. Only
     * wght 500 and WeightMedium set it apart.
     */
    private const val TitleMediumWght: Float = 500f

    val TitleMediumStatic: FontFamily = TypefaceTokens.Plain
    val TitleMediumWeightStatic: FontWeight = TypefaceTokens.WeightMedium
    val TitleMediumTracking = 0.0.sp
    val TitleMediumLineHeight = 24.0.sp
    /**
     * Kept as a separate value from BodyLargeSize, so editing one 16 sp role does not change the
     * other.
     */
    val TitleMediumSize = 16.sp

    // TitleSmall
    private val TitleSmallFontVariationSettings = FontVariation.Settings(
        FontVariation.Setting("GRAD", TitleSmallGrad),
        FontVariation.Setting("opsz", TitleSmallOpsz),
        FontVariation.Setting("ROND", TitleSmallRond),
        FontVariation.Setting("slnt", TitleSmallSlnt),
        FontVariation.Setting("wdth", TitleSmallWdth),
        FontVariation.Setting("wght", TitleSmallWght)
    )

    private const val TitleSmallRond: Float = 0f
    private const val TitleSmallGrad: Float = 0f
    private const val TitleSmallSlnt: Float = 0f
    private const val TitleSmallOpsz: Float = 14f
    private const val TitleSmallWdth: Float = 100f
    /**
     * Every TitleSmall value equals the matching LabelLarge value: opsz 14, wght 500, Plain,
     * WeightMedium, tracking 0, line height 20 and size 14.
     */
    private const val TitleSmallWght: Float = 500f

    val TitleSmallStatic: FontFamily = TypefaceTokens.Plain
    val TitleSmallWeightStatic: FontWeight = TypefaceTokens.WeightMedium
    val TitleSmallTracking = 0.0.sp
    val TitleSmallLineHeight = 20.0.sp
    /**
     * These are separate constants from the LabelLarge ones, so keeping the two roles identical
     * means editing both.
     */
    val TitleSmallSize = 14.sp
}
