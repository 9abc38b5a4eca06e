package com.bradara.android.core.component.data

import android.content.Context
import android.os.Parcelable
import com.bradara.android.core.api.match.model.Team
import com.bradara.android.core.component.ui.imageloader.TeamLogoHolder
import com.bradara.android.core.helper.FilterProperty
import com.bradara.android.core.helper.language.LanguageHelper
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TeamDataModelImpl(
        private val id: String,
        private val displayName: String,
        private val nameInternational: String,
        private val codeCountry: String?,
        private val isNationalTeam: Boolean,
        private val isPlaceholder: Boolean,
        private val logoUrl: String,
        private val mediumLogoUrl: String,
        private val bigLogoUrl: String,
) : TeamDataModel, Parcelable {
    override fun getId(): String {
        return id
    }

    override fun getBigLogoUrl(): String? {
        return bigLogoUrl
    }

    override fun getCountryCode(): String? {
        return codeCountry
    }

    override val internationalName: String
        get() = nameInternational

    override fun getDisplayName(): String {
        return displayName
    }

    /**
     * Always 0 for every team; filtering goes by filterId instead.
     */
    override fun getFilter(): Int {
        return 0
    }

    override fun isNationalTeam(): Boolean {
        return isNationalTeam
    }

    override val isPlaceHolder: Boolean
        get() = isPlaceholder

    /**
     * The model serves as its own logo holder, so logos come from the three URL fields below.
     */
    override fun getLogoHolder(): TeamLogoHolder? {
        return this
    }

    /**
     * Nullable by the interface, but this class always holds a non-null URL.
     */
    override fun getLogoUrl(): String? {
        return logoUrl
    }

    override fun getMediumLogoUrl(): String? {
        return mediumLogoUrl
    }

    override fun getFilterDisplayName(context: Context?): String = displayName
    override val filterId: String
        get() = id

    /**
     * Matches on the team id only; display names play no part.
     */
    override fun containsProperty(filterProperty: FilterProperty): Boolean = filterId == filterProperty.filterId

    companion object {
        /**
         * Returns null when team is null or when no localized display name is found, so callers
         * must handle a missing model.
         */
        fun create(team: Team?): TeamDataModelImpl? {
            var teamDataModel: TeamDataModelImpl? = null
            if (team != null) {
                val displayName = LanguageHelper.getLocalized(team.teamDisplayNameMap())
                if (displayName != null) {
                    teamDataModel = TeamDataModelImpl(
                            team.id,
                            displayName,
                            team.internationalName,
                            team.countryCode,
                            team.typeIsNational,
                            team.isPlaceHolder,
                            team.logoUrl,
                            team.mediumLogoUrl,
                            team.bigLogoUrl,
                    )
                }
            }
            return teamDataModel
        }
    }
}
