/*
 * Two-state flag for whether the network can be reached.
 */
package com.bradara.gaminghub.uclfantasy.framework.helper

enum class NetworkStatus {
    Available,
    Unavailable
}
