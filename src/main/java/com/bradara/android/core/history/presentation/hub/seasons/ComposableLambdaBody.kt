/*
 * Dispatches on a fixed id to one of many small lambda bodies, casting the single argument to the
 * type each body expects. The file-level suppression lets it call library members that are
 * normally not visible. Bodies build grid spans, read identifiers and lists, adjust modifiers or
 * semantics, change a WebView setting, or assemble an animated content transition. Body 24 creates
 * a second instance with id 23 and passes it to the transition as an Int mapping, so that body
 * depends on id 23 staying a negation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bradara.android.core.history.presentation.hub.seasons

import android.webkit.WebView
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.c
import androidx.compose.animation.core.tween
import androidx.compose.animation.p
import androidx.compose.animation.t
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.w
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.e
import androidx.compose.ui.unit.dp
import com.bradara.android.core.component.ui.compose.tag.TagDefinition
import com.bradara.feature.common.api.competition.models.Round
import com.bradara.feature.common.api.competition.models.RoundParticipants
import com.bradara.feature.common.api.competition.models.team.Team
import com.bradara.feature.common.components.paneka.toolbar.models.ToolbarAction
import com.bradara.feature.common.components.paneka.toolbar.models.ToolbarActionBehavior
import com.bradara.feature.common.datamodels.competition.Competition
import com.bradara.feature.eventcompanion.model.EventCompanionTicket

// Several small one-argument lambdas, the body being picked by id.
class ComposableLambdaBody(val id: Int) : (Any?) -> Any? {
    /**
     * An argument of the wrong type for the id throws ClassCastException. Any id not matched
     * below, including negatives, runs the same semantics body as ids 6 to 8.
     */
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            // Ids 0, 1 and 10 ignore the scope and span four cells, the column count SeasonsGrid
            // uses, so in such a grid an item fills a whole row.
            0 -> {
                p1 as LazyGridItemSpanScope
                GridItemSpan(4)
            }
            1 -> {
                p1 as LazyGridItemSpanScope
                GridItemSpan(4)
            }
            2 -> (p1 as EventCompanionTicket).details.id
            3 -> (p1 as TagDefinition).id
            4 -> (p1 as Competition).competitionId
            5 -> {
                // The cast only checks that the argument is a Boolean; its value is ignored.
                p1 as Boolean
                Unit
            }
            6 -> {
                (p1 as SemanticsPropertyReceiver).e()
                Unit
            }
            7 -> {
                (p1 as SemanticsPropertyReceiver).e()
                Unit
            }
            8 -> {
                (p1 as SemanticsPropertyReceiver).e()
                Unit
            }
            // Weight 1 with fill true gives the element an equal share of the row's remaining
            // width; id 25 does the same.
            9 -> with(RowScopeInstance) { (p1 as Modifier).weight(1.0f, true) }
            10 -> {
                p1 as LazyGridItemSpanScope
                GridItemSpan(4)
            }
            11 -> (p1 as RoundParticipants).round.id
            12 -> (p1 as RoundParticipants).teams
            13 -> (p1 as Team).id
            14 -> (p1 as RoundParticipants).teams
            15 -> (p1 as Team).id
            16 -> {
                // True only for current or upcoming rounds, false for every other status.
                val status = (p1 as RoundParticipants).round.status
                status == Round.Status.CURRENT || status == Round.Status.UPCOMING
            }
            17 -> (p1 as RoundParticipants).teams
            18 -> (p1 as Team).id
            19 -> (p1 as Modifier).rotate(90.0f)
            20 -> p1 as Long
            // Negates, then divides with truncation toward zero: 10 gives -2, 100 gives -25.
            21 -> -(p1 as Int) / 4
            22 -> {
                (p1 as WebView).settings.javaScriptEnabled = false
                Unit
            }
            // Plain negation, so 300 becomes -300; id 24 uses this body as an Int mapping.
            23 -> -(p1 as Int)
            24 -> {
                val scope = p1 as AnimatedContentTransitionScope<*>
                // Both halves of the transition use 400 ms tweens with different easing arguments.
                val transition = p(
                    tween(400, easing = androidx.compose.animation.core.b_2(3)),
                    de.mycrocast.android.play_by_ear.sdk.livestream.push.a_2(13)
                )
                @Suppress("UNCHECKED_CAST")
                val transition1 = t(
                    tween(400, easing = androidx.compose.animation.core.b_2(4)),
                    ComposableLambdaBody(23) as (Int) -> Int
                )
                with(scope) { ContentTransform(transition, transition1) using c(2) }
            }
            25 -> with(RowScopeInstance) { (p1 as Modifier).weight(1.0f, true) }
            26 -> (p1 as Modifier).w(240.dp)
            // Only actions marked ALWAYS_HIDDEN give false.
            27 -> (p1 as ToolbarAction).behavior != ToolbarActionBehavior.ALWAYS_HIDDEN
            // Returns the modifier unchanged.
            28 -> p1 as Modifier
            else -> {
                (p1 as SemanticsPropertyReceiver).e()
                Unit
            }
        }
    }
}
