/*
 * Packs an opcode and three untyped values into a no-argument callable whose invoke casts the
 * values and runs one of 28 actions, opcodes 0 to 26 plus a fallback for any other number. The
 * primary constructor takes the opcode directly. The secondary constructors fix the opcode or
 * reorder their arguments so each value lands in the slot its branch reads. Branches that do not
 * return themselves reach the final Unit return. A value of the wrong type in a slot fails only
 * when invoke runs, with ClassCastException.
 */
package com.bradara.gaminghub.quizcore.gamequiz.paresentation.game

import android.content.Context
import android.os.Bundle

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Anchor
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.State
import androidx.compose.runtime.changelist.OperationErrorContext
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt
import androidx.compose.runtime.tooling.ComposeStackTraceFrame
import androidx.compose.ui.focus.FocusManager

import com.google.android.material.tabs.TabLayout
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.component.ui.compose.playerlist.ItemState
import com.bradara.android.core.component.ui.compose.playerlist.ListItemModel
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.ui.card.matchgroup.MatchGroupMiniCardModelBuilderKt
import com.bradara.android.core.util.CardTrackingModelFactory
import com.bradara.android.videoplayer.ui.compose.VideoHeaderViewModel
import com.bradara.android.videoplayer.viewmodel.VideoPlayerViewModel
import com.bradara.feature.common.datamodels.dropdown.GenericDropdownOption
import com.bradara.feature.core.navigation.ArticleDetailParams
import com.bradara.feature.core.tracking.card.CardClickTracker
import com.bradara.feature.core.tracking.card.CardTrackingModel
import com.bradara.feature.draw.ui.models.DrawDetailHeaderVideo
import com.bradara.feature.eidos.tracking.LiveblogPostsTracking
import com.bradara.feature.eidos.ui.components.card.ArticleCardUiModel
import com.bradara.feature.standings.compose.all.model.IGroupStandingsDataModel
import com.bradara.features.datacard.components.HeadToHeadViewModel
import com.bradara.features.eidos.api.models.ContentData
import com.bradara.gaminghub.bracket.core.model.SeasonLeaderboard
import com.bradara.gaminghub.bracket.core.model.SlotWithData
import com.bradara.gaminghub.bracket.core.model.Team
import com.bradara.gaminghub.bracket.core.screens.BottomSheetDispatcher
import com.bradara.gaminghub.bracket.core.screens.home.components.ShareBlockKt
import com.bradara.gaminghub.bracket.core.ui.bracket.components.SlotKt
import com.bradara.gaminghub.bracket.core.util.TrackingData
import com.bradara.gaminghub.quizcore.core.business.model.BoosterModel
import com.bradara.gaminghub.quizcore.core.eventtracking.Track
import com.bradara.gaminghub.quizcore.leaderboard.business.domain.model.UserInfoRankingV6Model
import com.bradara.gaminghub.quizcore.leaderboard.presentation.LeaderBoardRankingScreenKt
import com.bradara.gaminghub.uclfantasy.business.domain.teammanger.PlayerAndPosition
import com.bradara.gaminghub.uclfantasy.business.domain.teammanger.PlayerPosition
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyFragmentMyTeamBinding
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyLayoutMessagePopupBinding
import com.bradara.gaminghub.uclfantasy.framework.ui.common.`ExtsKt$setUpTabs$listener$1`
import com.bradara.gaminghub.uclfantasy.framework.ui.home.myteam.MyTeamFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.SeasonRecapBottomSheetKt
import com.bradara.gaminghub.uclfantasy.framework.ui.profile.sheet.ButtonVisibility
import com.bradara.gaminghub.uclfantasy.framework.ui.searchfilter.TransferSearchFilterFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.team.CreateTeamEvent
import com.bradara.gaminghub.uclfantasy.framework.ui.team.MVICreateTeamViewModel
import com.bradara.gaminghub.uclfantasy.framework.ui.team.MessageContainer
import com.bradara.gaminghub.uclfantasy.framework.ui.team.PlayerSelectionMessagePopupUtilsKt
import com.bradara.gaminghub.uclfantasy.framework.view.team.PlayerView
import com.bradara.gaminghub.uclfantasy.framework.view.team.TeamView
import com.bradara.gaminghub.ui.rail.SponsorKt
import com.bradara.gaminghub.ui.shared.editorial.components.ArticleItemKt
import com.bradara.hospitality.predictor.core.api.API
import com.bradara.hospitality.predictor.core.viewmodel.MainViewModel
import com.bradara.ucl.ui.draw.DrawDetailComposeFragment
import com.bradara.ucl.ui.profile.ProfileScreenViewModel

import java.security.cert.Certificate

import kotlinx.coroutines.CoroutineScope

import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan

import org.json.JSONObject

