/*
 * Packs PlayersCompareSelectionFragment's arguments into a Bundle and reads them back. The
 * constructor stores the required default ranking type, preSelectedPlayer and hasBottomNavigation
 * add optional values, and build attaches the Bundle to a fragment. injectArguments copies the
 * values onto the fragment's fields and throws when the Bundle is missing or lacks the ranking
 * type. Ranking type and player go through the ParcelerArgsBundler under their plain names, each
 * with a boolean marker key, while hasBottomNavigation is stored directly as a plain boolean.
 */
package com.bradara.ucl.ui.players.performance.compare;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.rest.barometer.model.Player;
import com.bradara.ucl.rest.barometer.model.PrimaryRankingType;

public final class PlayersCompareSelectionFragmentBuilder {
  public static final ParcelerArgsBundler bundler1 = new ParcelerArgsBundler();
  public final Bundle mArguments = new Bundle();

  public PlayersCompareSelectionFragmentBuilder(@NonNull PrimaryRankingType defaultPrimaryRankingType) {
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.defaultPrimaryRankingType", true);
    bundler1.put("defaultPrimaryRankingType", defaultPrimaryRankingType, mArguments);
  }

  public static final void injectArguments(@NonNull PlayersCompareSelectionFragment target) {
    Bundle args = target.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // The player is read only when its marker is true. Otherwise preSelectedPlayer keeps whatever
    // value the fragment already holds.
    if (args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.preSelectedPlayer")) {
      target.preSelectedPlayer = (Player) bundler1.get("preSelectedPlayer", args);
    }
    // Uses containsKey because false is a real value here: an explicit false must still overwrite
    // the field.
    if (args.containsKey("hasBottomNavigation")) {
      target.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
    }
    // This check runs after the optional values are assigned, so a missing ranking type throws
    // only after preSelectedPlayer and hasBottomNavigation have already been written to the
    // target.
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.defaultPrimaryRankingType")) {
      throw new IllegalStateException("required argument defaultPrimaryRankingType is not set");
    }
    target.defaultPrimaryRankingType = (PrimaryRankingType) bundler1.get("defaultPrimaryRankingType", args);
  }

  @NonNull
  public static PlayersCompareSelectionFragment newPlayersCompareSelectionFragment(
      @NonNull PrimaryRankingType defaultPrimaryRankingType) {
    return new PlayersCompareSelectionFragmentBuilder(defaultPrimaryRankingType).build();
  }

  @NonNull
  public PlayersCompareSelectionFragment build() {
    PlayersCompareSelectionFragment fragment = new PlayersCompareSelectionFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public PlayersCompareSelectionFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    // Unlike the Parceler values it has no marker, and the presence of its own key serves that
    // role.
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  public PlayersCompareSelectionFragmentBuilder preSelectedPlayer(
      @NonNull Player preSelectedPlayer) {
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.preSelectedPlayer", true);
    bundler1.put("preSelectedPlayer", preSelectedPlayer, mArguments);
    return this;
  }

  @NonNull
  public <F extends PlayersCompareSelectionFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
