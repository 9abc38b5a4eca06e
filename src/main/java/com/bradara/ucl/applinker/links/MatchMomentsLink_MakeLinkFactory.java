/*
 * Builds the match-moments link by passing AnyAppLink.Companion.invoke a number, the key
 * "MATCH_MOMENTS", the VIDEOS content type, two MatchMomentsLinkPredicate objects, the repository
 * and a VideosActionDispatcher. The dispatcher receives the onboarding manager, the videos opener
 * and the repository Lazy.
 */
package com.bradara.ucl.applinker.links;

import com.bradara.feature.common.datamodels.general.CoreContent;
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager;
import com.bradara.feature.core.remotesettings.api.RSRepository;
import com.bradara.feature.eidos.video.VideosOpener;
import com.bradara.gaminghub.quizcore.gamequiz.paresentation.game.VideosActionDispatcher;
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
public final class MatchMomentsLink_MakeLinkFactory implements Factory<AppLink> {
  @Override
  public AppLink get() {
    throw null;
  }

  public static AnyAppLink makeLink(MatchMomentsLink instance, VideosOpener videosOpener,
      Lazy<RSRepository> rsRepositoryLazy, OnboardingFlowManager onboardingFlowManager) {
    return AnyAppLink.Companion.invoke(
        113,
        "MATCH_MOMENTS",
        CoreContent.Type.VIDEOS,
        new MatchMomentsLinkPredicate(instance, 0),
        new MatchMomentsLinkPredicate(instance, 1),
        rsRepositoryLazy.get(),
        new VideosActionDispatcher(11, onboardingFlowManager, videosOpener, rsRepositoryLazy));
  }
}
