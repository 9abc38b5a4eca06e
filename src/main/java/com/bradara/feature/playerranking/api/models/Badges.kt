/*
 * Enum of ranking badges, with FAST_RISER as its only value.
 */
package com.bradara.feature.playerranking.api.models

enum class Badges {
    FAST_RISER;
}
