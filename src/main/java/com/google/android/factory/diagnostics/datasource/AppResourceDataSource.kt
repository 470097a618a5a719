/*
 * Contract for suspending fetches of app resource data, taking a refresh flag, and for
 * force-stopping a package by its name.
 */
package com.google.android.factory.diagnostics.datasource

interface AppResourceDataSource {

  suspend fun getAppResourceInfo(refresh: Boolean): AppResourceData

  fun forceStopPackage(packageName: String)
}
