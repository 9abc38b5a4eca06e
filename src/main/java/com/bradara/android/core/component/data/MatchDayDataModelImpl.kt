/*
 * Maps an API MatchDay to the parcelable MatchdayDataModel, its name becoming displayName.
 */
package com.bradara.android.core.component.data

import android.os.Parcelable

import com.bradara.android.core.api.match.model.MatchDay

import kotlinx.android.parcel.Parcelize

@Parcelize
data class MatchDayDataModelImpl(
    override val id: String,
    override val displayName: String
) : MatchdayDataModel, Parcelable {

    /**
     * create copies only id and name.
     */
    companion object {
        /**
         * Returns null for a null matchday.
         */
        fun create(matchDay: MatchDay?): MatchDayDataModelImpl? =
            matchDay?.let { MatchDayDataModelImpl(it.id, it.name) }
    }
}
