// Stand-in for the device vendor's serviceability library, which no registry serves: the one call
// the task manager makes, written for this project. It reads the real jiffy counters of Linux,
// the whole CPU's from /proc/stat and each process's from /proc/<pid>/stat.
package vendor.google.libraries.desktop.serviceability

import android.content.Context
import java.io.File

open class ServiceabilityManager(context: Context) {

  /** CPU time of one process in jiffies; negative where the process could not be read. */
  data class ProcessCpuUsageInfo(val pid: Int, val userModeTime: Long, val kernelModeTime: Long)

  /** System-wide jiffy counters since boot, and one entry per asked pid. */
  data class CpuUsageInfoWithProcessUsage(
    val userTotalCpuUsage: Long,
    val systemTotalCpuUsage: Long,
    val totalCpuUsage: Long,
    val processCpuUsageInfo: List<ProcessCpuUsageInfo>,
  )

  open fun fetchCpuUsageInfoWithProcessUsage(pids: IntArray): CpuUsageInfoWithProcessUsage {
    // cpu  user nice system idle iowait irq softirq steal ...
    val cpu = File("/proc/stat").useLines { lines -> lines.first { it.startsWith("cpu ") } }
      .split(' ').filter { it.isNotEmpty() }.drop(1).take(8).map { it.toLong() }
    return CpuUsageInfoWithProcessUsage(
      userTotalCpuUsage = cpu[0] + cpu[1],
      systemTotalCpuUsage = cpu[2] + cpu[5] + cpu[6],
      totalCpuUsage = cpu.sum(),
      processCpuUsageInfo = pids.map { readProcess(it) },
    )
  }

  private fun readProcess(pid: Int): ProcessCpuUsageInfo =
    try {
      // Fields after the parenthesised name start at field 3 (state); utime and stime are 14, 15.
      val stat = File("/proc/$pid/stat").readText()
      val fields = stat.substring(stat.lastIndexOf(')') + 2).split(' ')
      ProcessCpuUsageInfo(pid, userModeTime = fields[11].toLong(), kernelModeTime = fields[12].toLong())
    } catch (e: Exception) {
      ProcessCpuUsageInfo(pid, userModeTime = -1, kernelModeTime = -1)
    }
}
