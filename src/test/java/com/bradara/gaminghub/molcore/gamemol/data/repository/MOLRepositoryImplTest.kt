/*
 * Tests the quiz-card path from the Config URL through MOLNetworkDataSourceImpl and
 * MOLRepositoryImpl, without a network. An OkHttp interceptor records each request URL and answers
 * with a fixed status and body. One test checks how the URL template is filled and how the JSON
 * maps to a QuizCardModel. The other checks that a refusal in the body's meta, and an HTTP 500,
 * both become Resource.Error.
 */
package com.bradara.gaminghub.molcore.gamemol.data.repository

import org.robolectric.RuntimeEnvironment
import com.bradara.gaminghub.core.library.GamingHubConstants
import com.bradara.gaminghub.molcore.core.business.DataManager
import com.bradara.gaminghub.molcore.core.business.Store
import com.bradara.gaminghub.molcore.core.business.domain.model.config.Config
import com.bradara.gaminghub.molcore.core.business.repository.ConfigManager
import com.bradara.gaminghub.molcore.core.business.utils.Resource
import com.bradara.gaminghub.molcore.core.preference.SessionCacheImpl
import com.bradara.gaminghub.molcore.gamemol.data.remote.datasource_impl.MOLNetworkDataSourceImpl
import com.bradara.gaminghub.molcore.gamemol.data.remote.service.MOLApiService
import com.bradara.gaminghub.molcore.overview.business.domain.model.QuizCardModel
import com.bradara.gaminghub.molcore.overview.presentation.GameTypeEnum
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** More-or-less overview: quiz cards come from the config's URL through the API, data source and repository. */
@RunWith(RobolectricTestRunner::class)
class MOLRepositoryImplTest {

    /**
     * Each test gets its own list, since JUnit makes a new instance per test method. It holds URLs
     * in request order.
     */
    private val requested = mutableListOf<String>()

    /** Answers every call locally with [code] and [body]; no network. */
    private fun repository(code: Int, body: String): MOLRepositoryImpl {
        // The interceptor never calls chain.proceed, so no request leaves the process.
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            requested += chain.request().url.toString()
            // OkHttp's Response.Builder needs a request, protocol, code and message before
            // build().
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("test")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }).build()
        // The host is never contacted, but Retrofit still needs a base URL that ends in "/".
        val api = Retrofit.Builder().baseUrl("http://localhost/").client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(MOLApiService::class.java)
        val store = Store().apply {
            // Only the card-list template is set, since these tests call nothing else.
            config = Config(landingPageQuizCardUrl4 = "mol/{languageCode}/cards?guest={isGuestUser}&platform={platformId}")
        }
        val context = RuntimeEnvironment.getApplication()
        val dataSource = MOLNetworkDataSourceImpl(ConfigManager(store), api, DataManager(context), store, SessionCacheImpl(context))
        return MOLRepositoryImpl(dataSource)
    }

    @After
    fun tearDown() {
        // The language set by a test is global, so it is cleared here.
        GamingHubConstants.config = emptyMap()
    }

    @Test
    fun quizCardsOfTheLandingPage() = runBlocking {
        GamingHubConstants.config = mapOf("language" to "de")
        // isdisable 0 and gametype "more_or_less" are the values the assertions below map to false
        // and GameTypeEnum.MOL.
        val json = """{"data":{"quizcards":[{"id":"42","title":"Top scorers","isdisable":0,"card_state":2,
            "gametype":"more_or_less","quiz_start_date":"2025-09-16T18:45:00"}],"leaderboard":[]},"meta":{"retVal":1}}"""

        val result = repository(200, json).getQuizCardList(isGuest = true)

        // {languageCode} becomes "de", {isGuestUser} becomes true and {platformId} becomes 3, so
        // exactly one request was made, to the filled template.
        assertEquals(listOf("http://localhost/mol/de/cards?guest=true&platform=3"), requested)
        val cards: List<QuizCardModel> = (result as Resource.Success).data
        assertEquals("42", cards.single().id)
        assertEquals(GameTypeEnum.MOL, cards.single().gameType)
        assertEquals(false, cards.single().gameDisable)
        // The start time in the JSON has no zone, and the expected epoch milliseconds match it
        // read as UTC.
        assertEquals(1758048300000L, cards.single().gameStartDate!!.time)
    }

    @Test
    fun failuresBecomeErrorsWithTheirCode() = runBlocking {
        // The HTTP status is 200, but meta's retVal 6 still makes the call an error.
        val refused = repository(200, """{"data":null,"meta":{"retVal":6,"message":"quiz closed"}}""")
            .getQuizCardList(isGuest = false)
        // The error carries meta's retVal as its code and meta's message as its message.
        assertEquals(6, (refused as Resource.Error).throwable.code)
        assertEquals("quiz closed", refused.throwable.message)

        // The HTTP failure is an error too, but no code is checked for it.
        val serverError = repository(500, "{}").getQuizCardList(isGuest = false)
        assertTrue(serverError is Resource.Error)
    }
}
