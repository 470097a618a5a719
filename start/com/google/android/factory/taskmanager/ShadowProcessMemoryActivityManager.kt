/*
 * Registered through a @Config shadows list, it makes getProcessMemoryInfo report live figures of
 * this machine for the given pids.
 */
package com.google.android.factory.taskmanager

import android.app.ActivityManager
import android.os.Debug
import java.io.File
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager

/**
 * Robolectric's ActivityManager with getProcessMemoryInfo, which it leaves unshadowed: each pid's
 * PSS as Linux reports it in /proc/<pid>/smaps_rollup (0 where it cannot be read).
 */
@Implements(ActivityManager::class)
class ShadowProcessMemoryActivityManager : ShadowActivityManager() {

  @Implementation
  fun getProcessMemoryInfo(pids: IntArray): Array<Debug.MemoryInfo> =
    Array(pids.size) { index -> Debug.MemoryInfo().apply { otherPss = readPssKb(pids[index]) } }

  private fun readPssKb(pid: Int): Int =
    try {
      File("/proc/$pid/smaps_rollup").useLines { lines ->
        lines.first { it.startsWith("Pss:") }.split(Regex("\\s+"))[1].toInt()
      }
    } catch (e: Exception) {
      0
    }
}
