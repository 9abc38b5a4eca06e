/*
 * Builds CardTrackingModel objects that describe content cards for tracking. Each for* method
 * turns ids, titles, team or round names and a list position into a name, a category, and an
 * optional variant and additional key-value pair, then fills a CardTrackingModel.Builder with them
 * plus the current competition from UefaCoreConfiguration and returns what build() gives. Three
 * dispatchers, forFeedItem, forLiveblogPostWrapper and forHistoryEditorsPick, look at a feed type
 * tag or the runtime class of a payload and route to the specific builders, returning null when
 * nothing matches. Match cards take their names from TrackingNamingHelper's match name, and most
 * round cards from its round template.
 */
package com.bradara.android.core.helper.tracking.card

import androidx.core.util.Pair

import com.bradara.android.core.api.eidos.model.LinkContenItemType
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.component.data.RoundDataModel
import com.bradara.android.core.component.eidosliveblog.adapter.PostWrapperViewModel
import com.bradara.android.core.component.tracking.CardTrackingModelDefinition
import com.bradara.android.core.component.ui.formguide.MatchFormGuideViewModel
import com.bradara.android.core.component.ui.lineup.LineupViewModel
import com.bradara.android.core.component.ui.liveblog.reporter.comment.MatchReporterCommentViewModel
import com.bradara.android.core.helper.DrawWrapper
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.helper.tracking.TrackingNamingHelper
import com.bradara.android.core.rest.model.AllMatchesTeaser
import com.bradara.android.core.rest.model.ContentTeaser
import com.bradara.android.core.rest.model.FormGuideTeaser
import com.bradara.android.core.rest.model.HeadToHeadTeaser
import com.bradara.android.core.rest.model.InjuriesTeaser
import com.bradara.android.core.rest.model.TopPerformerTeaser
import com.bradara.android.core.rest.model.draw.DrawTeaser
import com.bradara.android.core.rest.model.feeditem.BaseTeaser
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.android.core.rest.model.photo.PhotoGalleryTeaser
import com.bradara.android.core.ui.view.injuries.InjuriesHolder

import java.util.Calendar

object CardTrackingModelFactory {

    @JvmOverloads
    @JvmStatic
    fun forAllMatchesCard(roundId: String, roundName: String, index: Int? = null): CardTrackingModel? {
        val name = "All matches - $roundId - $roundName"
        val category = "all matches"
        // The competition is read on every call and passed on as is, so a change of current
        // competition shows up in the next model built.
        val competition = UefaCoreConfiguration.get().currentCompetition

        return CardTrackingModel.Builder(roundId)
            .name(name)
            .category(category)
            .index(index)
            .competition(competition)
            .build()
    }

    @JvmOverloads
    @JvmStatic
    fun forArticle(id: String, title: String, index: Int? = null): CardTrackingModel? {
        return CardTrackingModel.Builder(id)
            .name(title)
            .category("article card")
            .index(index)
            .competition(UefaCoreConfiguration.get().currentCompetition)
            .build()
    }

    @JvmOverloads
    @JvmStatic
    fun forBarometerEvolution(roundId: String, roundName: String, index: Int? = null): CardTrackingModel? {
        // The name comes from a template holding the PLACEHOLDER_ROUND_ID and
        // PLACEHOLDER_ROUND_NAME tokens, handed to TrackingNamingHelper with the round id and
        // name; forLiveAudio and forSkillsGroup follow the same pattern with their own prefixes.
        val name = TrackingNamingHelper.buildNameWithRoundData(
            "ranking evolution - PLACEHOLDER_ROUND_ID - PLACEHOLDER_ROUND_NAME", roundId, roundName
        )

        return CardTrackingModel.Builder(roundId)
            .name(name)
            .category("fedex card")
            .index(index)
            .competition(UefaCoreConfiguration.get().currentCompetition)
            .build()
    }

