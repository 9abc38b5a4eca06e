/*
 * Builds the hospitality link by passing AnyAppLink.Companion.invoke a number, the key
 * "HOSPITALITY", the HOSPITALITY content type, two predicates, the repository and a
 * HospitalityHubAction. The predicates hold the HospitalityLink instance, and the action holds the
 * competition helpers, navigator, onboarding manager and hub opener.
 */
package com.bradara.ucl.applinker.links;

import com.bradara.feature.common.datamodels.general.CoreContent;
import com.bradara.feature.core.configuration.CompetitionGetterHelper;
import com.bradara.feature.core.navigation.HospitalityHubOpener;
import com.bradara.feature.core.navigation.Navigator;
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager;
import com.bradara.feature.core.remotesettings.api.RSRepository;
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
public final class HospitalityLink_MakeLinkFactory implements Factory<AppLink> {
  @Override
  public AppLink get() {
    throw null;
  }

  public static AnyAppLink makeLink(HospitalityLink instance, Navigator navigator,
      Lazy<RSRepository> rsRepositoryLazy, OnboardingFlowManager onboardingFlowManager,
      AppCompetitionSetter appCompetitionSetter,
      CompetitionGetterHelper competitionGetterHelperImpl, HospitalityHubOpener hospitalityHubOpener) {
    return AnyAppLink.Companion.invoke(
        111,
        "HOSPITALITY",
        CoreContent.Type.HOSPITALITY,
        new HospitalityLinkPredicate(instance, 0),
        new HospitalityLinkPredicate(instance, 1),
        rsRepositoryLazy.get(),
        new HospitalityHubAction(competitionGetterHelperImpl, appCompetitionSetter, navigator, onboardingFlowManager, hospitalityHubOpener, 2));
  }
}
