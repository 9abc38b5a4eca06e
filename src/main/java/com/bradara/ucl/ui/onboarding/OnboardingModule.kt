package com.bradara.ucl.ui.onboarding

import com.bradara.android.core.helper.Preferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** What the onboarding's screens are given: the app's one Preferences. */
@Module
@InstallIn(SingletonComponent::class)
object OnboardingModule {
    @Provides
    fun preferences(): Preferences = Preferences.getInstance()
}
