/*
 * Fixed set of weather conditions, including night variants of clear, cloudy and partly cloudy
 * skies.
 */
package com.bradara.feature.match.ui.data.legacy

enum class WeatherConditionModel {

    CLOUDY,
    CLEAR_NIGHT,
    CLOUDY_NIGHT,
    FOGGY,
    STORMY,
    PARTLY_CLOUDY_NIGHT,
    PARTLY_CLOUDY,
    RAIN,
    SNOW,
    SUNNY,
    WINDY,
    HAIL;
}
