/*
 * Wires the player ranking opener into Hilt's singleton component; each open creates a new ranking
 * fragment and pushes it through the navigator.
 */
package com.bradara.ucl.di.openers

import com.bradara.feature.core.navigation.Navigator
import com.bradara.feature.playerranking.PlayerRankingOpener
import com.bradara.ucl.ui.playerranking.PlayerRankingFragment
import com.bradara.ucl.ui.playerranking.PlayerRankingFragmentBuilder
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import javax.inject.Provider

/** The player ranking opens over the current screen (back returns to it). */
class PlayerRankingOpenerImpl @Inject constructor(private val navigator: Provider<Navigator>) : PlayerRankingOpener {
    override fun open() {
        // The builder takes no input, so every open carries the same default arguments; only the
        // fragment instance is new.
        val fragment = PlayerRankingFragment().apply { arguments = PlayerRankingFragmentBuilder().arguments }
        navigator.get().openFragment(fragment, true, true)
    }
}

@Module
@InstallIn(SingletonComponent::class)
abstract class PlayerRankingOpenerModule {
    @Binds
    abstract fun playerRankingOpener(impl: PlayerRankingOpenerImpl): PlayerRankingOpener
}
