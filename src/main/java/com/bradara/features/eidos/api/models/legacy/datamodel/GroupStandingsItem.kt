/*
 * Holds a standings group's name, plus an empty companion object that extension functions can
 * target.
 */
package com.bradara.features.eidos.api.models.legacy.datamodel

class GroupStandingsItem(
    val name: String,
) {

    companion object;
}
