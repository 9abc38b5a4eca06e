/*
 * Declares a contract exposing an untyped list of groups and a four-value field position enum.
 */
package com.bradara.feature.playerpages.ui.matches.model

interface FieldPositionGroupDataModel {

    val groups: List<Any>

    enum class FieldPositionModel {
        GOALKEEPER, DEFENDER, MIDFIELDER, FORWARD;

        companion object
    }
}