    @JvmOverloads
    @JvmStatic
    fun forDraw(id: String, status: DrawTeaser.EventStatus, index: Int? = null): CardTrackingModel? {
        val name = "draw - $id"
        // The when is an expression over the enum with no else, so the compiler requires every
        // EventStatus to be mapped and a new status must get a variant here before the code
        // compiles. Finished maps to "post", live to "live" and upcoming to "pre".
        val variant = when (status) {
            DrawTeaser.EventStatus.FINISHED -> "post"
            DrawTeaser.EventStatus.LIVE -> "live"
            DrawTeaser.EventStatus.UPCOMING -> "pre"
        }

        return CardTrackingModel.Builder(id)
            .name(name)
            .category("draw card")
            .variant(variant)
            .index(index)
            .competition(UefaCoreConfiguration.get().currentCompetition)
            .build()
    }

    @JvmStatic
    fun forFeedItem(feedItemTeaser: FeedItemTeaser, round: RoundDataModel?, index: Int?): CardTrackingModel? {
        var cardTrackingModel: CardTrackingModel? = null
        val type = feedItemTeaser.type
        val teaser = feedItemTeaser.teaser

        when {
            type == FeedItemTeaser.Type.VIDEO && teaser is ContentTeaser -> {
                // The locked flag is the inverse of the videos opener's unlock decision for this
                // sub type and publication date, and it decides the "locked" or "unlocked" suffix
                // of the video variant.
                val isVideoLocked = !UefaCoreConfiguration.get().videosOpener.shouldVideoBeUnlocked(
                    teaser.subType, teaser.publicationDate
                )
                cardTrackingModel = forVideo(
                    teaser.id, teaser.title, isVideoLocked,
                    teaser.subTypeAsString, index
                )
            }
            type == FeedItemTeaser.Type.DRAW_V2 && teaser is DrawWrapper -> {
                cardTrackingModel = forDraw(
                    teaser.id, teaser.eventStatus,
                    index
                )
            }
            type == FeedItemTeaser.Type.ARTICLE && teaser is ContentTeaser -> {
                // Read through a safe call, so with no current competition the id is null and the
                // plain article card is built.
                val competitionId = UefaCoreConfiguration.get().currentCompetition?.competitionId
                // Finals articles of competition "1" are tracked as the final festival card
                cardTrackingModel = if (competitionId == "1" && FeedItemTeaser.SubType.FINALS == feedItemTeaser.subType) {
                    forFinalFestival(index)
                } else {
                    forArticle(teaser.id, teaser.title, index)
                }
            }
            type == FeedItemTeaser.Type.FORM_GUIDE && teaser is FormGuideTeaser -> {
                cardTrackingModel = forMatchFormGuide(
                    teaser.matchId, teaser.homeTeam.internationalName,
                    teaser.awayTeam.internationalName, index
                )
            }
            type == FeedItemTeaser.Type.HEAD_TO_HEAD && teaser is HeadToHeadTeaser -> {
                cardTrackingModel = forHeadToHead(
                    teaser.matchId, teaser.homeTeam.internationalName,
                    teaser.awayTeam.internationalName, index
                )
            }
            type == FeedItemTeaser.Type.INJURIES_AND_SUSPENSIONS && teaser is InjuriesTeaser -> {
                cardTrackingModel = forInjuriesAndSuspensions(
                    teaser.matchId, teaser.homeTeam.internationalName,
                    teaser.awayTeam.internationalName, index
                )
            }
            (type == FeedItemTeaser.Type.MATCH_V2 || type == FeedItemTeaser.Type.MATCH) && teaser is MatchWrapper -> {
                cardTrackingModel = forMatch(
                    teaser.id, teaser.homeTeam.internationalName,
                    teaser.awayTeam.internationalName, index
                )
            }
            type == FeedItemTeaser.Type.ALL_MATCHES_V2 && teaser is AllMatchesTeaser -> {
                cardTrackingModel = forAllMatchesCard(
                    teaser.round.id,
                    teaser.round.displayName, index
                )
            }
            // These three round-based types ignore the teaser and take id and name from the round
            // argument, so a null round gives null even when a teaser is present.
            type == FeedItemTeaser.Type.SKILLS_GROUP && round != null -> {
                cardTrackingModel = forSkillsGroup(round.id, round.displayName, index)
            }
            type == FeedItemTeaser.Type.BAROMETER_EVOLUTION && round != null -> {
                cardTrackingModel = forBarometerEvolution(round.id, round.displayName, index)
            }
            type == FeedItemTeaser.Type.LIVE_AUDIO && round != null -> {
                cardTrackingModel = forLiveAudio(round.id, round.displayName, index)
            }
            (type == FeedItemTeaser.Type.PLAYER_SEASON_STATS || type == FeedItemTeaser.Type.TEAM_SEASON_STATS) && teaser is TopPerformerTeaser && round != null -> {
                // Player and team stats share one builder with the variant taken from the teaser;
                // when trackingVariant is null the also block is skipped and the result stays
                // null.
                teaser.trackingVariant?.also { variant ->
                    cardTrackingModel = forSeasonStats(round.id, variant, index)
                }
            }
            // The only branch with neither a teaser class check nor a round requirement; the card
            // is built through forSignUpCard's defaults, so index and variant are both null.
            type == FeedItemTeaser.Type.SIGNUP -> {
                cardTrackingModel = forSignUpCard()
            }
        }

        return cardTrackingModel
    }

