/*
 * Builds the player-detail link by passing AnyAppLink.Companion.invoke a number, the key
 * "PLAYER_DETAIL", the PLAYER_DETAIL content type, two PlayerDetailLinkPredicate objects, the
 * repository and an ActionDispatcher. The dispatcher holds the onboarding manager and the
 * player-detail opener.
 */
package com.bradara.ucl.applinker.links;

import com.bradara.feature.common.datamodels.general.CoreContent;
import com.bradara.feature.core.navigation.PlayerDetailOpener;
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager;
import com.bradara.feature.core.remotesettings.api.RSRepository;
import com.bradara.gaminghub.uclfantasy.framework.ui.filter.adapter.ActionDispatcher;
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
public final class PlayerDetailLink_MakeLinkFactory implements Factory<AppLink> {
  @Override
  public AppLink get() {
    throw null;
  }

  public static AnyAppLink makeLink(com.bradara.ucl.applinker.links.PlayerDetailLink instance,
      PlayerDetailOpener playerDetailOpener, Lazy<RSRepository> rsRepositoryLazy,
      OnboardingFlowManager onboardingFlowManager) {
    return AnyAppLink.Companion.invoke(
        108,
        "PLAYER_DETAIL",
        CoreContent.Type.PLAYER_DETAIL,
        new PlayerDetailLinkPredicate(instance, 0),
        new PlayerDetailLinkPredicate(instance, 1),
        rsRepositoryLazy.get(),
        new ActionDispatcher(15, onboardingFlowManager, playerDetailOpener));
  }
}
