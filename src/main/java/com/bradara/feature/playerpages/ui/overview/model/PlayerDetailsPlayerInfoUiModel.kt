/*
 * Models the player info section as an ordered list of labelled facts. Each PlayerInfoData
 * subclass passes its own fixed string resource as the title and carries one value, so a row's
 * label follows from its type. Every subclass writes its own toString and hashCode so that
 * titleRes is included in both, since it is declared outside the primary constructor.
 */
package com.bradara.feature.playerpages.ui.overview.model

import androidx.annotation.StringRes
import com.bradara.feature.common.datamodels.player.PreferredFoot
import com.bradara.feature.playerpages.R

/**
 * The list is mutable, and the generated equals compares it element by element.
 */
data class PlayerDetailsPlayerInfoUiModel(
    val items: ArrayList<PlayerInfoData>,
) : PlayerDetailsOverviewUiModel() {
    /**
     * titleRes must be a string resource id, and each subclass supplies it rather than the caller.
     */
    abstract class PlayerInfoData(@StringRes val titleRes: Int)

    data class Country(val country: String) :
        PlayerInfoData(R.string.player_details_country) {
        override fun toString(): String = "Country(titleRes=$titleRes, country=$country)"

        /**
         * The generated equals still ignores titleRes, which stays consistent with this hash
         * because each subclass's titleRes is constant. Example: a titleRes hash of 1 and a
         * country hash of 2 give 1 * 31 + 2 = 33.
         */
        override fun hashCode(): Int = titleRes.hashCode() * 31 + country.hashCode()
    }

    data class BirthDate(val birthDate: String, val age: Int?) :
        PlayerInfoData(R.string.player_details_birth_date) {
        override fun toString(): String = "BirthDate(titleRes=$titleRes, birthDate=$birthDate, age=$age)"

        /**
         * A null age adds 0. Example: titleRes 1, a birthDate hash of 2 and an age of 3 give (1 *
         * 31 + 2) * 31 + 3 = 1026, and the products wrap on Int overflow.
         */
        override fun hashCode(): Int =
            (titleRes.hashCode() * 31 + birthDate.hashCode()) * 31 + (age?.hashCode() ?: 0)
    }

    data class DateOfDeath(val dateOfDeath: String) :
        PlayerInfoData(R.string.player_details_date_of_death) {
        override fun toString(): String = "DateOfDeath(titleRes=$titleRes, dateOfDeath=$dateOfDeath)"

        override fun hashCode(): Int = titleRes.hashCode() * 31 + dateOfDeath.hashCode()
    }

    data class Foot(val foot: PreferredFoot) :
        PlayerInfoData(R.string.player_details_foot) {
        override fun toString(): String = "Foot(titleRes=$titleRes, foot=$foot)"

        override fun hashCode(): Int = titleRes.hashCode() * 31 + foot.hashCode()
    }

    data class Height(val height: Int) :
        PlayerInfoData(R.string.player_details_height) {
        override fun toString(): String = "Height(titleRes=$titleRes, height=$height)"

        /**
         * Int.hashCode is the value itself, so a height of 180 with titleRes t hashes to t * 31 +
         * 180.
         */
        override fun hashCode(): Int = titleRes.hashCode() * 31 + height.hashCode()
    }

    data class ClubJersey(val clubJersey: String) :
        PlayerInfoData(R.string.player_details_club_jersey) {
        override fun toString(): String = "ClubJersey(titleRes=$titleRes, clubJersey=$clubJersey)"

        override fun hashCode(): Int = titleRes.hashCode() * 31 + clubJersey.hashCode()
    }

    data class ClubPosition(val clubPosition: String) :
        PlayerInfoData(R.string.player_details_club_position) {
        override fun toString(): String = "ClubPosition(titleRes=$titleRes, clubPosition=$clubPosition)"

        override fun hashCode(): Int = titleRes.hashCode() * 31 + clubPosition.hashCode()
    }

    data class ShirtNumber(val shirtNumber: String) :
        PlayerInfoData(R.string.player_details_shirt_number) {
        override fun toString(): String = "ShirtNumber(titleRes=$titleRes, shirtNumber=$shirtNumber)"

        override fun hashCode(): Int = titleRes.hashCode() * 31 + shirtNumber.hashCode()
    }

    data class Weight(val weight: Int) :
        PlayerInfoData(R.string.player_details_weight) {
        override fun toString(): String = "Weight(titleRes=$titleRes, weight=$weight)"

        /**
         * Follows the same pattern as Height, with the weight value added directly.
         */
        override fun hashCode(): Int = titleRes.hashCode() * 31 + weight.hashCode()
    }

    data class NationalJersey(val nationalJerseyNumber: String) :
        PlayerInfoData(R.string.player_details_national_jersey) {
        override fun toString(): String =
            "NationalJersey(titleRes=$titleRes, nationalJerseyNumber=$nationalJerseyNumber)"

        override fun hashCode(): Int = titleRes.hashCode() * 31 + nationalJerseyNumber.hashCode()
    }

    data class NationalPosition(val nationalFieldPositionName: String) :
        PlayerInfoData(R.string.player_details_national_position) {
        override fun toString(): String =
            "NationalPosition(titleRes=$titleRes, nationalFieldPositionName=$nationalFieldPositionName)"

        override fun hashCode(): Int = titleRes.hashCode() * 31 + nationalFieldPositionName.hashCode()
    }
}
