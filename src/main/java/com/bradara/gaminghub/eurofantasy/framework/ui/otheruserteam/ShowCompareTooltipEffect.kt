package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

/**
 * Stateless object; every call returns the same ShowCompareTeamTip effect.
 */
internal object ShowCompareTooltipEffect : () -> OtherUserTeamUiEffect {
    override fun invoke() = OtherUserTeamUiEffect.ShowCompareTeamTip
}
