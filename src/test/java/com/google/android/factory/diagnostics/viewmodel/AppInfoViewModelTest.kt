/*
 * Drives AppInfoViewModel with a data source whose memory figure is read from a field at each
 * call. The Unconfined scope runs the refresh that each setter starts to its end before the setter
 * returns, so each assertion sees that refresh's state.
 */
package com.google.android.factory.diagnostics.viewmodel

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import com.google.android.factory.diagnostics.datasource.AppResource
import com.google.android.factory.diagnostics.datasource.AppResourceData
import com.google.android.factory.diagnostics.datasource.AppResourceDataSource
import com.google.android.factory.diagnostics.datasource.ProcessResource
import com.google.android.factory.diagnostics.datasource.SystemResource
import com.google.android.factory.diagnostics.viewmodel.utils.runInterval
import java.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppInfoViewModelTest {
  private var memoryKb = 0
  private val stopped = mutableListOf<String>()
  private val dataSource =
    object : AppResourceDataSource {
      // Fixed apps: a, labelled Zed, at 5% and 100 ms, and b, labelled Alpha, at 20% and 50 ms;
      // the system memory total is ten times memoryKb.
      override suspend fun getAppResourceInfo(refresh: Boolean) =
        AppResourceData(
          apps = mapOf("a" to app("a", "Zed", 5f, 100), "b" to app("b", "Alpha", 20f, 50)),
          processes = mapOf(1 to ProcessResource(1, "p", listOf("a"), 5f, memoryKb, Duration.ZERO)),
          systemTotal = SystemResource(25f, Duration.ZERO, memoryKb * 10),
        )

      override fun forceStopPackage(packageName: String) {
        stopped += packageName
      }
    }
  private val viewModel = AppInfoViewModel(dataSource, CoroutineScope(Dispatchers.Unconfined))

  private fun app(name: String, label: String, cpu: Float, timeMs: Long) =
    AppResource(name, label, ColorDrawable(), listOf(1), cpu, Duration.ofMillis(timeMs), memoryKb)

  @Test
  fun cpuModeRefreshKeepsTheLastMemoryValues() {
    memoryKb = 700
    // Each mode switch refreshes; this one, in memory mode, stores 700 KB.
    viewModel.setSelectedDisplayMode(DisplayMode.MEMORY)
    memoryKb = 0
    // The CPU-mode refresh returns 0 KB, but the state keeps the 700 and the 7000 total from the
    // last memory refresh.
    viewModel.setSelectedDisplayMode(DisplayMode.CPU)
    val state = viewModel.uiState.value
    assertEquals(700, state.apps.getValue("a").memoryUsageKb)
    assertEquals(700, state.processes.getValue(1).memoryUsageKb)
    assertEquals(7000, state.systemTotal!!.memoryUsageKb)
    // A refresh in memory mode takes the new figures as they are.
    viewModel.setSelectedDisplayMode(DisplayMode.MEMORY)
    assertEquals(0, viewModel.uiState.value.apps.getValue("a").memoryUsageKb)
  }

  @Test
  fun sortStartsAtTheFieldDefaultAndASecondClickReverses() {
    runBlocking { viewModel.refresh() }
    assertEquals(listOf("b", "a"), viewModel.getSortedAppNames())
    viewModel.setSortOrder(AppInfoField.NAME)
    assertEquals(listOf("a", "b"), viewModel.getSortedAppNames())
    // CPU_USAGE starts descending, so b at 20% comes before a at 5%.
    viewModel.setSortOrder(AppInfoField.CPU_USAGE)
    assertEquals(AppSortDirection.DESCENDING, viewModel.uiState.value.appSortDirection)
    assertEquals(listOf("b", "a"), viewModel.getSortedAppNames())
    // CPU_TIME also starts with the larger value first, a at 100 ms before b at 50 ms; a second
    // click on it reverses that.
    viewModel.setSortOrder(AppInfoField.CPU_TIME)
    assertEquals(listOf("a", "b"), viewModel.getSortedAppNames())
    viewModel.setSortOrder(AppInfoField.CPU_TIME)
    assertEquals(listOf("b", "a"), viewModel.getSortedAppNames())
  }

  @Test
  fun stopAppStopsOnlyTheSelection() {
    // With no package selected, stopApp asks the data source to stop nothing.
    viewModel.stopApp()
    assertEquals(emptyList<String>(), stopped)
    viewModel.setSelectedPackageName("a")
    viewModel.stopApp()
    assertEquals(listOf("a"), stopped)
  }

  @Test
  fun slowCallSkipsMissedTicksInsteadOfPilingUp() {
    val calls = mutableListOf<Long>()
    val start = SystemClock.uptimeMillis()
    val job =
      CoroutineScope(Dispatchers.Main).launch {
        runInterval(1000.milliseconds) {
          calls += SystemClock.uptimeMillis() - start
          // SystemClock.sleep under Robolectric moves the clock on by 2500 ms, so the ticks due at
          // 1000 and 2000 have passed and are skipped; the loop runs next at 3000 and 4000, and
          // idling ends at 4200, before the tick at 5000.
          if (calls.size == 1) SystemClock.sleep(2500)
        }
      }
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(4200))
    job.cancel()
    assertEquals(listOf(0L, 3000L, 4000L), calls)
  }
}
