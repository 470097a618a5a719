package com.google.android.factory.diagnostics.viewmodel

import com.google.android.factory.diagnostics.datasource.AppResource
import com.google.android.factory.diagnostics.datasource.AppResourceDataSource
import com.google.android.factory.diagnostics.datasource.ProcessResource
import com.google.android.factory.diagnostics.viewmodel.utils.runInterval
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** View model screen that shows realtime resource utilization of applications and processes. */
class AppInfoViewModel(
    private val dataSource: AppResourceDataSource,
    private val coroutineScope: CoroutineScope = CoroutineScope(Job())
) {
    private val _uiState: MutableStateFlow<AppInfoUiState> = MutableStateFlow(AppInfoUiState())
    val uiState: StateFlow<AppInfoUiState> = _uiState.asStateFlow()

    /** Get the default sort direction of a particular field. */
    private fun getDefaultSortDirection(field: AppInfoField): AppSortDirection {
        // Numeric fields start descending so the heaviest consumers come first; names start A to
        // Z.
        return when (field) {
            AppInfoField.NAME -> AppSortDirection.ASCENDING
            AppInfoField.CPU_USAGE -> AppSortDirection.DESCENDING
            AppInfoField.CPU_TIME -> AppSortDirection.DESCENDING
            AppInfoField.MEMORY -> AppSortDirection.DESCENDING
        }
    }

    /**  Get the reverse of a sort direction. */
    private fun getReversed(direction: AppSortDirection): AppSortDirection {
        return when (direction) {
            AppSortDirection.ASCENDING -> AppSortDirection.DESCENDING
            AppSortDirection.DESCENDING -> AppSortDirection.ASCENDING
        }
    }

    /**  Get a sorted list of application names according to current sort settings. */
    fun getSortedAppNames(): List<String> {
        val currentState = _uiState.value
        val apps = currentState.apps.values.toList()
        var comparator = when (currentState.appSortField) {
            AppInfoField.NAME -> compareBy<AppResource> {
                it.visibleName
            }
            AppInfoField.CPU_USAGE -> compareBy<AppResource> {
                it.cpuUsage
            }
            AppInfoField.CPU_TIME -> compareBy<AppResource> {
                it.cpuTime
            }
            AppInfoField.MEMORY -> compareBy<AppResource> {
                it.memoryUsageKb
            }
        }
        // Enum constants are singletons, so identity comparison matches equality here. Anything
        // other than ascending reverses the comparator.
        if (currentState.appSortDirection !== AppSortDirection.ASCENDING) {
            comparator = comparator.reversed()
        }
        // Returns package names, not visible names. sortedWith is stable, so ties keep map
        // iteration order.
        return apps.sortedWith(comparator).map {
            it.packageName
        }
    }

    /** Refreshes application and process resource utilization states. */
    suspend fun refresh() {
        // The mode is read once, before the fetch, so the merge below matches what was actually
        // fetched even if the mode changes while the fetch is running.
        val showMemoryUsage = _uiState.value.selectedDisplayMode == DisplayMode.MEMORY
        val refreshResult = dataSource.getAppResourceInfo(showMemoryUsage)
        // update may run this lambda more than once under contention, so it only derives the new
        // state from currentState.
        _uiState.update { currentState ->
            if (showMemoryUsage) {
                currentState.copy(
                    apps = refreshResult.apps,
                    processes = refreshResult.processes,
                    systemTotal = refreshResult.systemTotal
                )
            } else {
                // Memory usage is not fetched in CPU mode, so the existing values are carried over
                // onto the refresh result.
                val newAppResources = mutableMapOf<String, AppResource>()
                // Apps missing from the refresh result are dropped. Only apps already present keep
                // their previous memory value; new ones keep whatever the result carries.
                for ((packageName, appResource) in refreshResult.apps) {
                    currentState.apps[packageName]?.let {
                        newAppResources[packageName] = appResource.copy(
                            memoryUsageKb = it.memoryUsageKb
                        )
                    } ?: run {
                        newAppResources[packageName] = appResource
                    }
                }
                val newProcessResources = mutableMapOf<Int, ProcessResource>()
                for ((pid, processResource) in refreshResult.processes) {
                    currentState.processes[pid]?.let {
                        newProcessResources[pid] = processResource.copy(
                            memoryUsageKb = it.memoryUsageKb
                        )
                    } ?: run {
                        newProcessResources[pid] = processResource
                    }
                }
                // On the first refresh systemTotal is still null, so the result is taken as is.
                val newSystemTotal = currentState.systemTotal?.let {
                    refreshResult.systemTotal.copy(
                        memoryUsageKb = it.memoryUsageKb
                    )
                } ?: run {
                    refreshResult.systemTotal
                }
                currentState.copy(
                    apps = newAppResources,
                    processes = newProcessResources,
                    systemTotal = newSystemTotal
                )
            }
        }
    }

    /** Periodically refreshes application and process resource utilization states. */
    suspend fun runUpdateLoop() {
        // Refreshes on a 3-second interval.
        runInterval(3.toDuration(DurationUnit.SECONDS)) {
            refresh()
        }
    }

    /** Sets the currently displayed mode (e.g. cpu or memory usage). */
    fun setSelectedDisplayMode(mode: DisplayMode) {
        // The mode is stored before refresh() so that refresh reads the new mode and fetches
        // memory when switching to MEMORY.
        coroutineScope.launch {
            _uiState.update { it.copy(selectedDisplayMode = mode) }
            refresh()
        }
    }

    /** Sets the currently selected display package name. */
    fun setSelectedPackageName(packageName: String?) {
        _uiState.update { it.copy(selectedPackageName = packageName) }
    }

    /**
     * Set the column on which the displayed packages are sorted on.
     *
     * If a field is selected, it will be sorted using the default sort direction of that field if
     * it is not already being sorted, and will reverse the current sort direction otherwise.
     */
    fun setSortOrder(field: AppInfoField) {
        // Selecting the current field again flips its direction; another field starts at its
        // default. For example, CPU_USAGE descending, then CPU_USAGE gives ascending, then NAME
        // gives ascending.
        _uiState.update {
            it.copy(
                appSortField = field,
                appSortDirection =
                    if (field == it.appSortField) {
                        getReversed(it.appSortDirection)
                    } else {
                        getDefaultSortDirection(field)
                    }
            )
        }
    }

    /** Force-stops the currently selected app. */
    fun stopApp() {
        // Does nothing when no package is selected.
        _uiState.value.selectedPackageName?.let {
            dataSource.forceStopPackage(it)
        }
    }

    companion object
}
