package com.bradara.ucl.di

import com.bradara.feature.core.network.misc.Environment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The server environment the app talks to: production. */
@Module
@InstallIn(SingletonComponent::class)
object EnvironmentModule {
    @Provides
    fun environment(): Environment = Environment.PROD
}
