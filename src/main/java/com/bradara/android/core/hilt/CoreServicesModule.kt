package com.bradara.android.core.hilt

import com.bradara.android.core.rest.service.MatchService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The core library's services, for the classes that have them injected. */
@Module
@InstallIn(SingletonComponent::class)
object CoreServicesModule {

    @Provides
    fun matchService(): MatchService = MatchService
}
