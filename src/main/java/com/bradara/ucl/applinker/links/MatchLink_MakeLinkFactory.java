/*
 * Builds the match-detail link by passing AnyAppLink.Companion.invoke a number, the key "MATCH",
 * the MATCH_DETAIL content type, two MatchLinkPredicate objects, the repository and a
 * MatchLinkHandler. The handler gathers every dependency makeLink receives: the polling service,
 * the openers, the onboarding manager, the link instance, three Lazy holders and a coroutine
 * scope.
 */
package com.bradara.ucl.applinker.links;

import com.bradara.android.core.service.MatchPollingService;
import com.bradara.feature.common.datamodels.general.CoreContent;
import com.bradara.feature.core.navigation.GameOpener;
import com.bradara.feature.core.navigation.HospitalityHubOpener;
import com.bradara.feature.core.navigation.MatchDetailOpener;
import com.bradara.feature.core.navigation.Navigator;
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager;
import com.bradara.feature.core.remotesettings.api.RSRepository;
import com.bradara.ucl.applinker.AppLink;
import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class MatchLink_MakeLinkFactory implements Factory<AppLink> {
  @Override
  public AppLink get() {
    DoubleCheck.a(null);
    DoubleCheck.a(null);
    throw null;
  }

  // matchServiceLazy is a raw Lazy with no type argument, so its element type is not checked when
  // it is passed on.
  public static AnyAppLink makeLink(MatchPollingService matchPollingService,
      GameOpener gameOpener, MatchDetailOpener matchDetailOpener, Navigator navigator,
      OnboardingFlowManager onboardingFlowManager, MatchLink instance,
      Lazy matchServiceLazy, Lazy<HospitalityHubOpener> hospitalityHubOpenerLazy,
      Lazy<RSRepository> rsRepositoryLazy, CoroutineScope ioDispatcher) {
    return AnyAppLink.Companion.invoke(
        105,
        "MATCH",
        CoreContent.Type.MATCH_DETAIL,
        new MatchLinkPredicate(instance, 0),
        new MatchLinkPredicate(instance, 1),
        rsRepositoryLazy.get(),
        new MatchLinkHandler(matchPollingService, gameOpener, matchDetailOpener, navigator, onboardingFlowManager, instance, hospitalityHubOpenerLazy, matchServiceLazy, rsRepositoryLazy, ioDispatcher));
  }
}
