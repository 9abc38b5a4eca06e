/*
 * Hilt module adding the groups entry to the app's set of links: id 114, key GROUPS, switched off
 * when the remote settings disable standings. Going by AnyAppLink's parameter order, the GROUPS
 * screen predicate with index 0 tests universal links and the one with index 1 tests pushes; a
 * GroupsActionDispatcher opens the link.
 */
package com.bradara.ucl.applinker.links

import com.bradara.android.core.component.ui.compose.base.GroupsActionDispatcher
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.navigation.StandingsOpener
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.ucl.applinker.AppLink
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** The groups link: a competition's standings page or a groups push opens the standings. */
@Module
@InstallIn(SingletonComponent::class)
class GroupsLink {

    /**
     * IntoSet puts this one link into the multibound Set<AppLink>; the lazy remote-settings
     * repository is resolved with get() right away, when the link is built.
     */
    @Provides
    @IntoSet
    fun makeLink(
        rsRepositoryLazy: Lazy<RSRepository>,
        onboardingFlowManager: OnboardingFlowManager,
        standingsOpener: StandingsOpener,
    ): AppLink = AnyAppLink(
        114,
        "GROUPS",
        CoreContent.Type.STANDINGS,
        ScreenLinkPredicate("GROUPS", 0),
        ScreenLinkPredicate("GROUPS", 1),
        rsRepositoryLazy.get(),
        GroupsActionDispatcher(onboardingFlowManager, standingsOpener),
    )
}
