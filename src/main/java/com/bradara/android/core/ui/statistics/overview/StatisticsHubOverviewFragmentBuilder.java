/*
 * Creates StatisticsHubOverviewFragment instances with a Bundle of arguments, and injectArguments
 * copies those arguments back onto a fragment. The only argument is the optional
 * "hasBottomNavigation" flag. Call hasBottomNavigation before build, because build hands this
 * builder's Bundle to the fragment.
 */
package com.bradara.android.core.ui.statistics.overview;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class StatisticsHubOverviewFragmentBuilder {
  public final Bundle mArguments = new Bundle();
  public StatisticsHubOverviewFragmentBuilder() {
  }

  public static final void injectArguments(@NonNull StatisticsHubOverviewFragment fragment) {
    Bundle args = fragment.getArguments();
    // When the key was never set, the fragment keeps its current hasBottomNavigation value.
    if (args != null && args.containsKey("hasBottomNavigation")) {
      fragment.hasBottomNavigation = (args.getBoolean("hasBottomNavigation"));
    }
  }

  @NonNull
  public StatisticsHubOverviewFragment build() {
    StatisticsHubOverviewFragment fragment = new StatisticsHubOverviewFragment();
    // Both build methods pass the same mArguments instance to setArguments.
    fragment.setArguments(mArguments);
    return fragment;
  }

  public StatisticsHubOverviewFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  @NonNull
  public <F extends StatisticsHubOverviewFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
