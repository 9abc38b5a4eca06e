/*
 * Builds the API's stadium, group and match-condition objects by hand and turns them into data
 * models under a German default locale. The names come from the DE translations. create returns
 * null when a name the model needs has no translation at all.
 */
package com.bradara.android.core.component.data

import com.bradara.android.core.api.match.model.Condition
import com.bradara.android.core.api.match.model.Group
import com.bradara.android.core.api.match.model.Stadium
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import java.util.Locale

/** The match data models take their names from the API's translations, in the app's language. */
class MatchDataModelsFromApiTest {

    private val deviceLocale = Locale.getDefault()

    @Before
    fun german() = Locale.setDefault(Locale.GERMANY)

    /**
     * Runs even when a test fails, so later tests in the same JVM are not left in German.
     */
    @After
    fun restoreLocale() = Locale.setDefault(deviceLocale)

    @Test
    fun stadiumNamesAreLocalizedAndOnlyTheWideImageIsKept() {
        // The names exist in both EN and DE; the image map holds a small and a wide image.
        val stadium = Stadium(
            "s1",
            Stadium.Translations(mapOf("EN" to "North Park", "DE" to "Nordpark")),
            Stadium.GeoLocation(51.5, 7.25),
            Stadium.City(Stadium.City.Translations(mapOf("EN" to "Northbridge", "DE" to "Nordbrück"))),
            mapOf("SMALL" to "s.jpg", "MEDIUM_WIDE" to "w.jpg")
        )

        val model = StadiumDataModelImpl.create(stadium)!!

        assertEquals("Nordpark", model.displayName)
        assertEquals("Nordbrück", model.cityDisplayName)
        // SMALL is dropped; only the MEDIUM_WIDE entry gives the image URL.
        assertEquals("w.jpg", model.imageUrl)
        // a stadium whose city has no name at all gives no model
        assertNull(StadiumDataModelImpl.create(stadium.copy(city = Stadium.City(Stadium.City.Translations(emptyMap())))))
    }

    @Test
    fun aGroupNeedsBothItsNames() {
        // Both group names exist only in DE, matching the locale set before the test.
        val group = Group("g1", Group.Translations(mapOf("DE" to "Gruppe A"), mapOf("DE" to "A")))

        val model = GroupDataModelImpl.create(group)!!
        assertEquals("Gruppe A", model.displayName)
        assertEquals("A", model.displayShortName)
        // g2 has a name but an empty short-name map, so no model is made.
        assertNull(GroupDataModelImpl.create(Group("g2", Group.Translations(mapOf("DE" to "Gruppe B"), emptyMap()))))
    }

    @Test
    fun conditionMapsTheWeatherAndLocalizesItsTexts() {
        // The pitch text exists only in DE and the weather text in EN and DE; DE is picked for
        // both.
        val condition = Condition(
            humidity = 60,
            pitchCondition = Condition.PitchCondition.WET,
            temperature = 12,
            translations = Condition.Translations(mapOf("DE" to "Nass"), mapOf("EN" to "Rain", "DE" to "Regen")),
            weatherCondition = Condition.WeatherCondition.RAIN,
            windSpeed = 20
        )

        val model = MatchConditionDataModelImpl.create(condition)!!
        assertEquals(WeatherConditionModel.RAIN, model.weatherCondition)
        assertEquals("Regen", model.weatherConditionDisplayName)
        assertEquals("Nass", model.pitchConditionDisplayName)
        // The temperature passes through unchanged as 12.
        assertEquals(12, model.temperature)
    }
}