    @JvmOverloads
    @JvmStatic
    fun forFinalFestival(index: Int? = null): CardTrackingModel? {
        val name = "final festival"
        val category = "spectator"
        val variant = "madrid"
        val id = "final-festival-${Calendar.getInstance()[Calendar.YEAR]}"
        val competition = UefaCoreConfiguration.get().currentCompetition

        return CardTrackingModel.Builder(id)
            .name(name)
            .category(category)
            .variant(variant)
            .index(index)
            .competition(competition)
            .build()
    }

    @JvmOverloads
    @JvmStatic
    fun forHeadToHead(matchId: String, homeTeamInternationalName: String, awayTeamInternationalName: String, index: Int? = null): CardTrackingModel? {
        val matchName = TrackingNamingHelper.buildMatchName(
            homeTeamInternationalName,
            awayTeamInternationalName
        )
        val name = "Head to head - $matchName"
        val category = "head to head"

        return CardTrackingModel.Builder(matchId)
            .name(name)
            .category(category)
            .index(index)
            .competition(UefaCoreConfiguration.get().currentCompetition)
            .build()
    }

    @JvmOverloads
    @JvmStatic
    fun forHistoryArticleEditorsPick(teaser: ContentTeaser, index: Int? = null) = CardTrackingModel.Builder(teaser.id)
        .name("editors pick")
        .category("history")
        .variant("article")
        .additionalData(Pair("article_title", teaser.title))
        .index(index)
        .competition(UefaCoreConfiguration.get().currentCompetition)
        .build()

    @JvmOverloads
    @JvmStatic
    fun forHistoryEditorsPick(item: FeedItemTeaser, index: Int? = null): CardTrackingModel? {
        val teaser = item.teaser
        return when {
            item.type == FeedItemTeaser.Type.ARTICLE && teaser is ContentTeaser -> {
                forHistoryArticleEditorsPick(teaser, index)
            }
            item.type == FeedItemTeaser.Type.PHOTO_GALLERY && teaser is PhotoGalleryTeaser -> {
                forHistoryPhotoGalleryEditorsPick(teaser, index)
            }
            item.type == FeedItemTeaser.Type.VIDEO && teaser is ContentTeaser -> {
                forHistoryVideoEditorsPick(teaser, index)
            }
            else -> null
        }
    }

    @JvmOverloads
    @JvmStatic
    fun forHistoryPhotoGalleryEditorsPick(teaser: BaseTeaser, index: Int? = null) = (teaser as? PhotoGalleryTeaser)?.id?.let { id ->
        CardTrackingModel.Builder(id)
            .name("editors pick")
            .category("history")
            .variant("photogallery")
            .additionalData((teaser as? PhotoGalleryTeaser)?.let { Pair("photogallery_title", it.title) })
            .index(index)
            .competition(UefaCoreConfiguration.get().currentCompetition)
            .build()
    }

