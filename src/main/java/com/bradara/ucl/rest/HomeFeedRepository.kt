/*
 * Loads the home feed's teasers from the relevancy service, either the regular feed for the
 * current competition or an example feed, and passes them through a fixed chain of callbacks
 * before handing the final list to the caller's RepositoryCallback. The chain runs in this order:
 * drop duplicate finals teasers, flatten sub-cards into the list, check highlight availability,
 * drop live audio teasers when the radio stream is missing or not playable, then load form guides.
 * Only a failed feed request reaches the caller as failure; every later stage passes a list on to
 * the next. The object's only shared state is clientId, which is read each time loadHomeFeed runs.
 */
package com.bradara.ucl.rest

import android.content.Context
import com.bradara.android.core.api.ApiResponse
import com.bradara.android.core.api.Failure
import com.bradara.android.core.api.Success
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.component.ui.formguide.FormGuideUIConfig
import com.bradara.android.core.component.ui.formguide.MatchFormGuideViewModel
import com.bradara.android.core.helper.CompetitionHelper
import com.bradara.android.core.helper.HighlightVideosHelper
import com.bradara.android.core.helper.HighlightVideosHelper.RemoveUnavailableHighlightsListener
import com.bradara.android.core.helper.Preferences
import com.bradara.android.core.helper.RadioStreamProvider
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.model.FormGuideTeaser
import com.bradara.android.core.rest.model.RadioStream
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser.SubType.FINALS
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser.SubType.IN_APP_NOTIFICATION_CARD
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser.Type.ALL_MATCHES_V2
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser.Type.BAROMETER_EVOLUTION
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser.Type.EXAMPLE_FEED
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser.Type.FORM_GUIDE
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser.Type.GAMING
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser.Type.WEB_LINK
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser.listContainsLiveAudioTeaser
import com.bradara.android.core.rest.repository.RepositoryCallback
import com.bradara.android.core.rest.repository.RepositoryError
import com.bradara.android.core.rest.service.DataCardService
import com.bradara.ucl.rest.model.EmptyItemTeaser
import com.bradara.ucl.rest.relevancy.RelevancyRestClientProvider
import com.bradara.ucl.ui.helper.SettingsHelper
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Locale
import kotlin.jvm.JvmStatic
import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response

object HomeFeedRepository {

    /** The relevancy feed's client id: the remote settings' one of the competition the app switched to last. */
    @JvmStatic var clientId: String = "UCL_ANDROID"

    /**
     * Types that the example feed keeps only when the teaser's competition code matches the
     * current competition; teasers of any other type pass that filter unchanged.
     */
    val typesToFilterByCompetition = setOf(
            ALL_MATCHES_V2,
            GAMING,
            WEB_LINK,
            BAROMETER_EVOLUTION)

    /**
     * Builds the Retrofit callback that starts the post-processing chain, so both loaders share
     * it. Duplicate finals are removed before flattening, so only top-level teasers are checked
     * for FINALS.
     */
    private fun getHomeFeedCallback(context: Context,
                                    repositoryCallback: RepositoryCallback<List<FeedItemTeaser>>): Callback<List<FeedItemTeaser>>
            = object : Callback<List<FeedItemTeaser>> {
        override fun success(items: List<FeedItemTeaser>, response: Response) {
            val flatHomeFeedTeaserList = items.toMutableList().also {
                removeFinalsTeaserDuplicate(it)
            }.let { flattenFeedItemTeaserList(it) }
            handleHighlightsAvailability(context, flatHomeFeedTeaserList, repositoryCallback)
        }

        // A failed feed request is the only point where the caller gets failure; the retrofit
        // error is wrapped in a RepositoryError.
        override fun failure(error: RetrofitError) {
            repositoryCallback.failure(RepositoryError.with(error))
        }
    }

    /**
     * Returns a copy in which each teaser's sub-cards sit right after their parent, e.g.
     * [A(subCards x, y), B] becomes [A, x, y, B]. The loop walks the original list, so inserted
     * sub-cards are not expanded again. indexOf finds the first equal teaser, so with two equal
     * parents both sets of sub-cards follow the first one. The input list is not modified.
     */
    internal fun flattenFeedItemTeaserList(feedItemTeasers: List<FeedItemTeaser>): MutableList<FeedItemTeaser> {
        return feedItemTeasers.toMutableList().also {
            for (feedItemTeaser in feedItemTeasers) {
                val subCards = feedItemTeaser.subCards
                if (subCards != null) {
                    val indexOfParentCard = it.indexOf(feedItemTeaser) + 1
                    it.addAll(indexOfParentCard, subCards)
                }
            }
        }
    }

