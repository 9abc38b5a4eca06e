/*
 * Creates PlayerStatisticsDetailFragment instances with phase and statisticType stored in an
 * argument Bundle, and reads them back into the fragment's fields. Each value is written by the
 * Parceler bundler under its plain name, together with a boolean marker under a prefixed key.
 * injectArguments requires the Bundle and both markers, and throws IllegalStateException
 * otherwise.
 */
package com.bradara.ucl.ui.statistics.detail;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.rest.model.CompetitionPhase;
import com.bradara.ucl.rest.model.Statistic;

public final class PlayerStatisticsDetailFragmentBuilder {

  /**
   * One bundler is shared by every builder and by injectArguments, so values are read back the
   * same way they were written.
   */
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  private final Bundle mArguments;

  public PlayerStatisticsDetailFragmentBuilder(CompetitionPhase phase, Statistic.Type statisticType) {
    mArguments = new Bundle();
    // The marker is written even when phase is null, so the containsKey check in injectArguments
    // tests that the builder stored the argument, not that its value is non-null.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.phase", true);
    bundler.put("phase", phase, mArguments);
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.statisticType", true);
    bundler.put("statisticType", statisticType, mArguments);
  }
  
  public static PlayerStatisticsDetailFragment newPlayerStatisticsDetailFragment(CompetitionPhase phase, Statistic.Type statisticType) {
    return new PlayerStatisticsDetailFragmentBuilder(phase,statisticType)
            .build();
  }

  public static final void injectArguments(PlayerStatisticsDetailFragment fragment) {
    // Fails early with a message when the fragment was created without setArguments, instead of
    // leaving phase and statisticType unset.
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.phase")) {
      throw new IllegalStateException("required argument phase is not set");
    }
    fragment.phase = (com.bradara.ucl.rest.model.CompetitionPhase) bundler.get("phase", args);

    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.statisticType")) {
      throw new IllegalStateException("required argument statisticType is not set");
    }
    fragment.statisticType = (com.bradara.ucl.rest.model.Statistic.Type) bundler.get("statisticType", args);
  }

  /**
   * Used by newPlayerStatisticsDetailFragment. The overload below sets the same arguments on a
   * fragment the caller created, for example a subclass.
   */
  public PlayerStatisticsDetailFragment build() {
    PlayerStatisticsDetailFragment fragment = new PlayerStatisticsDetailFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public <F extends PlayerStatisticsDetailFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
