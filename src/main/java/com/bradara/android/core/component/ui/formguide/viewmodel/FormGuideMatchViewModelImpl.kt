/*
 * Holds an immutable snapshot of one form-guide match and builds it from a FormGuideItem. The
 * companion create reads the match's total score, resolves team and competition names through
 * LanguageHelper, wraps the outcome in a circle view model, and returns null when either team name
 * comes back null or empty.
 */
package com.bradara.android.core.component.ui.formguide.viewmodel

import com.bradara.android.core.api.datacard.model.formguide.FormGuideItem
import com.bradara.android.core.api.datacard.model.formguide.FormGuideMatch
import com.bradara.android.core.component.ui.formguide.FormGuideCircleViewModel
import com.bradara.android.core.component.ui.formguide.FormGuideMatchViewModel
import com.bradara.android.core.helper.language.LanguageHelper

import java.util.Date

/**
 * As a data class, equality and hashCode cover all seven fields, including the circle.
 */
data class FormGuideMatchViewModelImpl(private val homeTeamName: String,
                                       private val awayTeamName: String,
                                       private val homeTeamScore: Int,
                                       private val awayTeamScore: Int,
                                       private val date: Date,
                                       private val competitionName: String?,
                                       private val circle: FormGuideCircleViewModel) : FormGuideMatchViewModel {

    override fun homeTeamName(): String = homeTeamName

    override fun awayTeamName(): String = awayTeamName

    override fun homeTeamScore(): Int = homeTeamScore

    override fun awayTeamScore(): Int = awayTeamScore

    override fun date(): Date = date

    override fun competitionName(): String? = competitionName

    override fun circle(): FormGuideCircleViewModel = circle

    companion object {
        fun create(item: FormGuideItem): FormGuideMatchViewModel? {
            val match = item.match
            val score: FormGuideMatch.Score.ScoreGroup = match.score.total

            val homeTeamName = LanguageHelper.getLocalized(match.homeTeam.teamDisplayNameMap())
            val awayTeamName = LanguageHelper.getLocalized(match.awayTeam.teamDisplayNameMap())

            val competitionName = LanguageHelper.getLocalized(match.competition.nameMap())
            val circle = FormGuideCircleViewModelImpl(item.outcome)

            // All names are resolved before this check, so the lookups run even for items that end
            // up rejected; competitionName is never checked and may stay null.
            if (homeTeamName.isNullOrEmpty() || awayTeamName.isNullOrEmpty()) {
                return null
            }

            // Kick-off time is reduced to its Date; for example, a total score of 2-1 gives
            // homeTeamScore 2 and awayTeamScore 1.
            return FormGuideMatchViewModelImpl(homeTeamName, awayTeamName, score.home, score.away, match.kickOffTime.date, competitionName, circle)
        }
    }
}
