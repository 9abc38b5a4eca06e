/*
 * Lists the weather conditions a model can report, including separate night variants.
 */
package com.bradara.android.core.component.data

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
    HAIL

}
