package com.bradara.android.core.history.ui.component.view.viewmodel.implementation

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.bradara.android.core.component.ui.imageloader.TeamLogoHolderImpl
import com.bradara.android.core.helper.ContextStringUtil
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.history.ui.component.view.viewmodel.HistorySeasonsPickerItemViewModel
import com.bradara.feature.common.datamodels.general.TeamDataModel
import kotlinx.parcelize.Parcelize

@StabilityInferred(parameters = 0)
@Parcelize
data class HistorySeasonsPickerItemViewModelImpl(
    override val title: String,
    override val teamLogoHolder: TeamLogoHolderImpl?,
    val seasonYear: Int,
    override val seasonStart: Int,
    override val competitionId: String
) : HistorySeasonsPickerItemViewModel, Parcelable {
    companion object {
        /**
         * Returns null only when matchWrapper is null. A non-null wrapper always yields an item,
         * even when no logo can be chosen.
         */
        fun fromMatchWrapper(matchWrapper: MatchWrapper?): HistorySeasonsPickerItemViewModelImpl? {
            return matchWrapper?.let {
                val match = it.matchDataModel
                // Use the logo of the team whose id matches the selected team id
                var team: TeamDataModel? = null
                // The home side is checked first, so it wins if both teams share the selected id.
                // If neither side matches, team stays null and the item has no logo.
                if (match.selectedTeamId == match.team.id) {
                    team = match.team
                } else if (match.selectedTeamId == match.opponentTeam.id) {
                    team = match.opponentTeam
                }
                val teamLogoHolder = team?.let { team ->
                    TeamLogoHolderImpl(
                        team.logoUrl,
                        team.mediumLogoUrl,
                        team.bigLogoUrl,
                        team.countryCode,
                        match.season.toString(),
                        it.logoLabel()
                    )
                }
                // The title and seasonStart both come from seasonStartYear, while seasonYear keeps
                // the raw match.season value.
                val title = ContextStringUtil.seasonTitle(ContextStringUtil.seasonStartYear(match.season))
                val seasonYear = match.season
                val seasonStart = ContextStringUtil.seasonStartYear(match.season)
                val competitionId = match.competitionId

                HistorySeasonsPickerItemViewModelImpl(
                    title = title,
                    teamLogoHolder = teamLogoHolder,
                    seasonYear = seasonYear,
                    seasonStart = seasonStart,
                    competitionId = competitionId
                )
            }
        }
    }

    /**
     * Returns the raw season value, not the start year used for the title.
     */
    override fun seasonYear(): Int = seasonYear
}
