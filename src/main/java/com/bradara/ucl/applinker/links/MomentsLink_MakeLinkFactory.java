/*
 * Builds the moments link by passing AnyAppLink.Companion.invoke a number, the key "MOMENTS", the
 * STORYTELLER_MOMENTS content type, two MomentsLinkPredicate objects, the repository and an
 * ActionDispatcher. The dispatcher receives only an integer, the onboarding manager and the
 * moments hub opener, so it gets no repository.
 */
package com.bradara.ucl.applinker.links;

import com.bradara.feature.common.datamodels.general.CoreContent;
import com.bradara.feature.core.navigation.MomentsHubOpener;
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
public final class MomentsLink_MakeLinkFactory implements Factory<AppLink> {
  @Override
  public AppLink get() {
    throw null;
  }

  public static AnyAppLink makeLink(MomentsLink instance, MomentsHubOpener momentsHubOpener,
      OnboardingFlowManager onboardingFlowManager, Lazy<RSRepository> rsRepositoryLazy) {
    return AnyAppLink.Companion.invoke(
        118,
        "MOMENTS",
        CoreContent.Type.STORYTELLER_MOMENTS,
        new MomentsLinkPredicate(instance, 0),
        new MomentsLinkPredicate(instance, 1),
        rsRepositoryLazy.get(),
        new ActionDispatcher(14, onboardingFlowManager, momentsHubOpener));
  }
}
