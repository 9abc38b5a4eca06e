/*
 * Turns an API Condition into a parcelable match-condition model. create localizes the weather and
 * pitch name maps through LanguageHelper, converts the API weather enum with mapWeatherCondition,
 * and copies humidity, wind speed and temperature unchanged. The display-name getters then return
 * the texts stored at creation.
 */
package com.bradara.android.core.component.data

import com.bradara.android.core.api.match.model.Condition
import com.bradara.android.core.helper.language.LanguageHelper
import kotlinx.android.parcel.Parcelize
import android.os.Parcelable

@Parcelize
data class MatchConditionDataModelImpl(
    override val humidity: Int?,
    override val windSpeed: Int?,
    override val temperature: Int?,
    val weatherDisplayText: String?,
    override val weatherCondition: WeatherConditionModel?,
    val pitchConditionDisplayText: String?
) : MatchConditionDataModel, Parcelable {

    /**
     * Reads the text fixed when create ran, so it does not change if the language changes after
     * the model is built.
     */
    override val pitchConditionDisplayName get() = pitchConditionDisplayText
    override val weatherConditionDisplayName get() = weatherDisplayText

    companion object {
        /**
         * Yields null when the condition is null, when its weather condition is null, or when the
         * value matches none of the listed cases and falls to the else branch.
         */
        private fun mapWeatherCondition(condition: Condition?) =
            condition?.weatherCondition?.let {
                when (it) {
                    Condition.WeatherCondition.CLOUDY -> WeatherConditionModel.CLOUDY
                    Condition.WeatherCondition.CLOUDY_NIGHT -> WeatherConditionModel.CLOUDY_NIGHT
                    Condition.WeatherCondition.FOGGY -> WeatherConditionModel.FOGGY
                    Condition.WeatherCondition.STORMY -> WeatherConditionModel.STORMY
                    Condition.WeatherCondition.PARTLY_CLOUDY -> WeatherConditionModel.PARTLY_CLOUDY
                    Condition.WeatherCondition.PARTLY_CLOUDY_NIGHT -> WeatherConditionModel.PARTLY_CLOUDY_NIGHT
                    Condition.WeatherCondition.RAIN -> WeatherConditionModel.RAIN
                    Condition.WeatherCondition.CLEAR_NIGHT -> WeatherConditionModel.CLEAR_NIGHT
                    Condition.WeatherCondition.SNOW -> WeatherConditionModel.SNOW
                    Condition.WeatherCondition.SUNNY -> WeatherConditionModel.SUNNY
                    Condition.WeatherCondition.WINDY -> WeatherConditionModel.WINDY
                    Condition.WeatherCondition.HAIL -> WeatherConditionModel.HAIL
                    else -> null
                }
            }

        /**
         * A null condition gives a null model rather than an empty one. A non-null condition
         * always gives a model, though any of its fields may still be null.
         */
        fun create(condition: Condition?): MatchConditionDataModelImpl? {
            return if (condition != null) {
                // Localizing happens once here, and the results are passed to the constructor as
                // the weather and pitch display texts.
                val weatherDisplayText = LanguageHelper.getLocalized(condition.getWeatherConditionNameMap())
                val pitchDisplayText = LanguageHelper.getLocalized(condition.getPitchConditionNameMap())
                val weatherCondition = mapWeatherCondition(condition)
                MatchConditionDataModelImpl(
                    condition.humidity,
                    condition.windSpeed,
                    condition.temperature,
                    weatherDisplayText,
                    weatherCondition,
                    pitchDisplayText
                )
            } else null
        }
    }
}
