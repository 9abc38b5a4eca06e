/*
 * Packs a competition and a team teaser into a fragment argument Bundle and reads them back into
 * ClubSquadFragment. The constructor writes each value through a ParcelerArgsBundler together with
 * a boolean flag key. build() attaches the Bundle to a new or a given fragment. injectArguments,
 * called from the fragment's onCreate, checks the flags and copies both values into the fragment's
 * fields.
 */
package com.bradara.android.core.ui.club;

import android.os.Bundle;
import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.rest.model.team.TeamTeaser;

public final class ClubSquadFragmentBuilder {
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  private final Bundle mArguments;

  public ClubSquadFragmentBuilder(@NonNull Competition competition, @NonNull TeamTeaser teamTeaser) {
    mArguments = new Bundle();
    // The flag key records that the argument was supplied; injectArguments tests for this key, not
    // for the value key.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.competition", true);
    bundler.put("competition", competition, mArguments);
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.teamTeaser", true);
    bundler.put("teamTeaser", teamTeaser, mArguments);
  }

  @NonNull
  public static ClubSquadFragment newClubSquadFragment(@NonNull Competition competition,
      @NonNull TeamTeaser teamTeaser) {
    return new ClubSquadFragmentBuilder(competition, teamTeaser).build();
  }

  public static final void injectArguments(@NonNull ClubSquadFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
        throw new IllegalStateException("No arguments set. Have you setup this Fragment "
            + "with the corresponding FragmentArgs Builder? ");
    }
    // A missing argument fails with IllegalStateException instead of leaving a null field;
    // teamTeaser is checked and read before competition.
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.teamTeaser")) {
      throw new IllegalStateException("required argument teamTeaser is not set");
    }
    fragment.teamTeaser = (TeamTeaser) bundler.get("teamTeaser", args);
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.competition")) {
      throw new IllegalStateException("required argument competition is not set");
    }
    fragment.competition = (Competition) bundler.get("competition", args);
  }

  @NonNull
  public ClubSquadFragment build() {
    ClubSquadFragment fragment = new ClubSquadFragment();
    // Every build call on one builder attaches the same Bundle instance.
    fragment.setArguments(mArguments);
    return fragment;
  }

  @NonNull
  public <F extends ClubSquadFragment> F build(@NonNull F existingFragment) {
    existingFragment.setArguments(mArguments);
    return existingFragment;
  }
}