    /**
     * Does nothing when context is null, and in that case the callback is never invoked. The
     * example feed is requested with CMS version v3 or v1, not the v2 that the regular feed uses.
     */
    @JvmStatic fun loadExampleHomeFeed(context: Context?, cacheControl: RequestHelper.CacheControl, repositoryCallback: RepositoryCallback<List<FeedItemTeaser>>) {
        if (context != null) {
            val competitionCode = CompetitionHelper.getCompetitionAcronym(context)
            val highlightsHelperListener = getHomeFeedCallback(context, repositoryCallback)
            val cmsVersion = if (SettingsHelper.useNewCms(context)) "v3" else "v1"
            with(RelevancyRestClientProvider.with(context)) {
                loadExampleHomeFeed(cacheControl, cmsVersion, object : Callback<List<FeedItemTeaser>> {
                    override fun success(items: List<FeedItemTeaser>, response: Response) {
                        val filteredItems = items.filter {
                            if (typesToFilterByCompetition.contains(it.type)) {
                                // The competition code is compared ignoring case, e.g. "ucl"
                                // matches "UCL".
                                it.competitionCode.equals(competitionCode, true)
                            } else {
                                true
                            }
                        }.toMutableList().also {
                            // An in-app notification card of type EXAMPLE_FEED is put first in the
                            // list, but only when create returns a non-null teaser.
                            FeedItemTeaser.create(EXAMPLE_FEED,
                                    EmptyItemTeaser(), IN_APP_NOTIFICATION_CARD.name)?.let {
                                    item -> it.add(0, item)}
                        }
                        // Hands the filtered list to the shared callback, so the example feed goes
                        // through the same finals, flattening, highlights, audio and form guide
                        // steps.
                        highlightsHelperListener.success(filteredItems, response)
                    }

                    override fun failure(error: RetrofitError) {
                        highlightsHelperListener.failure(error)
                    }
                })
            }
        }
    }

    /**
     * Requires both a context and a current competition; if either is null the method returns
     * without calling the callback. The favourite and followed teams are read from Preferences on
     * each call, so the request uses their values at call time.
     */
    @JvmStatic fun loadHomeFeed(context: Context?, cacheControl: RequestHelper.CacheControl, repositoryCallback: RepositoryCallback<List<FeedItemTeaser>>) {
        val competition = UefaCoreConfiguration.get().currentCompetition

        if (context != null && competition != null) {
            val favouriteTeamId = Preferences.getInstance().favouriteTeamId
            val followedTeamsAsString = Preferences.getInstance().followedTeamsAsString
            // The acronym is uppercased with Locale.ROOT so the code does not depend on the device
            // locale.
            val competitionCode = context.getString(competition.competitionAcronym).toUpperCase(Locale.ROOT)
            val channelId = clientId
            val highlightsHelperListener = getHomeFeedCallback(context, repositoryCallback)
            val cmsVersion = if (SettingsHelper.useNewCms(context)) "v3" else "v2"
            with(RelevancyRestClientProvider.with(context)) {
                loadHomeFeed(cacheControl, cmsVersion, competitionCode, channelId, favouriteTeamId, followedTeamsAsString, highlightsHelperListener)
            }
        }
    }

    /**
     * Runs after flattening; loads highlight availability and removes unavailable highlights
     * before moving on to the live audio step.
     */
    private fun handleHighlightsAvailability(context: Context,
                                             feedItemTeasers: MutableList<FeedItemTeaser>,
                                             repositoryCallback: RepositoryCallback<List<FeedItemTeaser>>) {
        loadHighlightsAvailability(context, feedItemTeasers, object : RepositoryCallback<List<FeedItemTeaser>> {
            override fun success(items: List<FeedItemTeaser>) {
                HighlightVideosHelper.removeUnavailableHighlightsFromTeaser(context, items, object : RemoveUnavailableHighlightsListener {
                    override fun onFinish() {
                        // items is a read-only List, so a mutable copy is made because
                        // removeLiveAudio may remove entries from it.
                        handleLiveAudioAvailability(context, items.toMutableList(), repositoryCallback)
                    }
                })
            }

            override fun failure(error: RepositoryError) {
                HighlightVideosHelper.removeUnavailableHighlightsFromTeaser(context, feedItemTeasers, object : RemoveUnavailableHighlightsListener {
                    override fun onFinish() {
                        handleLiveAudioAvailability(context, feedItemTeasers, repositoryCallback)
                    }
                })
            }
        })
    }

