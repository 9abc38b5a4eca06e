/*
 * Routes an object to the argument injection of its class's generated builder, which fills the
 * object's argument fields from its arguments. Each supported class is tested with instanceof and
 * then cast, so a cast runs only after its check has passed. An object of none of these classes,
 * or null, matches no check and is returned from untouched without an error. A fragment that
 * declares arguments but has no check here keeps those fields unset.
 */
package com.hannesdorfmann.fragmentargs;

import com.bradara.android.core.ui.matchdetail.MatchInfoFragment;
import com.bradara.android.core.ui.matchdetail.MatchInfoFragmentBuilder;
import com.bradara.ucl.ui.players.PlayersHubFragment;
import com.bradara.ucl.ui.players.PlayersHubFragmentBuilder;
import com.bradara.ucl.ui.players.performance.PlayersEvolutionZoneFragment;
import com.bradara.ucl.ui.players.performance.PlayersEvolutionZoneFragmentBuilder;
import com.bradara.ucl.ui.players.performance.PlayersPerformanceZoneFragment;
import com.bradara.ucl.ui.players.performance.PlayersPerformanceZoneFragmentBuilder;
import com.bradara.ucl.ui.players.performance.compare.PlayersCompareSelectionFragment;
import com.bradara.ucl.ui.players.performance.compare.PlayersCompareSelectionFragmentBuilder;
import com.bradara.ucl.ui.hospitality.HospitalityScreenSelectorFragment;
import com.bradara.ucl.ui.hospitality.HospitalityScreenSelectorFragmentBuilder;
import com.bradara.ucl.ui.hospitality.content.actions.HospitalityActionsFragment;
import com.bradara.ucl.ui.hospitality.content.actions.HospitalityActionsFragmentBuilder;
import com.bradara.ucl.ui.hospitality.content.dresscode.HospitalityDressCodeFragment;
import com.bradara.ucl.ui.hospitality.content.dresscode.HospitalityDressCodeFragmentBuilder;
import com.bradara.ucl.ui.hospitality.content.facilities.HospitalityFacilitiesFragment;
import com.bradara.ucl.ui.hospitality.content.facilities.HospitalityFacilitiesFragmentBuilder;
import com.bradara.ucl.ui.hospitality.content.maps.HospitalityMapsFragment;
import com.bradara.ucl.ui.hospitality.content.maps.HospitalityMapsFragmentBuilder;
import com.bradara.ucl.ui.hospitality.content.schedule.HospitalityScheduleFragment;
import com.bradara.ucl.ui.hospitality.content.schedule.HospitalityScheduleFragmentBuilder;
import com.bradara.ucl.ui.players.performance.playerdetail.PlayerDetailDialog;
import com.bradara.ucl.ui.players.performance.playerdetail.PlayerDetailDialogBuilder;
import com.bradara.ucl.ui.onboarding.yourteams.YourTeamsFragment;
import com.bradara.ucl.ui.onboarding.yourteams.YourTeamsFragmentBuilder;
import com.bradara.ucl.ui.onboarding.teamchooser.TeamChooserFragment;
import com.bradara.ucl.ui.onboarding.teamchooser.TeamChooserFragmentBuilder;

/**
 * FragmentArgs' injector of the arguments of the fragments that call {@link FragmentArgs#inject(Object)}: hands each
 * fragment to its builder's injectArguments.
 */
public final class AutoFragmentArgInjector implements FragmentArgsInjector {

  /**
   * The checks are separate ifs, not else-ifs. A target that is an instance of several listed
   * classes, for example one subclassing another, is injected by each matching builder in the
   * order written.
   */
  @Override
  public void inject(Object target) {
    // The match detail's info fragment is the only class here from the core UI package; all the
    // others come from the app's ui packages.
    if (target instanceof MatchInfoFragment) {
      MatchInfoFragmentBuilder.injectArguments((MatchInfoFragment) target);
    }
    if (target instanceof PlayerDetailDialog) {
      PlayerDetailDialogBuilder.injectArguments((PlayerDetailDialog) target);
    }
    // The player screens follow: the hub, the performance zone, the evolution zone and the compare
    // selection. Each has its own builder, and none is a subclass that an earlier check would
    // already catch.
    if (target instanceof PlayersHubFragment) {
      PlayersHubFragmentBuilder.injectArguments((PlayersHubFragment) target);
    }
    if (target instanceof PlayersPerformanceZoneFragment) {
      PlayersPerformanceZoneFragmentBuilder.injectArguments((PlayersPerformanceZoneFragment) target);
    }
    if (target instanceof PlayersEvolutionZoneFragment) {
      PlayersEvolutionZoneFragmentBuilder.injectArguments((PlayersEvolutionZoneFragment) target);
    }
    if (target instanceof PlayersCompareSelectionFragment) {
      PlayersCompareSelectionFragmentBuilder.injectArguments((PlayersCompareSelectionFragment) target);
    }
    // The hospitality selector comes first, then its five content screens: actions, dress code,
    // facilities, maps and schedule. Each is injected only through its own builder.
    if (target instanceof HospitalityScreenSelectorFragment) {
      HospitalityScreenSelectorFragmentBuilder.injectArguments((HospitalityScreenSelectorFragment) target);
    }
    if (target instanceof HospitalityActionsFragment) {
      HospitalityActionsFragmentBuilder.injectArguments((HospitalityActionsFragment) target);
    }
    if (target instanceof HospitalityDressCodeFragment) {
      HospitalityDressCodeFragmentBuilder.injectArguments((HospitalityDressCodeFragment) target);
    }
    if (target instanceof HospitalityFacilitiesFragment) {
      HospitalityFacilitiesFragmentBuilder.injectArguments((HospitalityFacilitiesFragment) target);
    }
    if (target instanceof HospitalityMapsFragment) {
      HospitalityMapsFragmentBuilder.injectArguments((HospitalityMapsFragment) target);
    }
    if (target instanceof HospitalityScheduleFragment) {
      HospitalityScheduleFragmentBuilder.injectArguments((HospitalityScheduleFragment) target);
    }
    // The two onboarding screens close the chain. A new fragment with arguments needs a check of
    // its own added in the same way.
    if (target instanceof YourTeamsFragment) {
      YourTeamsFragmentBuilder.injectArguments((YourTeamsFragment) target);
    }
    if (target instanceof TeamChooserFragment) {
      TeamChooserFragmentBuilder.injectArguments((TeamChooserFragment) target);
    }
  }
}
