/*
 * Two states emitted by the network status flow.
 */
package com.bradara.gaminghub.uclfantasy.framework.utilities

enum class NetworkStatus {
    Available,
    Unavailable
}
