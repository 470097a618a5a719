package com.google.android.factory.diagnostics.viewmodel.utils

import android.os.SystemClock
import kotlinx.coroutines.delay
import kotlin.time.Duration

/**
 * A function that repeatedly invokes a suspending function with a specified interval between each
 * invocation.
 *
 * This function is a utility that can be used to perform periodic tasks or updates.
 * It calculates the delay between invocations based on the current time and ensures that
 * the [function] is called at regular intervals, even if the function's execution time varies.
 *
 * @param [interval] The desired time interval between each invocation of the [function].
 *   This should be a [kotlin.time.Duration] object (e.g., 1.seconds, 500.milliseconds).
 * @param [function] The suspending function to be invoked repeatedly at the specified [interval].
 */
suspend fun runInterval(interval: Duration, function: suspend () -> Unit) {
  // Anchors the schedule to the first call's start, not its end. Uptime is the clock that delay
  // runs on, so the schedule and the waits agree.
  val start = SystemClock.uptimeMillis()

  function()

  var next = start
  while (true) {
    val now = SystemClock.uptimeMillis()

    // "next < now" mostly expected to happen if function call takes a long time.
    // In this case, we skip additional execution time and never been called more than once per
    // interval.
    do {
      // Example: with a 1000 ms interval and a 2500 ms call, next steps 1000, 2000, 3000, so the
      // wait is 500 ms.
      next += interval.inWholeMilliseconds
    } while (next < now)
    
    // Never negative, since the loop leaves next >= now.
    delay(next - now)

    function()
  }
}
