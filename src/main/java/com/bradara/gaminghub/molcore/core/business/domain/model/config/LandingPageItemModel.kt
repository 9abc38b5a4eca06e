/*
 * Parcelable domain model for one landing page item; Parcelize generates the Parcel read and write
 * code.
 */
package com.bradara.gaminghub.molcore.core.business.domain.model.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LandingPageItemModel(
    val displayTitle: String,
    val enabled: Boolean,
    val itemId: Int,
    val order: Int,
    val visible: Boolean
) : Parcelable
