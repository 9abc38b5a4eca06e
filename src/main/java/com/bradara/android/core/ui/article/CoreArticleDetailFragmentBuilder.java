/*
 * Packs an ArticleDetailParams, through a Parceler bundler, and an optional hasBottomNavigation
 * flag into an arguments Bundle and attaches it to a new or given CoreArticleDetailFragment. The
 * fragment later calls injectArguments in onCreate to read both values back, and a boolean marker
 * key shows whether params was ever written.
 */
package com.bradara.android.core.ui.article;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;

/**
 * The builder class for the {@link CoreArticleDetailFragment} fragment.
 */
public final class CoreArticleDetailFragmentBuilder {
  public final Bundle mArguments;

  public CoreArticleDetailFragmentBuilder(@NonNull ArticleDetailParams params) {
    mArguments = new Bundle();
    // injectArguments checks this marker key rather than the "params" entry itself to decide
    // whether the required argument is present.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.params", true);
    bundler.put("params", params, mArguments);
  }

  /**
   * A single static bundler serves both the constructor, which writes params, and injectArguments,
   * which reads it back.
   */
  public static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  /**
   * Injects the arguments into the {@link CoreArticleDetailFragment} fragment
   */
  public static final void injectArguments(@NonNull CoreArticleDetailFragment injectionTarget) {
    Bundle args = injectionTarget.getArguments();
    if(args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    // This argument is optional; when its key is absent, the fragment's field keeps its current
    // value.
    if (args.containsKey("hasBottomNavigation")) {
      injectionTarget.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
    }

    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.params")) {
      throw new IllegalStateException("required argument params is not set");
    }
    injectionTarget.params = (ArticleDetailParams) bundler.get("params", args);
  }

  @NonNull
  public static CoreArticleDetailFragment newCoreArticleDetailFragment(@NonNull ArticleDetailParams params) {
    return new CoreArticleDetailFragmentBuilder(params).build();
  }

  @NonNull
  public CoreArticleDetailFragment build() {
    CoreArticleDetailFragment fragment = new CoreArticleDetailFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Returns the same builder so this call can be chained before build.
   */
  public  CoreArticleDetailFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  } 

  @NonNull
  public <F extends CoreArticleDetailFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }

}
