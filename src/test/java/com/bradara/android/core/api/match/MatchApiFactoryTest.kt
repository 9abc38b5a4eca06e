/*
 * Checks the match API's Moshi and Retrofit setup in three tests. The first reads a match JSON
 * with dates, null fields and a referee with an unknown role. The second reads the same JSON with
 * a null referee list. The third answers a cached list load after the server has stopped. The
 * Moshi tests parse the shared JSON directly. The cache test serves it through MockWebServer,
 * wrapped in an array.
 */
package com.bradara.android.core.api.match

import com.bradara.android.core.api.match.model.Match
import com.bradara.android.core.api.match.model.MatchStatus
import com.bradara.android.core.api.match.model.Referee
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

/**
 * Robolectric supplies the application context that MatchApiFactory.retrofit takes.
 */
@RunWith(RobolectricTestRunner::class)
class MatchApiFactoryTest {

    /**
     * One match with a null fullTimeAt, a leg and two referees. The second referee's role is no
     * known value, and its name maps are empty.
     */
    private val json = """
        {
          "id": "2036161",
          "seasonYear": 2025,
          "status": "FINISHED",
          "fullTimeAt": null,
          "competition": {"id": "1", "translations": {"name": {"EN": "Cup"}}},
          "kickOffTime": {"date": "2025-05-31", "dateTime": "2025-05-31T19:00:00Z"},
          "leg": {"dateTimeFrom": "2025-05-31T00:00:00Z", "dateTimeTo": "2025-06-01T00:00:00Z",
                  "number": 2, "translations": {"name": {"EN": "Second leg"}}},
          "referees": [
            {"role": "REFEREE", "person": {"countryCode": "ESP", "translations": {"name": {"EN": "A. Ref"}}}, "translations": {"roleName": {"EN": "Referee"}}},
            {"role": "NOT_A_ROLE", "person": {"countryCode": "ITA", "translations": {"name": {}}}, "translations": {"roleName": {}}}
          ]
        }
    """.trimIndent()

    @Test
    fun matchJsonReadsWithDatesAndSkipsUnreadableListElements() {
        val match = MatchApiFactory.getMatchMoshi().adapter(Match::class.java).fromJson(json)!!

        assertEquals("2036161", match.id)
        assertEquals(MatchStatus.FINISHED, match.status)
        assertEquals("Cup", match.competition.translations.name["EN"])
        // 1748718000000 ms since the epoch is the JSON's kickOffTime.dateTime at 19:00 UTC, so the
        // ISO string is read as that instant.
        assertEquals(Date(1748718000000L), match.kickOffTime.dateTime)
        assertEquals(2, match.leg!!.number)
        assertNull(match.fullTimeAt)
        // the referee with an unknown role is dropped, the list stays readable
        assertEquals(listOf(Referee.Role.REFEREE), match.referees!!.map { it.role })
    }

    @Test
    fun aNullListReadsAsNull() {
        // Cuts the JSON just before the referees key, keeping the comma after leg. It then closes
        // the object with a null list, so the JSON stays valid.
        val withoutReferees = json.substringBefore("\"referees\"") + "\"referees\": null\n}"
        val match = MatchApiFactory.getMatchMoshi().adapter(Match::class.java).fromJson(withoutReferees)!!

        assertEquals("2036161", match.id)
        assertNull(match.referees)
    }

    @Test
    fun anOnlyIfCachedMatchLoadIsAnsweredFromTheCacheOnceTheServerIsGone() {
        val server = MockWebServer()
        // The body is an array because loadMatches reads a list. max-age=60 lets the HTTP cache
        // store the answer.
        server.enqueue(MockResponse.Builder().body("[$json]").addHeader("Cache-Control", "max-age=60").build())
        server.start()
        // A client on the mock server's URL; the last assertion only passes if this client has a
        // response cache.
        val api = MatchApiFactory.retrofit(RuntimeEnvironment.getApplication(), server.url("/").toString()).create(MatchApi::class.java)
        fun load(cacheControl: String?) =
            api.loadMatches(cacheControl, listOf("1"), null, null, null, null, null, null, null, null, null, "100", null).blockingGet()

        // The first load goes to the server and its answer is stored.
        assertEquals(listOf("2036161"), load(null).map { it.id })
        // After close, no request can reach the network. A max-stale of 2419200 s (28 days)
        // accepts the stored answer even after its 60 s max-age has passed.
        server.close()
        // offline: the answer can only come from the cache
        assertEquals(listOf("2036161"), load("public, only-if-cached, max-stale=2419200").map { it.id })
    }
}
