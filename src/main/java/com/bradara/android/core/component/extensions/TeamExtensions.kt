/*
 * Team helpers: one picks the translated name for the current language and gives an empty string
 * when none is found; the other builds a TeamDataModelImpl from the team, with both other
 * arguments null.
 */
package com.bradara.android.core.component.extensions

import com.bradara.feature.common.api.competition.models.Team
import com.bradara.feature.common.datamodels.general.LanguageHelper
import com.bradara.feature.match.ui.data.legacy.TeamDataModelImpl

fun getLocalizedName(team: Team): String {
    val mapOfLanguages = team.translatedNames.value
    val currentLanguage = LanguageHelper.getLocalized(mapOfLanguages)
    return currentLanguage ?: ""
}

fun Team.toTeamDataModel(): TeamDataModelImpl {
    return TeamDataModelImpl.from(this, null, null)
}
