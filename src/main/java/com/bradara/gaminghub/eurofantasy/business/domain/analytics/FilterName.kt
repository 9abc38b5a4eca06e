/*
 * Holds filter labels, such as SORT_BY with the display text "Sort by".
 */
package com.bradara.gaminghub.eurofantasy.business.domain.analytics

enum class FilterName(
    val filterName: String
) {
    SORT_BY("Sort by")
}
