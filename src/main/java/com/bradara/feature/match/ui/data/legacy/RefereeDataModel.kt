package com.bradara.feature.match.ui.data.legacy

/**
 * A referee of a match as the legacy match screens show it.
 */
interface RefereeDataModel {
    fun getDisplayName(): String

    fun imageUrl(): String?

    fun countryName(): String

    fun countryCode(): String?
}
