/*
 * Packs competition, phase and statisticType into a Bundle for a PlayerStatisticsDetailFragment,
 * and reads them back in injectArguments. Each value is written by the Parceler bundler under its
 * own name, beside a boolean marker key that records it was set. injectArguments checks each
 * marker before reading the value. All three arguments are required, so a fragment set up without
 * them fails at injection with IllegalStateException.
 */
package com.bradara.android.core.ui.statistics.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.Statistic;

public final class PlayerStatisticsDetailFragmentBuilder {
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  /**
   * Both build overloads hand this same Bundle to the fragment they return.
   */
  private final Bundle mArguments = new Bundle();

  public PlayerStatisticsDetailFragmentBuilder(@NonNull Competition competition, @NonNull CompetitionPhase phase, @NonNull Statistic.Type statisticType) {
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.competition", true);
    bundler.put("competition", competition, mArguments);
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.phase", true);
    bundler.put("phase", phase, mArguments);
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.statisticType", true);
    bundler.put("statisticType", statisticType, mArguments);
  }

  @NonNull
  public static PlayerStatisticsDetailFragment newPlayerStatisticsDetailFragment(@NonNull Competition competition, @NonNull CompetitionPhase phase, @NonNull Statistic.Type statisticType) {
    return new PlayerStatisticsDetailFragmentBuilder(competition, phase, statisticType).build();
  }

  public static final void injectArguments(@NonNull PlayerStatisticsDetailFragment target) {
    Bundle args = target.getArguments();
    // Arguments are null when the fragment was created without setArguments, for example by
    // calling new PlayerStatisticsDetailFragment() directly.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Only the presence of the marker key is checked here, not its boolean value.
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.phase")) {
      throw new IllegalStateException("required argument phase is not set");
    }
    // Reads phase first, so a Bundle missing several arguments reports phase before statisticType
    // and competition.
    target.phase = (CompetitionPhase) bundler.get("phase", args);

    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.statisticType")) {
      throw new IllegalStateException("required argument statisticType is not set");
    }
    target.statisticType = (Statistic.Type) bundler.get("statisticType", args);

    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.competition")) {
      throw new IllegalStateException("required argument competition is not set");
    }
    target.competition = (Competition) bundler.get("competition", args);
  }

  @NonNull
  public PlayerStatisticsDetailFragment build() {
    PlayerStatisticsDetailFragment fragment = new PlayerStatisticsDetailFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends PlayerStatisticsDetailFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
