/*
 * Builds the home link by passing AnyAppLink.Companion.invoke a number, the key "HOME", the HOME
 * content type, two ComposeCallDispatcher objects, the remote-settings repository and a
 * LinkActionHandler. The handler carries the competition setter, navigator, onboarding manager and
 * home opener that Dagger supplies to makeLink.
 */
package com.bradara.ucl.applinker.links;

import com.bradara.feature.common.datamodels.general.CoreContent;
import com.bradara.feature.core.navigation.HomeOpener;
import com.bradara.feature.core.navigation.Navigator;
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager;
import com.bradara.feature.core.remotesettings.api.RSRepository;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.compose.ComposeCallDispatcher;
import com.bradara.ucl.applinker.AppLink;
import com.bradara.ucl.helper.AppCompetitionSetter;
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
public final class HomeLink_MakeLinkFactory implements Factory<AppLink> {
  @Override
  public AppLink get() {
    throw null;
  }

  public static AnyAppLink makeLink(com.bradara.ucl.applinker.links.HomeLink instance,
      AppCompetitionSetter appCompetitionSetter, Navigator navigator,
      Lazy<RSRepository> rsRepositoryLazy, OnboardingFlowManager onboardingFlowManager,
      HomeOpener homeOpener) {
    // The Lazy repository is resolved here, during construction, so building the link already
    // creates the repository if it does not yet exist.
    return AnyAppLink.Companion.invoke(
        1000,
        "HOME",
        CoreContent.Type.HOME,
        new ComposeCallDispatcher(28),
        new ComposeCallDispatcher(29),
        rsRepositoryLazy.get(),
        new LinkActionHandler(0, appCompetitionSetter, navigator, onboardingFlowManager, homeOpener));
  }
}
