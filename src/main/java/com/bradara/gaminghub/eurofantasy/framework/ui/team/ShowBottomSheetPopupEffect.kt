/*
 * Wraps popup texts and buttons into a ShowBottomSheetPopup effect, passing desc through as
 * subTitle; buttonSecondary may be null.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

internal class ShowBottomSheetPopupEffect(
    private val title: String,
    private val desc: String,
    private val buttonPrimary: PopupButton,
    private val buttonSecondary: PopupButton?
) : () -> CreateTeamEffect {
    override fun invoke(): CreateTeamEffect = CreateTeamEffect.ShowBottomSheetPopup(
        title = title,
        subTitle = desc,
        buttonPrimary = buttonPrimary,
        buttonSecondary = buttonSecondary
    )
}
