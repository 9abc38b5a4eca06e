/*
 * Stores the phase and statistic type for a TeamStatisticsDetailFragment in an argument Bundle and
 * restores them into the fragment's fields. The constructor requires both values, and
 * newTeamStatisticsDetailFragment and build create the fragment with that Bundle. injectArguments
 * reads the Bundle back. Each value sits next to a boolean flag key, and injection throws unless
 * both flags are present.
 */
package com.bradara.ucl.ui.statistics.detail;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.rest.model.CompetitionPhase;
import com.bradara.ucl.rest.model.Statistic;

public final class TeamStatisticsDetailFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  public TeamStatisticsDetailFragmentBuilder(CompetitionPhase phase, Statistic.Type statisticType) {
    // injectArguments tests for this flag key, not for the value key.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.phase", true);
    bundler.put("phase", phase, mArguments);
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.statisticType", true);
    bundler.put("statisticType", statisticType, mArguments);
  }

  public static TeamStatisticsDetailFragment newTeamStatisticsDetailFragment(CompetitionPhase phase, Statistic.Type statisticType) {
    return new TeamStatisticsDetailFragmentBuilder(phase, statisticType).build();
  }

  public static final void injectArguments(TeamStatisticsDetailFragment f) {
    Bundle args = f.getArguments();
    // A null Bundle means setArguments was never called on this fragment.
    if(args == null) throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    {
      if(!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.phase")) throw new IllegalStateException("required argument phase is not set");
      f.phase = (com.bradara.ucl.rest.model.CompetitionPhase)bundler.get("phase", args);
    }
    {
      // Unlike the optional type in the hub builders, statisticType is required here. The team hub
      // pager always supplies it from its type list.
      if(!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.statisticType")) throw new IllegalStateException("required argument statisticType is not set");
      f.statisticType = (com.bradara.ucl.rest.model.Statistic.Type)bundler.get("statisticType", args);
    }
  }

  public TeamStatisticsDetailFragment build() {
    TeamStatisticsDetailFragment fragment = new TeamStatisticsDetailFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Attaches the same arguments to a caller-supplied instance instead of creating a new one.
   */
  public <F extends TeamStatisticsDetailFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }

  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();
}
