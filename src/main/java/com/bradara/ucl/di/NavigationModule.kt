package com.bradara.ucl.di

import android.content.Context
import com.bradara.feature.core.navigation.HomeOpener
import com.bradara.feature.core.navigation.Navigator
import com.bradara.ucl.MainApplication
import com.bradara.ucl.di.openers.HomeOpenerImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/** The app's navigation for the classes of every scope: the navigator is the activity that shows the screens. */
@Module
@InstallIn(SingletonComponent::class)
abstract class NavigationModule {

    @Binds
    abstract fun homeOpener(impl: HomeOpenerImpl): HomeOpener

    companion object {
        @Provides
        fun navigator(@ApplicationContext context: Context): Navigator =
            checkNotNull((context as MainApplication).navigator) { "No activity shows the app's screens" }
    }
}
