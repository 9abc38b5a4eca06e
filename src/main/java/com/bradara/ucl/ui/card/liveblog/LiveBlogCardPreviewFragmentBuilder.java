/*
 * Packs the four card arguments into a Bundle and reads them back into a
 * LiveBlogCardPreviewFragment. The constructor stores the two strings directly. It passes the
 * media element and the team through a shared ParcelerArgsBundler, each with a marker boolean.
 * build attaches that Bundle to a new or given fragment. injectArguments checks every key and
 * copies the values into the fragment's package-private fields.
 */
package com.bradara.ucl.ui.card.liveblog;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.rest.model.LiveBlogPost;
import com.bradara.ucl.rest.model.TeamTeaser;

public final class LiveBlogCardPreviewFragmentBuilder {
  /**
   * One static bundler serves every builder and injectArguments, so put and get always pair up on
   * the same instance.
   */
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  private final Bundle mArguments;

  /**
   * Creates a builder for a {@link LiveBlogCardPreviewFragment} instance.
   */
  public LiveBlogCardPreviewFragmentBuilder(String displayText, String liveblogOrderId, LiveBlogPost.BodyElement mediaElement, TeamTeaser relatedTeam) {
    mArguments = new Bundle();

    mArguments.putString("displayText", displayText);

    mArguments.putString("liveblogOrderId", liveblogOrderId);

    // injectArguments checks this marker key rather than the value key, so the argument counts as
    // set whatever bundler.put writes for it, including for a null element.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.mediaElement", true);
    bundler.put("mediaElement", mediaElement, mArguments);

    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.relatedTeam", true);
    bundler.put("relatedTeam", relatedTeam, mArguments);
  }

  /**
   * Shortcut for the constructor followed by build().
   */
  public static LiveBlogCardPreviewFragment newLiveBlogCardPreviewFragment(String displayText, String liveblogOrderId, LiveBlogPost.BodyElement mediaElement, TeamTeaser relatedTeam) {
    return new LiveBlogCardPreviewFragmentBuilder(displayText, liveblogOrderId, mediaElement, relatedTeam)
    .build();
  }

  /**
   * Injects the arguments from a {@link LiveBlogCardPreviewFragment} which were set with
   * {@link LiveBlogCardPreviewFragmentBuilder} via {@link LiveBlogCardPreviewFragmentBuilder#build()}.
   */
  public static final void injectArguments(LiveBlogCardPreviewFragment fragment) {
    // Checks run in the order displayText, mediaElement, liveblogOrderId, relatedTeam, and the
    // first missing key throws IllegalStateException after any earlier fields have already been
    // assigned.
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }

    if (!args.containsKey("displayText")) {
      throw new IllegalStateException("required argument displayText is not set");
    }
    // containsKey is true for a key put with a null string, so a null displayText from the builder
    // passes the check and reaches the fragment as null.
    fragment.displayText = args.getString("displayText");

    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.mediaElement")) {
      throw new IllegalStateException("required argument mediaElement is not set");
    }
    fragment.mediaElement = (com.bradara.ucl.rest.model.LiveBlogPost.BodyElement) bundler.get("mediaElement", args);

    if (!args.containsKey("liveblogOrderId")) {
      throw new IllegalStateException("required argument liveblogOrderId is not set");
    }
    fragment.liveblogOrderId = args.getString("liveblogOrderId");

    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.relatedTeam")) {
      throw new IllegalStateException("required argument relatedTeam is not set");
    }
    fragment.relatedTeam = (com.bradara.ucl.rest.model.TeamTeaser) bundler.get("relatedTeam", args);
  }

  public LiveBlogCardPreviewFragment build() {
    LiveBlogCardPreviewFragment fragment = new LiveBlogCardPreviewFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a caller supply its own fragment or subclass instance, which gets the same arguments
   * Bundle as build() would attach.
   */
  public <F extends LiveBlogCardPreviewFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
