/*
 * A single one-argument function whose behaviour is fixed at construction by the integer selector.
 * Each call casts its argument to the type that selector's branch expects. Selectors 0 to 20
 * forward the argument to a drawing, view-model, mapping or callback handler. Selector 21 sets
 * flags on a JsonBuilder, and 22 to 28 test deep-link objects and return a Boolean. Any other
 * selector falls to the last branch, which checks a PushNotificationLink, so the caller must pair
 * each selector with the matching argument type or the cast throws ClassCastException.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.compose

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.ui.graphics.drawscope.DrawScope

import coil3.request.ImageRequest

import com.blueconic.Callback
import com.bradara.gaminghub.uclfantasy.business.domain.Team
import com.bradara.gaminghub.uclfantasy.business.domain.gameplay.Skill
import com.bradara.gaminghub.uclfantasy.business.domain.player.Player
import com.bradara.gaminghub.uclfantasy.business.domain.stats.SeasonStats
import com.bradara.gaminghub.uclfantasy.business.domain.teammanger.PlayerAndPosition
import com.bradara.gaminghub.uclfantasy.framework.ui.common.adapter.SimpleListAdapter
import com.bradara.gaminghub.uclfantasy.framework.ui.pitchfilter.PitchFilterState
import com.bradara.gaminghub.uclfantasy.framework.ui.pitchfilter.PitchFilterViewModel
import com.bradara.gaminghub.uclfantasy.framework.ui.pre_tutorial.PreTutorialFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.searchfilter.popups.skill.SkillBottomSheetDialog
import com.bradara.gaminghub.uclfantasy.framework.ui.searchfilter.popups.skill.SkillFilterUiState
import com.bradara.gaminghub.uclfantasy.framework.ui.searchfilter.popups.skill.SkillFilterViewModel
import com.bradara.gaminghub.uclfantasy.framework.ui.searchfilter.popups.team.TeamFilterDropDownLabelHelper
import com.bradara.gaminghub.uclfantasy.framework.ui.searchfilter.popups.team.TeamFilterViewModel
import com.bradara.gaminghub.uclfantasy.framework.ui.splash.compose.splashKeyframes
import com.bradara.gaminghub.uclfantasy.framework.ui.stats.StatsViewModel
import com.bradara.gaminghub.uclfantasy.framework.view.team.TeamManagerImpl
import com.bradara.gaminghub.ui.shared.components.onWritePermissionRequest
import com.bradara.gaminghub.ui.shared.editorial.ArticleComponentParams
import com.bradara.gaminghub.ui.shared.editorial.ArticleVideoScreenParams
import com.bradara.idp.blueconic.BlueconicService
import com.bradara.idp.network.RetrofitClient
import com.bradara.ucl.applinker.adapters.PushNotificationLink
import com.bradara.ucl.applinker.adapters.UniversalLink

import kotlinx.serialization.json.JsonBuilder

/**
 * Single-argument callback that forwards to one of several handlers chosen by [selector].
 */
class ComposeCallDispatcher(val selector: Int) : Function1<Any?, Any?> {
    /**
     * The result is whatever the chosen branch produces, typed as Any?, so callers cast it back.
     * For example, ComposeCallDispatcher(9) given a Team calls TeamFilterViewModel.onTeamSelected
     * with it.
     */
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            0 -> drawMatchEvents(p1 as DrawScope)
            1 -> PitchFilterViewModel.updatePitchFilterState(p1 as PitchFilterState)
            2 -> PreTutorialFragment.configureImageRequest(p1 as ImageRequest.Builder)
            3 -> SkillBottomSheetDialog.onSkillClick(p1 as Skill)
            4 -> SkillBottomSheetDialog.onSkillViewHolderClick(p1 as SimpleListAdapter.SimpleViewHolder)
            5 -> SkillFilterViewModel.toggleSkill(p1 as Skill)
            6 -> SkillFilterViewModel.resetSkillFilterState(p1 as SkillFilterUiState)
            7 -> SkillFilterViewModel.updateSkillFilterState(p1 as SkillFilterUiState)
            8 -> TeamFilterDropDownLabelHelper.skillLabel(p1 as Skill)
            9 -> TeamFilterViewModel.onTeamSelected(p1 as Team)
            10 -> TeamFilterViewModel.onTeamToggled(p1 as Team)
            11 -> TeamFilterViewModel.onTeamDeselected(p1 as Team)
            12 -> splashKeyframes(p1 as KeyframesSpec.KeyframesSpecConfig<Float>)
            13 -> StatsViewModel.mapSeasonStats(p1 as SeasonStats)
            14 -> TeamManagerImpl.mapPlayer(p1 as Player)
            15 -> TeamManagerImpl.filterPlayer(p1 as Player)
            16 -> TeamManagerImpl.mapPlayerAndPosition(p1 as PlayerAndPosition)
            // At runtime this cast only checks that the argument is a zero-parameter function,
            // because the Unit return type is erased.
            17 -> onWritePermissionRequest(p1 as () -> Unit)
            18 -> ArticleComponentParams.fromVideoScreenParams(p1 as ArticleVideoScreenParams)
            19 -> BlueconicService.onBlueconicCallback(p1 as Callback<Unit>)
            20 -> BlueconicService.onBlueconicEventCallback(p1 as Callback<Unit>)
            21 -> {
                // Json configuration used by RetrofitClient
                val builder = p1 as JsonBuilder
                val pingApiBaseUrl = RetrofitClient.pingApiBaseUrl
                builder.c = true
                builder.g = true
                builder.a = false
                // The branch yields Unit, as a builder-configuration lambda that returns nothing
                // would.
                Unit
            }

            22 -> {
                // The nullable cast accepts null, and the result is then false. A link whose
                // queryParams map is null or lacks "url" also gives false.
                val link = p1 as UniversalLink?
                val b = link != null && link.queryParams?.containsKey("url") == true
                b
            }
            23 -> {
                // Same check as selector 22, but on the push link's params map.
                val link = p1 as PushNotificationLink?
                val b = link != null && link.params?.containsKey("url") == true
                b
            }
            24 -> {
                // All of competitionSlug, type and first must be present. Evaluation
                // short-circuits, so hasValidMeta runs only after every key is found. A
                // STATS_COMPARISON link with competitionSlug and type but no first gives false.
                val link = p1 as UniversalLink?
                val b = link != null && link.type == "STATS_COMPARISON" && link.params
                    .containsKey("competitionSlug") && link.params
                    .containsKey("type") && link.params.containsKey("first")
                        && link.hasValidMeta()
                b
            }
            // A null link makes the safe call yield null, which is not equal to the string, so the
            // result is false.
            25 -> (p1 as PushNotificationLink?)?.getScreen() == "STATS_COMPARISON"
            26 -> {
                // GROUPS links need only competitionSlug plus valid meta, unlike the three keys
                // that STATS_COMPARISON requires.
                val link = p1 as UniversalLink?
                val b = link != null && link.type == "GROUPS" && link.params
                    .containsKey("competitionSlug") && link.hasValidMeta()
                b
            }
            // The string constant is on the left, so a null link or null screen compares as false
            // instead of throwing.
            27 -> "GROUPS" == (p1 as PushNotificationLink?)?.getScreen()
            28 -> {
                // Same shape as the GROUPS check, for type HOME. The else branch below is the
                // matching push-link test.
                val link = p1 as UniversalLink?
                val b = link != null && link.type == "HOME" && link.params
                    .containsKey("competitionSlug") && link.hasValidMeta()
                b
            }
            else -> "HOME" == (p1 as PushNotificationLink?)?.getScreen()
        }
    }

}
