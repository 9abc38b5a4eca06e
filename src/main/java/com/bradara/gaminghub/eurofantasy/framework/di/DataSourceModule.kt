package com.bradara.gaminghub.eurofantasy.framework.di

import com.bradara.gaminghub.eurofantasy.business.GameState
import com.bradara.gaminghub.eurofantasy.business.GameStateImpl
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.data.cache.FixtureCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.data.source.ApiHelper
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializer
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializerImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.ApiHelperImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.FixtureCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref.DataStoreManagerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class DataSourceModule {

    @Binds
    abstract fun bindApiHelper(apiHelperImpl: ApiHelperImpl): ApiHelper

    @Binds
    abstract fun bindDataSerializer(dataSerializerImpl: DataSerializerImpl): DataSerializer

    @Binds
    abstract fun bindPreferenceManager(dataStoreManagerImpl: DataStoreManagerImpl): PreferenceManager

    @Binds
    abstract fun bindFixtureCacheDataSource(fixtureCacheDataSourceImpl: FixtureCacheDataSourceImpl): FixtureCacheDataSource

    /** One game state for the whole game: its screens read the same game days. */
    @Binds
    @Singleton
    abstract fun bindGameState(gameStateImpl: GameStateImpl): GameState
}
