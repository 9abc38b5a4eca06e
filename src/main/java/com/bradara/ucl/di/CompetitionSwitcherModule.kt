/*
 * Builds the current Competition from the singleton core configuration. It combines the
 * competition's id, its acronym string resource resolved through the application context, and the
 * app config's gender.
 */
package com.bradara.ucl.di

import android.content.Context
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.feature.common.datamodels.competition.Competition
import com.bradara.feature.core.configuration.CompetitionSwitcher
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject

/** The app's current competition (set on the core configuration) with its code (acronym) and the app's genders. */
class AppCompetitionSwitcher @Inject constructor(@ApplicationContext private val context: Context) : CompetitionSwitcher {
    override fun currentCompetition(): Competition {
        // The configuration is read on every call, so a change of competition shows up on the next
        // call.
        val configuration = UefaCoreConfiguration.getInstance()
        // Fails with an IllegalStateException carrying this message until a competition has been
        // set on the configuration.
        val competition = checkNotNull(configuration.currentCompetition) { "The app has set no competition" }
        return Competition(competition.competitionId, context.getString(competition.competitionAcronym), configuration.appConfig.gender)
    }
}

@Module
@InstallIn(SingletonComponent::class)
abstract class CompetitionSwitcherModule {
    @Binds
    abstract fun competitionSwitcher(impl: AppCompetitionSwitcher): CompetitionSwitcher
}
