/*
 * Contributes the player link to the multibound AppLink set. Both PlayerDetailLinkPredicate
 * instances go through isLinkFor with PLAYER_DETAIL: index 0 accepts a valid universal link whose
 * params hold competitionSlug and playerId, and index 1 accepts a push whose linkType is
 * PLAYER_DETAIL. PlayerDetailLinkAction handles the link once it matches.
 */
package com.bradara.ucl.applinker.links

import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.navigation.PlayerDetailOpener
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.ucl.applinker.AppLink
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** The player link: a player's page or a player push opens the player's page. */
@Module
@InstallIn(SingletonComponent::class)
class PlayerDetailLink {

    /**
     * The same predicate class fills both predicate positions, and only the index picks between
     * the universal-link rule and the push rule.
     */
    @Provides
    @IntoSet
    fun makeLink(
        playerDetailOpener: PlayerDetailOpener,
        rsRepositoryLazy: Lazy<RSRepository>,
        onboardingFlowManager: OnboardingFlowManager,
    ): AppLink = AnyAppLink(
        108,
        "PLAYER_DETAIL",
        CoreContent.Type.PLAYER_DETAIL,
        PlayerDetailLinkPredicate(this, 0),
        PlayerDetailLinkPredicate(this, 1),
        rsRepositoryLazy.get(),
        PlayerDetailLinkAction(onboardingFlowManager, playerDetailOpener),
    )
}
