/*
 * Scripts the CPU counters behind DefaultAppResourceDataSource with a queue of samples served by a
 * ServiceabilityManager subclass, sets processes and packages on Robolectric shadows, and checks
 * the derived usage, time and memory. Each fetch that reads counters pops one sample, and the data
 * source measures each sample against the one before, so sample and fetch calls must alternate in
 * the order shown.
 */
package com.google.android.factory.diagnostics.datasource

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import com.google.android.factory.taskmanager.ShadowProcessMemoryActivityManager
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vendor.google.libraries.desktop.serviceability.ServiceabilityManager
import vendor.google.libraries.desktop.serviceability.ServiceabilityManager.CpuUsageInfoWithProcessUsage
import vendor.google.libraries.desktop.serviceability.ServiceabilityManager.ProcessCpuUsageInfo

/** The CPU and memory arithmetic over scripted counter samples. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowProcessMemoryActivityManager::class])
class DefaultAppResourceDataSourceTest {
  private val context: Context = ApplicationProvider.getApplicationContext()
  private val activityManager = context.getSystemService(ActivityManager::class.java)
  private val samples = ArrayDeque<CpuUsageInfoWithProcessUsage>()
  private val serviceability =
    object : ServiceabilityManager(context) {
      // Kotlin's ArrayDeque.removeFirst throws NoSuchElementException when the deque is empty, so
      // a fetch that reads counters without a queued sample fails the test.
      override fun fetchCpuUsageInfoWithProcessUsage(pids: IntArray) = samples.removeFirst()
    }
  private val dataSource = DefaultAppResourceDataSource(context, serviceability, Dispatchers.Unconfined)

  init {
    // Installs packages a and b, labelled A and B; any other package name in a process stays
    // unknown to the PackageManager.
    listOf("a", "b").forEach { name ->
      shadowOf(context.packageManager)
        .installPackage(
          PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply { packageName = name; nonLocalizedLabel = name.uppercase() }
          }
        )
    }
  }

  private fun processes(vararg infos: RunningAppProcessInfo) =
    shadowOf(activityManager).setProcesses(infos.toList())

  /** [total] jiffies, of which user 1/4 and system 1/4; each process as (pid, user, kernel). */
  private fun sample(total: Long, vararg procs: Triple<Int, Long, Long>) =
    samples.addLast(
      CpuUsageInfoWithProcessUsage(total / 4, total / 4, total, procs.map { ProcessCpuUsageInfo(it.first, it.second, it.third) })
    )

  private fun fetch(memory: Boolean = false) = runBlocking { dataSource.getAppResourceInfo(memory) }

  @Test
  fun usageIsMeasuredAgainstZeroThenAsDeltasBetweenSamples() {
    processes(RunningAppProcessInfo("pa", 10, arrayOf("a")))
    // First sample, measured from zero: process 10 used 30 + 20 = 50 of 1000 jiffies, 5%, and 50
    // jiffies show as 500 ms at 10 ms each; the system's 250 user and 250 system jiffies give 50%
    // and 5000 ms.
    sample(1000, Triple(10, 30L, 20L))
    val first = fetch()
    assertEquals(5f, first.processes.getValue(10).cpuUsage, 0.001f)
    assertEquals(Duration.ofMillis(500), first.apps.getValue("a").cpuTime)
    assertEquals("A", first.apps.getValue("a").visibleName)
    assertEquals(50f, first.systemTotal.cpuUsage, 0.001f)
    assertEquals(Duration.ofMillis(5000), first.systemTotal.cpuTime)

    // Now deltas: the process grew 150 - 50 = 100 of 1000 new jiffies, 10%, while its time stays
    // cumulative at 150 jiffies, 1500 ms; user and system grew 250 each, still 50%.
    sample(2000, Triple(10, 100L, 50L))
    val second = fetch()
    assertEquals(10f, second.apps.getValue("a").cpuUsage, 0.001f)
    assertEquals(Duration.ofMillis(1500), second.apps.getValue("a").cpuTime)
    assertEquals(50f, second.systemTotal.cpuUsage, 0.001f)
  }

  @Test
  fun totalThatDidNotGrowGivesNoRowsAndNegativeTimesAreDropped() {
    processes(RunningAppProcessInfo("pa", 10, arrayOf("a")), RunningAppProcessInfo("pb", 11, arrayOf("b")))
    // Process 11 reports negative times and is left out of both maps, while process 10 is still
    // listed.
    sample(1000, Triple(10, 10L, 0L), Triple(11, -1L, -1L))
    val first = fetch()
    assertEquals(setOf(10), first.processes.keys)
    assertEquals(setOf("a"), first.apps.keys)

    // The total stays at 1000, so no time has elapsed between samples: there are no rows at all,
    // and system usage is 0.
    sample(1000, Triple(10, 20L, 0L), Triple(11, 5L, 5L))
    val flat = fetch()
    assertTrue(flat.apps.isEmpty() && flat.processes.isEmpty())
    assertEquals(0f, flat.systemTotal.cpuUsage, 0f)
  }

  @Test
  fun processShareIsSplitOverItsPackagesAndSummedPerApp() {
    processes(
      RunningAppProcessInfo("shared", 10, arrayOf("a", "b")),
      RunningAppProcessInfo("pa", 11, arrayOf("a")),
      RunningAppProcessInfo("ghost", 12, arrayOf("not.installed")),
    )
    // Process 10 used 300 of 1000 jiffies, 30%, shared by a and b, so each package gets 15% and
    // the process row shows that same 15; a adds process 11's 10% to reach 25%.
    sample(1000, Triple(10, 300L, 0L), Triple(11, 100L, 0L), Triple(12, 10L, 0L))
    val data = fetch()
    assertEquals(15f, data.processes.getValue(10).cpuUsage, 0.001f)
    assertEquals(15f, data.apps.getValue("b").cpuUsage, 0.001f)
    assertEquals(25f, data.apps.getValue("a").cpuUsage, 0.001f)
    assertEquals(listOf(10, 11), data.apps.getValue("a").processIds)
    // A package the PackageManager does not know is left out of the apps, not of the processes.
    assertEquals(setOf("a", "b"), data.apps.keys)
    assertEquals("ghost", data.processes.getValue(12).name)
  }

  @Test
  fun noRunningProcessesGivesEmptyDataAndKeepsTheBaseline() {
    processes(RunningAppProcessInfo("pa", 10, arrayOf("a")))
    sample(1000, Triple(10, 100L, 0L))
    fetch()
    // With no processes the fetch reads no sample, since none is queued, and the first sample
    // stays the baseline.
    processes()
    assertTrue(fetch().apps.isEmpty())
    processes(RunningAppProcessInfo("pa", 10, arrayOf("a")))
    // Measured against the kept baseline: 200 - 100 = 100 of 2000 - 1000 = 1000 jiffies, 10%.
    sample(2000, Triple(10, 200L, 0L))
    assertEquals(10f, fetch().apps.getValue("a").cpuUsage, 0.001f)
  }

  @Test
  fun memoryIsReadOnlyWhenAskedAndSplitOverPackages() {
    // The test JVM's own pid; the memory reported for it is asserted to be above zero.
    val pid = ProcessHandle.current().pid().toInt()
    processes(RunningAppProcessInfo("shared", pid, arrayOf("a", "b")))
    shadowOf(activityManager)
      .setMemoryInfo(ActivityManager.MemoryInfo().apply { totalMem = 8L shl 30; availMem = 6L shl 30 })
    sample(1000, Triple(pid, 1L, 1L))
    assertEquals(0, fetch(memory = false).apps.getValue("a").memoryUsageKb)
    sample(2000, Triple(pid, 2L, 2L))
    val data = fetch(memory = true)
    val pss = data.processes.getValue(pid).memoryUsageKb
    assertTrue(pss > 0)
    // b's memory equals the process row's figure, as with the CPU share in the split test.
    assertEquals(pss, data.apps.getValue("b").memoryUsageKb)
    assertEquals(2 shl 20, data.systemTotal.memoryUsageKb)
  }
}
