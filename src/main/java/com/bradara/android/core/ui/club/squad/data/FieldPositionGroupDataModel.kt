/*
 * Contract for a named group of squad players sharing one of four field positions, with players
 * left as an untyped list.
 */
package com.bradara.android.core.ui.club.squad.data

interface FieldPositionGroupDataModel {

    val name: String

    val position: FieldPositionModel

    val players: List<*>

    enum class FieldPositionModel {
        GOALKEEPER,
        DEFENDER,
        MIDFIELDER,
        FORWARD;

        companion object
    }
}
