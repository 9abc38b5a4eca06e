/*
 * Lists the kinds of landing-page item with their config ids, and the sealed Parcelable items
 * built for them. Each item fixes its kind through the constructor, so code can switch on type
 * without checking the subclass.
 */
package com.bradara.gaminghub.molcore.overview.business.domain.model

import android.os.Parcelable
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.LeaderBoardTopRankingModel
import com.bradara.gaminghub.molcore.overview.presentation.items.QuizCardData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/** The kinds of item of the landing page; [id] is the item's id in the config's landing page items. */
enum class OverviewCardEnum(val id: Int) {
    SPONSOR(0),
    QUIZCARD(1),
    SOCIAL_SHARE(2),
    AD_BANNER(3),
    LEADERBAORD(4),
    NOTIFICATION_CARD(5),
    /**
     * NOTHING's -1 lies outside the ids 0 to 5, so it matches no configured item.
     */
    NOTHING(-1),
}

/** One item of the landing page. */
sealed class OverviewItem(val type: OverviewCardEnum) : Parcelable {
    @Parcelize
    data object Sponsor : OverviewItem(OverviewCardEnum.SPONSOR)
    @Parcelize
    data class QuizItemItem(val cardItem: QuizCardData) : OverviewItem(OverviewCardEnum.QUIZCARD)
    @Parcelize
    data class LeaderBoardModel(val leaderBoardRankingModel: @RawValue List<LeaderBoardTopRankingModel>) : OverviewItem(OverviewCardEnum.LEADERBAORD)
    @Parcelize
    data object SocialShare : OverviewItem(OverviewCardEnum.SOCIAL_SHARE)
    @Parcelize
    data object AD_BANNER : OverviewItem(OverviewCardEnum.AD_BANNER)
    @Parcelize
    data object NotificationItem : OverviewItem(OverviewCardEnum.NOTIFICATION_CARD)
    /**
     * The item for the NOTHING kind.
     */
    @Parcelize
    data object NOTHING : OverviewItem(OverviewCardEnum.NOTHING)
}
