/*
 * A sealed set of overview row kinds, so a when over it must cover all five. Two kinds carry
 * QuizCardData.
 */
package com.bradara.gaminghub.molcore.overview.presentation.items

sealed class OverviewViewType {

    object Sponsor : OverviewViewType()
    data class QuizCard(val data: QuizCardData) : OverviewViewType()
    data class DailyQuizCard(val data: QuizCardData) : OverviewViewType()
    data class LeaderBoardItems(val data: List<String>) : OverviewViewType()
    object NoItem : OverviewViewType()

}
