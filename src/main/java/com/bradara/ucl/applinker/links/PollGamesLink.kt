package com.bradara.ucl.applinker.links

import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.navigation.ArticleDetailOpener
import com.bradara.feature.core.navigation.GameOpener
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.ucl.applinker.AppLink
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** The poll games link: a poll games page or push opens the poll's article or the competition's poll game. */
@Module
@InstallIn(SingletonComponent::class)
class PollGamesLink {

    /** The push types that the link opens. */
    val pushNotificationTypes = listOf("POLLGAMES")

    @Provides
    @IntoSet
    fun makeLink(
        rsRepository: RSRepository,
        articleDetailOpener: ArticleDetailOpener,
        onboardingFlowManager: OnboardingFlowManager,
        gameOpener: GameOpener,
    ): AppLink = AnyAppLink(
        100,
        "POLLGAMES",
        CoreContent.Type.POLLGAMES,
        PollGamesLinkPredicate(this, 0),
        PollGamesLinkPredicate(this, 1),
        rsRepository,
        PollGamesLinkAction(onboardingFlowManager, rsRepository, gameOpener, articleDetailOpener),
    )
}
