/*
 * Feeds JSON bodies through CustomGsonConverter as a List<Season> and checks that seasons without
 * a year or status are dropped, and that a list with none left throws ConversionException.
 */
package com.bradara.android.core.rest.gson

import com.bradara.android.core.rest.model.competition.Season
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit.converter.ConversionException
import retrofit.mime.TypedByteArray

class CustomGsonConverterTest {

    private val converter = CustomGsonConverter(Gson())
    /**
     * The anonymous TypeToken subclass keeps the generic List<Season> type that a plain class
     * literal would lose.
     */
    private val seasonsType = object : TypeToken<List<Season>>() {}.type

    private fun body(json: String) = TypedByteArray("application/json", json.toByteArray())

    @Test
    fun seasonsWithoutYearOrStatusAreDroppedFromTheResponse() {
        @Suppress("UNCHECKED_CAST")
        val seasons = converter.fromBody(
            body("""[{"seasonYear":"2026","status":"ACTIVE"},{"seasonYear":"2025"},null,{"seasonYear":"","status":"INACTIVE"}]"""),
            seasonsType
        ) as List<Season>

        // Of the four entries, only the first has both a year and a status: the second has no
        // status, the third is null and the fourth has an empty year.
        assertEquals(listOf("2026"), seasons.map { it.seasonYear })
        assertEquals(Season.Status.ACTIVE, seasons.single().status)
    }

    @Test(expected = ConversionException::class)
    fun aResponseWithNoValidSeasonFails() {
        converter.fromBody(body("""[{"seasonYear":"2025"}]"""), seasonsType)
    }
}
