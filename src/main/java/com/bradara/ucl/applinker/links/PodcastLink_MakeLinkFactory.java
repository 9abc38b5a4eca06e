/*
 * Builds the podcast link by passing AnyAppLink.Companion.invoke a number, the key "PODCAST", the
 * PODCAST content type, two PodcastLinkPredicate objects, the repository and an ActionDispatcher.
 * The dispatcher holds the onboarding manager and the podcast opener.
 */
package com.bradara.ucl.applinker.links;

import com.bradara.feature.common.datamodels.general.CoreContent;
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager;
import com.bradara.feature.core.remotesettings.api.RSRepository;
import com.bradara.feature.podcast.presentation.PodcastOpener;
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
public final class PodcastLink_MakeLinkFactory implements Factory<AppLink> {
  @Override
  public AppLink get() {
    throw null;
  }

  public static AnyAppLink makeLink(com.bradara.ucl.applinker.links.PodcastLink instance,
      PodcastOpener podcastOpener, Lazy<RSRepository> rsRepositoryLazy,
      OnboardingFlowManager onboardingFlowManager) {
    return AnyAppLink.Companion.invoke(
        124,
        "PODCAST",
        CoreContent.Type.PODCAST,
        new PodcastLinkPredicate(instance, 0),
        new PodcastLinkPredicate(instance, 1),
        rsRepositoryLazy.get(),
        new ActionDispatcher(16, onboardingFlowManager, podcastOpener));
  }
}
