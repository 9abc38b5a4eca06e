package com.bradara.android.core.component.data

import android.content.Context
import android.os.Parcelable
import com.bradara.android.core.component.ui.imageloader.TeamLogoHolder
import com.bradara.android.core.helper.FilterProperty
import kotlinx.android.parcel.Parcelize

/**
 * A side of a match whose teams are not known yet: no id, no name, no logo.
 */
@Parcelize
class PlaceholderTeamDataModel : TeamDataModel, Parcelable {
    override val id: String
        get() = ""
    override val displayName: String
        get() = ""
    override val internationalName: String
        get() = ""
    override val countryCode: String?
        get() = null
    override val isNationalTeam: Boolean
        get() = false
    override val isPlaceHolder: Boolean
        get() = true
    override val logoUrl: String?
        get() = null
    override val bigLogoUrl: String?
        get() = null
    override val mediumLogoUrl: String?
        get() = null

    override fun getFilterId(): String = id

    override fun getFilter(): Int = 0

    override fun getFilterDisplayName(context: Context?): String = displayName

    override fun getLogoHolder(): TeamLogoHolder? = this

    override fun containsProperty(property: FilterProperty): Boolean = false
}
