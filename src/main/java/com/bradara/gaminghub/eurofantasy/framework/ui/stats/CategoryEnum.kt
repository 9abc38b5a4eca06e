/*
 * Maps two stats categories to their integer category ids.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.stats

enum class CategoryEnum(val categoryId: Int) {
    MOST_POINTS(5),
    TOTAL_TEAM_POINT(6)
}