    @JvmOverloads
    @JvmStatic
    fun forHistoryPopularMatch(matchId: String, index: Int? = null) = CardTrackingModel.Builder(matchId)
        .name("popular match")
        .category("history")
        .competition(UefaCoreConfiguration.get().currentCompetition)
        .index(index)
        .build()

    /**
     * Built when the match detail is opened, so no list position is recorded; the "match detail"
     * variant separates it from the plain card.
     */
    @JvmStatic
    fun forHistoryPopularMatchOpenDetail(matchId: String) = CardTrackingModel.Builder(matchId)
        .name("popular match")
        .category("history")
        .variant("match detail")
        .competition(UefaCoreConfiguration.get().currentCompetition)
        .build()

    @JvmStatic
    fun forHistoryPopularMatchOpenHighlights(matchId: String) = CardTrackingModel.Builder(matchId)
        .name("popular match")
        .category("history")
        .variant("highlights")
        .competition(UefaCoreConfiguration.get().currentCompetition)
        .build()

    @JvmOverloads
    @JvmStatic
    fun forHistoryVideoEditorsPick(teaser: ContentTeaser, index: Int? = null) = CardTrackingModel.Builder(teaser.id)
        .name("editors pick")
        .category("history")
        .variant("video")
        .additionalData(Pair("video_title", teaser.title))
        .index(index)
        .competition(UefaCoreConfiguration.get().currentCompetition)
        .build()

    @JvmOverloads
    @JvmStatic
    fun forInjuriesAndSuspensions(matchId: String, homeTeamInternationalName: String, awayTeamInternationalName: String, index: Int? = null): CardTrackingModel? {
        val matchName = TrackingNamingHelper.buildMatchName(
            homeTeamInternationalName,
            awayTeamInternationalName
        )
        val name = "Suspensions - $matchName"
        val category = "suspensions & injuries"

        return CardTrackingModel.Builder(matchId)
            .name(name)
            .category(category)
            .index(index)
            .competition(UefaCoreConfiguration.get().currentCompetition)
            .build()
    }

    @JvmOverloads
    @JvmStatic
    fun forLineupCard(matchId: String, homeTeamInternationalName: String, awayTeamInternationalName: String, index: Int? = null): CardTrackingModel? {
        val name = TrackingNamingHelper.buildMatchName(homeTeamInternationalName, awayTeamInternationalName)
        val category = "lineup card"

        return CardTrackingModel.Builder(matchId)
            .name(name)
            .category(category)
            .index(index)
            .competition(UefaCoreConfiguration.get().currentCompetition)
            .build()
    }

    @JvmOverloads
    @JvmStatic
    fun forLiveAudio(roundId: String, roundName: String, index: Int? = null): CardTrackingModel? {
        val name = TrackingNamingHelper.buildNameWithRoundData(
            "live audio - PLACEHOLDER_ROUND_ID - PLACEHOLDER_ROUND_NAME", roundId, roundName
        )
        val category = "audio card"

        return CardTrackingModel.Builder(roundId)
            .name(name)
            .category(category)
            .index(index)
            .competition(UefaCoreConfiguration.get().currentCompetition)
            .build()
    }

