/*
 * Turns head-to-head records into a three-line win, draw and loss summary for a mini card, seen
 * from either team. buildSummary reads the counts from the wrapped HeadToHeadViewModel. It appends
 * each number, a space and a pluralised label into a ComposeStringBuilder. Equality and hashing
 * are hand-written over the wrapped model and the click listener.
 */
package com.bradara.android.core.component.ui.card.matchgroup.viewmodels

import com.bradara.android.core.component.ui.ComposeStringBuilder
import com.bradara.features.datacard.components.HeadToHeadViewModel

class HeadToHeadMiniCardViewModel(
    private val headToHeadViewModel: HeadToHeadViewModel,
    val clickListener: () -> Unit
) {
    val cardBackgroundColor = R.color.uefa_ref_neutral_grays_k800
    fun buildSummary(
        isFirstTeamPerspective: Boolean
    ): ComposeStringBuilder {

        val headToHeadSummaryBuilder: ComposeStringBuilder = ComposeStringBuilder()
        val wins = if (isFirstTeamPerspective) headToHeadViewModel.firstTeamWins() else headToHeadViewModel.secondTeamWins()
        headToHeadSummaryBuilder.append("$wins")
        headToHeadSummaryBuilder.append(" ")
        headToHeadSummaryBuilder.appendPlural(
            ComposeStringBuilder.PluralString(2131886087, wins, wins)
        )
        headToHeadSummaryBuilder.append("\n")
        headToHeadSummaryBuilder.append("${headToHeadViewModel.draws()}")
        headToHeadSummaryBuilder.append(" ")
        headToHeadSummaryBuilder.appendPlural(
            ComposeStringBuilder.PluralString(2131886085, headToHeadViewModel.draws(), headToHeadViewModel.draws())
        )
        headToHeadSummaryBuilder.append("\n")
        // Losses are the opposing team's wins, so switching perspective swaps the first and third
        // lines while the draw line stays the same.
        val losses = if (isFirstTeamPerspective) headToHeadViewModel.secondTeamWins() else headToHeadViewModel.firstTeamWins()
        headToHeadSummaryBuilder.append("$losses")
        headToHeadSummaryBuilder.append(" ")
        headToHeadSummaryBuilder.appendPlural(
            ComposeStringBuilder.PluralString(2131886086, losses, losses)
        )
        return headToHeadSummaryBuilder
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeadToHeadMiniCardViewModel) return false

        if (headToHeadViewModel != other.headToHeadViewModel) return false
        if (clickListener != other.clickListener) return false

        return true
    }

    override fun hashCode(): Int {
        var result = headToHeadViewModel.hashCode()
        result = 31 * result + clickListener.hashCode()
        // hashCode mixes in cardBackgroundColor while equals does not; the value is the same for
        // every instance, so equal objects still hash alike.
        result = 31 * result + cardBackgroundColor
        return result
    }

    override fun toString(): String =
        "HeadToHeadMiniCardViewModel(headToHeadViewModel=$headToHeadViewModel, clickListener=$clickListener, cardBackgroundColor=$cardBackgroundColor)"
}
