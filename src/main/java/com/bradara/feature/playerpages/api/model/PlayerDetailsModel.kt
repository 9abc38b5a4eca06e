/*
 * Carries one player's profile as an immutable data class that Android can pass between components
 * through Parcelable, with the Parcelize plugin generating the write and read code from the
 * constructor properties.
 */
package com.bradara.feature.playerpages.api.model

import android.os.Parcelable
import com.bradara.feature.common.datamodels.general.Gender
import com.bradara.feature.common.datamodels.player.PlayerFieldPosition
import com.bradara.feature.common.datamodels.player.PreferredFoot
import kotlinx.parcelize.Parcelize

/**
 * Identity, gender, club and competition fields and the national-team flag are non-null, so a
 * parcel always restores them. Names, images, country, positions, body measures, dates and the
 * nested team data are nullable, and readers must handle them being absent. The club logo comes in
 * three separately nullable sizes.
 */
@Parcelize
data class PlayerDetailsModel(
    val id: String,
    val teamId: String,
    val internationalName: String,
    val displayName: String,
    val firstName: String?,
    val lastName: String?,
    val shortName: String?,
    val gender: Gender,
    val imageUrl: String?,
    val clubId: String,
    val clubName: String,
    val clubLogoUrlSmall: String?,
    val clubLogoUrlMedium: String?,
    val clubLogoUrlLarge: String?,
    val country: String?,
    val countryCode: String?,
    val fieldPosition: PlayerFieldPosition?,
    val clubPosition: String?,
    val age: Int?,
    val competitionId: String,
    val isNationalTeam: Boolean,
    val clubJerseyNumber: String?,
    val nationalJerseyNumber: String?,
    val nationalTeamId: String?,
    val nationalFieldPositionName: String?,
    val birthDate: String?,
    val dateOfDeath: String?,
    val height: Int?,
    val weight: Int?,
    val foot: PreferredFoot?,
    val playerTeams: PlayerTeams?,
) : Parcelable
