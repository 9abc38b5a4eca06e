/*
 * Builds a bottom-view visibility effect that hides the view while comparison is active and shows
 * it otherwise.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

internal class BottomViewVisibilityEffect(
    private val isCompareActive: Boolean,
) : () -> OtherUserTeamUiEffect {
    override fun invoke() = OtherUserTeamUiEffect.BottomViewVisibilityState(isVisible = isCompareActive.not())
}
