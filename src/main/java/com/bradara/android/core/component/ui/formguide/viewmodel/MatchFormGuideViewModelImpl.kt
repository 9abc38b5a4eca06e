/*
 * Builds the view model for a match's form guide by pairing the home and away teams with their
 * recent matches. create turns each side's TeamFormGuide into a team view model and a list of
 * match view models. It returns null unless both teams and both match lists are present. The click
 * listener turns expand and collapse taps into a tracking label. It then sends a card click event
 * through CardTracker with the match id and both team names.
 */
package com.bradara.android.core.component.ui.formguide.viewmodel

import android.view.View
import com.bradara.android.core.api.datacard.model.formguide.TeamFormGuide
import com.bradara.android.core.component.ui.formguide.FormGuideMatchViewModel
import com.bradara.android.core.component.ui.formguide.FormGuideTeamViewModel
import com.bradara.android.core.component.ui.formguide.FormGuideUIConfig
import com.bradara.android.core.component.ui.formguide.MatchFormGuideViewModel
import com.bradara.android.core.component.ui.formguide.OnMatchFormGuideClickListener
import com.bradara.android.core.helper.tracking.card.CardTracker
import com.bradara.android.core.helper.tracking.card.CardTrackingModelFactory

data class MatchFormGuideViewModelImpl(
    private val matchId: String,
    private val homeTeamViewModel: FormGuideTeamViewModel,
    private val awayTeamViewModel: FormGuideTeamViewModel,
    private val homeTeamMatches: List<FormGuideMatchViewModel>,
    private val awayTeamMatches: List<FormGuideMatchViewModel>,
    private val config: FormGuideUIConfig
): MatchFormGuideViewModel {

    override fun homeTeam(): FormGuideTeamViewModel = homeTeamViewModel

    override fun awayTeam(): FormGuideTeamViewModel = awayTeamViewModel

    override fun homeTeamMatches(): List<FormGuideMatchViewModel> = homeTeamMatches

    override fun awayTeamMatches(): List<FormGuideMatchViewModel> = awayTeamMatches

    /**
     * Each call returns a new listener object, which reads matchId and the team names from this
     * instance when a click happens.
     */
    override fun onClickListener(): OnMatchFormGuideClickListener? =
        object : OnMatchFormGuideClickListener {
            override fun onClick(view: View, isHomeClicked: Boolean, isCollapse: Boolean) {
                // For example, a tap on the home side while it collapses gives "home collapse",
                // and a tap on the away side while it expands gives "away expand".
                val position = if (isHomeClicked) {
                    if (isCollapse) "home collapse" else "home expand"
                } else {
                    if (isCollapse) "away collapse" else "away expand"
                }

                val trackingModel = CardTrackingModelFactory.forMatchFormGuide(
                    matchId,
                    homeTeam().name(),
                    awayTeam().name(),
                    null,
                    position
                )

                // The factory may return no model, and then no click is tracked.
                trackingModel?.let { model ->
                    CardTracker.trackCardClick(view.context, model)
                }
            }
        }

    override fun config(): FormGuideUIConfig = config

    companion object {
        fun create(
            matchId: String,
            homeTeamData: TeamFormGuide?,
            awayTeamData: TeamFormGuide?,
            config: FormGuideUIConfig
        ): MatchFormGuideViewModel? {

            // A team whose name cannot be localized becomes null here, which makes the check below
            // reject the whole card.
            val homeTeamViewModel = FormGuideTeamViewModelImpl.create(homeTeamData?.team)
            val awayTeamViewModel = FormGuideTeamViewModelImpl.create(awayTeamData?.team)

            // mapNotNull drops every match that FormGuideMatchViewModelImpl.create rejects; the
            // list is null when the team data or its formguide is null.
            val homeTeamMatches =
                homeTeamData?.formguide?.mapNotNull { match -> FormGuideMatchViewModelImpl.create(match) }
            val awayTeamMatches =
                awayTeamData?.formguide?.mapNotNull { match -> FormGuideMatchViewModelImpl.create(match) }

            // Both sides must have at least one usable match; for example, five home matches
            // paired with an away list whose matches were all rejected still gives null, so no
            // card shows only one side.
            if (homeTeamViewModel == null ||
                awayTeamViewModel == null ||
                homeTeamMatches.isNullOrEmpty() ||
                awayTeamMatches.isNullOrEmpty()
            ) {
                return null
            }

            // After the check, the compiler treats both team view models and both lists as
            // non-null.
            return MatchFormGuideViewModelImpl(
                matchId = matchId,
                homeTeamViewModel = homeTeamViewModel,
                awayTeamViewModel = awayTeamViewModel,
                homeTeamMatches = homeTeamMatches,
                awayTeamMatches = awayTeamMatches,
                config = config
            )
        }
    }
}
