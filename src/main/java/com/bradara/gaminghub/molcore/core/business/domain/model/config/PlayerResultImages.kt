/*
 * Parcelable holder of three player result image strings, with Parcel code generated by Parcelize.
 */
package com.bradara.gaminghub.molcore.core.business.domain.model.config

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PlayerResultImages(
    val playerImageCongrats: String,
    val playerImageAmazing: String,
    val playerImageCongratulations: String
) : Parcelable
