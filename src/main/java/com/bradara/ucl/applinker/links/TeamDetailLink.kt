/*
 * Contributes the team link to the multibound AppLink set. TeamDetailHandler is the predicate
 * here. Index 0 accepts a valid TEAM_DETAIL universal link that carries competitionSlug and id,
 * and index 1 accepts a push whose linkType is TEAM_DETAIL. TeamDetailLinkAction handles the link
 * once it matches.
 */
package com.bradara.ucl.applinker.links

import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.navigation.TeamDetailOpener
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.ucl.applinker.AppLink
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** The team link: a team's page or a team push opens the team's club page. */
@Module
@InstallIn(SingletonComponent::class)
class TeamDetailLink {

    /**
     * A universal link that lacks the id param fails the index 0 predicate, so this link is not
     * chosen for it.
     */
    @Provides
    @IntoSet
    fun createLink(
        rsRepository: Lazy<RSRepository>,
        teamDetailOpener: TeamDetailOpener,
        onboardingFlowManager: OnboardingFlowManager,
    ): AppLink = AnyAppLink(
        109,
        "TEAM_DETAIL",
        CoreContent.Type.TEAM_DETAIL,
        TeamDetailHandler(this, 0),
        TeamDetailHandler(this, 1),
        rsRepository.get(),
        TeamDetailLinkAction(onboardingFlowManager, teamDetailOpener),
    )
}
