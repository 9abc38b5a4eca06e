/*
 * Hilt module adding the home entry to the app's set of links, under key HOME and gated by the
 * HOME content type. Its id of 1000 sorts it after links with lower ids, such as hospitality at
 * 111 and groups at 114, so it is tried after them. HomeLinkAction switches to the competition the
 * link's slug names, if any, and opens home.
 */
package com.bradara.ucl.applinker.links

import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.navigation.HomeOpener
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.ucl.applinker.AppLink
import com.bradara.ucl.helper.AppCompetitionSetter
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** The home link: a competition's page or a home push opens home, in that competition. */
@Module
@InstallIn(SingletonComponent::class)
class HomeLink {

    /**
     * The HOME screen predicate with index 0 goes in the universal-link slot and the one with
     * index 1 in the push slot; the repository is resolved here, when the link is built.
     */
    @Provides
    @IntoSet
    fun makeLink(
        appCompetitionSetter: AppCompetitionSetter,
        rsRepositoryLazy: Lazy<RSRepository>,
        onboardingFlowManager: OnboardingFlowManager,
        homeOpener: HomeOpener,
    ): AppLink = AnyAppLink(
        1000,
        "HOME",
        CoreContent.Type.HOME,
        ScreenLinkPredicate("HOME", 0),
        ScreenLinkPredicate("HOME", 1),
        rsRepositoryLazy.get(),
        HomeLinkAction(rsRepositoryLazy, appCompetitionSetter, onboardingFlowManager, homeOpener),
    )
}
