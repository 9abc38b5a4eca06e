/*
 * Binds the openers and the login provider that the profile screen and the links use to app
 * implementations. LoginManagerProvider resolves to the singleton LoginManagerProviderImpl, so
 * sign-in state and login requests go through one object.
 */
package com.bradara.ucl.di

import com.bradara.feature.core.navigation.InAppBrowserOpener
import com.bradara.feature.core.navigation.LoginManagerProvider
import com.bradara.feature.core.navigation.NotificationSettingsOpener
import com.bradara.feature.core.navigation.ProfileOpener
import com.bradara.feature.core.navigation.SimulatorOpener
import com.bradara.feature.eventcompanion.settings.EventCompanionSettingsOpener
import com.bradara.ucl.di.navigation.LoginManagerProviderImpl
import com.bradara.ucl.di.openers.EventCompanionSettingsOpenerImpl
import com.bradara.ucl.di.openers.InAppBrowserOpenerImpl
import com.bradara.ucl.di.openers.NotificationSettingsOpenerImpl
import com.bradara.ucl.di.openers.ProfileOpenerImpl
import com.bradara.ucl.di.openers.SimulatorOpenerImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The openers and the sign-in that the profile's rows hand their places to. */
@Module
@InstallIn(SingletonComponent::class)
abstract class ProfileOpenersModule {
    @Binds
    abstract fun notificationSettingsOpener(impl: NotificationSettingsOpenerImpl): NotificationSettingsOpener

    @Binds
    abstract fun inAppBrowserOpener(impl: InAppBrowserOpenerImpl): InAppBrowserOpener

    @Binds
    abstract fun eventCompanionSettingsOpener(impl: EventCompanionSettingsOpenerImpl): EventCompanionSettingsOpener

    /**
     * ProfileOpener is also what UserProfileLink's action receives.
     */
    @Binds
    abstract fun profileOpener(impl: ProfileOpenerImpl): ProfileOpener

    @Binds
    abstract fun simulatorOpener(impl: SimulatorOpenerImpl): SimulatorOpener

    @Binds
    abstract fun loginManagerProvider(impl: LoginManagerProviderImpl): LoginManagerProvider
}
