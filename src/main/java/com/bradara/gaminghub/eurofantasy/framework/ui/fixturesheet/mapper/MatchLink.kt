package com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.mapper

/**
 * Where a match row leads: its build-up and line-ups, its key events, or nowhere.
 */
sealed class MatchLink {
    object MatchBuildUpAndLineUp : MatchLink()
    object KeyEvent : MatchLink()
    object NoLink : MatchLink()
}
