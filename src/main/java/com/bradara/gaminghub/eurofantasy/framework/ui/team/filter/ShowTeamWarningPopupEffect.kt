/*
 * Wraps a warning message in a ShowMessagePopup effect and uses the team's flag URL as the popup
 * icon.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.Team
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData

internal class ShowTeamWarningPopupEffect(
    private val message: String,
    private val team: Team?
) : () -> PlayerFilterEffect {
    override fun invoke(): PlayerFilterEffect {
        return PlayerFilterEffect.ShowMessagePopup(
            MessageData.warning(
                message = message,
                messageIconUrl = team?.teamFlagUrl,
                defaultDrawable = R.drawable.eurofantasy_ic_exclamation
            )
        )
    }
}
