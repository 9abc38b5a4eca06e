/*
 * Hilt module, installed in the singleton component, that binds the season hub swapper opener for
 * navigation.
 */
package com.bradara.android.core.history.di

import com.bradara.android.core.history.ui.season.HistorySeasonHubSwapperOpenerImpl
import com.bradara.feature.core.navigation.HistorySeasonHubSwapperOpener
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The history hub's navigation. */
@Module
@InstallIn(SingletonComponent::class)
abstract class HistoryModule {

    /**
     * Any injection of `HistorySeasonHubSwapperOpener` receives the injectable
     * `HistorySeasonHubSwapperOpenerImpl`.
     */
    @Binds
    abstract fun seasonHubSwapperOpener(impl: HistorySeasonHubSwapperOpenerImpl): HistorySeasonHubSwapperOpener
}
