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
}
