/*
 * Holds one selectable stats category, matched in the dialog by id.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.stats

data class CategoryDD(
    val id: Int,
    val name: String,
    val categoryId: Int,
    val cardName: String
)
