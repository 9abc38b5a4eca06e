package com.bradara.gaminghub.predictor.core.ui

/**
 * Logo sizes as [Pair]s of dimensions.
 */
object LogoSizes {
    /**
     * Both sizes share the second value 36; narrow trims the first from 65 to 60.
     */
    val normal = 65 to 36
    val narrow = 60 to 36
}
