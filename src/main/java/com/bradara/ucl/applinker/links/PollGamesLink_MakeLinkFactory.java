/*
 * Builds the poll-games link by passing AnyAppLink.Companion.invoke a number, the key "POLLGAMES",
 * the POLLGAMES content type, two PollGamesLinkPredicate objects, the repository and a
 * LinkActionHandler. The handler also holds the onboarding manager, the game opener and the
 * article opener.
 */
package com.bradara.ucl.applinker.links;

import com.bradara.feature.common.datamodels.general.CoreContent;
import com.bradara.feature.core.navigation.ArticleDetailOpener;
import com.bradara.feature.core.navigation.GameOpener;
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager;
import com.bradara.feature.core.remotesettings.api.RSRepository;
import com.bradara.ucl.applinker.AppLink;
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
public final class PollGamesLink_MakeLinkFactory implements Factory<AppLink> {
  @Override
  public AppLink get() {
    throw null;
  }

  // This factory takes the repository directly, not through a Lazy, so the repository must already
  // exist when makeLink is called.
  public static AnyAppLink makeLink(com.bradara.ucl.applinker.links.PollGamesLink instance,
      RSRepository rsRepository, ArticleDetailOpener articleDetailOpener,
      OnboardingFlowManager onboardingFlowManager, GameOpener gameOpener) {
    return AnyAppLink.Companion.invoke(
        100,
        "POLLGAMES",
        CoreContent.Type.POLLGAMES,
        new PollGamesLinkPredicate(instance, 0),
        new PollGamesLinkPredicate(instance, 1),
        rsRepository,
        new LinkActionHandler(onboardingFlowManager, rsRepository, gameOpener, articleDetailOpener, 2));
  }
}
