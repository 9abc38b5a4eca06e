/*
 * Converts the API squad list type to this UI enum one to one, passing a null type through as
 * null.
 */
package com.bradara.android.core.ui.club.squad.data

import com.bradara.feature.common.api.competition.models.SquadList

enum class SquadListTypeModel {
    A_LIST,
    B_LIST;

    companion object {
        /**
         * Static for Java callers; it only delegates to fromSquadListType, so both give the same
         * result.
         */
        @JvmStatic
        fun map(type: SquadList.Type?): SquadListTypeModel? {
            return fromSquadListType(type)
        }

        fun fromSquadListType(type: SquadList.Type?): SquadListTypeModel? =
            when (type) {
                SquadList.Type.A_LIST -> A_LIST
                SquadList.Type.B_LIST -> B_LIST
                null -> null
            }
    }
}
