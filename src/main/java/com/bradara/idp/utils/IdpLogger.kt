/*
 * Every level helper funnels into log, which checks the tag's console switch in LoggerConfig
 * before it builds the prefixed text. A silent tag therefore costs no formatting. All the helpers
 * use the default tag, so only a direct call to log can choose another tag.
 */
package com.bradara.idp.utils

import android.util.Log

/**
 * Logger of the sign-in library: each message goes to Logcat under its tag, prefixed with its
 * category, when console output is on for that tag (see [LoggerConfig]).
 */
object IdpLogger {

    private const val DEFAULT_TAG = "Auth_Service"

    enum class Category {
        GENERAL,
        AUTHENTICATION,
        NETWORK,
        VALIDATION
    }

    fun d(category: Category, message: String) = log(category, message, level = LogLevel.DEBUG)

    fun i(category: Category, message: String) = log(category, message, level = LogLevel.INFO)

    fun w(category: Category, message: String, throwable: Throwable? = null) =
        log(category, message, throwable, LogLevel.WARN)

    fun e(category: Category, message: String, throwable: Throwable? = null) =
        log(category, message, throwable, LogLevel.ERROR)

    /**
     * Logs the throwable's own message, or an empty message when the throwable has none.
     */
    fun e(category: Category, throwable: Throwable) =
        log(category, throwable.message.orEmpty(), throwable, LogLevel.ERROR)

    fun log(
        category: Category,
        message: String,
        throwable: Throwable? = null,
        level: LogLevel,
        tag: String = DEFAULT_TAG
    ) {
        if (!LoggerConfig.isConsoleOutputEnabled(tag)) return
        val text = "[${category.name}] $message"
        // For example, level WARN with category NETWORK writes "[NETWORK] OIDC discovery failed:
        // ..." through Log.w under Auth_Service.
        when (level) {
            LogLevel.DEBUG -> Log.d(tag, text, throwable)
            LogLevel.INFO -> Log.i(tag, text, throwable)
            LogLevel.WARN -> Log.w(tag, text, throwable)
            LogLevel.ERROR -> Log.e(tag, text, throwable)
        }
    }
}
