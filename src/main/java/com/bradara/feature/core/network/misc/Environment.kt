package com.bradara.feature.core.network.misc

/**
 * The server environment the app talks to.
 */
enum class Environment {
    PROD,
    PRE,
    INT,
    TEST
}