    // On error the unchanged teasers are passed on as success
    private fun loadHighlightsAvailability(context: Context?, teasers: List<FeedItemTeaser>, repositoryCallback: RepositoryCallback<List<FeedItemTeaser>>) {
        if (context != null) {
            val highlightsProvider = UefaCoreConfiguration.get().highlightsProvider
            // This Rx chain is subscribed directly, so on error the teasers given here are
            // forwarded as they came in. When context is null, neither callback is called.
            highlightsProvider.loadHighlightsFromFeedItemTeasers(context, teasers)
                    .subscribe(
                            { repositoryCallback.success(it) },
                            { repositoryCallback.success(teasers) })
        }
    }

    /**
     * The list passed in is changed in place when live audio is removed, and that same list is
     * passed on to the form guide step.
     */
    private fun handleLiveAudioAvailability(context: Context, feedItemTeaser: MutableList<FeedItemTeaser>, repositoryCallback: RepositoryCallback<List<FeedItemTeaser>>) {
        if (listContainsLiveAudioTeaser(feedItemTeaser)) {
            RadioStreamProvider.with(context, "1")
                    .getRadioStream(object : RadioStreamProvider.Callback {
                        override fun radioStreamLoaded(radioStream: RadioStream?) {
                            // A null stream and a stream that is not playable are treated alike:
                            // every LIVE_AUDIO teaser is dropped.
                            if (radioStream == null || !radioStream.isPlayable) {
                                removeLiveAudio(feedItemTeaser)
                            }

                            handleFormGuide(context, feedItemTeaser, repositoryCallback)
                        }
                    })
        } else {
            // With no live audio teaser, no radio stream is requested and the list goes straight
            // to the form guide step.
            handleFormGuide(context, feedItemTeaser, repositoryCallback)
        }
    }

    /**
     * Removes every top-level teaser of type LIVE_AUDIO. It uses the iterator's remove because
     * removing from the list inside a for loop would throw ConcurrentModificationException.
     * Sub-cards are already top-level after flattening, so they are covered too.
     */
    private fun removeLiveAudio(feedItemTeaser: MutableList<FeedItemTeaser>) {
        val iterator = feedItemTeaser.iterator()

        while (iterator.hasNext()) {
            val currentSubCard = iterator.next()
            if (FeedItemTeaser.Type.LIVE_AUDIO == currentSubCard.type) {
                iterator.remove()
            }
        }
    }

    // Loads the form guide for form guide teasers; teasers whose form guide fails to load are dropped
    private fun handleFormGuide(context: Context,
                                    feedItemTeasers: List<FeedItemTeaser>,
                                    repositoryCallback: RepositoryCallback<List<FeedItemTeaser>>) {
        val config = FormGuideUIConfig(true, false)

        // concatMapEager subscribes to all form guide loads at once but emits results in input
        // order, so the feed order stays the same.
        Single.just(feedItemTeasers)
                .flattenAsObservable { feedItem -> feedItem }
                .concatMapEager { feedItem: FeedItemTeaser ->
                    val matchTeaser = feedItem.teaser
                    // Only a FORM_GUIDE teaser whose payload is a FormGuideTeaser triggers a load;
                    // any other teaser is wrapped as Success and kept as it is.
                    if (FORM_GUIDE == feedItem.type && matchTeaser is FormGuideTeaser) {
                        val matchId = matchTeaser.matchId
                        val homeTeamId = matchTeaser.homeTeam.id
                        val awayTeamId = matchTeaser.awayTeam.id
                        DataCardService.loadMatchFormGuide(context, matchId, homeTeamId, awayTeamId, config)
                                .map<ApiResponse<FeedItemTeaser>> { matchFormGuideViewModel: MatchFormGuideViewModel ->
                                    matchTeaser.viewModel = matchFormGuideViewModel
                                    Success(feedItem)
                                }
                                .onErrorReturn { Failure(it) }
                                .toObservable()
                    } else {
                        Observable.just(Success(feedItem))
                    }
                }
                .filter { apiResponse -> apiResponse is Success }
                .map { success -> (success as Success<FeedItemTeaser>).data }
                .toList()
                .subscribe{ list -> repositoryCallback.success(list)}
    }

    // Keeps only the first finals teaser
    internal fun removeFinalsTeaserDuplicate(feedItemTeasers: MutableList<FeedItemTeaser>) {
        // Example: [F1, A, F2] with F1 and F2 of subtype FINALS becomes [F1, A]. The list is
        // changed in place through its iterator.
        val iterator = feedItemTeasers.iterator()
        var hasFinalsInHomeFeed = false

        while (iterator.hasNext()) {
            val currentFeedItem = iterator.next()
            if (FINALS == currentFeedItem.subType) {
                if (hasFinalsInHomeFeed) {
                    iterator.remove()
                } else {
                    hasFinalsInHomeFeed = true
                }
            }
        }
    }
}
