/*
 * Enum of three logo sizes, declared in ascending order from SMALL to LARGE.
 */
package com.bradara.feature.playerranking.api.models

enum class LogoSize {
    SMALL,
    MEDIUM,
    LARGE
}
