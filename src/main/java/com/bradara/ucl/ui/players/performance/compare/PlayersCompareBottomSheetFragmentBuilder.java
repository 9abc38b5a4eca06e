/*
 * Packs the arguments for a PlayersCompareBottomSheetFragment into a Bundle and later reads them
 * back onto the fragment's fields. The constructor stores the required ranking type,
 * playerEntryLeft optionally adds the left entry, and build attaches the builder's Bundle to a new
 * or supplied fragment. injectArguments reads that Bundle back and throws when it is absent or
 * lacks the ranking type. Each value goes through the ParcelerArgsBundler under its plain name,
 * next to a boolean marker under a longer key that records that it was set.
 */
package com.bradara.ucl.ui.players.performance.compare;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.rest.barometer.model.PrimaryRankingType;
import com.bradara.ucl.rest.barometer.model.RankingResponse;

public final class PlayersCompareBottomSheetFragmentBuilder {
  public static final ParcelerArgsBundler bundler1 = new ParcelerArgsBundler();
  public final Bundle mArguments = new Bundle();

  public PlayersCompareBottomSheetFragmentBuilder(@NonNull PrimaryRankingType primaryRankingType) {
    // The marker key, not the value key, is what injectArguments checks to decide that the
    // required argument was supplied.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.primaryRankingType", true);
    bundler1.put("primaryRankingType", primaryRankingType, mArguments);
  }

  public static final void injectArguments(@NonNull PlayersCompareBottomSheetFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // The required value is checked with containsKey on its marker, while the optional entry below
    // is checked by the marker's boolean value.
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.primaryRankingType")) {
      throw new IllegalStateException("required argument primaryRankingType is not set");
    }
    target.primaryRankingType = (PrimaryRankingType) bundler1.get("primaryRankingType", args);
    // getBoolean returns false for an absent key, so when playerEntryLeft was never called the
    // target's playerEntryLeft field is left untouched.
    if (args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.playerEntryLeft")) {
      target.playerEntryLeft = (RankingResponse.Entry) bundler1.get("playerEntryLeft", args);
    }
  }

  @NonNull
  public static PlayersCompareBottomSheetFragment newPlayersCompareBottomSheetFragment(
      @NonNull PrimaryRankingType primaryRankingType) {
    return new PlayersCompareBottomSheetFragmentBuilder(primaryRankingType).build();
  }

  @NonNull
  public PlayersCompareBottomSheetFragment build() {
    PlayersCompareBottomSheetFragment fragment = new PlayersCompareBottomSheetFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public PlayersCompareBottomSheetFragmentBuilder playerEntryLeft(
      @NonNull RankingResponse.Entry playerEntryLeft) {
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.playerEntryLeft", true);
    bundler1.put("playerEntryLeft", playerEntryLeft, mArguments);
    return this;
  }

  @NonNull
  public <F extends PlayersCompareBottomSheetFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
