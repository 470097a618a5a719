/*
 * Shows per-app resource usage as two navigation screens: a list of apps and a per-app breakdown
 * by process, both reading the same AppInfoViewModel uiState flow. AppInfoPage hosts a NavHost.
 * Tapping a list row navigates to "process_detail/<package>", and that destination passes the
 * package name to the view model before drawing ProcessDetailPage. Both screens build the same
 * table: ResourceTableHeaderRow shows totals under sortable column labels, ResourceTableRow draws
 * one line per app or process, and displayModeToConfig picks which metric columns appear. Sort
 * field, sort direction and display mode live in the view model; these composables read them and
 * call its setters.
 */
package com.google.android.factory.diagnostics.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.android.factory.diagnostics.ui.common.Button
import com.google.android.factory.diagnostics.ui.common.Page
import com.google.android.factory.diagnostics.ui.common.Surface
import com.google.android.factory.diagnostics.ui.common.SurfaceGroup
import com.google.android.factory.diagnostics.ui.common.SurfaceGroupRow
import com.google.android.factory.diagnostics.ui.common.SurfaceScrollableInternalColumn
import com.google.android.factory.diagnostics.viewmodel.AppInfoField
import com.google.android.factory.diagnostics.viewmodel.AppInfoViewModel
import com.google.android.factory.diagnostics.viewmodel.AppSortDirection
import com.google.android.factory.diagnostics.viewmodel.DisplayMode
import com.google.android.factory.taskmanager.R
import java.time.Duration
import java.util.Locale

/**
 * Picks which metric columns each display mode shows: CPU mode shows usage and time, MEMORY mode
 * shows memory only. Every lookup uses getValue, which throws NoSuchElementException for a mode
 * with no entry. The size of each set also sets the weight of the name column.
 */
private val displayModeToConfig: Map<DisplayMode, DisplayConfig> =
    mapOf(
        DisplayMode.CPU to DisplayConfig(setOf(AppInfoField.CPU_USAGE, AppInfoField.CPU_TIME)),
        DisplayMode.MEMORY to DisplayConfig(setOf(AppInfoField.MEMORY)),
    )

