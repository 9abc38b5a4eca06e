package com.bradara.ucl.ui.matchdetail.lineup;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.rest.helper.MatchWrapper;

/**
 * Creates MatchLineUpFragment with matchWrapper stored in its argument bundle through the Parceler
 * bundler.
 */
public final class MatchLineUpFragmentBuilder {
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  private final Bundle mArguments;

  public MatchLineUpFragmentBuilder(MatchWrapper matchWrapper) {
    mArguments = new Bundle();
    // Marker key that injectArguments checks instead of the "matchWrapper" key itself. Both keys
    // must be written together, or injection fails.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchWrapper", true);
    bundler.put("matchWrapper", matchWrapper, mArguments);
  }

  /**
   * Creates a new instance of {@link MatchLineUpFragment} using the provided values.
   */
  public static MatchLineUpFragment newMatchLineUpFragment(MatchWrapper matchWrapper) {
    return new MatchLineUpFragmentBuilder(matchWrapper).build();
  }

  /**
   * Injects the arguments set by {@link MatchLineUpFragmentBuilder} into the supplied
   * {@link MatchLineUpFragment}.
   */
  public static final void injectArguments(MatchLineUpFragment target) {
    Bundle arguments = target.getArguments();
    if (arguments == null) {
      // Fails fast when the fragment was created without this builder.
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!arguments.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.matchWrapper")) {
      throw new IllegalStateException("required argument matchWrapper is not set");
    }
    // Read back through the same bundler that wrote it in the constructor.
    target.matchWrapper = (MatchWrapper) bundler.get("matchWrapper", arguments);
  }

  /**
   * Create a new instance of {@link MatchLineUpFragment} from this
   * {@link MatchLineUpFragmentBuilder} instance.
   */
  public MatchLineUpFragment build() {
    MatchLineUpFragment fragment = new MatchLineUpFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Set all arguments on the supplied {@link MatchLineUpFragment} instance and return
   * the same instance to the caller.
   */
  public <F extends MatchLineUpFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
