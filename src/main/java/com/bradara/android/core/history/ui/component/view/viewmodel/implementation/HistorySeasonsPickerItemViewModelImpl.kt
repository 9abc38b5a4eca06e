/*
 * Builds the parcelable item shown in the history season picker from a single match. The companion
 * factory reads the match's winner, date, season year and competition id, resolves an optional
 * team logo, and then assembles the data class. The item carries a display title and a season
 * start year derived from the match date and season year, the raw season year, the competition id,
 * and a logo holder only when a winning team is found.
 */
package com.bradara.android.core.history.ui.component.view.viewmodel.implementation

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.bradara.android.core.component.ui.imageloader.TeamLogoHolderImpl
import com.bradara.android.core.helper.ContextStringUtil
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.history.ui.component.view.viewmodel.HistorySeasonsPickerItemViewModel
import com.bradara.android.core.component.data.MatchWinnerStateModel
import com.bradara.android.core.component.data.TeamDataModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every constructor property to the parcel, so any new property must be of a type
 * Parcelize can write, and this includes the nullable TeamLogoHolderImpl.
 */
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
         * Returns null only when matchWrapper is null; any non-null wrapper yields an item, with a
         * null teamLogoHolder when neither side is picked as the winner.
         */
        fun fromMatchWrapper(matchWrapper: MatchWrapper?): HistorySeasonsPickerItemViewModelImpl? {
            return matchWrapper?.let {
                val match = it.matchData
                // Use the logo of the team that won the season's final
                var team: TeamDataModel? = null
                // The aggregate winner counts before the match's own. Without a winner (a draw, or
                // no result), team stays null and the item has no logo.
                if (match.getFinalWinner() == MatchWinnerStateModel.HOME) {
                    team = match.getHomeTeam()
                } else if (match.getFinalWinner() == MatchWinnerStateModel.AWAY) {
                    team = match.getAwayTeam()
                }
                // The holder gets the team's three logo URLs, country code and display name, plus
                // the raw season year as a string rather than the computed seasonStart.
                val teamLogoHolder = team?.let { team ->
                    TeamLogoHolderImpl(
                        team.logoUrl,
                        team.mediumLogoUrl,
                        team.bigLogoUrl,
                        team.countryCode,
                        match.getSeasonYear().toString(),
                        team.displayName
                    )
                }
                // The title and seasonStart both come from the season's start year, while seasonYear
                // keeps the raw match.getSeasonYear() value.
                val title = ContextStringUtil.seasonYearsTitle(ContextStringUtil.getSeasonStart(match.getMatchDateTime(), match.getSeasonYear()))
                val seasonYear = match.getSeasonYear()
                // Uses the same call and arguments as the title above; changing one without the
                // other would make the displayed title disagree with seasonStart.
                val seasonStart = ContextStringUtil.getSeasonStart(match.getMatchDateTime(), match.getSeasonYear())
                // A missing competition id becomes an empty string, so the non-null competitionId
                // property is filled even then.
                val competitionId = match.getCompetitionId().orEmpty()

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
     * Returns the raw seasonYear constructor value, not the separately derived seasonStart
     * property.
     */
    override fun seasonYear(): Int = seasonYear
}
