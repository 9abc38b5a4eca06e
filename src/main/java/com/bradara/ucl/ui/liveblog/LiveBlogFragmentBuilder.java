package com.bradara.ucl.ui.liveblog;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.rest.model.LiveBlog;

public final class LiveBlogFragmentBuilder {
  private static final ParcelerArgsBundler bundler = new ParcelerArgsBundler();

  private final Bundle mArguments = new Bundle();

  public LiveBlogFragmentBuilder(LiveBlog liveBlog) {
    // This marker key, not "liveBlog" itself, is what injectArguments checks for. Both strings
    // must stay identical.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.liveBlog", true);
    bundler.put("liveBlog", liveBlog, mArguments);
  }

  /**
   * Create the corresponding {@link LiveBlogFragment} using {@link LiveBlogFragmentBuilder#build()} and return it.
   */
  public static com.bradara.ucl.ui.liveblog.LiveBlogFragment newLiveBlogFragment(LiveBlog liveBlog) {
    return new com.bradara.ucl.ui.liveblog.LiveBlogFragmentBuilder(liveBlog).build();
  }


  /**
   * Storing null still creates the key, so injection then sets the field to null.
   */
  public LiveBlogFragmentBuilder liveblogOrderId(String liveblogOrderId) {
    mArguments.putString("liveblogOrderId", liveblogOrderId);
    return this;
  }

  /**
   * Injects the arguments, that were used to build this Fragment with {@link LiveBlogFragmentBuilder}, into the fields of the Fragment.
   * @param fragment The Fragment, where the fields should be set
   */
  public static final void injectArguments(LiveBlogFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args == null) {
      throw new IllegalStateException("No arguments set. Have you setup this Fragment with the corresponding FragmentArgs Builder? ");
    }
    if (!args.containsKey("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.liveBlog")) {
      throw new IllegalStateException("required argument liveBlog is not set");
    }
    fragment.liveBlog = (LiveBlog) bundler.get("liveBlog", args);
    // Not required args
    if (args != null && args.containsKey("liveblogOrderId")) {
      fragment.liveblogOrderId = args.getString("liveblogOrderId");
    }
  }

  /**
   * Build a {@link LiveBlogFragment} or subclass.
   */
  public LiveBlogFragment build() {
    LiveBlogFragment fragment = new LiveBlogFragment();
    // Every build call hands over this same Bundle instance.
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Bundles the arguments that were supplied to this Builder, in the given Fragment.
   * This allows you to supply your own Fragment class or subclass.
   *
   * @param fragment The Fragment, which must be a subclass of {@link LiveBlogFragment}.
   * @return an instance of the supplied fragment
   */
  public <F extends LiveBlogFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
