/*
 * Describes one column by id, translation key and visibility; sorting and default selection are
 * false unless set.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.config

data class ColumnMeta(
    val colId: String,
    val transKey: String,
    val visible: Boolean,
    val sorting: Boolean = false,
    val isDefaultSelected: Boolean = false
)
