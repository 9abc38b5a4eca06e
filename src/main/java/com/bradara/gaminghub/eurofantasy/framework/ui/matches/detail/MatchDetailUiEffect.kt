/*
 * Defines the one-off effects of the match detail screen; the only one shows a tap-player tip from
 * its message data.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail

import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEffect
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData

sealed class MatchDetailUiEffect : UiEffect {
    data class ShowTapPlayerTip(val messageData: MessageData) : MatchDetailUiEffect()
}
