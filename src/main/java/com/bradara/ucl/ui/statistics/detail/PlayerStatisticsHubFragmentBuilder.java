/*
 * Packs the arguments of a PlayerStatisticsHubFragment into a Bundle and reads them back into the
 * fragment's fields. A builder is created with the required phase and may add an optional type.
 * build then attaches the Bundle, and injectArguments later restores phase and type from the
 * fragment's arguments. Each value is stored through a ParcelerArgsBundler under its own key, next
 * to a boolean flag key that marks it as set.
 */
package com.bradara.ucl.ui.statistics.detail;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.rest.model.CompetitionPhase;
import com.bradara.ucl.rest.model.Statistic;

public final class PlayerStatisticsHubFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public PlayerStatisticsHubFragmentBuilder(CompetitionPhase phase) {
    // injectArguments checks this flag key, not the value key, to decide whether phase was set.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.phase", true);
    bundler.put("phase", phase, mArguments);
  }

  public static PlayerStatisticsHubFragment newPlayerStatisticsHubFragment(CompetitionPhase phase) {
    return new PlayerStatisticsHubFragmentBuilder(phase).build();
  }

  public PlayerStatisticsHubFragmentBuilder type(Statistic.Type type) {
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.type", true);
    bundler.put("type", type, mArguments);
    return this;
  }

  public static final void injectArguments(PlayerStatisticsHubFragment f) {
    Bundle args = f.getArguments();
    // This fails fast when the fragment was created without setArguments, for example by a plain
    // constructor call.
    if(args == null) throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    {
      if(!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.phase")) throw new IllegalStateException("required argument phase is not set");
      f.phase = (com.bradara.ucl.rest.model.CompetitionPhase)bundler.get("phase", args);
    }
    {
      // type is optional. getBoolean returns false for a missing flag, so f.type keeps its current
      // value when type() was never called.
      if(args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.type")) {
        f.type = (com.bradara.ucl.rest.model.Statistic.Type)bundler.get("type", args);
      }
    }
  }

  public PlayerStatisticsHubFragment build() {
    PlayerStatisticsHubFragment fragment = new PlayerStatisticsHubFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a caller pass an existing instance, such as a subclass, that should receive these
   * arguments instead of a new PlayerStatisticsHubFragment.
   */
  public <F extends PlayerStatisticsHubFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }

  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();
}
