package com.bradara.gaminghub.predictor.core

import java.util.Locale

/**
 * The predictor library's settings from its host: the environment whose servers it uses and the language of its
 * texts. Inside the competition app (not the stand-alone gaming app) the production servers and the device's
 * language apply.
 */
object Framework {
    fun config(key: String): String? = when (key) {
        "environment" -> "prod"
        "language" -> Locale.getDefault().language
        else -> null
    }

    /** True in the stand-alone gaming app; the competition app hosts the game itself. */
    fun isGamingApp(): Boolean = false
}
