/*
 * Builds the competition list and group selection for a club's standings view and publishes it as
 * one state value. loadGroupsCompetitons runs in viewModelScope. It resolves the standings
 * competitions under the switcher's current competition, turns each into an item with a localized
 * name and logo, and keeps those the club has group standings for. Until it finishes, collectors
 * see an empty state.
 */
package com.bradara.android.core.ui.club.group

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bradara.android.core.helper.contentprovider.season.SeasonProvider
import com.bradara.android.core.ui.club.ClubDetailState
import com.bradara.android.core.ui.club.group.model.ClubStadingsState
import com.bradara.feature.common.datamodels.competition.CompetitionSwitcherItem
import com.bradara.feature.common.datamodels.competition.CompetitionType
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.configuration.CompetitionSwitcher
import com.bradara.feature.core.quanono.compose.ThemeCompetitionPhase
import com.bradara.feature.core.quanono.compose.UefaUiResourcesProvider
import com.bradara.feature.core.remotesettings.api.RSRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
internal class ClubStandingsViewModel @Inject constructor(
    application: Application,
    val rsRepository: RSRepository,
    val competitionSwitcher: CompetitionSwitcher,
    val resourcesProvider: UefaUiResourcesProvider
) : AndroidViewModel(application) {

    /**
     * Placeholder until the first load: no competitions, no selection, no dropdown for a single
     * item, and no standings.
     */
    private val mutableState = MutableStateFlow(
        ClubStadingsState(emptyList(), null, false, null, null)
    )
    val state: StateFlow<ClubStadingsState> = mutableState

    fun loadGroupsCompetitons(clubDetailState: ClubDetailState) {
        viewModelScope.launch {
            // Maps the switcher's current competition id to its code for team detail content, and
            // the standings list is looked up from that code.
            val parentCompetition = competitionSwitcher.currentCompetition().competitionId.run {
                rsRepository.competitionCodeFor(CoreContent.Type.TEAM_DETAIL, this)
            }
            val availableCompetitonsId =
                rsRepository.competitionsStore.getCompetitions().firstOrNull { it.competitionCode == parentCompetition }
                    .run {
                        // A code with no stored match passes a null id to competitionsFor.
                        rsRepository.competitionsFor(CoreContent.Type.STANDINGS, this?.competitionId)
                    }

            val availableCompetitions = mutableListOf<CompetitionSwitcherItem>()
            availableCompetitonsId.forEach { it ->
                val applicationCtx = getApplication<Application>().applicationContext
                val season = SeasonProvider.getCurrentSeason(applicationCtx, it.competitionId)
                val competitionPhase = rsRepository.competitionPhaseFor(it.competitionId)

                // The name uses the current season year (null if none) and the phase, and inside
                // run, this is that name.
                it.competitionNameForLang(
                    season?.seasonYear,
                    competitionPhase
                ).run {
                    val phase = ThemeCompetitionPhase.fromName(competitionPhase)
                    // The logo comes from the theme for the competition's team-detail code and
                    // phase, with null passed to getCompetitionLogoResId.
                    val image = resourcesProvider.forTheme(
                        rsRepository.competitionCodeFor(CoreContent.Type.TEAM_DETAIL, it.competitionId),
                        competitionPhase, phase
                    ).getCompetitionLogoResId(null)
                    availableCompetitions.add(
                        CompetitionSwitcherItem(
                            it.competitionId,
                            this,
                            image
                        )
                    )
                }
            }


            // Getting the group id from the team group
            val groupStandings = with(clubDetailState) {
                // The group of the club page's competition; null if it has no group standings.
                groupStandings.firstOrNull { it.groupCompetitionId == competitionId }
            }
            // Only competitions in which the club has a group standing are offered, and items keep
            // the order competitionsFor returned.
            val filteredCompetititons = availableCompetitions.filter { item ->
                clubDetailState.groupStandings.any { it.groupCompetitionId == item.competitionId }
            }

            // Taken from the unfiltered list, but an item matching the group id also passes the
            // filter above. Null when no group matches.
            val preSelectedCompetition =
                availableCompetitions.firstOrNull { it.competitionId == groupStandings?.groupCompetitionId }

            mutableState.value =
                ClubStadingsState(
                    filteredCompetititons,
                    preSelectedCompetition,
                    competitionSwitcher.currentCompetition().type == CompetitionType.NATIONAL,
                    groupStandings,
                    clubDetailState.groupStandings
                )
        }
    }

}
