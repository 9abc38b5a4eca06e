/*
 * Adapts an API Team into a parcelable team model that also answers filter queries and serves as
 * its own logo holder. Instances normally come from the companion factory, which resolves a
 * localized display name first and produces nothing when none is found.
 */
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
        override val id: String,
        override val displayName: String,
        private val nameInternational: String,
        private val codeCountry: String?,
        override val isNationalTeam: Boolean,
        private val isPlaceholder: Boolean,
        override val logoUrl: String,
        override val mediumLogoUrl: String,
        override val bigLogoUrl: String,
) : TeamDataModel, Parcelable {
    /**
     * The country code and international name simply return the private constructor fields, and a
     * null country code passes through unchanged.
     */
    override val countryCode: String?
        get() = codeCountry

    override val internationalName: String
        get() = nameInternational

    /**
     * Reports filter value 0 for every team, whatever its fields hold.
     */
    override fun getFilter(): Int {
        return 0
    }

    override val isPlaceHolder: Boolean
        get() = isPlaceholder

    /**
     * The model serves as its own logo holder, so logos come from its three URL fields.
     */
    override fun getLogoHolder(): TeamLogoHolder? {
        return this
    }

    /**
     * The filter label ignores the context argument, so a null context still yields the display
     * name.
     */
    override fun getFilterDisplayName(context: Context?): String = displayName
    override fun getFilterId(): String = id

    /**
     * A property matches only when its filter id equals this team's id; for example, team "42"
     * matches a property whose filterId is "42".
     */
    override fun containsProperty(filterProperty: FilterProperty): Boolean = filterId == filterProperty.filterId

    companion object {
        /**
         * Returns null when the team is null or when no localized name can be resolved from its
         * display-name map. Otherwise it copies the other Team fields unchanged, with the
         * localized name as displayName.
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
