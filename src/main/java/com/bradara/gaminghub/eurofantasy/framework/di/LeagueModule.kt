/*
 * Binds LeagueDataSourceImpl to both the league data source and repository interfaces, binds the
 * game's endpoint manager, and creates the league API service from the eurofantasy Retrofit.
 */
package com.bradara.gaminghub.eurofantasy.framework.di

import com.bradara.gaminghub.eurofantasy.business.data.repository.LeagueRepository
import com.bradara.gaminghub.eurofantasy.business.data.source.LeagueDataSource
import com.bradara.gaminghub.eurofantasy.framework.datasource.LeagueDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.service.LeagueService
import com.bradara.gaminghub.eurofantasy.business.EndpointManager
import com.bradara.gaminghub.eurofantasy.business.EndpointManagerImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

/** The game's leagues: their API service and data source. */
@Module
@InstallIn(SingletonComponent::class)
abstract class LeagueModule {

    @Binds
    abstract fun bindLeagueDataSource(impl: LeagueDataSourceImpl): LeagueDataSource

    /**
     * Same class as LeagueDataSource; unless LeagueDataSourceImpl has a scope of its own, each
     * interface's injections get separate instances.
     */
    @Binds
    abstract fun bindLeagueRepository(impl: LeagueDataSourceImpl): LeagueRepository

    /** The game's API addresses that the league source builds its calls from. */
    @Binds
    abstract fun bindEndpointManager(impl: EndpointManagerImpl): EndpointManager

    companion object {
        /**
         * Uses the Retrofit built in NetworkModule, so league calls go to the same base URL
         * through the same client.
         */
        @Provides
        @Singleton
        fun provideLeagueService(@Named("eurofantasy") retrofit: Retrofit): LeagueService =
            retrofit.create(LeagueService::class.java)
    }
}
