/*
 * Turns a nullable FormGuideTeam data model into the team view model that form guide screens use,
 * or into null when the team cannot be named. The localized display name and the three logo URLs
 * are copied into an immutable data class. logoLoader hands the view model itself to
 * TeamLogoLoader with a medium size and a club placeholder.
 */
package com.bradara.android.core.component.ui.formguide.viewmodel

import com.bradara.android.core.R
import com.bradara.android.core.api.datacard.model.formguide.FormGuideTeam
import com.bradara.android.core.component.ui.formguide.FormGuideTeamViewModel
import com.bradara.android.core.component.ui.imageloader.ImageLoader
import com.bradara.android.core.helper.TeamLogoLoader
import com.bradara.android.core.helper.language.LanguageHelper

data class FormGuideTeamViewModelImpl(
    private val name: String,
    private val logo: String?,
    override val mediumLogoUrl: String?,
    override val bigLogoUrl: String?
) : FormGuideTeamViewModel {

    override val logoUrl: String? get() = logo

    override fun name(): String = name

    /**
     * Each call builds a new loader and does not cache it.
     */
    override fun logoLoader(): ImageLoader {
        return TeamLogoLoader.load(this)
            .withSize(TeamLogoLoader.Size.MEDIUM)
            .placeholder(R.drawable.placeholder_club)
    }

    companion object {
        fun create(homeTeamData: FormGuideTeam?): FormGuideTeamViewModel? {
            // A team without a localized display name is not shown
            val localizedName = LanguageHelper.getLocalized(homeTeamData?.teamDisplayNameMap()) ?: return null

            return FormGuideTeamViewModelImpl(
                name = localizedName,
                logo = homeTeamData?.logoUrl,
                mediumLogoUrl = homeTeamData?.mediumLogoUrl,
                bigLogoUrl = homeTeamData?.bigLogoUrl
            )
        }
    }
}