    @JvmStatic
    fun forLiveblogPostWrapper(postWrapperModel: PostWrapperViewModel<*>, matchId: String, index: Int?): CardTrackingModel? {
        var cardTrackingModel: CardTrackingModel? = null
        // Both names start empty and are assigned only inside a matched branch, so a builder never
        // receives them empty.
        var homeInternationalName = ""
        var awayInternationalName = ""
        val data = postWrapperModel.data
        when {
            data is HeadToHeadTeaser -> {
                homeInternationalName = data.homeTeam.internationalName
                awayInternationalName = data.awayTeam.internationalName
                cardTrackingModel = forHeadToHead(matchId, homeInternationalName, awayInternationalName, index)
            }
            data is InjuriesHolder -> {
                homeInternationalName = data.homeTeam.internationalName
                awayInternationalName = data.awayTeam.internationalName
                cardTrackingModel = forInjuriesAndSuspensions(matchId, homeInternationalName, awayInternationalName, index)
            }
            data is MatchFormGuideViewModel -> {
                homeInternationalName = data.homeTeam().name()
                awayInternationalName = data.awayTeam().name()
                cardTrackingModel = forMatchFormGuide(matchId, homeInternationalName, awayInternationalName, index)
            }
            data is LineupViewModel -> {
                homeInternationalName = data.homeTeamViewModel().name()
                awayInternationalName = data.awayTeamViewModel().name()
                cardTrackingModel = forLineupCard(matchId, homeInternationalName, awayInternationalName, index)
            }
            data is MatchReporterCommentViewModel -> {
                // Checked in the order article, then video, then top image; the first one present
                // decides the card, and a comment with none of them gives null.
                when {
                    // title() goes through toString() to fit the String title parameter of the
                    // builder.
                    data.article() != null -> cardTrackingModel = data.article()?.run { forArticle(id(), title().toString(), index) }
                    data.video() != null -> {
                        // The lock flag is the negation of isUnlocked, matching forVideo's
                        // isLocked parameter.
                        cardTrackingModel = data.video()?.run { forVideo(id(), title().toString(), !isUnlocked, subTypeAsString(), index) }
                    }
                    // The picture post has no id of its own here, so the card is keyed by the
                    // match id.
                    data.topImage() != null -> cardTrackingModel = forPostWithImage(matchId, index)
                }
            }
        }

        return cardTrackingModel
    }

    @JvmOverloads
    @JvmStatic
    fun forMatch(matchId: String, homeTeamInternationalName: String, awayTeamInternationalName: String, index: Int? = null): CardTrackingModel? {
        val name = TrackingNamingHelper.buildMatchName(homeTeamInternationalName, awayTeamInternationalName)
        val category = "match card"

        return CardTrackingModel.Builder(matchId)
            .name(name)
            .category(category)
            .index(index)
            .competition(UefaCoreConfiguration.get().currentCompetition)
            .build()
    }

    @JvmOverloads
    @JvmStatic
    fun forMatchFormGuide(matchId: String, homeTeamInternationalName: String, awayTeamInternationalName: String, index: Int? = null, variant: String? = null): CardTrackingModel? {
        val name = TrackingNamingHelper.buildMatchName(
            homeTeamInternationalName,
            awayTeamInternationalName
        )
        val category = "form guide"

        return CardTrackingModel.Builder(matchId)
            .name(name)
            .category(category)
            .variant(variant)
            .index(index)
            .competition(UefaCoreConfiguration.get().currentCompetition)
            .build()
    }

    @JvmStatic
    fun forMatchOpenDetail(matchId: String, homeTeamInternationalName: String, awayTeamInternationalName: String): CardTrackingModel? {
        val name = TrackingNamingHelper.buildMatchName(homeTeamInternationalName, awayTeamInternationalName)
        val category = "match card"
        val variant = "match detail"

        return CardTrackingModel.Builder(matchId)
            .name(name)
            .category(category)
            .variant(variant)
            .competition(UefaCoreConfiguration.get().currentCompetition)
            .build()
    }

    @JvmStatic
    fun forMatchOpenHighlights(matchId: String, homeTeamInternationalName: String, awayTeamInternationalName: String): CardTrackingModel? {
        val name = TrackingNamingHelper.buildMatchName(homeTeamInternationalName, awayTeamInternationalName)
        val category = "match card"
        val variant = "highlights"

        return CardTrackingModel.Builder(matchId)
            .name(name)
            .category(category)
            .variant(variant)
            .competition(UefaCoreConfiguration.get().currentCompetition)
            .build()
    }

    @JvmOverloads
    @JvmStatic
    fun forPostWithImage(matchId: String, index: Int? = null): CardTrackingModel? {
        val name = "Editorial - post with picture"
        val category = "match feed entry"

        return CardTrackingModel.Builder(matchId)
            .name(name)
            .category(category)
            .index(index)
            .competition(UefaCoreConfiguration.get().currentCompetition)
            .build()
    }

