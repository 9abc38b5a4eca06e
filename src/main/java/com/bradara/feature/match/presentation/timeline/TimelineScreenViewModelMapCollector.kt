/*
 * Wraps a downstream FlowCollector and turns each upstream list of match event responses into
 * timeline UI models before passing it on. Inside with(viewModel), homeTeamId, awayTeamId,
 * toTimelineDuration and getTeamLocation are resolved on the view model. Any event whose type,
 * subtype or phase has no mapping yields null and is dropped by mapNotNull. The emitted list
 * therefore keeps the input order but can be shorter. The generic T is cast unchecked in both
 * directions.
 */
package com.bradara.feature.match.presentation.timeline

import com.bradara.android.core.component.ui.ComposeStringBuilder
import com.bradara.feature.match.R
import com.bradara.feature.match.api.model.Phase
import com.bradara.feature.match.api.model.event.EventResponse
import com.bradara.feature.match.api.model.event.EventSubType
import com.bradara.feature.match.api.model.event.EventType
import com.bradara.feature.match.ui.timeline.models.ExtraTimeEventUiModel
import com.bradara.feature.match.ui.timeline.models.MatchStartEventUiModel
import com.bradara.feature.match.ui.timeline.models.PenaltyEventUiModel
import com.bradara.feature.match.ui.timeline.models.RegularEventUiModel
import com.bradara.feature.match.ui.timeline.models.TimeEventUiModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * T is erased at runtime. A non-list value fails at the first cast in emit, and a list with
 * elements of another type fails when the first element's type is read.
 */
