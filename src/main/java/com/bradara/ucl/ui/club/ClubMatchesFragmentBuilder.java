package com.bradara.ucl.ui.club;

import android.os.Bundle;

/**
 * Generated builder for ClubMatchesFragment. Both values use plain Bundle types, so there are no
 * marker keys or custom bundler.
 */
public final class ClubMatchesFragmentBuilder {
  private final Bundle mArguments = new Bundle();

  /**
   * 
   * @param scrollToNearestMatch 
   *   Required argument
   * @param teamId 
   *   Required argument
   */
  public ClubMatchesFragmentBuilder(boolean scrollToNearestMatch,
      String teamId) {
    mArguments.putBoolean("scrollToNearestMatch", scrollToNearestMatch);
    // putString with a null teamId still creates the key, so injection accepts it.
    // ClubMatchesFragment.loadData then skips the request.
    mArguments.putString("teamId", teamId);
  }

  /**
   * Factory method to create a new <code>ClubMatchesFragment</code>
   * 
   */
  public static ClubMatchesFragment newClubMatchesFragment(boolean scrollToNearestMatch,
      String teamId) {
    ClubMatchesFragmentBuilder clubMatchesFragmentBuilder = new ClubMatchesFragmentBuilder(scrollToNearestMatch,
        teamId);
    return clubMatchesFragmentBuilder.build();
  }

  /**
   * Inject the arguments of the Fragments into the fields of the Fragment
   * 
   */
  public static final void injectArguments(ClubMatchesFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new java.lang.IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }


    // Both arguments are required. A Bundle built without this builder fails here with
    // IllegalStateException.
    if (args.containsKey("scrollToNearestMatch")) {
      target.scrollToNearestMatch = (boolean) args.getBoolean("scrollToNearestMatch");
    } else {
      throw new java.lang.IllegalStateException("required argument scrollToNearestMatch is not set");
    }

    if (args.containsKey("teamId")) {
      target.teamId = (java.lang.String) args.getString("teamId");
    } else {
      throw new java.lang.IllegalStateException("required argument teamId is not set");
    }

  }

  /**
   * Build the instance of the Fragment and sets the arguments
   * @return com.bradara.ucl.ui.club.ClubMatchesFragment: the Fragment with all arguments set
   */
  public ClubMatchesFragment build() {
    ClubMatchesFragment fragment = new ClubMatchesFragment();
    // The builder's own Bundle is passed, not a copy.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * This method will set the arguments on the given existing Fragment Instance.
   * 
   * @param  fragment The Fragment to set its arguments on
   * @return Instance of the given Fragment with arguments set
   */
  public <F_TYPE extends ClubMatchesFragment> F_TYPE build(F_TYPE fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
