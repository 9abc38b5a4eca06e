/*
 * Holds one player's profile as an immutable value that implements PlayerDataModel and can be
 * passed between Android components through a Parcel.
 */
package com.bradara.android.core.component.data

import android.os.Parcelable
import com.bradara.feature.common.datamodels.general.Gender
import com.bradara.feature.common.datamodels.player.PlayerFieldPosition
import com.bradara.feature.common.datamodels.player.PreferredFoot
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the primary constructor, writing and reading the
 * properties in declaration order, so a new property must have a type Parcelize can write.
 * Nullable fields come back as null, and the data class compares instances by every field.
 */
@Parcelize
data class PlayerDataModelImpl (
    override val id: String,
    override val shortName: String?,
    override val firstName: String?,
    override val lastName: String?,
    override val displayName: String,
    override val gender: Gender,
    override val internationalName: String,
    override val imageUrl: String?,
    override val fieldPosition: PlayerFieldPosition?,
    override val fieldPositionName: String?,
    override val countryCode: String?,
    override val countryName: String?,
    override val age: Int?,
    override val clubId: String?,
    override val clubJerseyNumber: String?,
    override val nationalJerseyNumber: String?,
    override val nationalTeamId: String?,
    override val nationalFieldPositionName: String?,
    override val birthDate: String?,
    override val deathDate: String?,
    override val height: Int?,
    override val weight: Int?,
    override val foot: PreferredFoot?
): PlayerDataModel, Parcelable
