/*
 * Builds the matches-and-draws link by passing AnyAppLink.Companion.invoke a number, the key
 * "MATCHES_DRAWS", the MATCHES_DRAWS content type, two LinkMatchers, the repository and a
 * LinkActionHandler. The handler receives the repository Lazy, the onboarding manager, the
 * navigator and the matches opener.
 */
package com.bradara.ucl.applinker.links;

import com.bradara.feature.common.datamodels.general.CoreContent;
import com.bradara.feature.core.navigation.MatchesOpener;
import com.bradara.feature.core.navigation.Navigator;
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager;
import com.bradara.feature.core.remotesettings.api.RSRepository;
import com.bradara.ucl.applinker.AppLink;
import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class MatchesDrawsLink_MakeLinkFactory implements Factory<AppLink> {
  @Override
  public AppLink get() {
    throw null;
  }

  public static AnyAppLink makeLink(com.bradara.ucl.applinker.links.MatchesDrawsLink instance,
      Navigator navigator, Lazy<RSRepository> rsRepositoryLazy, MatchesOpener matchesOpener,
      OnboardingFlowManager onboardingFlowManager) {
    return AnyAppLink.Companion.invoke(
        112,
        "MATCHES_DRAWS",
        CoreContent.Type.MATCHES_DRAWS,
        new LinkMatchers(0),
        new LinkMatchers(1),
        rsRepositoryLazy.get(),
        new LinkActionHandler(rsRepositoryLazy, onboardingFlowManager, navigator, matchesOpener));
  }
}
