/*
 * Contributes the matches link to the multibound AppLink set. LinkMatchers(0) and LinkMatchers(1)
 * take the two predicate positions that the other links fill with their index 0 and index 1
 * predicates. LinkActionHandler receives the navigator and matches opener to act on a matched
 * link.
 */
package com.bradara.ucl.applinker.links

import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.navigation.MatchesOpener
import com.bradara.feature.core.navigation.Navigator
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.ucl.applinker.AppLink
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/** The matches link: a competition's fixtures and results page or a matches push opens the matches screen. */
@Module
@InstallIn(SingletonComponent::class)
class MatchesDrawsLink {

    /**
     * The predicate position gets the repository resolved here with get(), but LinkActionHandler
     * receives the Lazy itself.
     */
    @Provides
    @IntoSet
    fun makeLink(
        navigator: Navigator,
        rsRepositoryLazy: Lazy<RSRepository>,
        matchesOpener: MatchesOpener,
        onboardingFlowManager: OnboardingFlowManager,
    ): AppLink = AnyAppLink(
        112,
        "MATCHES_DRAWS",
        CoreContent.Type.MATCHES_DRAWS,
        LinkMatchers(0),
        LinkMatchers(1),
        rsRepositoryLazy.get(),
        LinkActionHandler(rsRepositoryLazy, onboardingFlowManager, navigator, matchesOpener),
    )
}
