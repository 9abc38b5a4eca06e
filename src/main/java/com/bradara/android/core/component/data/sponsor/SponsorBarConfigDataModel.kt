/*
 * Declares a sponsor bar's logo URL, title and tracking name, with its background and title colors
 * marked as @ColorInt.
 */
package com.bradara.android.core.component.data.sponsor

import androidx.annotation.ColorInt

interface SponsorBarConfigDataModel {

    @get:ColorInt
    val backgroundColor: Int
    val logoUrl: String
    val title: String
    @get:ColorInt
    val titleColor: Int
    val trackingName: String
}
