/*
 * Turns an Int and String pair into a warning popup effect that carries the exclamation drawable.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData

internal class ShowWarningPopupEffect(private val pair: Pair<Int, String>) : () -> PlayerFilterEffect {
    override fun invoke(): PlayerFilterEffect {
        return PlayerFilterEffect.ShowMessagePopup(
            MessageData.warning(
                pair.second,
                pair.first,
                R.drawable.eurofantasy_ic_exclamation
            )
        )
    }
}
