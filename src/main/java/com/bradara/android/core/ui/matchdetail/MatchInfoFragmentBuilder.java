/*
 * Packs a MatchInfoFragmentArgs into a fragment argument bundle and later unpacks it into the
 * fragment's args field. It fails fast when the bundle was not set up by this builder.
 */
package com.bradara.android.core.ui.matchdetail;

import android.os.Bundle;

import com.bradara.android.core.util.ParcelizeArgBundler;
import com.bradara.feature.core.navigation.MatchInfoFragmentArgs;

public final class MatchInfoFragmentBuilder {
  public final Bundle arguments = new Bundle();

  public MatchInfoFragmentBuilder(MatchInfoFragmentArgs args) {
    this.arguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.args", true);
    ParcelizeArgBundler.put(this.arguments, args, "args");
  }

  public static void injectArguments(MatchInfoFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // Only the marker boolean written by the constructor is checked, not the args entry itself.
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.args")) {
      throw new IllegalStateException("required argument args is not set");
    }
    fragment.args = ParcelizeArgBundler.get(args, "args");
  }

  /**
   * Each call creates a new fragment and gives it this builder's one arguments bundle object.
   */
  public MatchInfoFragment build() {
    MatchInfoFragment fragment = new MatchInfoFragment();
    fragment.setArguments(arguments);
    return fragment;
  }
}
