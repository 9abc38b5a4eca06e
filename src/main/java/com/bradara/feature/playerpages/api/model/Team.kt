/*
 * Describes a team a player belongs to as a parcelable immutable value that keeps name,
 * identifiers, logo and link data together.
 */
package com.bradara.feature.playerpages.api.model

import android.os.Parcelable
import com.bradara.feature.common.datamodels.clublogo.ClubLogoData
import com.bradara.feature.common.datamodels.general.Confederation
import kotlinx.parcelize.Parcelize

/**
 * The url is nullable even when shouldOpenInBrowser is true, since nothing here ties the two
 * fields together.
 */
@Parcelize
data class Team(
    val name: String,
    val id: String,
    val logoData: ClubLogoData?,
    val shouldOpenInBrowser: Boolean,
    val url: String?,
    val confederation: Confederation?,
    val isNationalTeam: Boolean,
) : Parcelable
