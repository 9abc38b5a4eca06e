package com.bradara.android.core.component.ui.imageloader

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A team's logos of one season, with the text that describes the logo to a screen reader.
 */
@Parcelize
data class TeamLogoHolderImpl(
    override val logoUrl: String?,
    override val mediumLogoUrl: String?,
    override val bigLogoUrl: String?,
    val countryCode: String?,
    val seasonYear: String?,
    val contentDescription: String?
) : TeamLogoHolder, Parcelable
