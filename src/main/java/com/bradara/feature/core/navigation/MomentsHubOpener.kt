package com.bradara.feature.core.navigation

/** Opens the moments hub (the competition's stories) of a competition. */
interface MomentsHubOpener {
    fun open(competitionId: String?)
}
