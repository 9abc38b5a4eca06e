package com.bradara.feature.permissions.viewModel

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import com.bradara.ucl.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's location permission: a request shows the dialog that explains it while the permission is not given; the
 * dialog closes on the user's answer or on the system's.
 */
class LocationPermissionViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private val dialogVisible = MutableStateFlow(false)

    fun onLocationDialogDismissed() {
        dialogVisible.value = false
    }

    fun onLocationDialogConfirmed() {
        dialogVisible.value = false
    }

    fun requestLocationPermission() {
        dialogVisible.value = !isPermissionGranted()
    }

    fun getLocationPermissionMessage(): String = context.getString(R.string.location_permission_message)

    fun getLocationPermissionState(): StateFlow<Boolean> = dialogVisible

    fun onPermissionsResult(granted: Map<String, Boolean>) {
        dialogVisible.value = false
    }

    private fun isPermissionGranted(): Boolean =
        context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
}
