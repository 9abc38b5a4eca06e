package com.bradara.ucl.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import net.consentmanager.cm_sdk_android_v3.CMPManager

/** The consent manager SDK, one for the app. */
@Module
@InstallIn(SingletonComponent::class)
object ConsentModule {
    @Provides
    @Singleton
    fun cmpManager(): CMPManager = CMPManager()
}
