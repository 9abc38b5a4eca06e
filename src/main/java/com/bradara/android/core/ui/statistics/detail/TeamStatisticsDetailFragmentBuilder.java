package com.bradara.android.core.ui.statistics.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.Statistic;

/**
 * All three arguments are required; each is stored through ParcelerArgsBundler under its field
 * name.
 */
public final class TeamStatisticsDetailFragmentBuilder {
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  private final Bundle mArguments;

  /**
   * Create the builder for creating {@link TeamStatisticsDetailFragment} instances.
   */
  public TeamStatisticsDetailFragmentBuilder(@NonNull Competition competition,
      @NonNull CompetitionPhase phase, @NonNull Statistic.Type statisticType) {
    mArguments = new Bundle();

    // Each value is paired with a boolean marker key. injectArguments checks the marker, not the
    // value, to decide whether the argument was set.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.competition", true);
    bundler.put("competition", competition, mArguments);
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.phase", true);
    bundler.put("phase", phase, mArguments);
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.statisticType", true);
    bundler.put("statisticType", statisticType, mArguments);
  }

  /**
   * Creates a new instance of the fragment {@link TeamStatisticsDetailFragment} initialized from
   * the arguments set on this builder. 
   */
  @NonNull
  public static TeamStatisticsDetailFragment newTeamStatisticsDetailFragment(
      @NonNull Competition competition, @NonNull CompetitionPhase phase,
      @NonNull Statistic.Type statisticType) {
    // Shortcut for a builder that is used once and then discarded.
    return new TeamStatisticsDetailFragmentBuilder(competition, phase, statisticType).build();
  }

  /**
   * Injects the arguments, that have been used to initialize this builder instance into the given 
   * target. 
   */
  public static final void injectArguments(@NonNull TeamStatisticsDetailFragment target) {
    // Throws IllegalStateException when the fragment has no arguments or a marker is missing. The
    // checks run in the order phase, statisticType, competition, so the first missing one in that
    // order is reported.
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    } 
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.phase")) {
      throw new IllegalStateException("required argument phase is not set");
    }
    target.phase = (CompetitionPhase) (bundler.get("phase", args));
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.statisticType")) {
      throw new IllegalStateException("required argument statisticType is not set");
    }
    target.statisticType = (Statistic.Type) (bundler.get("statisticType", args));
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.competition")) {
      throw new IllegalStateException("required argument competition is not set");
    }
    target.competition = (Competition) (bundler.get("competition", args));
  }

  /**
   * Creates a new instance of the {@link TeamStatisticsDetailFragment} created from the arguments 
   * set to this builder
   */
  @NonNull
  public TeamStatisticsDetailFragment build() {
    TeamStatisticsDetailFragment fragment = new TeamStatisticsDetailFragment();
    // injectArguments reads these arguments back in the fragment's onCreate, so a fragment built
    // any other way fails there.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Injects the arguments into the instance arguments, that have been used to initialize this 
   * builder. 
   */
  @NonNull
  public <F extends TeamStatisticsDetailFragment> F build(@NonNull F fragment) {
    // Gives a subclass instance the same arguments and returns it with its own type.
    fragment.setArguments(mArguments);
    return fragment;
  }
}
