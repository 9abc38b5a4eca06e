/*
 * Builds a Retrofit client for IPlayerRankingLeagueApi against the local server, using the
 * NetworkResponse call adapter and Moshi, and checks which leagues each filter returns. The
 * returned league name depends on the JVM default locale. Each test therefore sets that locale,
 * and tearDown restores it and stops the server.
 */
package com.bradara.feature.playerranking.api

import com.bradara.localserver.LocalServer
import com.haroldadmin.cnradapter.NetworkResponse
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.squareup.moshi.Moshi
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** Player ranking: the leagues to rank players in, from the local server, named in the app's language. */
class PlayerRankingLeagueApiTest {

    /**
     * Read when the test instance is built, before any test changes it, so tearDown can put the
     * original locale back.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun tearDown() {
        LocalServer.stop()
        Locale.setDefault(defaultLocale)
    }

    /**
     * Starts the local server on every call. A "/" is appended because Retrofit requires a base
     * URL that ends in a slash.
     */
    private fun api(): IPlayerRankingLeagueApi = Retrofit.Builder()
        .baseUrl(LocalServer.start() + "/")
        .addCallAdapterFactory(NetworkResponseAdapterFactory())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .build().create(IPlayerRankingLeagueApi::class.java)

    @Test
    fun seniorClubLeaguesOfOneSex() = runBlocking {
        Locale.setDefault(Locale.ENGLISH)

        // The cast throws on any response other than Success, which fails the test instead of
        // hiding an error response.
        val leagues = (api().getLeagues("SENIOR", "CLUB", 0, 10, sex = "FEMALE") as NetworkResponse.Success).body

        assertEquals(listOf("2"), leagues.map { it.id })
        assertEquals("Continental Women's Cup", leagues.single().name)
    }

    @Test
    fun aLanguageWithoutATranslationHasNoName() = runBlocking {
        Locale.setDefault(Locale.GERMAN)

        val leagues = (api().getLeagues("SENIOR", "NATIONAL", 0, 10) as NetworkResponse.Success).body

        assertEquals(listOf("4"), leagues.map { it.id })
        // German has no translation for this league, so the name comes back null rather than in
        // another language.
        assertEquals(null, leagues.single().name)
        assertTrue(leagues.all { it.type == "NATIONAL" })
    }
}
