package com.bradara.android.core.ui.statistics.detail;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.Statistic;

/**
 * competition and phase are required; type is optional and set only through type().
 */
public final class TeamStatisticsHubFragmentBuilder {
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  private final Bundle mArguments;

  /**
   * Create the builder for creating {@link TeamStatisticsHubFragment} instances.
   */
  public TeamStatisticsHubFragmentBuilder(@NonNull Competition competition,
      @NonNull CompetitionPhase phase) {
    mArguments = new Bundle();

    // Each value gets a boolean marker key that injectArguments checks before reading the value.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.competition", true);
    bundler.put("competition", competition, mArguments);
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.phase", true);
    bundler.put("phase", phase, mArguments);
  }

  /**
   * Creates a new instance of the fragment {@link TeamStatisticsHubFragment} initialized from the 
   * arguments set on this builder. 
   */
  @NonNull
  public static TeamStatisticsHubFragment newTeamStatisticsHubFragment(
      @NonNull Competition competition, @NonNull CompetitionPhase phase) {
    return new TeamStatisticsHubFragmentBuilder(competition, phase).build();
  }

  /**
   * Optional page type. Without this call the marker is absent and injectArguments leaves
   * target.type unchanged.
   */
  public TeamStatisticsHubFragmentBuilder type(@NonNull Statistic.Type type) {
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.type", true);
    bundler.put("type", type, mArguments);
    return this;
  }

  /**
   * Injects the arguments, that have been used to initialize this builder instance into the given 
   * target. 
   */
  public static final void injectArguments(@NonNull TeamStatisticsHubFragment target) {
    // A missing phase or competition marker throws IllegalStateException, checked in that order.
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    } 
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.phase")) {
      throw new IllegalStateException("required argument phase is not set");
    }
    target.phase = (CompetitionPhase) (bundler.get("phase", args));
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.competition")) {
      throw new IllegalStateException("required argument competition is not set");
    }
    target.competition = (Competition) (bundler.get("competition", args));
    // getBoolean returns false for an absent key, so a missing type is skipped instead of
    // throwing.
    if (args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.type")) {
      target.type = (Statistic.Type) (bundler.get("type", args));
    }
  }

  /**
   * Creates a new instance of the {@link TeamStatisticsHubFragment} created from the arguments set 
   * to this builder
   */
  @NonNull
  public TeamStatisticsHubFragment build() {
    TeamStatisticsHubFragment fragment = new TeamStatisticsHubFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Injects the arguments into the instance arguments, that have been used to initialize this 
   * builder. 
   */
  @NonNull
  public <F extends TeamStatisticsHubFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
