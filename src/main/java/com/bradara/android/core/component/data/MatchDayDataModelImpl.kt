package com.bradara.android.core.component.data

import android.os.Parcelable
import com.bradara.android.core.api.match.model.MatchDay
import kotlinx.android.parcel.Parcelize

/**
 * The matchday of a match: its id and the name it is shown with.
 */
@Parcelize
data class MatchDayDataModelImpl(
    override val id: String,
    override val displayName: String
) : MatchdayDataModel, Parcelable {

    companion object {
        /**
         * Null for a null matchday.
         */
        fun create(matchDay: MatchDay?): MatchDayDataModelImpl? =
            matchDay?.let { MatchDayDataModelImpl(it.id, it.name) }
    }
}
