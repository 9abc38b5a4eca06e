/*
 * Builds a Gson whose FeedItemTeaser adapter is an AbstractFeedItemTeaserDeserializer with the
 * article delegate and the app's gaming delegate added, then parses small JSON feeds with it. Feed
 * reads a list of nullable elements and drops the nulls, so an item that comes back null simply
 * vanishes from the result. That is how these tests observe filtering. Which game cards survive
 * depends on currentCompetition in the shared core configuration, so tearDown resets it to null
 * after each test.
 */
package com.bradara.ucl.rest.feed

import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.rest.deserializer.ArticleTeaserDeserializerDelegate
import com.bradara.android.core.rest.feeditem.AbstractFeedItemTeaserDeserializer
import com.bradara.android.core.rest.model.MatchArticleTeaser
import com.bradara.android.core.rest.model.TeamOfTheWeekTeaser
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.ucl.helper.CompetitionInfo
import com.bradara.ucl.rest.model.GameCardTeaser
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The home feed's cards as the feed deserializer makes them: game cards only in the competitions they belong to,
 * articles typed by their subtype.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTeaserDelegatesTest {

    /**
     * The anonymous subclass adds its delegates in init, so they are in place before Gson ever
     * calls the adapter.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(FeedItemTeaser::class.java, object : AbstractFeedItemTeaserDeserializer() {
            init {
                addDelegate(ArticleTeaserDeserializerDelegate())
                addDelegate(GamingTeaserDeserializerDelegate())
            }
        })
        .create()

    /**
     * The TypeToken keeps the generic list type at run time. Gson needs it to apply the
     * FeedItemTeaser adapter to each element.
     */
    private fun feed(json: String): List<FeedItemTeaser> =
        gson.fromJson<List<FeedItemTeaser?>>(json, object : TypeToken<List<FeedItemTeaser?>>() {}.type).filterNotNull()

    /**
     * Three game cards with empty teasers. The assertions below show the predictor card kept only
     * for UCL, the daily fantasy card only for UEL, and the POTW card for both.
     */
    private val gameCards = """[
        {"type": "GAMING", "subType": "PREDICTOR_HOME_CARD", "teaser": {}},
        {"type": "GAMING", "subType": "DAILY_FANTASY_HOME_CARD_V2", "teaser": {}},
        {"type": "GAMING", "subType": "POTW_HOME_CARD", "teaser": {}}
    ]"""

    @After
    fun tearDown() {
        UefaCoreConfiguration.get().currentCompetition = null
    }

    @Test
    fun gameCardsFollowTheCurrentCompetition() {
        UefaCoreConfiguration.get().currentCompetition = CompetitionInfo.UCL
        assertEquals(listOf("PREDICTOR_HOME_CARD", "POTW_HOME_CARD"), feed(gameCards).map { it.subTypeAsString })

        UefaCoreConfiguration.get().currentCompetition = CompetitionInfo.UEL
        assertEquals(listOf("DAILY_FANTASY_HOME_CARD_V2", "POTW_HOME_CARD"), feed(gameCards).map { it.subTypeAsString })
        // Every card that stays is read as a GameCardTeaser, even with an empty teaser object.
        assertTrue(feed(gameCards).all { it.teaser is GameCardTeaser })
    }

    @Test
    fun articlesAreTypedBySubtype() {
        val items = feed("""[
            {"type": "ARTICLE", "subType": "MATCH_REPORT", "teaser": {"id": "a1", "title": "Report", "match": {"id": "m7"}}},
            {"type": "ARTICLE", "subType": "TEAM_OF_THE_WEEK", "teaser": {"id": "a2", "title": "Team of the week"}},
            {"type": "ARTICLE", "subType": "MATCH_REVIEW", "teaser": {"id": "a3"}}
        ]""")

        // The MATCH_REVIEW item is dropped, and the other two keep their order.
        assertEquals(2, items.size)
        // A MATCH_REPORT becomes a MatchArticleTeaser carrying the nested match's id.
        assertEquals("m7", (items[0].teaser as MatchArticleTeaser).match?.id)
        assertTrue(items[1].teaser is TeamOfTheWeekTeaser)
    }

    @Test
    fun anItemWithANullSubtypeIsReadWithTheRest() {
        val items = feed("""[
            {"type": "ARTICLE", "subType": null, "teaser": {"id": "a1", "title": "News"}},
            {"type": "ARTICLE", "subType": "MATCH_REPORT", "teaser": {"id": "a2", "title": "Report", "match": {"id": "m7"}}}
        ]""")

        // Both items come back in order, so the null subType neither drops its own item nor stops
        // the rest of the list from being read.
        assertEquals(listOf("a1", "a2"), items.map { it.teaser.id })
    }
}
