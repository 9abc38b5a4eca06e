/*
 * Carries article tracking context as a sealed Parcelable type, so it can be put in Android
 * bundles.
 */
package com.bradara.feature.core.tracking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface ArticleTrackingData : Parcelable {

    /**
     * Parcelize generates its Parcel code from these properties.
     */
    @Parcelize
    data class EventCompanionGuide(
        val articleId: String,
        val competitionId: String,
        val stadiumPostfix: String,
        val pageSection: String?,
        val stadiumTrackingNameMapping: Map<String, String>,
        val activeCityName: String,
    ) : ArticleTrackingData
}
