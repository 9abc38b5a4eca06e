package com.bradara.android.core.component.data

/**
 * Every field is nullable, so each condition may be absent independently.
 */
interface MatchConditionDataModel {
    val humidity: Int?
    val pitchConditionDisplayName: String?
    val temperature: Int?
    val weatherCondition: WeatherConditionModel?
    val weatherConditionDisplayName: String?
    val windSpeed: Int?

    /**
     * The wind's direction; the match service gives none, so it is absent unless a model holds one.
     */
    val windDirection: String? get() = null
}