@Suppress("UNCHECKED_CAST")
internal class TimelineScreenViewModelMapCollector<T>(
    private val collector: FlowCollector<T>,
    private val viewModel: TimelineScreenViewModel,
) : FlowCollector<T> {

    /**
     * Each upstream value produces exactly one downstream emission of the whole mapped list.
     */
    override suspend fun emit(value: T) {
        val eventList = (value as List<EventResponse>).mapNotNull { event ->
            with(viewModel) {
                // A missing actor name becomes an empty string in every branch except
                // substitution. Missing actor ids stay null.
                when (event.type) {
                    EventType.GOAL -> when (event.subType) {
                        // This is the only branch that passes isReverse = true to getTeamLocation.
                        // Every other event passes false.
                        EventSubType.OWN_GOAL -> RegularEventUiModel(
                            primaryPlayerName = event.primaryActor?.person?.name ?: "",
                            icon = R.drawable.ic_own_goal,
                            time = toTimelineDuration(event.time?.minute, event.time?.injuryMinute),
                            teamLocation = getTeamLocation(homeTeamId, awayTeamId, event.primaryActor, isReverse = true),
                            secondaryText = null,
                            matchedItemData = event.primaryActor?.person?.id,
                            secondaryMatchedItemData = event.secondaryActor?.person?.id,
                        )

                        // Goals with subtype PENALTY or PENALTY_GOAL get the penalty-goal icon.
                        // Any other goal subtype, including null, falls through to the plain goal
                        // icon.
                        EventSubType.PENALTY, EventSubType.PENALTY_GOAL -> RegularEventUiModel(
                            primaryPlayerName = event.primaryActor?.person?.name ?: "",
                            icon = R.drawable.ic_penalty_goal,
                            time = toTimelineDuration(event.time?.minute, event.time?.injuryMinute),
                            teamLocation = getTeamLocation(homeTeamId, awayTeamId, event.primaryActor, isReverse = false),
                            secondaryText = null,
                            matchedItemData = event.primaryActor?.person?.id,
                            secondaryMatchedItemData = event.secondaryActor?.person?.id,
                        )

                        else -> RegularEventUiModel(
                            primaryPlayerName = event.primaryActor?.person?.name ?: "",
                            icon = R.drawable.ic_goal,
                            time = toTimelineDuration(event.time?.minute, event.time?.injuryMinute),
                            teamLocation = getTeamLocation(homeTeamId, awayTeamId, event.primaryActor, isReverse = false),
                            secondaryText = null,
                            matchedItemData = event.primaryActor?.person?.id,
                            secondaryMatchedItemData = event.secondaryActor?.person?.id,
                        )
                    }

                    // The three card branches differ only in their icon. Each one keeps the
                    // primary actor's id as matchedItemData and the secondary actor's id as
                    // secondaryMatchedItemData.
                    EventType.RED_CARD -> RegularEventUiModel(
                        primaryPlayerName = event.primaryActor?.person?.name ?: "",
                        icon = R.drawable.ic_red_card,
                        time = toTimelineDuration(event.time?.minute, event.time?.injuryMinute),
                        teamLocation = getTeamLocation(homeTeamId, awayTeamId, event.primaryActor, isReverse = false),
                        secondaryText = null,
                        secondaryMatchedItemData = event.secondaryActor?.person?.id,
                        matchedItemData = event.primaryActor?.person?.id
                    )

                    EventType.YELLOW_CARD -> RegularEventUiModel(
                        primaryPlayerName = event.primaryActor?.person?.name ?: "",
                        icon = R.drawable.ic_yellow_card,
                        time = toTimelineDuration(event.time?.minute, event.time?.injuryMinute),
                        teamLocation = getTeamLocation(homeTeamId, awayTeamId, event.primaryActor, isReverse = false),
                        secondaryText = null,
                        secondaryMatchedItemData = event.secondaryActor?.person?.id,
                        matchedItemData = event.primaryActor?.person?.id
                    )

                    EventType.RED_YELLOW_CARD -> RegularEventUiModel(
                        primaryPlayerName = event.primaryActor?.person?.name ?: "",
                        icon = R.drawable.ic_dual_card,
                        time = toTimelineDuration(event.time?.minute, event.time?.injuryMinute),
                        teamLocation = getTeamLocation(homeTeamId, awayTeamId, event.primaryActor, isReverse = false),
                        secondaryText = null,
                        secondaryMatchedItemData = event.secondaryActor?.person?.id,
                        matchedItemData = event.primaryActor?.person?.id
                    )

                    // A substitution is dropped entirely when the primary actor has no name.
                    // Otherwise the roles are swapped. With primary A and secondary B, the row
                    // shows B's name, the "substitute for" text is formatted with A,
                    // matchedItemData is B's id, and secondaryMatchedItemData is A's id.
                    EventType.SUBSTITUTION -> event.primaryActor?.person?.name?.let { player ->
                        RegularEventUiModel(
                            primaryPlayerName = event.secondaryActor?.person?.name ?: "",
                            icon = R.drawable.ic_substitution,
                            time = toTimelineDuration(event.time?.minute, event.time?.injuryMinute),
                            teamLocation = getTeamLocation(homeTeamId, awayTeamId, event.primaryActor, isReverse = false),
                            secondaryText = ComposeStringBuilder(
                                R.string.ucl_match_events_substitute_for,
                                arrayOf<Any>(player),
                            ),
                            secondaryMatchedItemData = event.primaryActor?.person?.id,
                            matchedItemData = event.secondaryActor?.person?.id
                        )
                    }

                    // Only subtype SCORED gets the penalty-goal icon. Every other subtype,
                    // including null, gets the missed-penalty icon.
                    EventType.PENALTY -> when (event.subType) {
                        // The score field is filled from toTimelineDuration of the event's minute
                        // and injury minute, just as the time field is filled for regular events.
                        EventSubType.SCORED -> PenaltyEventUiModel(
                            playerName = event.primaryActor?.person?.name ?: "",
                            icon = R.drawable.ic_penalty_goal,
                            matchedItemData = event.primaryActor?.person?.id,
                            teamLocation = getTeamLocation(homeTeamId, awayTeamId, event.primaryActor, isReverse = false),
                            score = toTimelineDuration(event.time?.minute, event.time?.injuryMinute)
                        )

                        else -> PenaltyEventUiModel(
                            playerName = event.primaryActor?.person?.name ?: "",
                            icon = R.drawable.ic_missed_penalty,
                            matchedItemData = event.primaryActor?.person?.id,
                            teamLocation = getTeamLocation(homeTeamId, awayTeamId, event.primaryActor, isReverse = false),
                            score = toTimelineDuration(event.time?.minute, event.time?.injuryMinute)
                        )
                    }

                    // Only the start of the first half yields a row, the single
                    // MatchStartEventUiModel object. Starts of all other phases are dropped.
                    EventType.START_PHASE -> when (event.phase) {
                        Phase.FIRST_HALF -> MatchStartEventUiModel
                        else -> null
                    }
                    EventType.END_PHASE -> when (event.phase) {
                        // Each end-of-phase row carries only a string resource, with no time or
                        // team.
                        Phase.FIRST_HALF -> TimeEventUiModel(R.string.ucl_match_details_first_half_ends)
                        Phase.SECOND_HALF -> TimeEventUiModel(R.string.ucl_match_details_second_half_ends)
                        // The two extra-time halves reuse the first-half and second-half end
                        // strings, so those rows look the same as the regular-time ones.
                        Phase.FIRST_EXTRA_TIME -> TimeEventUiModel(R.string.ucl_match_details_first_half_ends)
                        Phase.SECOND_EXTRA_TIME -> TimeEventUiModel(R.string.ucl_match_details_second_half_ends)
                        // EXTRA_TIME and PENALTIES have their own end strings. Any other phase, or
                        // a null phase, is dropped by the else branch.
                        Phase.EXTRA_TIME -> TimeEventUiModel(R.string.ucl_match_events_time_wh_need_extended)
                        Phase.PENALTIES -> TimeEventUiModel(R.string.ucl_match_details_match_penalties_over)
                        else -> null
                    }

                    // Injury time and extra time events use the same mapping. They are dropped
                    // when addedMinutes is null. Otherwise the integer value is followed by an
                    // apostrophe, so 4 becomes "4'".
                    EventType.INJURY_TIME,
                    EventType.EXTRA_TIME -> event.addedMinutes?.toInt()?.let { time ->
                        ExtraTimeEventUiModel(time = "$time'")
                    }

                    else -> null
                }
            }
        }
        // The mapped list is handed on as T. The downstream collector must therefore expect a list
        // of timeline UI models, not the response type it was declared with.
        collector.emit(eventList as T)
    }
}
