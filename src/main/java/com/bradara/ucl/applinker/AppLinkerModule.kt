package com.bradara.ucl.applinker

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds

/** The set of the app's links, which the link modules fill (it may be empty). */
@Module
@InstallIn(SingletonComponent::class)
abstract class AppLinkerModule {
    @Multibinds
    abstract fun appLinks(): Set<AppLink>
}
