/*
 * Builds a gender-to-attribute-name map from the competition switcher list, then collects the
 * activity's favourite teams with it, so Storyteller attributes follow each emission.
 */
package com.bradara.ucl.ui

import com.bradara.feature.common.datamodels.competition.Competition
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.utils.filterNotNullValues

internal suspend fun collectTeamAttributes(context: MainActivity) {
    context.rsRepository().getContentList<Competition>(CoreContent.Type.COMPETITION_SWITCHER, null)
        .flatMap {
            val favTeamKey = context.rsRepository().getContentWithLanguageByCompId(
                schema = CoreContent.Type.STORYTELLER_FAV_TEAM_KEY,
                contentId = it.competitionId
            )?.storytellerFavTeamKey
            // Each gender of the competition maps to its key, and a competition without a key adds
            // nothing. When competitions share a gender, associate keeps the later one.
            it.gender.associateWith { favTeamKey }.filterNotNullValues().asIterable()
        }
        .associate { it.key to it.value }
        .let {
            context.yourTeamsObserver.yourTeams.collect(
                MainActivityAttributeCollector(LinkedHashMap(it))
            )
        }
}
