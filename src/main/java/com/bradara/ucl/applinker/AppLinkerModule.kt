package com.bradara.ucl.applinker

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.Multibinds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import javax.inject.Singleton

/** The set of the app's links, which the link modules fill (it may be empty), and the scope their handlers load in. */
@Module
@InstallIn(SingletonComponent::class)
abstract class AppLinkerModule {
    @Multibinds
    abstract fun appLinks(): Set<AppLink>

    companion object {
        /** The links' loads (a match a link names) run on the IO threads, beyond the screen that opened them. */
        @Provides
        @Singleton
        fun ioScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
