/*
 * The two connectivity states that NetworkStatusTracker publishes.
 */
package com.bradara.gaminghub.eurofantasy.framework.helper

enum class NetworkStatus {
    Available, Unavailable
}
