/*
 * Runs MainActivity under Robolectric on a device set up before launch: the app's own package in
 * this JVM's process, and an Editor package in the parent process, so CPU figures come from real
 * counters. Tests move the page's update loop on by idling the main looper three seconds, then
 * wait in real time for the screen to change. Rows are found as clickable nodes with a label and
 * exactly three texts, which CPU mode shows and memory mode does not.
 */
package com.google.android.factory.taskmanager

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.provider.Settings
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import androidx.activity.compose.setContent
import com.google.android.factory.diagnostics.datasource.AppResource
import com.google.android.factory.diagnostics.datasource.AppResourceData
import com.google.android.factory.diagnostics.datasource.AppResourceDataSource
import com.google.android.factory.diagnostics.datasource.SystemResource
import com.google.android.factory.diagnostics.ui.AppInfoPage
import com.google.android.factory.diagnostics.ui.theme.AppTheme
import com.google.android.factory.diagnostics.viewmodel.AppInfoField
import com.google.android.factory.diagnostics.viewmodel.AppInfoViewModel
import com.google.android.factory.diagnostics.viewmodel.AppSortDirection
import com.google.android.factory.diagnostics.viewmodel.DisplayMode
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The page jobs, driven through MainActivity on the emulated device's processes. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1024dp-h640dp-mdpi", shadows = [ShadowProcessMemoryActivityManager::class])
class AppInfoPageTest {
  private val context: Context = ApplicationProvider.getApplicationContext()
  private val activityManager = context.getSystemService(ActivityManager::class.java)
  private val pid = ProcessHandle.current().pid().toInt()
  /**
   * Editor's process gets the parent pid of this JVM, a second real process.
   */
  private val parentPid = ProcessHandle.current().parent().get().pid().toInt()
  private val own = context.packageName
  private val editor = "com.example.editor"

  /**
   * Order 0 sets up the device before the compose rule at order 1 launches MainActivity, so the
   * first sample already sees Editor and both processes.
   */
  @get:Rule(order = 0)
  val device =
    object : ExternalResource() {
      override fun before() {
        Start.fillDevice(context)
        install(editor, "Editor")
        setProcesses(RunningAppProcessInfo(own, pid, arrayOf(own)), editorProcess())
      }
    }

  @get:Rule(order = 1) val rule = createAndroidComposeRule<MainActivity>()

  /**
   * Looked up on each read through the activity's ViewModelProvider, which returns the
   * AppViewModel the page itself uses.
   */
  private val viewModel
    get() = ViewModelProvider(rule.activity, AppViewModel.Factory)[AppViewModel::class.java].appInfoViewModel

  private fun editorProcess() = RunningAppProcessInfo("editor", parentPid, arrayOf(editor))

  private fun install(packageName: String, label: String) =
    shadowOf(context.packageManager)
      .installPackage(
        PackageInfo().apply {
          this.packageName = packageName
          applicationInfo =
            ApplicationInfo().apply {
              this.packageName = packageName
              nonLocalizedLabel = label
            }
        }
      )

  private fun setProcesses(vararg processes: RunningAppProcessInfo) =
    shadowOf(activityManager).setProcesses(processes.toList())

