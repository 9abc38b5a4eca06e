/*
 * Builds the live blog list adapter by registering one delegate per post type with the
 * adapterdelegates delegates manager. The constructor's callbacks, theme, environment and team ids
 * are routed to the delegates that need them. Items no delegate claims go to a fallback delegate.
 * All registration happens in init, before the adapter is used.
 */
package com.bradara.android.core.component.eidosliveblog.adapter

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.bradara.android.core.component.eidosliveblog.contentcarousel.LiveblogContentCarouselAdapterDelegate
import com.bradara.android.core.component.eidosliveblog.formguide.EidosFormGuideAdapterDelegate
import com.bradara.android.core.component.eidosliveblog.matchevent.bold.MatchEventBoldAdapterDelegate
import com.bradara.android.core.component.eidosliveblog.matchevent.regular.MatchEventRegularAdapterDelegate
import com.bradara.android.core.component.eidosliveblog.matchinfo.EidosMatchInfoAdapterDelegate
import com.bradara.android.core.component.eidosliveblog.reporter.ReporterCommentAdapterDelegate
import com.bradara.android.core.component.eidosliveblog.summary.LiveblogSummaryAdapterDelegate
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.ui.adapter.PlayerOfTheMatchAdapterDelegate
import com.bradara.android.core.component.ui.compose.likeDislike.LikeDislikeButtonData
import com.bradara.android.core.component.ui.compose.tag.TagDefinition
import com.bradara.feature.eidos.ui.components.poll.PollCardUiModel
import com.bradara.feature.core.language.ContextStringsHelper
import com.bradara.feature.core.network.misc.Environment

/**
 * The like, dislike and poll callbacks are shared: the same onPostLikedClick and
 * onPostDislikedClick instances reach both ReporterCommentAdapterDelegate and
 * MatchEventBoldAdapterDelegate.
 */
class EidosLiveBlogAdapter(
    val competitionTheme: CompetitionTheme,
    contextStringsHelper: ContextStringsHelper,
    tagDefinitions: List<TagDefinition>,
    onPostLikedClick: (String, LikeDislikeButtonData.State) -> Unit,
    onPostDislikedClick: (String, LikeDislikeButtonData.State) -> Unit,
    onPollVote: (String, String, String) -> PollCardUiModel?,
    environment: Environment,
    homeTeamId: String?,
    awayTeamId: String?
) : ListDelegationAdapter<List<PostWrapperViewModel<*>>>() {

    /**
     * The delegates manager assigns view types in order of registration and asks delegates in that
     * order. Reordering changes view type ids, and the first delegate that claims an item wins.
     */
    init {
        delegatesManager.addDelegate(
            PlayerOfTheMatchAdapterDelegate(
                competitionTheme = competitionTheme,
                contextStringsHelper
            )
        )
        delegatesManager.addDelegate(EidosHeadToHeadAdapterDelegate(competitionTheme))
        delegatesManager.addDelegate(EidosInjuriesAdapterDelegate(competitionTheme))
        delegatesManager.addDelegate(EidosLineupsAdapterDelegate(competitionTheme, homeTeamId, awayTeamId))
        delegatesManager.addDelegate(EidosMatchInfoAdapterDelegate(competitionTheme))
        delegatesManager.addDelegate(EidosFormGuideAdapterDelegate(competitionTheme))

        delegatesManager.addDelegate(
            ReporterCommentAdapterDelegate(
                competitionTheme = competitionTheme,
                tagDefinitions,
                onPostLikedClick,
                onPostDislikedClick
            )
        )

        // The match event delegates receive competitionTheme.theme rather than the
        // CompetitionTheme wrapper.
        delegatesManager.addDelegate(MatchEventRegularAdapterDelegate(competitionTheme.theme, environment))
        delegatesManager.addDelegate(MatchEventBoldAdapterDelegate(competitionTheme.theme, onPostLikedClick, onPostDislikedClick, environment))

        delegatesManager.addDelegate(LiveblogSummaryAdapterDelegate(competitionTheme.theme))

        delegatesManager.addDelegate(LiveblogContentCarouselAdapterDelegate(competitionTheme.theme))

        delegatesManager.addDelegate(EidosPollAdapterDelegate(competitionTheme, onPollVote))

        delegatesManager.addDelegate(GroupStandingsAdapterDelegate(competitionTheme))
        delegatesManager.addDelegate(EidosMoreOrLessAdapterDelegate(competitionTheme))

        // Without a fallback, an item that no registered delegate claims makes the delegates
        // manager throw. With it, such items get a plain row.
        delegatesManager.setFallbackDelegate(EidosLiveBlogFallbackAdapterDelegate())
    }
}