class SwitchedFunction0(val opcode: Int, val first: Any?, val second: Any?, val third: Any?) :
    Function0<Any?> {

    /**
     * Fixes opcode 26 and reorders the arguments: the callback goes to first, the focus manager to
     * second and the text state to third, matching the casts in branch 26.
     */
    constructor(manager: FocusManager, function: Function1<Any?, Any?>, state: MutableState<Any?>) : this(
        26, function, manager, state
    )

    /**
     * Fixes opcode 22 and stores wrapper, model and list in the order branch 22 casts them; the
     * tracking argument is not placed in any slot.
     */
    constructor(
        tracking: LiveblogPostsTracking, wrapper: MatchWrapper, model: HeadToHeadViewModel, list: ArrayList<*>
    ) : this(22, wrapper, model, list)

    /**
     * The opcode comes last here, and the function is moved into first. This fits opcodes whose
     * branch casts first to a function, such as 0 or 13.
     */
    constructor(second: Any?, third: Any?, function: Function1<Any?, Any?>, opcode: Int) : this(opcode, function, second, third)

    override fun invoke(): Any? {
        // Runs the action selected by opcode with the three captured values
        when (opcode) {
            0 -> return BoosterViewKt.onBoosterClick(
                first as Function1<BoosterModel, Unit>, second as BoosterModel, third as MutableState<Boolean>
            )

            1 -> return QuizGameScreenKt.trackScreenView(
                first as Track, second as Bundle, third as QuizViewModel
            )

            2 -> return LeaderBoardRankingScreenKt.onRankingClick(
                first as String, second as UserInfoRankingV6Model, third as State<Boolean>
            )

            // The callback sits in first but is passed last, and the pager state list comes from
            // second.
            3 -> return `ExtsKt$setUpTabs$listener$1`.runOnTabSelected(
                second as List<PagerState>, third as TabLayout.Tab, first as (Integer) -> Unit
            )

            4 -> return MyTeamFragment.onConfirmClick(
                first as MyTeamFragment, second as UclfantasyFragmentMyTeamBinding, third as () -> Unit
            )

            5 -> return MyTeamFragment.onPlayersUpdated(
                first as MyTeamFragment, second as UclfantasyFragmentMyTeamBinding, third as List<PlayerAndPosition>
            )

            6 -> return SeasonRecapBottomSheetKt.scrollToPage(
                first as PagerState, second as List<Integer>, third as CoroutineScope
            )

            7 -> return TransferSearchFilterFragment.onPlayerReplaced(
                first as PlayerAndPosition, second as PlayerAndPosition, third as TransferSearchFilterFragment
            )

            8 -> return MVICreateTeamViewModel.onEventHandled(
                first as MVICreateTeamViewModel, second as CreateTeamEvent, third as ButtonVisibility
            )

            9 -> return PlayerSelectionMessagePopupUtilsKt.onMessageDismissed(
                first as UclfantasyLayoutMessagePopupBinding, second as MessageContainer, third as () -> Unit
            )

            10 -> return TeamView.onPlayerClick(
                first as TeamView, second as PlayerView, third as PlayerPosition
            )

            11 -> return SponsorKt.onSponsorClick(
                first as Function1<String, Unit>, second as Context, third as JSONObject
            )

            // Any result of callApi is discarded, so this opcode always yields Unit.
            12 -> {
                (first as MainViewModel).callApi(
                    second as API, third as String
                )
                return Unit
            }

            // The callback receives second before the flag is set to false, so if the callback
            // throws, the flag keeps its old value.
            13 -> return Unit.apply {
                (first as Function1<Any?, Any?>).invoke(second)
                (third as MutableState<Boolean>).value = false
            }

            // Lazily creates the video header view model and caches it on the fragment. On the
            // first call with a null field, a new model is built from the video id and stored. Any
            // later call returns that same instance.
            14 -> return (first as DrawDetailComposeFragment).videoHeaderViewModel ?: run {
                VideoHeaderViewModel(
                    (second as DrawDetailHeaderVideo).video.id, third as VideoPlayerViewModel
                ).run {
                    first.videoHeaderViewModel = this
                    this
                }
            }

            15 -> {
                (third as ProfileScreenViewModel).navigator.openArticle(
                    ArticleDetailParams.Builder().run {
                        articleId = first as String
                        showRelated = false
                        isStandalone = true
                        showToolbar = true
                        showShare = false
                        showComments = false
                        title = second as String
                        build()
                    }
                )
                return Unit
            }

            // Builds a combined frame list: the frames from the error context come first, followed
            // by the trace taken from the writer.
            16 -> {
                val writer = second as SlotWriter
                (first as Anchor?)?.let { anchor -> writer.a(writer.c(anchor) - writer.t) }
                val trace = ComposeStackTraceBuilderKt.a(writer, null, writer.t, null)
                val groupOffset = trace.lastOrNull()?.b
                var frames = (third as OperationErrorContext).g(groupOffset)
                // The last context frame is replaced only when the trace yields a non-null offset
                // and the context returned frames. The replacement keeps that frame's first value
                // and attaches the offset, so the number of frames does not change.
                if (groupOffset != null && frames.isNotEmpty()) {
                    val anchorFrame = frames.last()
                    frames = frames.dropLast(1) + listOf(ComposeStackTraceFrame(anchorFrame.a, groupOffset))
                }
                return frames + trace
            }

            // The callback fires only when the two options differ by equals. Picking the already
            // selected option does nothing. A null third is passed on as null. This branch returns
            // nothing itself and falls through to the final Unit.
            17 -> if (second != third) (first as Function1<GenericDropdownOption, Unit>).invoke(
                third as GenericDropdownOption?
            )

            18 -> return ArticleItemKt.onArticleClick(
                first as ContentData, second as Context, third as String
            )

            // Delegates to a static call on CertificatePinner with the pinner, certificate list
            // and host string taken in slot order.
            19 -> return CertificatePinner.a(
                first as CertificatePinner, second as List<Certificate>, third as String
            )

            // Passes the pinner from first together with the handshake and the nullable address.
            20 -> return ConnectPlan.a(
                first as CertificatePinner, second as Handshake, third as Address?
            )

            // Records a tracking event before navigating to the group's matches. The category is
            // built as "Standings - " plus the group name. The item count is the list size, so a
            // list of 6 entries gives itemCount 6, and the label is the round name.
            21 -> {
                val roundName = (first as IGroupStandingsDataModel).getRoundName()
                val groupName = (first as IGroupStandingsDataModel).getGroupName()
                val count = (second as ArrayList<*>).size
                CardClickTracker.track(
                    CardTrackingModel.Builder(
                        "Standings - $groupName", "match grouped mini card",
                        CardTrackingModelFactory.competition.getCompetitionId()
                    ).apply {
                        itemCount = count
                        label = roundName
                    }.build()
                )
                UefaCoreConfiguration.getInstance().navigation.get().openGroupMatches(
                    (first as IGroupStandingsDataModel).getGroupId(),
                    MatchGroupMiniCardModelBuilderKt.toMatchParams(third as MatchWrapper)
                )
            }

            22 -> {
                val match = (first as MatchWrapper).match
                val id = (second as HeadToHeadViewModel).getId()
                // second is already smart-cast to HeadToHeadViewModel by the cast on the line
                // above, so the table is read from that same model without another cast.
                val table = second.getTable()
                // The match card model takes the list size, the match id and status, and the
                // model's id and table, in that order; navigation then opens the match from the
                // same wrapper.
                CardClickTracker.track(
                    LiveblogPostsTracking.buildMatchCardModel(
                        (third as ArrayList<*>).size, match.id, match.status, id, table
                    )
                )
                UefaCoreConfiguration.getInstance().navigation.get()
                    .openMatch(MatchGroupMiniCardModelBuilderKt.toMatchParams(first as MatchWrapper))
            }

            // The callback runs only when the article has a link, with the context, the article id
            // and the link as its arguments; a null link does nothing.
            23 -> {
                (first as ArticleCardUiModel).link?.let {
                    (second as Function3<Any?, Any?, Any?, Any?>).invoke(
                        third as Context?, first.id, it
                    )
                }
            }

            // A clickable item forwards the list item to its own click handler. A selectable item
            // flips the shared flag and copies the new value onto the model, so false becomes true
            // on both and the next call flips both back.
            24 ->
                when (val state = first as ItemState) {
                    is ItemState.Clickable -> {
                        state.onClick(second as ListItemModel)
                    }

                    is ItemState.Selectable -> {
                        val selection = third as MutableState<Boolean>
                        val selected = !selection.value
                        selection.value = selected
                        (second as ListItemModel).isSelected = selected
                    }
                }

            25 -> return ShareBlockKt.onShareClick(
                first as TrackingData, second as BottomSheetDispatcher, third as SeasonLeaderboard
            )

            // The text is read before the state is cleared, so the callback receives the earlier
            // input, not the cleared text.
            26 -> return Unit.apply {
                val text = (third as MutableState<String>).value
                third.value = ""
                (second as FocusManager).clearFocus(false)
                (first as Function1<String, Unit>).invoke(text)
            }

            else -> return SlotKt.onTeamClick(
                first as Function2<Team, Team, Unit>, second as SlotWithData?, third as Team
            )
        }
        // Reached only by the branches that do not return themselves, namely 17, 21, 22, 23 and
        // 24.
        return Unit
    }
}
