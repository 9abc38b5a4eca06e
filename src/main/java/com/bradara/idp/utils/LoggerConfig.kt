package com.bradara.idp.utils

/**
 * Which log tags of the sign-in library write to Logcat; a tag is silent until it is switched on.
 */
object LoggerConfig {
    private val consoleOutput = mutableMapOf<String, Boolean>()

    fun setConsoleOutput(tag: String, enabled: Boolean) {
        consoleOutput[tag] = enabled
    }

    fun isConsoleOutputEnabled(tag: String): Boolean = consoleOutput[tag] == true
}
