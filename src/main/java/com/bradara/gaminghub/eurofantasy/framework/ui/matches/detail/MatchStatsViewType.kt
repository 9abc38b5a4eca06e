/*
 * Integer codes that tell the kinds of rows in the match stats list apart.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail

enum class MatchStatsViewType(val type: Int) {
    MAN_OF_THE_MATCH_VIEW_TYPE(1),
    OTHER_STAT_VIEW_TYPE(2),
    NO_MAJOR_EVENT(3)
}
