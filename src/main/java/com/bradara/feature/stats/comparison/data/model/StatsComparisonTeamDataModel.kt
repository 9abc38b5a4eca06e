/*
 * Holds a team's identity, active and national flags, and display details, including an untyped
 * country-name map.
 */
package com.bradara.feature.stats.comparison.data.model

data class StatsComparisonTeamDataModel(
    val id: String,
    val isActive: Boolean,
    val name: String,
    val logoUrl: String?,
    val displayCountryNameMap: Map<*, *>,
    val isNational: Boolean,
)
