/*
 * Wires the statistics comparison opener into Hilt's singleton component; open turns team
 * comparison arguments into a new Compose fragment and pushes it through the navigator.
 */
package com.bradara.ucl.di.openers

import com.bradara.feature.core.navigation.Navigator
import com.bradara.feature.core.navigation.StatsComparisonOpener
import com.bradara.feature.stats.comparison.presentation.screen.model.StatsComparisonArgs
import com.bradara.ucl.ui.statsComparison.StatsComparisonComposeFragment
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Provider

/** The statistics comparison opens over the current screen (back returns to it). */
class StatsComparisonOpenerImpl @Inject constructor(private val navigator: Provider<Navigator>) : StatsComparisonOpener {
    override fun open(args: StatsComparisonArgs) {
        // Only StatsComparisonTeamArgs is matched; any other StatsComparisonArgs value falls
        // through this when statement and opens nothing.
        when (args) {
            is StatsComparisonArgs.StatsComparisonTeamArgs ->
                navigator.get().openFragment(StatsComparisonComposeFragment.newInstance(args), true, true)
        }
    }
}

/**
 * Any injection of StatsComparisonOpener receives StatsComparisonOpenerImpl, built by Hilt.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class StatsComparisonOpenerModule {
    @Binds
    abstract fun statsComparisonOpener(impl: StatsComparisonOpenerImpl): StatsComparisonOpener
}
