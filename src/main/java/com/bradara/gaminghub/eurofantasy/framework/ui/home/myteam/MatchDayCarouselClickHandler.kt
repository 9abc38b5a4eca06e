/*
 * Handles a carousel click by wrapping the index and match day in a MatchDayCarouselBinder and
 * passing it to the fragment's doSafeBinding.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import com.bradara.gaminghub.eurofantasy.framework.ui.common.doSafeBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.model.MatchDayUiModel

class MatchDayCarouselClickHandler(private val fragment: MyTeamFragment): (Int, MatchDayUiModel) -> Unit {
    override fun invoke(index: Int, data: MatchDayUiModel) {
        fragment.doSafeBinding(MatchDayCarouselBinder(fragment, index, data))
    }
}