  /** Lets the update loop take its next 3-second sample, and waits until [matcher] shows. */
  private fun refreshUntil(matcher: SemanticsMatcher) {
    pastAJiffy()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    // The 10-second limit is real time, not looper time.
    rule.waitUntil(10_000) { rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
  }

  /**
   * The counters move every 10 ms of real time. A sample taken sooner after the last one sees no
   * growth, and the data source then lists no process, so samples are kept apart in real time.
   */
  private fun pastAJiffy() = Thread.sleep(50)

  /**
   * Texts of one merged node, in order; for a CPU-mode row these are the label, the CPU percent
   * and the CPU time.
   */
  private fun texts(node: SemanticsNodeInteraction): List<String> =
    node.fetchSemanticsNode().config.getOrNull(SemanticsProperties.Text)!!.map { it.text }

  /**
   * Requiring exactly three texts sets a CPU-mode row apart from the title and header nodes that
   * carry the same label.
   */
  private fun row(label: String) = rule.onNode(hasText(label) and hasClickAction() and textCount(3))

  private fun textCount(n: Int) =
    SemanticsMatcher("$n texts") { it.config.getOrNull(SemanticsProperties.Text)?.size == n }

  /**
   * True when any text of the node matches the regex in full, since String.matches needs a whole
   * match.
   */
  private fun textMatching(regex: String) =
    SemanticsMatcher(regex) { node ->
      node.config.getOrNull(SemanticsProperties.Text)?.any { it.text.matches(Regex(regex)) } == true
    }

  @Test
  fun launchShowsTitleToggleAndHeaderWithTotals() {
    // Waits for the first sample: a figure such as 12% appears once data has arrived.
    rule.waitUntil(10_000) { rule.onAllNodes(textMatching("\\d+%")).fetchSemanticsNodes().isNotEmpty() }
    rule.onNode(hasText("Task Manager") and hasClickAction().not()).assertIsDisplayed()
    rule.onNode(hasText("Memory") and hasClickAction()).assertIsDisplayed()
    rule.onNode(hasText("CPU time") and textMatching("[\\d:]+\\.\\d\\d")).assertIsDisplayed()
    rule.onNode(hasText("CPU") and textMatching("\\d+%")).assertIsDisplayed()
    // Launch leaves this global setting written with the value asserted here.
    assertEquals(
      "memory_info_throttle_time=1",
      Settings.Global.getString(context.contentResolver, "activity_manager_constants"),
    )
  }

  @Test
  fun listsRunningAppsWithCpuFromRealCounters() {
    refreshUntil(hasText("Editor") and textCount(3))
    val ownRow = texts(row("Task Manager"))
    // ownRow[1] also serves as the failure message, so a bad figure shows up in the report.
    assertTrue(ownRow[1], ownRow[1].matches(Regex("\\d+%")))
    // This JVM has run for more than a jiffy, so its CPU time is not zero.
    assertNotEquals("0.00", ownRow[2])
    assertTrue(texts(row("Editor"))[2].matches(Regex("[\\d:]+\\.\\d\\d")))
  }

  @Test
  fun memoryModeShowsMemoryAndCpuModeKeepsIt() {
    refreshUntil(hasText("Editor") and textCount(3))
    // Keeps the switch's own sample a jiffy away from the last one; otherwise it would see no
    // growth and list nothing.
    pastAJiffy()
    rule.onNode(hasText("Memory") and hasClickAction()).performClick()
    rule.waitUntil(10_000) {
      // In memory mode a row carries two texts, the label and a size in MB or GB.
      rule.onAllNodes(hasText("Task Manager") and textCount(2) and textMatching(".* MB|.* GB"))
        .fetchSemanticsNodes().isNotEmpty()
    }
    rule.onNode(hasText("Memory") and textMatching(".* GB|.* TB|.* MB")).assertIsDisplayed()
    // The CPU time column is gone in memory mode.
    assertEquals(0, rule.onAllNodes(hasText("CPU time")).fetchSemanticsNodes().size)
    val memory = viewModel.uiState.value.apps.getValue(own).memoryUsageKb
    assertTrue(memory > 0)

    val memoryTotal = viewModel.uiState.value.systemTotal
    pastAJiffy()
    rule.onNode(hasText("CPU") and hasClickAction()).performClick()
    // The switch's own refresh lands before the loop takes the next sample.
    rule.waitUntil(10_000) {
      // A new systemTotal instance shows that the switch's refresh has landed in CPU mode.
      viewModel.uiState.value.selectedDisplayMode == DisplayMode.CPU &&
        viewModel.uiState.value.systemTotal !== memoryTotal
    }
    refreshUntil(hasText("CPU time"))
    // The CPU refreshes keep the app's memory from the memory-mode sample, and the system total's
    // memory stays above zero.
    assertEquals(memory, viewModel.uiState.value.apps.getValue(own).memoryUsageKb)
    assertTrue(viewModel.uiState.value.systemTotal!!.memoryUsageKb > 0)
  }

  @Test
  fun headerClicksSortAndReverseWithSpokenArrow() {
    refreshUntil(hasText("Editor") and textCount(3))
    fun top(label: String) = row(label).fetchSemanticsNode().boundsInRoot.top
    // The list starts sorted by name ascending, with Editor above Task Manager.
    assertTrue(top("Editor") < top("Task Manager"))

    // The arrow's description names the direction; clicking it reverses the order, and the
    // descending arrow now sits on the Task Manager header.
    rule.onNode(hasContentDescription("Sorted ascending")).assertIsDisplayed().performClick()
    rule.onNode(hasContentDescription("Sorted descending") and hasText("Task Manager")).assertIsDisplayed()
    rule.waitForIdle()
    assertTrue(top("Editor") > top("Task Manager"))

    // The CPU time header takes over the sort field and shows the descending arrow.
    rule.onNode(hasText("CPU time") and hasClickAction()).performClick()
    rule.onNode(hasContentDescription("Sorted descending") and hasText("CPU time")).assertIsDisplayed()
    assertEquals(AppInfoField.CPU_TIME, viewModel.uiState.value.appSortField)
    assertEquals(AppSortDirection.DESCENDING, viewModel.uiState.value.appSortDirection)
  }

  @Test
  fun rowOpensProcessDetailAndBackReturns() {
    refreshUntil(hasText("Editor") and textCount(3))
    row("Editor").performClick()
    // The detail title names the process with its pid in brackets.
    rule.onNodeWithText("editor ($parentPid)").assertIsDisplayed()
    rule.onNode(hasText("Process") and hasClickAction()).assertIsDisplayed()
    // Found by content description, which is the go-back icon's spoken label.
    rule.onNodeWithContentDescription("Go back").performClick()
    rule.waitForIdle()
    row("Task Manager").assertIsDisplayed()
  }

  @Test
  fun goneAppShowsNotAvailableWithBackButton() {
    refreshUntil(hasText("Editor") and textCount(3))
    row("Editor").performClick()
    // Drops editor's process, so the next refresh no longer has the selected package.
    setProcesses(RunningAppProcessInfo(own, pid, arrayOf(own)))
    refreshUntil(hasText("$editor is not available"))
    // The not-available screen's go-back button is found by its visible text.
    rule.onNodeWithText("Go back").performClick()
    rule.waitForIdle()
    row("Task Manager").assertIsDisplayed()
  }

  @Test
  fun forceStopStopsTheSelectedPackage() {
    refreshUntil(hasText("Editor") and textCount(3))
    row("Editor").performClick()
    rule.onNodeWithText("Force stop").performClick()
    // Only the selected package is stopped; the app's own package is not.
    assertTrue(shadowOf(activityManager).isPackageForceStopped(editor))
    assertTrue(!shadowOf(activityManager).isPackageForceStopped(own))
  }

  @Test
  fun valuesChangeBetweenSamples() {
    refreshUntil(hasText("Editor") and textCount(3))
    val before = texts(row("Task Manager"))[2]
    // Busy-spins this thread for 300 ms of real time, so this JVM's CPU time grows by far more
    // than the 0.01 s step the row shows, and then the loop takes its next sample.
    val end = System.nanoTime() + 300_000_000
    var spin = 0L
    while (System.nanoTime() < end) spin++
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    rule.waitUntil(10_000) { texts(row("Task Manager"))[2] != before }
  }

  @Test
  fun longListScrollsAndThumbDragScrolls() {
    val packages = (1..30).map { "com.example.app$it" }
    // Thirty labelled packages, App 01 to App 30, all in the app's own process, make the list
    // taller than the 640 dp screen.
    packages.forEachIndexed { i, name -> install(name, "App %02d".format(i + 1)) }
    setProcesses(RunningAppProcessInfo(own, pid, (listOf(own) + packages).toTypedArray()))
    refreshUntil(hasText("App 01") and textCount(3))

    val list = rule.onNode(hasScrollAction())
    fun scroll() = list.fetchSemanticsNode().config[SemanticsProperties.VerticalScrollAxisRange]
    assertTrue(scroll().maxValue() > 0f)
    list.performTouchInput {
      // Presses 2 px from the list's right edge, where the scrollbar thumb sits, and drags down
      // 100 px in ten steps.
      down(Offset(width - 2f, 5f))
      repeat(10) { moveBy(Offset(0f, 10f)) }
      up()
    }
    rule.waitForIdle()
    assertTrue(scroll().value() > 0f)

    // Scrolls by semantics to the last row, which must then be on screen.
    list.performScrollToNode(hasText("App 30"))
    row("App 30").assertIsDisplayed()
  }

  @Test
  fun figuresAreFormattedForTheScreen() {
    val icon = context.packageManager.defaultActivityIcon
    // Each label equals its package name and no processes are given, since only formatting is
    // checked.
    fun app(name: String, cpu: Float, timeMs: Long, memoryKb: Int) =
      name to AppResource(name, name, icon, emptyList(), cpu, Duration.ofMillis(timeMs), memoryKb)
    val data =
      AppResourceData(
        apps = mapOf(app("Long", 42.9f, 3_723_456, 1_572_864), app("Short", 0f, 5_070, 512), app("Odd", 0f, -5, 2_000_000_000)),
        processes = emptyMap(),
        systemTotal = SystemResource(7f, Duration.ofMillis(125_000), 3 shl 20),
      )
    val viewModel =
      AppInfoViewModel(
        object : AppResourceDataSource {
          override suspend fun getAppResourceInfo(refresh: Boolean) = data

          override fun forceStopPackage(packageName: String) = Unit
        }
      )
    // Replaces the activity's page with one bound to this fixed data.
    rule.runOnUiThread { rule.activity.setContent { AppTheme { AppInfoPage(viewModel) } } }
    kotlinx.coroutines.runBlocking { viewModel.refresh() }
    // 42.9% shows as 42%, and 3,723,456 ms, which is 1 h 2 min 3.456 s, shows as 1:02:03.45; both
    // figures are cut, not rounded.
    rule.onNode(hasText("Long") and hasText("42%") and hasText("1:02:03.45")).assertIsDisplayed()
    // 5,070 ms is under a minute, so only seconds show: 5.07.
    rule.onNode(hasText("Short") and hasText("5.07")).assertIsDisplayed()
    // A negative time shows as 0.00.
    rule.onNode(hasText("Odd") and hasText("0.00")).assertIsDisplayed()
    // 125,000 ms is 2 min 5 s, shown as 2:05.00.
    rule.onNode(hasText("CPU time") and hasText("2:05.00")).assertIsDisplayed()

    viewModel.setSelectedDisplayMode(DisplayMode.MEMORY)
    // 1,572,864 KB is 1.5 × 1,048,576 KB, so 1.50 GB: units step by 1024.
    rule.waitUntil(10_000) { rule.onAllNodes(hasText("1.50 GB")).fetchSemanticsNodes().isNotEmpty() }
    // Below 1024 KB the unit stays KB.
    rule.onNode(hasText("Short") and hasText("512.00 KB")).assertIsDisplayed()
    // 2,000,000,000 KB divided by 1024³ is 1.8626…, shown as 1.86 TB.
    rule.onNode(hasText("Odd") and hasText("1.86 TB")).assertIsDisplayed()
    // 3 shl 20 KB is 3 × 1,048,576 KB, shown as 3.00 GB.
    rule.onNode(hasText("Memory") and hasText("3.00 GB")).assertIsDisplayed()
  }
}
