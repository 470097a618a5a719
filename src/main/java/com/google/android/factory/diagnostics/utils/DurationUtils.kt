package com.google.android.factory.diagnostics.utils

import java.time.Duration

/** Utility extensions for Duration calculations. */
fun Long.getJiffies(): Duration {
  // Treats a jiffy as 10 ms (100 per second), so 250 jiffies gives 2500 ms.
  return Duration.ofMillis(this * (1000L / 100L)) // 10L
}