    @JvmOverloads
    @JvmStatic
    fun forSeasonStats(roundId: String, variant: String, index: Int? = null): CardTrackingModel? {
        return CardTrackingModel.Builder(roundId)
            .name("stats card")
            .category("stats card")
            .variant(variant)
            .index(index)
            .competition(UefaCoreConfiguration.get().currentCompetition)
            .build()
    }

    @JvmOverloads
    private fun forSignUpCard(index: Int? = null, variant: String? = null): CardTrackingModel? {
        val name = "sign up card"
        val category = "login"

        return CardTrackingModel.Builder(null)
            .name(name)
            .category(category)
            .index(index)
            .variant(variant)
            .competition(UefaCoreConfiguration.get().currentCompetition)
            .build()
    }

    @JvmOverloads
    @JvmStatic
    fun forSkillsGroup(roundId: String, roundName: String, index: Int? = null): CardTrackingModel? {
        val name = TrackingNamingHelper.buildNameWithRoundData(
            "skill of the day - PLACEHOLDER_ROUND_ID - PLACEHOLDER_ROUND_NAME", roundId, roundName
        )
        val category = "skills card"

        return CardTrackingModel.Builder(roundId)
            .name(name)
            .category(category)
            .index(index)
            .competition(UefaCoreConfiguration.get().currentCompetition)
            .build()
    }

    @JvmOverloads
    @JvmStatic
    fun forVideo(id: String, title: String, isLocked: Boolean, subType: String?, index: Int? = null): CardTrackingModel? {
        val variant = buildVideoVariant(isLocked, subType)
        val category = "video card"
        val typeData = Pair("video_type", subType)

        return CardTrackingModel.Builder(id)
            .name(title)
            .category(category)
            .variant(variant)
            .additionalData(typeData)
            .index(index)
            .competition(UefaCoreConfiguration.get().currentCompetition)
            .build()
    }

    fun forContentCarouselInnerCard(
        id: String?,
        title: String?,
        type: LinkContenItemType?,
        subType: String?,
        index: Int?
    ): CardTrackingModelDefinition? {
        val cardId = when (type) {
            LinkContenItemType.VIDEO, LinkContenItemType.ARTICLE -> id
            else -> null
        }
        val cardName = when (type) {
            LinkContenItemType.VIDEO -> "Video - $title"
            LinkContenItemType.ARTICLE -> "Article - $title"
            LinkContenItemType.PROMO -> "Promo - $title"
            else -> null
        }
        val variant = when (type) {
            // Carousel videos are always reported as unlocked, so sub type "clip" gives "clip -
            // unlocked".
            LinkContenItemType.VIDEO -> buildVideoVariant(isLocked = false, subType = subType)
            else -> null
        }
        val typeData = when (type) {
            LinkContenItemType.VIDEO -> Pair("video_type", subType)
            else -> null
        }
        return CardTrackingModel.Builder(cardId)
            .name(cardName)
            .category("match at a glance mini card")
            .variant(variant)
            .additionalData(typeData)
            .index(index)
            .competition(UefaCoreConfiguration.get().currentCompetition)
            .build()
    }

    /**
     * Appends the lock state to the sub type: "clip" with isLocked true gives "clip - locked". A
     * null sub type becomes an empty string, which gives " - locked" with a leading space.
     */
    private fun buildVideoVariant(isLocked: Boolean, subType: String?) = when {
        isLocked -> "${subType ?: ""} - locked"
        else -> "${subType ?: ""} - unlocked"
    }

    /**
     * Sign-up card for the create-account action, with a null index and the action as variant; the
     * login wrapper below differs only in its variant.
     */
    fun forCreateAccountOnSignUpCard(): CardTrackingModel? = forSignUpCard(null, "create account")

    fun forLoginOnSignUpCard(): CardTrackingModel? = forSignUpCard(null, "login")
}
