/*
 * Wires the feature card: the endpoint manager, network data source and repository are bound to
 * their implementations. The API service is created from the shared eurofantasy Retrofit, so card
 * calls use the game's base URL, client and converter.
 */
package com.bradara.gaminghub.eurofantasy.framework.di

import com.bradara.gaminghub.eurofantasy.business.CardEndpointManager
import com.bradara.gaminghub.eurofantasy.business.CardEndpointManagerImpl
import com.bradara.gaminghub.eurofantasy.business.data.repository.CardRepository
import com.bradara.gaminghub.eurofantasy.business.data.source.CardNetworkDataSource
import com.bradara.gaminghub.eurofantasy.framework.datasource.CardRepositoryImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.CardNetworkDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.service.FeatureCardApiService
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

/** The gaming hub's feature card of the game: its addresses, service, data source and repository. */
@Module
@InstallIn(SingletonComponent::class)
abstract class FeatureCardModule {

    /**
     * A card-specific endpoint manager, separate from the EndpointManager bound in LeagueModule.
     */
    @Binds
    abstract fun bindCardEndpointManager(impl: CardEndpointManagerImpl): CardEndpointManager

    @Binds
    abstract fun bindCardNetworkDataSource(impl: CardNetworkDataSourceImpl): CardNetworkDataSource

    @Binds
    abstract fun bindCardRepository(impl: CardRepositoryImpl): CardRepository

    companion object {
        /**
         * Singleton, so Retrofit's proxy for this service is made only once.
         */
        @Provides
        @Singleton
        fun provideFeatureCardApiService(@Named("eurofantasy") retrofit: Retrofit): FeatureCardApiService =
            retrofit.create(FeatureCardApiService::class.java)
    }
}
