package com.google.android.factory.diagnostics.ui

import androidx.compose.ui.focus.FocusRequester

// Body of the effect that moves focus to the process detail page once it is shown.
internal suspend fun requestInitialFocus(focusRequester: FocusRequester) {
  // Throws if focusRequester is not yet attached to a composed focus target.
  focusRequester.requestFocus()
}
