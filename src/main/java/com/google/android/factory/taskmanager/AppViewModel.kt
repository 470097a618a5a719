/*
 * Builds the view model behind the task manager screen, which starts the app info view model's
 * periodic refresh when it is created. The factory takes the Application from the creation extras,
 * wraps it in a ServiceabilityManager, and passes that to a DefaultAppResourceDataSource, which
 * backs the AppInfoViewModel. The refresh runs in viewModelScope, so it stops when this view model
 * is cleared.
 */
package com.google.android.factory.taskmanager

import android.app.Application
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.Companion.APPLICATION_KEY
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.viewModelFactory
import com.google.android.factory.diagnostics.datasource.DefaultAppResourceDataSource
import com.google.android.factory.diagnostics.viewmodel.AppInfoViewModel
import kotlinx.coroutines.launch
import vendor.google.libraries.desktop.serviceability.ServiceabilityManager

/**
 * Extended [ViewModel] that incorporates [ServiceabilityManager] to enhance [appInfoViewModel].
 */
class AppViewModel(
  application: Application,
  val appInfoViewModel: AppInfoViewModel,
) : ViewModel() {
  companion object {
    val Factory = viewModelFactory {
      addInitializer(AppViewModel::class) {
        // The cast assumes the creation extras carry the Application, as they do when the view
        // model is obtained from an activity.
        val app = this[APPLICATION_KEY] as Application
        val serviceabilityManager = ServiceabilityManager(app)
        val appInfoDataSource = DefaultAppResourceDataSource(
          context = app, serviceabilityManager = serviceabilityManager)

        return@addInitializer AppViewModel(
          application = app, appInfoViewModel = AppInfoViewModel(appInfoDataSource))
      }
    }
  }

  init {
    val contentResolver = application.contentResolver
    // putString replaces the whole activity_manager_constants value, so any other constants stored
    // there are dropped.
    Settings.Global.putString(contentResolver, "activity_manager_constants", "memory_info_throttle_time=1")

    viewModelScope.launch { runUpdateLoop() }
  }

  internal suspend fun runUpdateLoop() {
    // Returns as soon as the loop is launched; the loop keeps running as a child of
    // viewModelScope.
    viewModelScope.launch { appInfoViewModel.runUpdateLoop() }
  }
}
