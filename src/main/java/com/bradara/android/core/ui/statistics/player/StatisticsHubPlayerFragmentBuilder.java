package com.bradara.android.core.ui.statistics.player;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * Builds the fragment with an argument Bundle in which hasBottomNavigation is optional.
 */
public final class StatisticsHubPlayerFragmentBuilder {
  public final Bundle mArguments = new Bundle();

  /**
   * Inject the arguments of this builder into the given fragment
   * @param fragment The fragment where the arguments of this builder should be injected into
   */
  public static final void injectArguments(@NonNull StatisticsHubPlayerFragment fragment) {
    Bundle args = fragment.getArguments();
    // Applied only when the key is present, so the fragment's field keeps its default if the
    // builder never set it.
    if (args != null && args.containsKey("hasBottomNavigation")) {
      fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
    }
  }

  /**
   * Build a instance of the fragment {@link com.bradara.android.core.ui.statistics.player.StatisticsHubPlayerFragment}
   * @return The fragment instance
   */
  @NonNull
  public StatisticsHubPlayerFragment build() {
    StatisticsHubPlayerFragment fragment = new StatisticsHubPlayerFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public StatisticsHubPlayerFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  /**
   * Set the arguments of this builder on the given fragment
   * @param fragment The fragment that receives the arguments
   * @return the fragment
   */
  @NonNull
  public <F extends StatisticsHubPlayerFragment> F build(@NonNull F fragment) {
    // Puts the same arguments on an existing instance, including a subclass, instead of creating a
    // new one.
    fragment.setArguments(mArguments);
    return fragment;
  }

}
