/*
 * Contributes the user-profile link to the set of AppLink objects that Hilt collects from every
 * @IntoSet provider in the singleton component.
 */
package com.bradara.ucl.applinker.links

import com.bradara.feature.core.navigation.ProfileOpener
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.ucl.applinker.AppLink
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** The profile link: a user profile push opens the profile (no universal link does). */
@Module
@InstallIn(SingletonComponent::class)
class UserProfileLink {

    /**
     * The content type is null and matching uses a shared LinkMatchers(2) plus a push predicate on
     * the "USER_PROFILE" key. The Lazy repository is resolved with get() as soon as the set is
     * built.
     */
    @Provides
    @IntoSet
    fun makeLink(
        rsRepository: Lazy<RSRepository>,
        onboardingFlowManager: OnboardingFlowManager,
        profileOpener: ProfileOpener,
    ): AppLink = AnyAppLink(
        104,
        "USER_PROFILE",
        null,
        LinkMatchers(2),
        PushLinkPredicate("USER_PROFILE"),
        rsRepository.get(),
        ProfileLinkAction(onboardingFlowManager, profileOpener, null),
    )
}
