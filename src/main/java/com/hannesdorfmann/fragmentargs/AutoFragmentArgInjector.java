package com.hannesdorfmann.fragmentargs;

import com.bradara.android.core.ui.matchdetail.MatchInfoFragment;
import com.bradara.android.core.ui.matchdetail.MatchInfoFragmentBuilder;
import com.bradara.ucl.ui.players.performance.compare.PlayersCompareSelectionFragment;
import com.bradara.ucl.ui.players.performance.compare.PlayersCompareSelectionFragmentBuilder;
import com.bradara.ucl.ui.hospitality.HospitalityScreenSelectorFragment;
import com.bradara.ucl.ui.hospitality.HospitalityScreenSelectorFragmentBuilder;

/**
 * FragmentArgs' injector of the arguments of the fragments that call {@link FragmentArgs#inject(Object)}: hands each
 * fragment to its builder's injectArguments.
 */
public final class AutoFragmentArgInjector implements FragmentArgsInjector {

  @Override
  public void inject(Object target) {
    if (target instanceof MatchInfoFragment) {
      MatchInfoFragmentBuilder.injectArguments((MatchInfoFragment) target);
    }
    if (target instanceof PlayersCompareSelectionFragment) {
      PlayersCompareSelectionFragmentBuilder.injectArguments((PlayersCompareSelectionFragment) target);
    }
    if (target instanceof HospitalityScreenSelectorFragment) {
      HospitalityScreenSelectorFragmentBuilder.injectArguments((HospitalityScreenSelectorFragment) target);
    }
  }
}
