package com.bradara.gaminghub.eurofantasy.framework.ui.team

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.view.team.AutoCompleteResult

/**
 * The result must be AutoCompleteResult.Failure. The cast runs inside invoke, not at construction,
 * so any other result throws only when the effect is produced.
 */
class ShowWarningPopupEffect(private val result: AutoCompleteResult) : () -> CreateTeamEffect {
    /**
     * Invokes the effect to show a warning pop-up based on the provided result.
     *
     * @return A [CreateTeamEffect] indicating that a warning message pop-up should be shown
     * with the message data created from the [AutoCompleteResult].
     *
     * The method uses the [MessageData.Companion.warning] function to generate the warning message
     * with an icon and returns a [CreateTeamEffect.ShowMessagePopup] to trigger the display of the pop-up.
     */
    override fun invoke(): CreateTeamEffect = CreateTeamEffect.ShowMessagePopup(
        MessageData.warning(
            (result as AutoCompleteResult.Failure).message,
            R.drawable.eurofantasy_ic_warning_euro
        )
    )
}
