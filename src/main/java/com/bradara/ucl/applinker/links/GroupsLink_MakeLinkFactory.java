/*
 * Builds the standings link for groups by passing AnyAppLink.Companion.invoke a number, the key
 * "GROUPS", the STANDINGS content type, two ComposeCallDispatcher objects, the remote-settings
 * repository and a GroupsActionDispatcher. The arguments are passed by position, so their order
 * must match what invoke expects.
 */
package com.bradara.ucl.applinker.links;

import com.bradara.feature.common.datamodels.general.CoreContent;
import com.bradara.feature.core.navigation.Navigator;
import com.bradara.feature.core.navigation.StandingsOpener;
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager;
import com.bradara.feature.core.remotesettings.api.RSRepository;
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.compose.ComposeCallDispatcher;
import com.bradara.android.core.component.ui.compose.base.GroupsActionDispatcher;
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
public final class GroupsLink_MakeLinkFactory implements Factory<AppLink> {
  @Override
  public AppLink get() {
    throw null;
  }

  public static AnyAppLink makeLink(GroupsLink instance, Navigator navigator,
      Lazy<RSRepository> rsRepositoryLazy, OnboardingFlowManager onboardingFlowManager,
      StandingsOpener standingsOpener) {
    return AnyAppLink.Companion.invoke(
        114,
        "GROUPS",
        CoreContent.Type.STANDINGS,
        new ComposeCallDispatcher(26),
        new ComposeCallDispatcher(27),
        rsRepositoryLazy.get(),
        new GroupsActionDispatcher(29, onboardingFlowManager, rsRepositoryLazy, navigator, standingsOpener));
  }
}