@Composable
fun AppInfoListScreen(viewModel: AppInfoViewModel, navController: NavController) {
    // Collects uiState only while the lifecycle is at least STARTED, and recomposes the screen on
    // each new state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val apps = uiState.apps

    Page {
        Column(
            modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 5.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                stringResource(R.string.app_info_title),
                modifier = Modifier.semantics { heading() },
                style = MaterialTheme.typography.titleLarge,
            )
            // The toggle only reports the chosen mode to the view model; the highlighted button
            // and the visible columns change once the new mode comes back through uiState.
            DisplayModeToggleButtons(
                selectedDisplayMode = uiState.selectedDisplayMode,
                onModeSelected = { viewModel.setSelectedDisplayMode(it) },
            )
            Spacer(modifier = Modifier.height(2.dp))
            SurfaceGroup {
                // The header shows system-wide totals. When systemTotal is null it falls back to
                // zero CPU usage, zero memory and zero CPU time instead of hiding the header.
                ResourceTableHeaderRow(
                    viewModel = viewModel,
                    sortDirection = uiState.appSortDirection,
                    sortField = uiState.appSortField,
                    label = stringResource(R.string.app_info_title),
                    config = displayModeToConfig.getValue(uiState.selectedDisplayMode),
                    data =
                        uiState.systemTotal?.let { total ->
                            DisplayData(total.cpuUsage, total.memoryUsageKb, total.cpuTime)
                        } ?: DisplayData(0.0f, 0, Duration.ZERO),
                )

                // With fill = false, the list takes at most its weighted share of the remaining
                // height but can be shorter when there are few rows.
                SurfaceScrollableInternalColumn(modifier = Modifier.weight(1f, fill = false)) {
                    // Rows follow the order from getSortedAppNames. A name with no entry in apps
                    // is skipped instead of failing, so the list only shows names present in both.
                    viewModel.getSortedAppNames().forEach { appName ->
                        val appData = apps[appName] ?: return@forEach

                        ResourceTableRow(
                            modifier =
                                Modifier.clickable {
                                    // Builds a route that matches the
                                    // "process_detail/{packageName}" pattern declared in
                                    // AppInfoPage, with the package name as the path argument.
                                    navController.navigate("process_detail/${appData.packageName}")
                                },
                            drawable = appData.icon,
                            label = appData.visibleName,
                            config = displayModeToConfig.getValue(uiState.selectedDisplayMode),
                            data =
                                DisplayData(
                                    appData.cpuUsage,
                                    appData.memoryUsageKb,
                                    appData.cpuTime,
                                ),
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun AppInfoPage(viewModel: AppInfoViewModel) {
    // rememberNavController keeps one controller, and so one back stack, across recompositions of
    // this page.
    val navController = rememberNavController()

    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopCenter) {
        // Moving forward slides the new screen in from the right edge (offset = full width) while
        // the old one slides out to the left. Popping reverses both directions. clipToBounds stops
        // the sliding screens from drawing outside the box.
        NavHost(
            navController = navController,
            startDestination = "app_info_list",
            modifier = Modifier.clipToBounds(),
            enterTransition = { slideInHorizontally(initialOffsetX = { it }) + fadeIn() },
            exitTransition = { slideOutHorizontally(targetOffsetX = { -it }) + fadeOut() },
            popEnterTransition = { slideInHorizontally(initialOffsetX = { -it }) + fadeIn() },
            popExitTransition = { slideOutHorizontally(targetOffsetX = { it }) + fadeOut() },
        ) {
            composable("app_info_list") { AppInfoListScreen(viewModel, navController) }
            // The package name is read back from the path argument of the route pushed by the list
            // rows.
            composable("process_detail/{packageName}") { backStackEntry ->
                val packageName = backStackEntry.arguments?.getString("packageName")
                if (packageName != null) {
                    // This call sits in composition, so it runs on each composition of this
                    // destination. It runs before ProcessDetailPage reads selectedPackageName back
                    // from uiState.
                    viewModel.setSelectedPackageName(packageName)

                    ProcessDetailPage(viewModel = viewModel, navController = navController)
                } else {
                    // Shown only when the back stack entry has no packageName argument.
                    Text(stringResource(R.string.app_info_package_not_found))
                }
            }
        }
    }
}

@Composable
fun DisplayModeToggleButtons(
    selectedDisplayMode: DisplayMode,
    onModeSelected: (DisplayMode) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Creates one button per DisplayMode constant, in declaration order. Each has weight 1f,
        // so the buttons split the row width equally.
        for (mode in DisplayMode.entries) {
            val isSelected = selectedDisplayMode == mode
            // The only selection cue is color: the selected mode uses the primary container colors
            // and the others use the surface colors.
            val buttonColors =
                ButtonDefaults.buttonColors(
                    containerColor =
                        if (isSelected) {
                            MaterialTheme.colorScheme.primaryContainer
                        } else {
                            MaterialTheme.colorScheme.surface
                        },
                    contentColor =
                        if (isSelected) {
                            MaterialTheme.colorScheme.onPrimaryContainer
                        } else {
                            MaterialTheme.colorScheme.onSurface
                        },
                )
            val buttonModifier =
                Modifier.weight(1f)
                    .height(IntrinsicSize.Min)
                    .padding(vertical = 10.dp)

            Button(onClick = { onModeSelected(mode) }, modifier = buttonModifier, colors = buttonColors) {
                Text(
                    text = getDisplayModeLabel(mode),
                )
            }
        }
    }
}

@Composable
fun ProcessDetailPage(viewModel: AppInfoViewModel, navController: NavController) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // This is null when no package is selected or when the selected package has no entry in apps.
    // That null case leads to the fallback view below.
    val appData = uiState.apps[uiState.selectedPackageName]

    // remember keeps the same FocusRequester across recompositions. It is attached to the back
    // button and used by the effect at the end of this function.
    val focusRequester = remember { FocusRequester() }

    // The early return also skips the LaunchedEffect at the bottom, so initial focus is only
    // requested when the full detail page is drawn.
    if (appData == null) {
        Column(
            modifier = Modifier.fillMaxWidth().fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A null package name is formatted as an empty string, so the message still renders.
            Text(
                stringResource(
                    R.string.app_info_not_available_format,
                    uiState.selectedPackageName ?: "",
                )
            )
            Button(
                onClick = { navController.popBackStack() },
                content = ProcessDetailButtonContents.goBackText,
            )
        }
        return
    }

    Page {
        Column(
            modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 5.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // This back button carries the focusRequester, which makes it the target of
                // requestInitialFocus when the page first appears.
                Button(
                    onClick = { navController.popBackStack() },
                    modifier = Modifier.focusRequester(focusRequester),
                    colors =
                        ButtonDefaults.textButtonColors(
                            contentColor = MaterialTheme.colorScheme.onSurface,
                        ),
                    content = ProcessDetailButtonContents.goBackIcon,
                )
                Spacer(modifier = Modifier.width(10.dp))
                // The icon is converted to an ARGB_8888 bitmap on every composition of this row;
                // nothing here caches the result.
                Image(
                    bitmap = appData.icon.toBitmap(config = Bitmap.Config.ARGB_8888).asImageBitmap(),
                    contentDescription = null,
                    modifier = Modifier.size(40.dp).padding(8.dp),
                )
                Text(
                    appData.visibleName,
                    modifier = Modifier.semantics { heading() },
                    style = MaterialTheme.typography.titleLarge,
                )

                // This weighted spacer takes all leftover width, which pushes the force-stop
                // button to the end of the row.
                Spacer(Modifier.weight(1f))
                // stopApp gets no package name here. The only package this file hands to the view
                // model is the one passed to setSelectedPackageName by the navigation destination.
                Button(
                    onClick = { viewModel.stopApp() },
                    content = ProcessDetailButtonContents.forceStopText,
                )
            }

            DisplayModeToggleButtons(
                selectedDisplayMode = uiState.selectedDisplayMode,
                onModeSelected = { viewModel.setSelectedDisplayMode(it) },
                modifier = Modifier.padding(top = 10.dp),
            )

            Spacer(modifier = Modifier.height(2.dp))

            SurfaceGroup {
                // Totals here belong to the selected app. The sort field and direction shown come
                // from the same app-list state, and the process rows below keep the order of
                // processIds.
                ResourceTableHeaderRow(
                    viewModel = viewModel,
                    sortDirection = uiState.appSortDirection,
                    sortField = uiState.appSortField,
                    label = stringResource(R.string.process_info_title),
                    config = displayModeToConfig.getValue(uiState.selectedDisplayMode),
                    data = DisplayData(appData.cpuUsage, appData.memoryUsageKb, appData.cpuTime),
                )
                SurfaceScrollableInternalColumn(modifier = Modifier.weight(1f, fill = false)) {
                    // Process ids with no entry in processes are skipped, so the app's list and
                    // the process map may differ without failing.
                    appData.processIds.forEach { processId ->
                        val processData = uiState.processes[processId] ?: return@forEach
                        ResourceTableRow(
                            label = "${processData.name} (${processData.pid})",
                            config = displayModeToConfig.getValue(uiState.selectedDisplayMode),
                            data =
                                DisplayData(
                                    processData.cpuUsage,
                                    processData.memoryUsageKb,
                                    processData.cpuTime,
                                ),
                        )
                    }
                }
            }
        }
    }
    // The Unit key makes this run once each time the full page enters composition, not on every
    // state change. Effects run after composition is applied, so the back button's focusRequester
    // modifier is already attached.
    LaunchedEffect(Unit) { requestInitialFocus(focusRequester) }
}

@Composable
private fun ResourceTableHeaderRow(
    modifier: Modifier = Modifier,
    viewModel: AppInfoViewModel,
    sortDirection: AppSortDirection,
    sortField: AppInfoField,
    label: String,
    config: DisplayConfig,
    data: DisplayData,
) {
    // IntrinsicSize.Min gives the row the height of its tallest cell, so every Surface with
    // fillMaxHeight stretches to the same height.
    SurfaceGroupRow(modifier = modifier.height(IntrinsicSize.Min)) {
        // The name cell's weight equals the number of metric columns, and each metric cell has
        // weight 1. In CPU mode that is 2 out of 4 and in MEMORY mode 1 out of 2, so the name
        // column takes half the width in both.
        Surface(
            modifier =
                Modifier.weight(config.showField.size.toFloat())
                    .fillMaxWidth()
                    .fillMaxHeight(),
            contentAlignment = Alignment.CenterStart,
        ) {
            // Clicking anywhere in the name cell asks the view model to sort by NAME.
            Row(
                modifier =
                    Modifier.fillMaxHeight()
                        .fillMaxWidth()
                        .clickable { viewModel.setSortOrder(AppInfoField.NAME) }
                        .padding(vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Text(text = label, modifier = Modifier.padding(start = 40.dp, end = 10.dp))

                // The arrow appears only beside the column that is currently sorted.
                if (sortField == AppInfoField.NAME) {
                    SortIndicator(sortDirection)
                }
            }
        }
        // Column order is fixed here and does not depend on the order of the config set. The set
        // only filters which columns appear. NAME is never in this list, so getFormattedString is
        // not called for it from these loops.
        val columnsData: List<AppInfoField> =
            listOf(AppInfoField.CPU_USAGE, AppInfoField.CPU_TIME, AppInfoField.MEMORY)
        columnsData.forEach {
            if (config.showField.contains(it)) {
                Surface(
                    modifier = Modifier.weight(1f).fillMaxWidth().fillMaxHeight(),
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    // Each metric cell is a click target that sorts by its own field. It stacks
                    // the label and arrow above the formatted total.
                    Column(
                        modifier =
                            Modifier.fillMaxHeight()
                                .fillMaxWidth()
                                .clickable { viewModel.setSortOrder(it) }
                                .padding(vertical = 10.dp),
                        horizontalAlignment = Alignment.End,
                        verticalArrangement = Arrangement.Center,
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.End,
                        ) {
                            Text(text = getFieldLabel(it), modifier = Modifier.padding(start = 10.dp, end = 40.dp))
                            if (sortField == it) {
                                SortIndicator(sortDirection)
                            }
                        }
                        // The total uses the large headline style, which makes header cells taller
                        // than data rows.
                        Text(
                            text = getFormattedString(it, data),
                            modifier = Modifier.padding(horizontal = 10.dp),
                            style = MaterialTheme.typography.headlineMedium,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun ResourceTableRow(
    modifier: Modifier = Modifier,
    drawable: Drawable? = null,
    label: String,
    config: DisplayConfig,
    data: DisplayData,
) {
    // Uses the same weights as the header row, which keeps the data columns lined up under their
    // labels.
    SurfaceGroupRow(modifier = modifier.height(IntrinsicSize.Min)) {
        Surface(
            modifier =
                Modifier.weight(config.showField.size.toFloat())
                    .fillMaxWidth()
                    .fillMaxHeight(),
            contentAlignment = Alignment.CenterEnd,
        ) {
            Row(
                Modifier.fillMaxHeight()
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // Only app rows pass a drawable, so process rows show text only.
                if (drawable != null) {
                    Image(
                        bitmap = drawable.toBitmap(config = Bitmap.Config.ARGB_8888).asImageBitmap(),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp).padding(top = 8.dp, end = 8.dp, bottom = 8.dp),
                    )
                }
                Text(text = label)
            }
        }
        val columnsData: List<AppInfoField> =
            listOf(AppInfoField.CPU_USAGE, AppInfoField.CPU_TIME, AppInfoField.MEMORY)
        columnsData.forEach {
            if (config.showField.contains(it)) {
                Surface(
                    modifier = Modifier.weight(1f).fillMaxWidth().fillMaxHeight(),
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    // Values are right-aligned so digits line up under the right-aligned header
                    // totals.
                    Text(
                        text = getFormattedString(it, data),
                        modifier = Modifier.padding(horizontal = 40.dp),
                        textAlign = TextAlign.End,
                    )
                }
            }
        }
    }
}

@Composable
private fun SortIndicator(direction: AppSortDirection) {
    // The when covers both directions: ascending shows an up arrow and descending a down arrow.
    val icon =
        when (direction) {
            AppSortDirection.ASCENDING -> Icons.Default.ArrowUpward
            AppSortDirection.DESCENDING -> Icons.Default.ArrowDownward
        }
    // The accessibility description is built by formatting the direction's own label resource into
    // a wrapper string.
    val contentDescription =
        stringResource(R.string.app_sort_direction_format, stringResource(direction.labelResId))

    // The icon is tinted with the current content color at 60% alpha, so it looks lighter than the
    // label beside it.
    Icon(
        imageVector = icon,
        contentDescription = contentDescription,
        modifier = Modifier.size(16.dp),
        tint = LocalContentColor.current.copy(alpha = 0.6f),
    )
}

@Composable
private fun getDisplayModeLabel(mode: DisplayMode): String {
    // The when is exhaustive and used as a value, so adding a DisplayMode constant fails to
    // compile until it gets a label here.
    return when (mode) {
        DisplayMode.CPU -> stringResource(R.string.display_mode_cpu)
        DisplayMode.MEMORY -> stringResource(R.string.display_mode_memory)
    }
}

@Composable
private fun getFieldLabel(fieldType: AppInfoField): String {
    return when (fieldType) {
        AppInfoField.NAME -> stringResource(R.string.field_name)
        AppInfoField.CPU_USAGE -> stringResource(R.string.field_cpu_usage)
        AppInfoField.CPU_TIME -> stringResource(R.string.field_cpu_time)
        AppInfoField.MEMORY -> stringResource(R.string.field_memory)
    }
}

@Composable
private fun getFormattedString(fieldType: AppInfoField, data: DisplayData): String {
    return when (fieldType) {
        // NAME has no numeric value, so it formats to an empty string.
        AppInfoField.NAME -> ""
        AppInfoField.CPU_USAGE ->
            stringResource(R.string.percentage_format, data.cpuUsage.toInt())
        AppInfoField.CPU_TIME -> data.cpuTime.toCpuTimeString()
        AppInfoField.MEMORY -> {
            // The loop divides by 1024 while the value is at least 1024 and a larger unit exists.
            // Example: 1,572,864 KB becomes 1536 at index 2, then 1.5 at index 3, giving "1.50 "
            // followed by units[3]. At the last unit, the value is left undivided even if it is
            // 1024 or more. "%.2f" uses the default locale, so the decimal separator follows the
            // device.
            val units = stringArrayResource(R.array.memory_units)
            var memory = data.memoryUsageKb.toFloat()
            // The value is already in kilobytes, so the unit index starts at 1.
            var i = 1
            while ((memory >= 1024f) && (i < units.size - 1)) {
                memory /= 1024f
                i++
            }
            "%.2f ".format(memory) + units[i]
        }
    }
}

/**
 * Formats CPU time as h:mm:ss.cc, m:ss.cc or s.cc, dropping the leading parts that are zero. For
 * example, 65.5 s becomes "1:05.50" and 7.25 s becomes "7.25".
 */
private fun Duration.toCpuTimeString(): String {
    // Negative durations are shown as zero.
    val duration: Duration = if (isNegative) Duration.ZERO else this

    // All parts come from the same clamped duration. Example: 3723.456 s gives hours 1, minutes 62
    // % 60 = 2, seconds 3723 % 60 = 3 and centiseconds 456 / 10 = 45, so the result is
    // "1:02:03.45".
    val millis = duration.toMillis()
    val hours = duration.toHours()
    val minutes = duration.toMinutes() % 60
    val seconds = duration.seconds % 60
    // Centiseconds are truncated: 999 ms gives 99, not a rounded-up second.
    val centiseconds = (millis % 1000) / 10
    return if (hours > 0) {
        // Hours are total hours and do not wrap at 24, so 25 hours prints as "25:…".
        // Locale.ENGLISH keeps ASCII digits and the '.' separator no matter what the device locale
        // is.
        String.format(Locale.ENGLISH, "%d:%02d:%02d.%02d", hours, minutes, seconds, centiseconds)
    } else if (minutes > 0) {
        String.format(Locale.ENGLISH, "%d:%02d.%02d", minutes, seconds, centiseconds)
    } else {
        String.format(Locale.ENGLISH, "%d.%02d", seconds, centiseconds)
    }
}
