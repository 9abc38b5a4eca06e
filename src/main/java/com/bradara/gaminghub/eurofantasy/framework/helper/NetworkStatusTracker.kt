/*
 * Tracks whether any internet-capable network is connected and publishes the result as a StateFlow
 * of NetworkStatus. register() subscribes a ConnectivityManager callback, and nothing changes the
 * flow before that call. The callback keeps a set of the networks currently up and reports
 * Unavailable only when that set empties or the request fails. unregister() stops the updates and
 * empties the set.
 */
package com.bradara.gaminghub.eurofantasy.framework.helper

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import com.bradara.gaminghub.eurofantasy.framework.Logger

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class NetworkStatusTracker @Inject constructor(@ApplicationContext context: Context) {
    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Starts as Available, so collectors see a connected state until the first callback says
     * otherwise.
     */
    private val _networkStatus = MutableStateFlow(NetworkStatus.Available)
    val networkStatus: StateFlow<NetworkStatus>
        get() = _networkStatus

    /**
     * Synchronized because the system delivers callbacks off the caller's thread.
     */
    private val availableNetworks = java.util.Collections.synchronizedSet(HashSet<Network>())

    private val networkStatusCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            Logger.i("onAvailable: ")
            availableNetworks.add(network)
            _networkStatus.value = NetworkStatus.Available
        }

        override fun onLost(network: Network) {
            Logger.i("onLost: ")
            availableNetworks.remove(network)
            // Only the last lost network flips the state: if both Wi-Fi and cellular are up,
            // losing Wi-Fi leaves the status Available.
            if (availableNetworks.isEmpty()) {
                _networkStatus.value = NetworkStatus.Unavailable
            }
        }

        override fun onUnavailable() {
            Logger.i("onUnavailable: ")
            _networkStatus.value = NetworkStatus.Unavailable
        }
    }

    @SuppressLint("MissingPermission")
    fun register() {
        // Only networks offering the INTERNET capability reach the callback.
        val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()

        try {
            connectivityManager.registerNetworkCallback(request, networkStatusCallback)
            Logger.i("Network callback registered")
        } catch (e: Exception) {
            // A failed registration is only logged, so the flow keeps its last value and gets no
            // further updates.
            Logger.e(Throwable("Failed to register network callback: ${e.message}"))
        }
    }

    fun unregister() {
        try {
            // This throws if the callback was never registered. The set is then not cleared and
            // the error is only logged.
            connectivityManager.unregisterNetworkCallback(networkStatusCallback)
            // Cleared so a later register() starts counting networks from empty.
            availableNetworks.clear()
            Logger.i("Network callback unregistered")
        } catch (e: Exception) {
            Logger.e(Throwable("Failed to unregister network callback: ${e.message}"))
        }
    }

    companion object {
        private const val TAG = "NetworkStatusTracker"
    }
}
