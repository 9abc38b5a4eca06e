package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.adapter.stats

/**
 * The kinds of a transfer filter column (its config `type`), each with the view type of the cell
 * that draws it: a number, a star rating, a price with the position, a percentage, the next
 * opponent.
 */
enum class StatsType(val type: String, val typeId: Int) {
    DEFAULT("default", 0),
    STAR("star", 1),
    PRICE("price", 2),
    PERCENT("percent", 3),
    TEAM("team", 4),
}
