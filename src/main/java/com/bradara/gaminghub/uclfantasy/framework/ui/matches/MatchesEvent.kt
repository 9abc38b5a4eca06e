/*
 * Lists the events the matches screen can send, as a sealed hierarchy.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.matches

import com.bradara.gaminghub.uclfantasy.framework.ui.common.UiEvent

sealed class MatchesEvent : UiEvent {
    object FetchMatches : MatchesEvent()
}
