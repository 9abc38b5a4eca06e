package com.bradara.idp.utils

/**
 * Level of a sign-in library log message.
 */
enum class LogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR
}
