package com.bradara.gaminghub.eurofantasy.framework.di

import com.bradara.gaminghub.eurofantasy.business.data.source.LeagueDataSource
import com.bradara.gaminghub.eurofantasy.framework.datasource.LeagueDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.service.LeagueService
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

    companion object {
        @Provides
        @Singleton
        fun provideLeagueService(@Named("eurofantasy") retrofit: Retrofit): LeagueService =
            retrofit.create(LeagueService::class.java)
    }
}
