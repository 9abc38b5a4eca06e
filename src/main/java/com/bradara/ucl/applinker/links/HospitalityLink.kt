/*
 * Hilt module adding the hospitality entry to the app's set of links: id 111, key HOSPITALITY, off
 * when the remote settings disable hospitality. Its lower id puts it ahead of groups at 114 and
 * home at 1000 in AppLinker's ascending order. HospitalityHubAction makes the link's competition
 * the current one, marks the deep link handled, opens the more menu first when the app came from
 * the background, then opens the hospitality hub.
 */
package com.bradara.ucl.applinker.links

import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.configuration.CompetitionGetterHelper
import com.bradara.feature.core.navigation.HospitalityHubOpener
import com.bradara.feature.core.navigation.Navigator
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

/** The hospitality link: a competition's hospitality page or a hospitality push opens the hospitality entry. */
@Module
@InstallIn(SingletonComponent::class)
class HospitalityLink {

    /**
     * Both predicates keep a reference to this module; index 0 fills the universal-link slot and
     * index 1 the push slot. The handler is built with kind 2.
     */
    @Provides
    @IntoSet
    fun makeLink(
        navigator: Navigator,
        rsRepositoryLazy: Lazy<RSRepository>,
        onboardingFlowManager: OnboardingFlowManager,
        appCompetitionSetter: AppCompetitionSetter,
        competitionGetterHelperImpl: CompetitionGetterHelper,
        hospitalityHubOpener: HospitalityHubOpener,
    ): AppLink = AnyAppLink(
        111,
        "HOSPITALITY",
        CoreContent.Type.HOSPITALITY,
        HospitalityLinkPredicate(this, 0),
        HospitalityLinkPredicate(this, 1),
        rsRepositoryLazy.get(),
        HospitalityHubAction(competitionGetterHelperImpl, appCompetitionSetter, navigator, onboardingFlowManager, hospitalityHubOpener, 2),
    )
}
