/*
 * Wraps connectivity callbacks in a cold flow. Each collector registers its own callback for
 * networks with the internet capability. Available is sent on every onAvailable, even when other
 * networks are already up. Unavailable is sent on onUnavailable, or when the last tracked network
 * is lost. When collection ends, the callback is unregistered.
 */
package com.bradara.gaminghub.uclfantasy.framework.utilities

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.bradara.gaminghub.uclfantasy.framework.Logger
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Class observing network status
 */

class NetworkStatusTracker @Inject constructor(
    @ApplicationContext context: Context
) {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    companion object {
        private const val TAG = "NetworkStatusTracker"
    }

    /**
     *  flow that can be listened to and returns [NetworkStatus] depending on network availability.
     */
    @SuppressLint("MissingPermission")
    val networkStatus: Flow<NetworkStatus> = callbackFlow {
        // Keeps track of live networks so that losing one of several sends nothing. For example,
        // if Wi-Fi and mobile are both up and Wi-Fi is lost, mobile stays in the set. It is a
        // synchronized set because the callbacks may arrive on a thread other than the
        // collector's.
        val availableNetworks = java.util.Collections.synchronizedSet(HashSet<Network>())
        val networkStatusCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                Logger.i("onAvailable: ")
                availableNetworks.add(network)
                // trySend does not suspend, and its result is ignored, so an emission can be
                // dropped if the channel cannot accept it.
                trySend(NetworkStatus.Available)
            }

            override fun onLost(network: Network) {
                Logger.i("onLost: ")
                availableNetworks.remove(network)
                if (availableNetworks.isEmpty()) {
                    trySend(NetworkStatus.Unavailable)
                }
            }

            override fun onUnavailable() {
                Logger.i("onUnavailable: ")
                trySend(NetworkStatus.Unavailable)
            }
        }

        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, networkStatusCallback)
        // Suspends the producer until the collector cancels. Without it the callback would stay
        // registered after collection stops.
        awaitClose {
            connectivityManager.unregisterNetworkCallback(networkStatusCallback)
        }
    }
}
