/*
 * Packs arguments for an ArticleTabChildFragment into a Bundle and later unpacks them into the
 * fragment's fields. A caller creates a builder with the required article, optionally chains
 * hasBottomNavigation and relatedMatch, and then calls build, which attaches this Bundle to a new
 * or given fragment. The fragment calls injectArguments from onCreate. Article and MatchWrapper
 * values go through the shared ParcelerArgsBundler, and each one is paired with a boolean marker
 * key recording that it was set.
 */
package com.bradara.android.core.ui.article.tabbed;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.rest.model.article.Article;

public final class ArticleTabChildFragmentBuilder {
  /**
   * Shared by every builder and by injectArguments, so put and get use the same bundler.
   */
  public static final ParcelerArgsBundler bundler1 = new ParcelerArgsBundler();

  public final Bundle mArguments = new Bundle();

  public ArticleTabChildFragmentBuilder(@NonNull Article article) {
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.article", true);

    bundler1.put("article", article, mArguments);
  }

  public static final void injectArguments(@NonNull ArticleTabChildFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new java.lang.IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    // The field is overwritten only when the key was put. Otherwise the fragment keeps its own
    // default.
    if (args.containsKey("hasBottomNavigation")) {
      fragment.hasBottomNavigation = args.getBoolean("hasBottomNavigation");
    }

    // getBoolean returns false for an absent key, so relatedMatch stays null unless the builder's
    // relatedMatch was called.
    if (args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.relatedMatch")) {
      fragment.relatedMatch = ArticleTabChildFragmentBuilder.bundler1.get("relatedMatch", args);
    }

    // The presence of the article is checked through its marker key, not through the value key.
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.article")) {
      throw new java.lang.IllegalStateException("required argument article is not set");
    }
    fragment.article = ArticleTabChildFragmentBuilder.bundler1.get("article", args);
  }

  @NonNull
  public static ArticleTabChildFragment newArticleTabChildFragment(@NonNull Article
      article) {
    return new ArticleTabChildFragmentBuilder(article).build();
  }

  @NonNull
  public ArticleTabChildFragment build() {
    ArticleTabChildFragment fragment = new ArticleTabChildFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  public ArticleTabChildFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  public ArticleTabChildFragmentBuilder relatedMatch(@NonNull MatchWrapper relatedMatch) {
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.relatedMatch", true);

    bundler1.put("relatedMatch", relatedMatch, mArguments);
    return this;
  }

  /**
   * Lets a caller-supplied instance, such as a subclass, receive the same arguments.
   */
  @NonNull
  public <F extends ArticleTabChildFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
