/*
 * Builds a motion scheme that delegates each spec to material3's expressive scheme except the fast
 * spatial spec. That spec becomes a spring whose damping and stiffness come from the expressive
 * motion tokens.
 */
package com.google.android.libraries.material.compose

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.MotionScheme

import com.google.android.libraries.material.compose.tools.tokens.library.md.first_party.ExpressiveMotionTokens

@ExperimentalMaterial3ExpressiveApi
fun expressiveMotionScheme(): MotionScheme {
  // The fast spatial spring comes from the tokens; the other specs are material3's expressive ones.
  return object : MotionScheme by MotionScheme.expressive() {
    /**
     * Generic over T, so the same spring applies to any animated value type.
     */
    override fun <T> fastSpatialSpec(): FiniteAnimationSpec<T> = spring(
          dampingRatio = ExpressiveMotionTokens.SpringFastSpatialDamping,
          stiffness = ExpressiveMotionTokens.SpringFastSpatialStiffness,
    )
  }
}
