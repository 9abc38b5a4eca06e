/*
 * Tracks whether any network with the internet capability is up and publishes that as a Boolean
 * StateFlow kept in the companion object. register subscribes a ConnectivityManager callback that
 * adds and removes networks in a synchronized set and rewrites the flow from it. Since the flow is
 * static, every instance writes the same value and readers need no instance. unregister stops the
 * callback and empties the set but leaves the flow at its last value.
 */
package com.bradara.gaminghub.molcore.core.ui.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import com.bradara.gaminghub.molcore.core.business.utils.Logger

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Collections
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NetworkStatusTracker @Inject constructor(
    @ApplicationContext context: Context
) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Networks with internet currently reported as available to this tracker
    private val availableNetworks = Collections.synchronizedSet(mutableSetOf<Network>())

    // Publishes connectivity changes to the shared flow
    private val networkStatusCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            Logger.i("onAvailable: ")
            availableNetworks.add(network)
            _isInternetAvailable.value = true
        }

        // With two networks up, losing one leaves one in the set, so the flow stays true; it turns
        // false only when the last one goes.
        override fun onLost(network: Network) {
            Logger.i("onLost: ")
            availableNetworks.remove(network)
            _isInternetAvailable.value = availableNetworks.isNotEmpty()
        }

        override fun onUnavailable() {
            Logger.i("onUnavailable: ")
            _isInternetAvailable.value = false
        }
    }
    companion object {
        private const val TAG = "NetworkStatusTracker"
        /**
         * Starts true, so readers see online before register runs or any callback arrives.
         */
        private val _isInternetAvailable = MutableStateFlow(true)
        /**
         * A property named isInternetAvailable gets a JVM getter of that same name, so the
         * function below needs a different JVM name.
         */
        val isInternetAvailable: StateFlow<Boolean> get() = _isInternetAvailable

        /** Whether the device is online, as it changes. */
        @JvmName("internetAvailability")
        fun isInternetAvailable(): StateFlow<Boolean> = _isInternetAvailable
    }

    @SuppressLint("MissingPermission")
    fun register() {
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) // Only monitor internet connectivity
            .build()

        // A failure is only logged; the flow keeps its value.
        try {
            connectivityManager.registerNetworkCallback(networkRequest, networkStatusCallback)
            Logger.i("Network callback registered")
        } catch (e: Exception) {
            Logger.e(Throwable("Failed to register network callback: ${e.message}"))
        }
    }

    fun unregister() {
        try {
            connectivityManager.unregisterNetworkCallback(networkStatusCallback)
            availableNetworks.clear()
            Logger.i("Network callback unregistered")
        } catch (e: Exception) {
            Logger.e(Throwable("Failed to unregister network callback: ${e.message}"))
        }
    }

}
