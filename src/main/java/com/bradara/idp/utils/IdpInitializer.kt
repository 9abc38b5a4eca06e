package com.bradara.idp.utils

import android.app.Application
import com.bradara.android.core.api.Api
import com.bradara.idp.auth.IdpConfig

/**
 * Start-up of the sign-in library: switches console logging for the caller's log tag, keeps the application (the web
 * profile opens from it) and loads the configuration (asset auth_config.json) once. The config's addresses that begin
 * with `/` are on the app's server (the `api.server` setting).
 */
object IdpInitializer {

    @Volatile
    var config: IdpConfig? = null
        private set

    @Volatile
    var application: Application? = null
        private set

    fun start(application: Application, enableConsoleOutput: Boolean, tag: String) {
        LoggerConfig.setConsoleOutput(tag, enableConsoleOutput)
        this.application = application
        if (config == null) {
            config = IdpConfig.load(application).let {
                it.copy(issuerUri = onServer(it.issuerUri), pingApiUri = onServer(it.pingApiUri), discoveryUri = onServer(it.discoveryUri))
            }
        }
    }

    private fun onServer(uri: String): String =
        if (uri.startsWith("/")) "${Api.server?.trimEnd('/') ?: throw IllegalStateException("No server for $uri")}$uri" else uri
}
