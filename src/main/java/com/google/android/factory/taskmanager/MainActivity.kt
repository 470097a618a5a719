package com.google.android.factory.taskmanager

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.core.view.WindowCompat
import com.google.android.factory.diagnostics.ui.AppInfoPage
import com.google.android.factory.diagnostics.ui.theme.AppTheme

/** Simple activity entry point to run the [AppInfoPage] */
class MainActivity : ComponentActivity() {
  /** View model backing the app info page */
  private val viewModel: AppViewModel by viewModels { AppViewModel.Factory }

  /** Sets content view to take advantage of Jetpack to build the UI */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    WindowCompat.enableEdgeToEdge(window)

    // Safe call: the action bar is null when the theme provides none.
    actionBar?.hide()

    setContent {
      AppTheme {
        Surface(color = MaterialTheme.colorScheme.surfaceContainer) {
          // The ViewModel outlives configuration changes, so recreating the activity reuses it and
          // does not restart its update loop.
          AppInfoPage(viewModel = viewModel.appInfoViewModel)
        }
      }
    }
  }
}
