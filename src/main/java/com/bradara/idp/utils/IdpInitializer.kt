package com.bradara.idp.utils

import android.app.Application
import com.bradara.idp.auth.IdpConfig

/**
 * Start-up of the sign-in library: switches console logging for the caller's log tag and loads
 * the configuration (asset auth_config.json) once.
 */
object IdpInitializer {

    @Volatile
    var config: IdpConfig? = null
        private set

    fun start(application: Application, enableConsoleOutput: Boolean, tag: String) {
        LoggerConfig.setConsoleOutput(tag, enableConsoleOutput)
        if (config == null) {
            config = IdpConfig.load(application)
        }
    }
}
