/*
 * Stores the team id in an arguments Bundle under the key "teamId" and attaches that Bundle to a
 * new or given ClubOverviewFragment. injectArguments reads the value back into the fragment's
 * teamId field. It throws IllegalStateException when the fragment has no arguments or the key is
 * missing. The same Bundle instance is attached on every build from one builder.
 */
package com.bradara.ucl.ui.club.overview;

import android.os.Bundle;

public final class ClubOverviewFragmentBuilder {
  private final Bundle mArguments;

  public ClubOverviewFragmentBuilder(final String teamId) {
    mArguments = new Bundle();
    mArguments.putString("teamId", teamId);
  }

  public static ClubOverviewFragment newClubOverviewFragment(final String teamId) {
    return new ClubOverviewFragmentBuilder( teamId ).build();
  }

  public static final void injectArguments(ClubOverviewFragment fragment) {
    Bundle args = fragment.getArguments();
    if(args == null) throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    if (!args.containsKey("teamId")) {
      throw new IllegalStateException("required argument teamId is not set");
    }
    fragment.teamId = args.getString("teamId");
  }

  public ClubOverviewFragment build() {
    ClubOverviewFragment fragment = new ClubOverviewFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Attaches the arguments to an existing instance, so a subclass of ClubOverviewFragment can be
   * set up with the same key.
   */
  public <F extends ClubOverviewFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
