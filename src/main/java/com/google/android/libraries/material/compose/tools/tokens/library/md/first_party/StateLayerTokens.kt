package com.google.android.libraries.material.compose.tools.tokens.library.md.first_party

/** Tokens for state layers. */
object StateLayerTokens {

  /** State layer opacity of 16% when state is 'dragged' */
  val DraggedOpacity: Float = 0.16000f

  /** State layer opacity of 10% when state is 'focus' */
  val FocusOpacity: Float = 0.10000f

  /** State layer opacity of 8% when state is 'hover' */
  val HoverOpacity: Float = 0.08000f

  /** State layer opacity of 10% when state is 'pressed' */
  val PressedOpacity: Float = 0.10000f

  /** State layer opacity of 38% when state is 'disabled' */
  private val DisabledOpacity: Float = 0.38000f
}
