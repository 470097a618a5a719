package com.google.android.libraries.material.compose.tools.tokens.library.md.first_party

import androidx.compose.animation.core.CubicBezierEasing

/** Expressive motion tokens. */
object ExpressiveMotionTokens {
  /** Emphasized accelerate motion easing : cubic-bezier(0.3, 0.0, 0.8, 0.15) */
  private val EasingEmphasizedAccelerateCubicBezier: CubicBezierEasing =
    CubicBezierEasing(0.30f, 0.00f, 0.80f, 0.15f)

  /** Expressive motion easing emphasized decelerate : cubic-bezier(0.05, 0.7, 0.1, 1.0) */
  private val EasingEmphasizedDecelerateCubicBezier: CubicBezierEasing =
    CubicBezierEasing(0.05f, 0.70f, 0.10f, 1.00f)

  /** Standard easing legacy : cubic-bezier(0.4, 0.0, 0.2, 1.0) */
  private val EasingLegacyCubicBezier: CubicBezierEasing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)

  /** Standard easing legacy accelerate : cubic-bezier(0.4, 0.0, 1.0, 1.0) */
  private val EasingLegacyAccelerateCubicBezier: CubicBezierEasing =
    CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f)

  /** Standard easing legacy decelerate : cubic-bezier(0.0, 0.0, 0.2, 1.0) */
  private val EasingLegacyDecelerateCubicBezier: CubicBezierEasing =
    CubicBezierEasing(0.0f, 0.0f, 0.2f, 1.0f)

  /** Standard easing linear : cubic-bezier(0.0, 0.0, 1.0, 1.0) */
  private val EasingLinearCubicBezier: CubicBezierEasing = CubicBezierEasing(0.0f, 0.0f, 1.0f, 1.0f)

  /** Standard easing token : cubic-bezier(0.2, 0.0, 0.0, 1.0) */
  private val EasingStandardCubicBezier: CubicBezierEasing = CubicBezierEasing(0.2f, 0.0f, 0.0f, 1.0f)

  /** Standard accelerate motion easing : cubic-bezier(0.3, 0.0, 1.0, 1.0) */
  private val EasingStandardAccelerateCubicBezier: CubicBezierEasing =
    CubicBezierEasing(0.30f, 0.00f, 1.00f, 1.00f)

  /** Standard decelerate motion easing : cubic-bezier(0.0, 0.0, 0.0, 1.0) */
  private val EasingStandardDecelerateCubicBezier: CubicBezierEasing =
    CubicBezierEasing(0.00f, 0.00f, 0.00f, 1.00f)

  /** Expressive default spring for effects damping token: 1.0 */
  private val SpringDefaultEffectsDamping = 1.0f

  /** Expressive default spring for effects stiffness token: 1600.0 */
  private val SpringDefaultEffectsStiffness = 1600.0f

  /** Expressive default spring for spatial damping token: 0.8 */
  private val SpringDefaultSpatialDamping = 0.8f

  /** Expressive default spring for spatial stiffness token: 380.0 */
  private val SpringDefaultSpatialStiffness = 380.0f

  /** Expressive fast spring for effects damping token: 1.0 */
  private val SpringFastEffectsDamping = 1.0f

  /** Expressive fast spring for effects stiffness token: 3800.0 */
  private val SpringFastEffectsStiffness = 3800.0f

  /** Expressive fast spring for spatial damping token: 0.6 */
  val SpringFastSpatialDamping: Float = 0.6f

  /** Expressive fast spring for spatial stiffness token: 800.0 */
  val SpringFastSpatialStiffness: Float = 800.0f

  /** Expressive slow spring for effects damping token: 1.0 */
  private val SpringSlowEffectsDamping = 1.0f

  /** Expressive slow spring for effects stiffness token: 800.0 */
  private val SpringSlowEffectsStiffness = 800.0f

  /** Expressive slow spring for spatial damping token: 0.8 */
  private val SpringSlowSpatialDamping = 0.8f

  /** Expressive slow spring for spatial stiffness token: 200.0 */
  private val SpringSlowSpatialStiffness = 200.0f
}
