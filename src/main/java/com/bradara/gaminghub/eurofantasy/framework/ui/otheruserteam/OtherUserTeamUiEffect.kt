/*
 * Three one-off effects of this screen; the fragment shown acts only on ShowCompareTeamTip, by
 * showing the press-and-hold tip.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEffect

/** One-off events of the other user's team screen. */
sealed class OtherUserTeamUiEffect : UiEffect {
    data class CompareToggled(val isCompareActive: Boolean) : OtherUserTeamUiEffect()
    data object ShowCompareTeamTip : OtherUserTeamUiEffect()
    data class BottomViewVisibilityState(val isVisible: Boolean) : OtherUserTeamUiEffect()
}
