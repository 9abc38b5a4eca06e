package com.bradara.ucl.ui.club;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.rest.model.team.TeamTeaser;

/**
 * Generated builder for ClubSquadFragment. teamTeaser goes through the Parceler bundler, with a
 * boolean marker key showing it was set.
 */
public final class ClubSquadFragmentBuilder {
  private final Bundle mArguments = new Bundle();
  private static final com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler bundler1 = new com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler();

  /**
   * 
   * @param teamTeaser 
   *   Required argument
   */
  public ClubSquadFragmentBuilder(TeamTeaser teamTeaser) {
    // injectArguments checks this marker key, not the bundler's own "teamTeaser" key.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.teamTeaser", true);
    bundler1.put("teamTeaser", teamTeaser, mArguments);
  }

  /**
   * Factory method to create a new <code>ClubSquadFragment</code>
   * 
   */
  public static ClubSquadFragment newClubSquadFragment(TeamTeaser teamTeaser) {
    ClubSquadFragmentBuilder clubSquadFragmentBuilder = new ClubSquadFragmentBuilder(teamTeaser);
    return clubSquadFragmentBuilder.build();
  }

  /**
   * Inject the arguments of the Fragments into the fields of the Fragment
   * 
   */
  public static final void injectArguments(ClubSquadFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new java.lang.IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }


    // If the marker is missing, injection throws rather than leaving teamTeaser null, which
    // loadData dereferences.
    if (args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.teamTeaser")) {
      target.teamTeaser = (TeamTeaser) bundler1.get("teamTeaser", args);
    } else {
      throw new java.lang.IllegalStateException("required argument teamTeaser is not set");
    }

  }

  /**
   * Build the instance of the Fragment and sets the arguments
   * @return com.bradara.ucl.ui.club.ClubSquadFragment: the Fragment with all arguments set
   */
  public ClubSquadFragment build() {
    ClubSquadFragment fragment = new ClubSquadFragment();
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
  public <F_TYPE extends ClubSquadFragment> F_TYPE build(F_TYPE fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
