package com.bradara.ucl.ui.club.stats;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.rest.model.team.TeamTeaser;

/**
 * Builder class for the {@link ClubStatsFragment} class.
 */
public final class ClubStatsFragmentBuilder {

	  /**
	   * One bundler is shared by all builders, and it writes and reads the teamTeaser key.
	   */
	  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();
	
	  private final Bundle mArguments;

	  /**
	   * Create the builder for the {@link ClubStatsFragment} class.
	   */
	  public ClubStatsFragmentBuilder(TeamTeaser teamTeaser) {
	    mArguments = new Bundle();
	    // This flag key marks the argument as present. injectArguments checks this key, not
	    // "teamTeaser", so the two strings must stay identical.
	    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.teamTeaser", true);
	    bundler.put("teamTeaser", teamTeaser , mArguments);
	  }

	  /**
	   * Creates a new instance of {@link ClubStatsFragment} with the given arguments.
	   */
	  public static ClubStatsFragment newClubStatsFragment(TeamTeaser teamTeaser) {
	    return new com.bradara.ucl.ui.club.stats.ClubStatsFragmentBuilder(teamTeaser).build();
	  }
	
	  /**
	   * Injects all arguments stored in the fragment's arguments bundle into the given {@link ClubStatsFragment}
	   *
	   * @param target The {@link ClubStatsFragment} which needs to be injected.
	   */
	  public static final void injectArguments(ClubStatsFragment target) {
	    Bundle args = target.getArguments();

	    // A fragment created without this builder fails here. A missing presence flag also throws.
	    if (args == null) {
	      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
	    }
	
	    if (args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.teamTeaser")) {
		    target.teamTeaser = bundler.get("teamTeaser", args);
		} else {
	      throw new IllegalStateException("required argument teamTeaser is not set");
	    }
	  }
	
	  /**
	   * Create a new instance of the Fragment class with the arguments of this builder
	   */
	  public ClubStatsFragment build() {
	    ClubStatsFragment fragment = new ClubStatsFragment();
	    // Every fragment built from one builder instance receives the same Bundle object.
	    fragment.setArguments(mArguments);
	    return fragment;
	  }
	
	 /**
	  * Injects the arguments of this builder into a {@link ClubStatsFragment} and returns the same instance passed in.
	  */ 
	  public <F extends ClubStatsFragment> F build(F fragment) {
	    fragment.setArguments(mArguments);
	    return fragment;
	  }
}
