/*
 * Resolves a competition id against the competitions held in the remote settings store. When none
 * matches, it falls back to the CompetitionSwitcher's current competition. The module binds it
 * app-wide.
 */
package com.bradara.ucl.di

import com.bradara.feature.common.datamodels.competition.Competition
import com.bradara.feature.core.configuration.CompetitionGetterHelper
import com.bradara.feature.core.configuration.CompetitionSwitcher
import com.bradara.feature.core.remotesettings.api.RSRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

/** The app's competitions (with their codes) by id, else the current one. */
class CompetitionGetterHelperImpl @Inject constructor(
    private val rsRepository: RSRepository,
    private val competitionSwitcher: CompetitionSwitcher,
) : CompetitionGetterHelper {
    /**
     * Returns the first competition whose id matches, so duplicates resolve to the earliest in the
     * store. A null id matches only a competition whose id is null. An unmatched id gets the
     * current competition, which throws an IllegalStateException when the app has set none.
     */
    override fun getCompetition(competitionId: String?): Competition =
        rsRepository.competitionsStore.getCompetitions().firstOrNull { it.competitionId == competitionId }
            ?: competitionSwitcher.currentCompetition()
}

@Module
@InstallIn(SingletonComponent::class)
abstract class CompetitionGetterModule {
    @Binds
    abstract fun competitionGetterHelper(impl: CompetitionGetterHelperImpl): CompetitionGetterHelper
}
