/*
 * Lists the sentinel states, each tied to an int code from -1 (INIT) to 2.
 */
package com.bradara.gaminghub.predictor.core.screens.predictions

enum class SentinelType(
    val value: Int,
) {
    INIT(-1),
    STOPPED(0),
    LOW_FREQUENCY(1),
    HIGH_FREQUENCY(2),
}
