/*
 * Builds a warning popup effect from the resource's error message, using an empty text when the
 * resource, its error or the message is null.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.utils.Resource

internal class ShowTeamNameWarning(
    private val valueResource: Resource<Int>?,
) : () -> CreateTeamEffect {
    override fun invoke(): CreateTeamEffect {
        return CreateTeamEffect.ShowMessagePopup(
            MessageData.warning(
                valueResource?.error?.message ?: "",
                R.drawable.eurofantasy_ic_gaming_toast_warning,
            ),
        )
    }
}
