package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.isLive
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.model.MatchDayUiModel

/**
 * Finds the first live match-day model in [models], or `null` when none are live.
 */
private object GamePlayStateFinder : (List<MatchDayUiModel>?) -> MatchDayUiModel? {
    /**
     * Returns null for a null list, or when no item has a live detail. Items without a detail are
     * skipped, and the earliest live item wins.
     */
    override fun invoke(models: List<MatchDayUiModel>?): MatchDayUiModel? =
        models?.firstOrNull { model ->
            val detail = model.matchDayDetail
            detail != null && detail.isLive()
        }
}
