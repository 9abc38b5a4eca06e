/*
 * Packs a DrawWrapper into a fragment arguments Bundle through ParcelerArgsBundler, and unpacks it
 * into DrawDetailFragment.drawWrapper. A boolean under a separate marker key records that the
 * wrapper was stored, and injectArguments checks that key before reading. A fragment must
 * therefore come from build or newDrawDetailFragment before injectArguments runs on it.
 */
package com.bradara.ucl.ui.draw.detail;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.rest.helper.DrawWrapper;

@SuppressWarnings("ALL")
public final class DrawDetailFragmentBuilder {
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  private final Bundle mArguments = new Bundle();

  public DrawDetailFragmentBuilder(DrawWrapper drawWrapper) {
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.drawWrapper",
        true);
    bundler.put("drawWrapper", drawWrapper, mArguments);
  }

  public static DrawDetailFragment newDrawDetailFragment(DrawWrapper drawWrapper) {
    return new DrawDetailFragmentBuilder(drawWrapper).build();
  }

  public static final void injectArguments(DrawDetailFragment f) {
    Bundle args = f.getArguments();
    // Both checks throw IllegalStateException rather than leaving drawWrapper null.
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.drawWrapper")) {
      throw new IllegalStateException("required argument drawWrapper is not set");
    }

    f.drawWrapper = (DrawWrapper) bundler.get("drawWrapper", args);
  }

  public DrawDetailFragment build() {
    DrawDetailFragment fragment = new DrawDetailFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Both build methods hand out this builder's single Bundle, so fragments built from one builder
   * share the same arguments object.
   */
  public <F extends DrawDetailFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
