/*
 * Creates DrawCommentaryFragment instances with their one required argument and reads it back. The
 * constructor stores the DrawWrapper in a Bundle through the shared Parceler bundler, next to a
 * boolean marker key. build then sets that Bundle as the fragment's arguments. injectArguments
 * does the reverse: it throws IllegalStateException when the arguments are missing or lack the
 * marker key, and otherwise restores drawWrapper from the bundle.
 */
package com.bradara.ucl.ui.draw.detail;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.rest.helper.DrawWrapper;

public final class DrawCommentaryFragmentBuilder {

  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  private final Bundle mArguments;

  public DrawCommentaryFragmentBuilder(DrawWrapper drawWrapper) {
    mArguments = new Bundle();
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.drawWrapper", true);
    bundler.put("drawWrapper", drawWrapper, mArguments);
  }

  public static DrawCommentaryFragment newDrawCommentaryFragment(DrawWrapper drawWrapper) {
    return new DrawCommentaryFragmentBuilder(drawWrapper)
       .build();
  }

  public static final void injectArguments(final DrawCommentaryFragment injectionTarget) {
    Bundle args = injectionTarget.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.drawWrapper")) {
      throw new IllegalStateException("required argument drawWrapper is not set");
    }
    injectionTarget.drawWrapper = (DrawWrapper) bundler.get("drawWrapper", args);
  }

  public DrawCommentaryFragment build() {
    DrawCommentaryFragment fragment = new DrawCommentaryFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Sets the same arguments on a fragment the caller created, such as a subclass instance.
   */
  public <F extends DrawCommentaryFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
