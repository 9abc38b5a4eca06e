package com.bradara.ucl.rest

import com.bradara.android.core.api.Api
import com.bradara.android.core.helper.Preferences
import com.bradara.android.core.helper.PreferencesTeam
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.model.ContentTeaser
import com.bradara.android.core.rest.repository.awaitData
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.localserver.LocalServer
import com.bradara.ucl.MainApplication
import com.bradara.ucl.rest.relevancy.RelevancyRestClientProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The home feed as the app loads it: the competition's cards from the relevancy API, for the user's teams. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedRepositoryTest {

    private lateinit var app: MainApplication

    @Before
    fun startServer() {
        app = RuntimeEnvironment.getApplication() as MainApplication
        Api.server = LocalServer.start()
        RelevancyRestClientProvider.client = null
    }

    @After
    fun stopServer() {
        LocalServer.stop()
        Api.server = null
    }

    @Test
    fun theFeedHoldsTheCardsOfTheFavouriteTeamFlattenedWithOneFinalsCard() {
        Preferences.getInstance().setFavouriteTeam(team("100"))
        Preferences.getInstance().setFollowedTeams(null)

        val items = load()

        val ids = items.map { (it.teaser as? ContentTeaser)?.id ?: it.type.name }
        // One finals card (the first), the web link, the favourite team's card, the video with its sub cards right
        // after it, the sign-up card, the coefficients card, then the competition's four newest editorial items; the
        // followed teams' card and the other competition's card stay out.
        assertEquals(listOf("f1", "WEB_LINK", "t100", "vg", "vg1", "vg2", "SIGNUP", "COEFFICIENTS"), ids.take(8))
        assertEquals(12, ids.size)
        assertTrue(ids.none { it in setOf("f2", "t102", "s1") })
    }

    @Test
    fun aFollowedTeamBringsItsCard() {
        Preferences.getInstance().setFavouriteTeam(null)
        Preferences.getInstance().setFollowedTeams(listOf(team("103")))

        val ids = load().map { (it.teaser as? ContentTeaser)?.id ?: it.type.name }

        assertTrue("t102" in ids)
        assertTrue("t100" !in ids)
    }

    @Test
    fun theExampleFeedKeepsOnlyTheAppsCompetitionCardsOfFilteredTypesAndStartsWithTheNotificationCard() {
        val items = load(example = true)

        assertEquals(FeedItemTeaser.Type.EXAMPLE_FEED, items.first().type)
        // Web links are kept for the app's competition only; articles pass whatever their competition.
        assertEquals(listOf("CC"), items.filter { it.type == FeedItemTeaser.Type.WEB_LINK }.map { it.competitionCode })
        assertTrue(items.any { (it.teaser as? ContentTeaser)?.id == "s1" })
    }

    private fun load(example: Boolean = false): List<FeedItemTeaser> {
        val load = if (example) HomeFeedRepository::loadExampleHomeFeed else HomeFeedRepository::loadHomeFeed
        return awaitData { load(app, RequestHelper.CacheControl.NO_CACHE, it) }
    }

    private fun team(id: String) = PreferencesTeam(id, "Team $id", "Team $id", null, null, null)
}
