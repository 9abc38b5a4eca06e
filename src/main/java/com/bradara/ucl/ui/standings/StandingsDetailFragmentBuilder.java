/*
 * Builds the arguments Bundle for the standings detail fragment and later copies those arguments
 * back onto the fragment's fields. Each argument is written through the Parceler bundler under its
 * own name, together with a boolean marker key that shows it was set. injectArguments reads the
 * markers: it throws if the group teaser marker is missing, and it reads the standings only when
 * their marker is true. build attaches the builder's single Bundle to the fragment.
 */
package com.bradara.ucl.ui.standings;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.rest.model.GroupStandings;
import com.bradara.ucl.rest.model.GroupTeaser;

public final class StandingsDetailFragmentBuilder {

    private final Bundle mArguments = new Bundle();
    
    private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();
    public StandingsDetailFragmentBuilder(
          GroupTeaser groupTeaser
    ) {
      // Mark the argument as set by the custom bundler
      mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.groupTeaser", true);
      bundler.put("groupTeaser",groupTeaser,mArguments);
    }
    
    public static StandingsDetailFragment newStandingsDetailFragment(
          GroupTeaser groupTeaser
    ) {
      return new StandingsDetailFragmentBuilder(
          groupTeaser
      ).build();
    }

    /**
     * Optional; if this is never called, injectArguments leaves the fragment's groupStandings
     * field as it was.
     */
    public StandingsDetailFragmentBuilder groupStandings(GroupStandings value) {
      // Mark the argument as set by the custom bundler
      mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.groupStandings", true);
      bundler.put("groupStandings",value,mArguments);
      return this;
    }

    public static final void injectArguments(StandingsDetailFragment fragment) {
        Bundle args = fragment.getArguments();
        // Throws when the fragment was created without a Bundle, for example with a plain
        // constructor instead of this builder.
        if (args == null) {
           throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
        }
        
          //Check if required args available
          if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.groupTeaser")) {
             throw new IllegalStateException("required argument groupTeaser is not set");
          }
          fragment.groupTeaser = (GroupTeaser)bundler.get("groupTeaser",args);
        
          // getBoolean returns false for an absent key, so a missing marker skips the read instead
          // of throwing.
          if (args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.groupStandings")) {
              
              
              fragment.groupStandings = (GroupStandings)bundler.get("groupStandings",args);
              
            
          }

    }

    public StandingsDetailFragment build() {
      StandingsDetailFragment fragment = new StandingsDetailFragment();
      fragment.setArguments(mArguments);
      return fragment;
    }

    /**
     * Lets a subclass instance receive the arguments. Every fragment built from one builder is
     * given the same Bundle instance.
     */
    public <F extends StandingsDetailFragment>  F build(F fragment)
    {
      fragment.setArguments(mArguments);
      return fragment;
    }

}
