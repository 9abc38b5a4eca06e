package com.bradara.ucl.ui.club;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.rest.model.team.TeamTeaser;

/**
 * Generated builder for ClubDetailFragment arguments. Each value goes through the Parceler
 * bundler, and a boolean marker key records that it was set.
 */
public final class ClubDetailFragmentBuilder {
  private final Bundle mArguments = new Bundle();
  private static final com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler bundler1 = new com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler();

  /**
   * 
   * @param teamTeaser 
   *   Required argument
   */
  public ClubDetailFragmentBuilder(TeamTeaser teamTeaser) {
    // The marker is what injectArguments checks, because the bundler's own key is not tested
    // directly.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.teamTeaser", true);
    bundler1.put("teamTeaser", teamTeaser, mArguments);
  }

  /**
   * Factory method to create a new <code>ClubDetailFragment</code>
   * 
   */
  public static ClubDetailFragment newClubDetailFragment(TeamTeaser teamTeaser) {
    ClubDetailFragmentBuilder clubDetailFragmentBuilder = new ClubDetailFragmentBuilder(teamTeaser);
    return clubDetailFragmentBuilder.build();
  }

  /**
   * 
   * @param startTab 
   *   Optional argument
   * @return this builder instance to call other methods on it
   */
  public ClubDetailFragmentBuilder startTab(ClubDetailFragment.Tab startTab) {
    // The marker is set even when startTab is null, so injection will then read back whatever the
    // bundler stored for null.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.startTab", true);
    bundler1.put("startTab", startTab, mArguments);
    return this;
  }

  /**
   * Inject the arguments of the Fragments into the fields of the Fragment
   * 
   */
  public static final void injectArguments(ClubDetailFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new java.lang.IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }


    // A required argument: if the marker is absent, injection fails at once instead of leaving
    // teamTeaser null.
    if (args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.teamTeaser")) {
      target.teamTeaser = (TeamTeaser) bundler1.get("teamTeaser", args);
    } else {
      throw new java.lang.IllegalStateException("required argument teamTeaser is not set");
    }

    // getBoolean returns false for an absent key, so an unset startTab leaves the field at its
    // existing value.
    if (args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.startTab")) {
      target.startTab = (com.bradara.ucl.ui.club.ClubDetailFragment.Tab) bundler1.get("startTab", args);
    }

  }

  /**
   * Build the instance of the Fragment and sets the arguments
   * @return com.bradara.ucl.ui.club.ClubDetailFragment: the Fragment with all arguments set
   */
  public ClubDetailFragment build() {
    ClubDetailFragment fragment = new ClubDetailFragment();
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
  public <F_TYPE extends ClubDetailFragment> F_TYPE build(F_TYPE fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
