/*
 * Holds the RowScope content of the process detail screen's go-back and force-stop buttons as
 * ready-made lambdas, each reading its label from string resources when it composes.
 */
package com.google.android.factory.diagnostics.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.google.android.factory.taskmanager.R

/**
 * Each lambda is held once here, so every recomposition reuses the same instance.
 */
internal object ProcessDetailButtonContents {
  /**
   * The text and icon lambdas for going back read the same string, so the visible label and the
   * spoken description always agree.
   */
  val goBackText: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.go_back_button))
  }

  /**
   * The go-back string doubles as the icon's content description for screen readers.
   */
  val goBackIcon: @Composable (RowScope.() -> Unit) = {
    Icon(
      Icons.AutoMirrored.Filled.ArrowBack,
      stringResource(R.string.go_back_button),
    )
  }

  val forceStopText: @Composable (RowScope.() -> Unit) = {
    Text(stringResource(R.string.force_stop_button))
  }
}
