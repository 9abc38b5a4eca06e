package com.bradara.gaminghub.uclfantasy.framework.ui.fixturesheet.mapper

/**
 * NoLink is an explicit case, so callers need not use null.
 */
sealed class MatchLink {
    object MatchBuildUpAndLineUp : MatchLink()
    object KeyEvent : MatchLink()
    object NoLink : MatchLink()
}
