package com.bradara.ucl.applinker.links

import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.navigation.links.TrackingParams
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.feature.topscorer.TopScorerOpener
import com.bradara.ucl.applinker.AppLink
import com.bradara.ucl.applinker.AppLinkerOutput
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import timber.log.Timber

/** The top scorer link: a competition's top scorers page or a top scorer push opens the competition's top scorers. */
@Module
@InstallIn(SingletonComponent::class)
class TopScorerLink {

    @Provides
    @IntoSet
    fun createLink(
        rsRepository: Lazy<RSRepository>,
        onboardingFlowManager: OnboardingFlowManager,
        topScorerOpener: TopScorerOpener,
    ): AppLink = AnyAppLink(
        120,
        "TOP_SCORER",
        CoreContent.Type.TOPSCORER,
        TopScorerHandler(this, 0),
        TopScorerHandler(this, 1),
        rsRepository.get(),
        TopScorerLinkAction(onboardingFlowManager, topScorerOpener),
    )
}

/** Whether a universal link (index 0: a competition's top scorers page) or a push (any other index) is the top scorer link's. */
class TopScorerHandler(
    val topScorerLink: TopScorerLink,
    val functionIndex: Int,
) : Function1<Any?, Boolean> {
    override fun invoke(any: Any?): Boolean = isLinkFor(any, functionIndex, "TOP_SCORER")
}

/** The top scorer link's handler: opens the top scorers of the link's competition. */
class TopScorerLinkAction(
    val onboardingFlowManager: OnboardingFlowManager,
    val topScorerOpener: TopScorerOpener,
) : Function3<AppLinkerOutput, TrackingParams?, Boolean, Unit> {
    override fun invoke(output: AppLinkerOutput, trackingParams: TrackingParams?, openedFromBackground: Boolean) {
        Timber.d("Open Top Scorer from links")
        onboardingFlowManager.setDeepLinkHandled(true)
        topScorerOpener.open(output.competitionId)
    }
}
