/*
 * fillDevice seeds Robolectric's ActivityManager shadow before the activity is built. The test
 * then drives the page only through the paused main looper and the Compose semantics tree, whose
 * root it finds under the window's decor view. It prints after each refresh, so the rows show the
 * newest sample.
 */
package com.google.android.factory.taskmanager

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.platform.ViewRootForTest
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Starts the task manager the way Android would, with Robolectric as the Android host: a desktop
 * screen, this JVM's own process running as the app's, the device memory of this machine. It lets
 * the page refresh a few times and prints what it shows, one line per row, then switches the page
 * to Memory and prints it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1024dp-h640dp-mdpi", shadows = [ShadowProcessMemoryActivityManager::class])
class Start {

  @Test
  fun start() {
    // Filled before the activity is built, so its first fetch already sees this process and these
    // memory figures.
    fillDevice(ApplicationProvider.getApplicationContext())
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    repeat(3) { refresh() }
    // The !! fails the test when the window holds no Compose root.
    val view = activity.window.decorView.findViewWithClass(ViewRootForTest::class.java)!!
    printRows(view.semanticsOwner.rootSemanticsNode)

    println()
    // A click on the Memory toggle, then the next refresh fetches the memory figures.
    click(view.semanticsOwner.rootSemanticsNode, "Memory")
    refresh()
    printRows(view.semanticsOwner.rootSemanticsNode)
  }

  /**
   * Runs the host's clock to the next 3-second sample and lets its result reach the page. The
   * counters move with real time, so the sample is first kept apart from the last one, such as the
   * one a click on the toggle takes.
   */
  private fun refresh() {
    Thread.sleep(300)
    // idleFor moves the main looper's clock on by 3 seconds and runs every task due by then.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    Thread.sleep(300)
    shadowOf(Looper.getMainLooper()).idle()
  }

  private fun click(node: SemanticsNode, text: String): Boolean {
    val texts = node.config.getOrNull(SemanticsProperties.Text)?.map { it.text }
    val onClick = node.config.getOrNull(SemanticsActions.OnClick)?.action
    // Only a node whose texts are exactly the one given, and that can be clicked, fires; its
    // handler's result is returned.
    if (texts == listOf(text) && onClick != null) return onClick()
    // any stops at the first subtree that clicked; false means no node matched.
    return node.children.any { click(it, text) }
  }

  /** A clickable row merges its texts into one node: one line per node that shows text. */
  private fun printRows(node: SemanticsNode) {
    // Texts app and 5% on one node print as app  5%.
    node.config.getOrNull(SemanticsProperties.Text)?.let { texts ->
      println(texts.joinToString("  ") { it.text })
    }
    node.children.forEach { printRows(it) }
  }

  companion object {
    /** Fills the emulated device as Android would: the running app process and memory figures. */
    fun fillDevice(context: Context) {
      val activityManager = context.getSystemService(ActivityManager::class.java)
      val process =
        ActivityManager.RunningAppProcessInfo(
          context.packageName,
          ProcessHandle.current().pid().toInt(),
          arrayOf(context.packageName),
        )
      shadowOf(activityManager).setProcesses(listOf(process))
      val meminfo =
        File("/proc/meminfo").readLines().associate {
          // A line like MemTotal: 16000000 kB gives 16000000 × 1024 = 16384000000 bytes; a line
          // whose first word after the colon is not a number throws.
          it.substringBefore(':') to it.substringAfter(':').trim().substringBefore(' ').toLong() * 1024
        }
      shadowOf(activityManager)
        .setMemoryInfo(
          ActivityManager.MemoryInfo().apply {
            totalMem = meminfo.getValue("MemTotal")
            availMem = meminfo.getValue("MemAvailable")
          }
        )
    }
  }
}

/**
 * Self first, then children depth first; the first match wins.
 */
private fun <T> android.view.View.findViewWithClass(type: Class<T>): T? {
  if (type.isInstance(this)) return type.cast(this)
  if (this is android.view.ViewGroup) {
    for (i in 0 until childCount) getChildAt(i).findViewWithClass(type)?.let { return it }
  }
  return null
}
