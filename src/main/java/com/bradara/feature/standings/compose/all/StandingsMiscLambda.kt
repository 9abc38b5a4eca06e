/*
 * Packs many unrelated single-argument callbacks into one class, with the constructor's `kind`
 * choosing the branch that `invoke` runs. Each branch first casts the argument to its own expected
 * type, so a mismatched argument throws ClassCastException. The branches cover semantics and
 * modifier setup, navigation-argument typing, grid spans, value extraction and mapping, swipe
 * tracking, and predicates. Several branches only cast and return Unit. Any kind outside 0–28,
 * including negative values, falls to the last branch and expects a Team.
 */
package com.bradara.feature.standings.compose.all

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.e
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.bradara.android.core.api.rounds.model.RoundParticipants
import com.bradara.android.core.component.ui.compose.ModifierFactory
import com.bradara.feature.common.api.competition.models.FieldPositionGroupDataModel
import com.bradara.feature.common.datamodels.general.Confederation
import com.bradara.feature.common.datamodels.general.Language
import com.bradara.feature.common.datamodels.general.LanguageHelper
import com.bradara.feature.common.datamodels.general.Validator
import com.bradara.feature.common.datamodels.player.PlayerFieldPosition
import com.bradara.feature.core.tracking.SwipeTrackingDefinition
import com.bradara.feature.core.tracking.global.GlobalTrackerHelper
import com.bradara.feature.playerranking.api.models.LogoSize
import com.bradara.feature.playerranking.api.models.PlayerRanking
import com.bradara.feature.stats.common.models.Stats
import com.bradara.feature.stats.common.models.StatsCardItemData
import com.bradara.feature.stats.comparison.data.model.StatsComparisonPlayerDataModel
import com.bradara.feature.ticketing.ui.models.KeyStepsUIModel
import com.bradara.feature.standings.compose.all.model.GroupStandingUIModel

