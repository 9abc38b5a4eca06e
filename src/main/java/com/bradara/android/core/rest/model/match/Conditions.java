/*
 * Deprecated weather and pitch conditions for a match, parcelable via Parceler and exposed through
 * MatchConditionDataModel. Every numeric reading is a nullable Integer. getWeatherCondition
 * translates the local Weather enum into WeatherConditionModel for callers.
 */
package com.bradara.android.core.rest.model.match;

import androidx.annotation.Nullable;

import com.bradara.android.core.component.data.MatchConditionDataModel;
import com.bradara.android.core.component.data.WeatherConditionModel;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import org.parceler.Parcel;

@Deprecated
@Parcel
public class Conditions implements Validatable,MatchConditionDataModel{

    /**
     * The parcel form stores these constant names, so renaming one changes how existing parcels
     * read back.
     */
    @Deprecated
    public enum Weather {
        CLOUDY,
        CLEAR_NIGHT,
        CLOUDY_NIGHT,
        FOGGY,
        STORMY,
        PARTLY_CLOUDY_NIGHT,
        PARTLY_CLOUDY,
        RAIN,
        SNOW,
        SUNNY
    }

    public String pitchConditionDisplayName;
    /**
     * temperature, windSpeed and humidity are boxed so that a missing reading is null rather than
     * 0.
     */
    public Integer temperature;
    public Weather weatherCondition;
    public String weatherConditionDisplayName;
    public Integer windSpeed;
    public Integer humidity;

    public Conditions(){}

    @Nullable
    @Override
    public Integer getHumidity() {
        return humidity;
    }

    @Nullable
    @Override
    public String getPitchConditionDisplayName() {
        return pitchConditionDisplayName;
    }

    @Nullable
    @Override
    public Integer getTemperature() {
        return temperature;
    }

    /**
     * Maps each Weather constant to the WeatherConditionModel constant of the same name. A null
     * weatherCondition returns null, and a constant added to Weather without a case would also
     * fall through to null.
     */
    @Nullable
    @Override
    public WeatherConditionModel getWeatherCondition() {
        if (this.weatherCondition != null) {
            switch (this.weatherCondition) {
                case CLEAR_NIGHT:
                    return WeatherConditionModel.CLEAR_NIGHT;
                case CLOUDY:
                    return WeatherConditionModel.CLOUDY;
                case CLOUDY_NIGHT:
                    return WeatherConditionModel.CLOUDY_NIGHT;
                case FOGGY:
                    return WeatherConditionModel.FOGGY;
                case PARTLY_CLOUDY:
                    return WeatherConditionModel.PARTLY_CLOUDY;
                case PARTLY_CLOUDY_NIGHT:
                    return WeatherConditionModel.PARTLY_CLOUDY_NIGHT;
                case RAIN:
                    return WeatherConditionModel.RAIN;
                case SNOW:
                    return WeatherConditionModel.SNOW;
                case STORMY:
                    return WeatherConditionModel.STORMY;
                case SUNNY:
                    return WeatherConditionModel.SUNNY;
            }
        }
        return null;
    }

    @Nullable
    @Override
    public String getWeatherConditionDisplayName() {
        return weatherConditionDisplayName;
    }

    @Nullable
    @Override
    public Integer getWindSpeed() {
        return windSpeed;
    }

    /**
     * Valid when at least one field carries data. For example, an object with only humidity 60
     * passes, while one with every field null or empty fails.
     */
    @Override
    public boolean isValid() {
        return Validator.nonEmpty(pitchConditionDisplayName) ||
                Validator.nonNull(temperature) ||
                Validator.nonNull(weatherCondition) ||
                Validator.nonEmpty(getWeatherConditionDisplayName()) ||
                Validator.nonNull(windSpeed) ||
                Validator.nonNull(humidity);
    }
}
