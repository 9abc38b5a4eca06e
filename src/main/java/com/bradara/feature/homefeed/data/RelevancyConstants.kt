/*
 * Holds the environment that selects the relevancy base URL.
 */
package com.bradara.feature.homefeed.data

import com.bradara.feature.core.network.misc.Environment

class RelevancyConstants(env: Environment) {
    val environment: Environment = env

    companion object
}
