package com.bradara.feature.permissions.viewModel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import kotlinx.coroutines.flow.StateFlow

/**
 * What a screen that asks for the location permission needs of its view model: the dialog that explains the request,
 * the request and its answer, and the way to the app's settings once the system no longer asks.
 */
interface ILocationPermissionViewModel {
    fun onLocationDialogDismissed()

    fun onLocationDialogConfirmed()

    fun requestLocationPermission()

    fun getLocationPermissionMessage(): String

    /** Whether the dialog that explains the request shows. */
    fun getLocationPermissionState(): StateFlow<*>

    fun onPermissionsResult(granted: Map<String, Boolean>)

    fun navigateToPermissionSettings(context: Context)

    /** The system's settings page of this app, where its permissions are given. */
    fun getApplicationSettingsIntent(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
}
