/*
 * Hilt module in the singleton component that tells Dagger which implementation to inject for each
 * data-layer interface. It covers the session cache, the feed and session network data sources,
 * the game's network data source and repository, the leaderboard repository and the session
 * repository. @Binds adds no code of its own: each implementation is built by its own @Inject
 * constructor and keeps the scope that class declares.
 */
package com.bradara.gaminghub.molcore.core.di.modules

import com.bradara.gaminghub.molcore.core.business.data.network.FeedNetworkDataSource
import com.bradara.gaminghub.molcore.core.data.remote.datasource_impl.FeedNetworkDataSourceImpl
import com.bradara.gaminghub.molcore.core.preference.SessionCache
import com.bradara.gaminghub.molcore.core.preference.SessionCacheImpl
import com.bradara.gaminghub.molcore.gamemol.business.network.MOLNetworkDataSource
import com.bradara.gaminghub.molcore.gamemol.business.repository.MOLRepository
import com.bradara.gaminghub.molcore.gamemol.data.remote.datasource_impl.MOLNetworkDataSourceImpl
import com.bradara.gaminghub.molcore.gamemol.data.repository.MOLRepositoryImpl
import com.bradara.gaminghub.molcore.leaderboard.business.repository.LeaderBoardRepository
import com.bradara.gaminghub.molcore.leaderboard.data.repository.LeaderBoardRepositoryImpl
import com.bradara.gaminghub.molcore.core.business.data.network.SessionNetworkDataSource
import com.bradara.gaminghub.molcore.core.business.repository.SessionRepository
import com.bradara.gaminghub.molcore.core.data.remote.datasource_impl.SessionNetworkDataSourceImpl
import com.bradara.gaminghub.molcore.core.data.repository.SessionRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The more-or-less game's data layer: its session, network data source and repository. */
@Module
@InstallIn(SingletonComponent::class)
abstract class DataModule {

    /**
     * SessionRepositoryImpl injects SessionCacheImpl itself rather than going through this
     * binding.
     */
    @Binds
    abstract fun bindSessionCache(impl: SessionCacheImpl): SessionCache

    /**
     * InitializeGameUseCase asks for FeedNetworkDataSource, which resolves through this binding to
     * FeedNetworkDataSourceImpl.
     */
    @Binds
    abstract fun bindFeedNetworkDataSource(impl: FeedNetworkDataSourceImpl): FeedNetworkDataSource

    @Binds
    abstract fun bindMOLNetworkDataSource(impl: MOLNetworkDataSourceImpl): MOLNetworkDataSource

    @Binds
    abstract fun bindMOLRepository(impl: MOLRepositoryImpl): MOLRepository

    @Binds
    abstract fun bindLeaderBoardRepository(impl: LeaderBoardRepositoryImpl): LeaderBoardRepository

    @Binds
    abstract fun bindSessionRepository(impl: SessionRepositoryImpl): SessionRepository

    /**
     * SessionRepositoryImpl takes the SessionNetworkDataSource interface, which resolves here to
     * SessionNetworkDataSourceImpl.
     */
    @Binds
    abstract fun bindSessionNetworkDataSource(impl: SessionNetworkDataSourceImpl): SessionNetworkDataSource
}
