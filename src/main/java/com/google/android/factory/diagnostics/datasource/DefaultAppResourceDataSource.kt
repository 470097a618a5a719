/*
 * Gathers CPU and memory usage per process, per package and for the whole system, on the IO
 * dispatcher. getAppResourceInfo lists running processes, asks the serviceability manager for a
 * cumulative CPU snapshot for their pids, and turns it into percentages by diffing against the
 * snapshot kept from the previous call in lastCpuBaseline. Process results are regrouped by
 * package and labelled through PackageManager, while system totals come from the same snapshot.
 * The baseline is replaced only after summarizeSystemResources has read it, and the first call
 * measures from zero.
 */
package com.google.android.factory.diagnostics.datasource

import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import com.google.android.factory.diagnostics.utils.getJiffies
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import vendor.google.libraries.desktop.serviceability.ServiceabilityManager
import vendor.google.libraries.desktop.serviceability.ServiceabilityManager.CpuUsageInfoWithProcessUsage

/**
 * An implementation of [AppResourceDataSource] that gathers the required information from
 * [ActivityManager] and [PackageManager].
 */
class DefaultAppResourceDataSource
internal constructor(
  private val context: Context,
  private val serviceabilityManager: ServiceabilityManager,
  private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AppResourceDataSource {
  private val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
  private val packageManager = context.getPackageManager()

  // Snapshot from the last call that got one; null before that, so the first percentages cover
  // everything since the counters started.
  private var lastCpuBaseline: ServiceabilityManager.CpuUsageInfoWithProcessUsage? = null

  override suspend fun getAppResourceInfo(includeMemoryInfo: Boolean): AppResourceData =
    withContext(ioDispatcher) {
      val runningProcesses = activityManager.getRunningAppProcesses()
      // With no processes there are no pids to query, so empty data is returned and the baseline
      // stays as it was.
      if (runningProcesses.isNullOrEmpty()) {
        return@withContext EMPTY_DATA
      }

      val currentRawSnapshot = fetchRawCpuSnapshot(runningProcesses)
      // Null means the serviceability call threw; the baseline is kept so the next call still
      // diffs against the last good snapshot.
      if (currentRawSnapshot == null) {
        return@withContext EMPTY_DATA
      }
      val previousRawSnapshot = lastCpuBaseline
      val pidToCpuInfo = calculatePidToCpuInfoMap(currentRawSnapshot, previousRawSnapshot)

      val processSummaries =
        createProcessResourceMap(
          processes = runningProcesses,
          cpuInfos = pidToCpuInfo,
          includeMemoryInfo = includeMemoryInfo,
        )
      val packageSummaries =
        createAppResourceMap(
          processResources = processSummaries.values.toList(),
          includeMemoryInfo = includeMemoryInfo,
        )
      val systemResources =
        summarizeSystemResources(
          rawMetrics = currentRawSnapshot,
          includeMemoryInfo = includeMemoryInfo,
        )

      // Must stay after summarizeSystemResources, which reads lastCpuBaseline as the previous
      // snapshot; storing it earlier would make the system delta zero and report 0%.
      lastCpuBaseline = currentRawSnapshot
      return@withContext AppResourceData(
        apps = packageSummaries,
        processes = processSummaries,
        systemTotal = systemResources,
      )
    }

  override fun forceStopPackage(packageName: String) {
    activityManager.forceStopPackage(packageName)
  }

  // A process listing several packages is added to each of them, carrying the share already
  // divided per package; packages PackageManager cannot resolve are dropped.
  private fun createAppResourceMap(
    processResources: List<ProcessResource>,
    includeMemoryInfo: Boolean,
  ): Map<String, AppResource> {
    val packageMappings =
      processResources.flatMap { process ->
        process.packageList.map { packageName -> AppPackageMapping(packageName, process) }
      }
    val groupedByPackage = packageMappings.groupBy(AppPackageMapping::packageName)
    return groupedByPackage
      .mapNotNull { (packageName, mappings) ->
        summarizeAppResources(
          packageName = packageName,
          processes = mappings.map { it.process },
          includeMemoryInfo = includeMemoryInfo,
        )
      }
      .associateBy { it.packageName }
  }

  private fun createProcessResourceMap(
    processes: List<ActivityManager.RunningAppProcessInfo>,
    cpuInfos: Map<Int, CpuInfo>,
    includeMemoryInfo: Boolean,
  ): Map<Int, ProcessResource> {
    // One call fetches memory for every pid, so the result index lines up with the processes list
    // and is read by index below.
    val memoryInfos =
      if (includeMemoryInfo) {
        activityManager.getProcessMemoryInfo(processes.map { it.pid }.toIntArray())
      } else {
        null
      }
    val processResources =
      processes
        .mapIndexedNotNull { index, app ->
          val cpuInfo = cpuInfos[app.pid]
          // Pids missing from the CPU map are dropped, which also happens for every pid when the
          // total CPU delta was not positive.
          if (cpuInfo == null) {
            if (app.processName !in KNOWN_UNREADABLE_PROCESSES) {
              Log.i(TAG, "Failed to read CPU Usage from: ${app.processName}")
            }
            return@mapIndexedNotNull null
          }

          // CPU and memory are split evenly across the process's packages, e.g. 30% and 9000 KB
          // PSS over three packages give 10% and 3000 KB each.
          val packageCount = app.pkgList.size
          val avgCpuUsage = cpuInfo.usagePercent / packageCount
          val avgCpuTime = cpuInfo.cpuTime.dividedBy(packageCount.toLong())
          // Becomes 0 when memory was not requested or no entry exists at this index.
          val avgMemoryUsage = memoryInfos?.getOrNull(index)?.totalPss?.div(packageCount) ?: 0

          ProcessResource(
            pid = app.pid,
            name = app.processName,
            packageList = app.pkgList.toList(),
            cpuUsage = avgCpuUsage,
            memoryUsageKb = avgMemoryUsage,
            cpuTime = avgCpuTime,
          )
        }
        .associateBy(ProcessResource::pid)

    return processResources
  }

  private fun fetchRawCpuSnapshot(processes: List<ActivityManager.RunningAppProcessInfo>) =
    try {
      // Any RuntimeException is logged and turned into null so the caller returns empty data.
      serviceabilityManager.fetchCpuUsageInfoWithProcessUsage(processes.map { it.pid }.toIntArray())
    } catch (e: RuntimeException) {
      Log.e(TAG, "Failed to get CPU usage info", e)
      null
    }

  private fun summarizeAppResources(
    packageName: String,
    processes: List<ProcessResource>,
    includeMemoryInfo: Boolean,
  ): AppResource? {
    return try {
      val appInfo = packageManager.getApplicationInfo(packageName, 0)
      val appName = packageManager.getApplicationLabel(appInfo).toString()
      val icon = packageManager.getApplicationIcon(appInfo)
      // Sums the per-package shares of every process in this package, so the package total equals
      // the sum of its processes' shares.
      val combinedCpuUsage = processes.sumOf { it.cpuUsage.toDouble() }
      val combinedMemoryUsage =
        if (includeMemoryInfo) processes.sumOf { it.memoryUsageKb } else 0
      AppResource(
        packageName = packageName,
        visibleName = appName,
        icon = icon,
        processIds = processes.map { it.pid },
        cpuUsage = combinedCpuUsage.toFloat(),
        cpuTime =
          processes.map { it.cpuTime }.fold(java.time.Duration.ZERO) { acc, duration ->
            acc.plus(duration)
          },
        memoryUsageKb = combinedMemoryUsage,
      )
    } catch (_: PackageManager.NameNotFoundException) {
      null
    }
  }

  private fun summarizeSystemResources(
    rawMetrics: CpuUsageInfoWithProcessUsage,
    includeMemoryInfo: Boolean,
  ): SystemResource {
    // User plus system jiffies form the busy count, compared against the total count below.
    val currentUserAndSystemUsage = rawMetrics.userTotalCpuUsage + rawMetrics.systemTotalCpuUsage
    val lastUserAndSystemUtilization =
      if (lastCpuBaseline != null) {
        lastCpuBaseline!!.userTotalCpuUsage + lastCpuBaseline!!.systemTotalCpuUsage
      } else {
        0L
      }

    val currentTotalUsage = rawMetrics.totalCpuUsage
    val lastTotalUsage = lastCpuBaseline?.totalCpuUsage ?: 0L
    val totalUsage = currentTotalUsage - lastTotalUsage
    // Example: previous busy 1000 of total 4000, current busy 1300 of total 5000 gives 300 / 1000
    // × 100 = 30%; a non-positive total delta yields 0.
    val systemCpuUsage =
      if (totalUsage <= 0) {
        0f
      } else {
        ((currentUserAndSystemUsage - lastUserAndSystemUtilization).toFloat() /
          totalUsage.toFloat()) * 100f
      }
    val systemMemoryUsage =
      if (includeMemoryInfo) {
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // totalMem and availMem are in bytes, so dividing by 1024 gives the used kilobytes.
        val memoryUsage = (memoryInfo.totalMem - memoryInfo.availMem) / 1024
        memoryUsage.toInt()
      } else {
        0
      }
    // cpuTime is the cumulative busy count converted by getJiffies, not the delta used for the
    // percentage.
    return SystemResource(
      cpuUsage = systemCpuUsage,
      cpuTime = currentUserAndSystemUsage.getJiffies(),
      memoryUsageKb = systemMemoryUsage,
    )
  }

  // Pairs a package name with one process so the processes can be grouped by package.
  private data class AppPackageMapping(val packageName: String, val process: ProcessResource)

  // usagePercent is the process's share of all CPU jiffies in the interval; cpuTime is its
  // cumulative busy time.
  private data class CpuInfo(val usagePercent: Float, val cpuTime: java.time.Duration)

  companion object {
    // Processes whose CPU usage is expected to be unreadable; no log is written for them.
    private val KNOWN_UNREADABLE_PROCESSES =
      setOf(
        "com.android.DeviceAsWebcam",
        "com.google.android.permissioncontroller",
        "com.google.android.providers.media.module",
      )

    private const val TAG = "AppResourceDataSource"

    /**
     * Returned when there are no running processes or the CPU snapshot could not be fetched.
     */
    private val EMPTY_DATA =
      AppResourceData(
        apps = emptyMap(),
        processes = emptyMap(),
        systemTotal = SystemResource(0f, java.time.Duration.ZERO, 0),
      )

    /**
     * Maps each readable pid to its share of total CPU over the interval between the two
     * snapshots.
     */
    private fun calculatePidToCpuInfoMap(
      current: ServiceabilityManager.CpuUsageInfoWithProcessUsage,
      previous: ServiceabilityManager.CpuUsageInfoWithProcessUsage?,
    ): Map<Int, CpuInfo> {
      val totalCpuJiffiesDelta =
        if (previous == null) {
          // Without a baseline, the cumulative total is measured from a baseline of 0.
          current.totalCpuUsage
        } else {
          current.totalCpuUsage - previous.totalCpuUsage
        }

      // A zero or negative total delta would make every percentage meaningless, so no process gets
      // CPU info.
      if (totalCpuJiffiesDelta <= 0) {
        return emptyMap()
      }

      val previousProcessCpuUsageInfoMap =
        if (previous?.processCpuUsageInfo != null) {
          previous.processCpuUsageInfo.associateBy { it.pid }
        } else {
          emptyMap()
        }

      return current.processCpuUsageInfo
        .mapNotNull mapProcessCpuUsageInfo@{ currentProcessCpuUsageInfo ->
          if (
            currentProcessCpuUsageInfo.kernelModeTime < 0 ||
              currentProcessCpuUsageInfo.userModeTime < 0
          ) {
            return@mapProcessCpuUsageInfo null
          }

          // A pid absent from the previous snapshot is measured from zero, so its whole cumulative
          // time counts in this interval.
          val previousProcessCpuJiffies =
            previousProcessCpuUsageInfoMap[currentProcessCpuUsageInfo.pid].let { prev ->
              if (prev == null) {
                0L
              } else {
                prev.kernelModeTime + prev.userModeTime
              }
            }
          val currentProcessCpuJiffies =
            currentProcessCpuUsageInfo.kernelModeTime + currentProcessCpuUsageInfo.userModeTime

          val processCpuUsageDelta = currentProcessCpuJiffies - previousProcessCpuJiffies

          // Example: previous 200 jiffies, current 260, total delta 600 gives 60 / 600 × 100 =
          // 10%.
          return@mapProcessCpuUsageInfo currentProcessCpuUsageInfo.pid to
            CpuInfo(
              usagePercent =
                (processCpuUsageDelta.toFloat() / totalCpuJiffiesDelta.toFloat()) * 100f,
              cpuTime = currentProcessCpuJiffies.getJiffies(),
            )
        }
        .toMap()
    }
  }
}
