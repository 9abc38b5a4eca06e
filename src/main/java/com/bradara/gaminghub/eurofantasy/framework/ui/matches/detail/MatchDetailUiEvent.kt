/*
 * Declares match detail UI events; the only one turns live score updates on or off.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail

import com.bradara.gaminghub.eurofantasy.framework.ui.common.UiEvent

sealed class MatchDetailUiEvent : UiEvent {
    data class EnableLiveScoreUpdate(val enable: Boolean) : MatchDetailUiEvent()
}
