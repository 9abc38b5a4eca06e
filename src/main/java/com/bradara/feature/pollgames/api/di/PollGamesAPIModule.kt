/*
 * Hilt gets a single PollGamesApi for the whole app, built by PollGamesApi.create() when first
 * requested and then shared by every injection.
 */
package com.bradara.feature.pollgames.api.di

import com.bradara.feature.pollgames.api.PollGamesApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object PollGamesAPIModule {

    @Provides
    @Singleton
    fun providePollGamesApi(): PollGamesApi = PollGamesApi.create()
}
