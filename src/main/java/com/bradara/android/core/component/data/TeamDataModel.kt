/*
 * Contract for team data that combines logo loading and filter support with identity, naming and
 * team-kind fields.
 */
package com.bradara.android.core.component.data

import com.bradara.android.core.component.ui.imageloader.TeamLogoHolder
import com.bradara.android.core.helper.FilterProperty
import com.bradara.android.core.helper.FilterPropertyComparator

interface TeamDataModel : TeamLogoHolder, FilterProperty, FilterPropertyComparator {

    val id: String

    val displayName: String

    val internationalName: String

    val countryCode: String?

    val isNationalTeam: Boolean

    val isPlaceHolder: Boolean
}