// Several small one-argument lambdas, selected by kind.
class StandingsMiscLambda(val kind: Int) : (Any?) -> Any? {
    /**
     * `kind` never changes, so a given instance always runs the same branch, and no state is
     * shared between branches.
     */
    override fun invoke(p: Any?): Any? = when (kind) {
        0 -> {
            val scope = p as SemanticsPropertyReceiver
            scope.e()
            Unit
        }
        1 -> {
            val scope = p as SemanticsPropertyReceiver
            scope.e()
            Unit
        }
        2 -> {
            val scope = p as SemanticsPropertyReceiver
            scope.e()
            Unit
        }
        3 -> {
            val modifier = p as Modifier
            // `composed` defers ModifierFactory(1) until the modifier is materialized in
            // composition. It runs there for each element it is applied to, not at this call.
            modifier.composed(NoInspectorInfo, ModifierFactory(1))
        }
        // Kinds 4–7, 20, 21 and 23 ignore the value after casting and return Unit. Their only
        // observable effect is a ClassCastException on a wrong argument type.
        4 -> {
            val scope = p as SemanticsPropertyReceiver
            Unit
        }
        5 -> {
            val model = p as GroupStandingUIModel
            Unit
        }
        6 -> {
            val type = p as Stats.Type
            Unit
        }
        7 -> {
            val id = p as String
            Unit
        }
        8 -> {
            val modifier = p as Modifier
            // Kinds 8 and 9 behave identically, drawing the content at 30% opacity.
            modifier.alpha(0.3f)
        }
        9 -> {
            val modifier = p as Modifier
            modifier.alpha(0.3f)
        }
        10 -> {
            val item = p as PlayerRanking
            // Returns the player's id; it is the same id that kind 11 puts first in its model.
            item.player.id
        }
        11 -> {
            val item = p as PlayerRanking
            val player    = item.player
            val id        = player.id
            val team      = player.team
            val tid       = team?.id
            // Falls back to an empty display name when no localized entry is found.
            val dn        = LanguageHelper.getLocalized(
                Validator.buildValidEnumMap(player.names, Language::class.java)
            ) ?: ""
            // A player without a team gets an empty team name, and `tid` and `img` stay null.
            val tn        = if (team != null) team.name else ""
            val pos       = PlayerFieldPosition.fromPosition(player.fieldPosition)
            // Maps every context entry before taking the first id. An empty context yields null.
            val cx        = player.context.map { it.details.id }.firstOrNull()
            // Prefer the small logo, then medium, then large
            val img       = team?.let { Validator.buildValidEnumMap(it.logos, LogoSize::class.java)[LogoSize.SMALL] }
                ?: team?.let { Validator.buildValidEnumMap(it.logos, LogoSize::class.java)[LogoSize.MEDIUM] }
                ?: team?.let { Validator.buildValidEnumMap(it.logos, LogoSize::class.java)[LogoSize.LARGE] }
            // Logo example: a team with only a LARGE logo misses SMALL and MEDIUM and gets the
            // LARGE one. A team with no logos gets null. The eighth argument is always null.
            StatsComparisonPlayerDataModel(id, tid, dn, tn, pos, cx, img, null)
        }
        12 -> {
            val scope = p as NavArgumentBuilder
            // Kind 12 declares a nullable string argument. Kinds 13 and 14 declare non-nullable
            // string arguments.
            scope.type = NavType.StringType
            scope.nullable = true
            Unit
        }
        13 -> {
            val scope = p as NavArgumentBuilder
            scope.type = NavType.StringType
            Unit
        }
        14 -> {
            val scope = p as NavArgumentBuilder
            scope.type = NavType.StringType
            Unit
        }
        15 -> {
            val scope = p as LazyGridItemSpanScope
            // Kinds 15–18 and 25 all return a span of four columns and never use the scope.
            GridItemSpan(4)
        }
        16 -> {
            val scope = p as LazyGridItemSpanScope
            GridItemSpan(4)
        }
        17 -> {
            val scope = p as LazyGridItemSpanScope
            GridItemSpan(4)
        }
        18 -> {
            val scope = p as LazyGridItemSpanScope
            GridItemSpan(4)
        }
        19 -> {
            val payload = p as String
            // The payload is passed both directly and, together with "interaction", to `r`. The
            // tracked definition's last argument is null.
            GlobalTrackerHelper.Swipe.track(SwipeTrackingDefinition("swipe_carousel", payload, "stats", androidx.media3.extractor.text.cea.a_2.r("interaction", payload), null))
            Unit
        }
        20 -> {
            val stat = p as Stats.Type
            Unit
        }
        21 -> {
            val stat = p as Stats.Type
            Unit
        }
        22 -> {
            val item = p as StatsCardItemData
            // Returns whatever `m` builds from the card's id, title and value.
            androidx.compose.material.ripple.a_2.m(item.id, item.title, item.value)
        }
        23 -> {
            val it = p as Boolean
            Unit
        }
        24 -> {
            val positionGroup = p as FieldPositionGroupDataModel
            // Extracts the group's field position.
            positionGroup.fieldPosition
        }
        25 -> {
            val scope = p as LazyGridItemSpanScope
            GridItemSpan(4)
        }
        26 -> {
            val step = p as KeyStepsUIModel.UIStep
            // Accepts every step unconditionally.
            true
        }
        27 -> {
            val participants = p as RoundParticipants
            // Returns the participants' team collection.
            participants.teams
        }
        28 -> {
            val team = p as com.bradara.feature.common.api.competition.models.team.Team
            // True only for a UEFA team that is not a placeholder. For example, a UEFA placeholder
            // gives false, and a non-UEFA real team also gives false.
            team.confederation == Confederation.UEFA && !team.isPlaceholder
        }
        else -> {
            val team = p as com.bradara.feature.common.api.competition.models.team.Team
            // Returns the team's id for every kind not matched above.
            team.id
        }
    }
}
