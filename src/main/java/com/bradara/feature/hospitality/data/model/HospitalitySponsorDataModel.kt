package com.bradara.feature.hospitality.data.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.bradara.android.core.component.data.sponsor.SponsorBarConfigDataModel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * A sponsor display model that is able to be consumed by a sponsor bar.
 */
@JsonClass(generateAdapter = true)
@Serializable
@Parcelize
data class HospitalitySponsorDataModel(
    val id: String,
    val canHaveGuests: Boolean = true,
    override val title: String,
    override val trackingName: String,
    override val logoUrl: String,
    override val titleColor: Int,
    override val backgroundColor: Int
) : SponsorBarConfigDataModel, Parcelable
