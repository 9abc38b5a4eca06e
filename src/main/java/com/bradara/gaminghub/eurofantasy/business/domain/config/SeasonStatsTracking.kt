/*
 * Pairs an API path with a card name; either may be null.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.config

data class SeasonStatsTracking(
    val apiPath: String?,
    val cardName: String?,
)
