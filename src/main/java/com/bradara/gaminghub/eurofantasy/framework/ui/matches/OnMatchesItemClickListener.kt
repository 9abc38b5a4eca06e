package com.bradara.gaminghub.eurofantasy.framework.ui.matches

import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Match

/** The links of a match row: its key events, its line-ups, its build-up. */
interface OnMatchesItemClickListener {
    fun onKeyEventClick(index: Int, match: Match)
    fun onLineup(redirectUrl: String, index: Int, match: Match)
    fun onMatchBuildUp(redirectUrl: String, index: Int, match: Match)
}
