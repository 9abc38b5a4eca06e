/*
 * Collects fragment arguments in a Bundle under keys named after EditorialContentFragment's
 * fields, and copies them back into those fields in injectArguments. Each setter writes one key
 * and returns the builder for chaining, and build attaches the Bundle to a new or supplied
 * fragment. The sponsor is written through a ParcelerArgsBundler together with a boolean marker
 * key, which injectArguments checks instead of containsKey.
 */
package com.bradara.ucl.ui.allstories;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;

public final class EditorialContentFragmentBuilder {
  /**
   * Every build call attaches this same Bundle instance, so fragments built from one builder share
   * arguments, and later setter calls change all of them.
   */
  private final Bundle mArguments = new Bundle();

  private static final  ParcelerArgsBundler presentedByBundler = new ParcelerArgsBundler();

  public EditorialContentFragmentBuilder displayArticle(boolean displayArticle) {
    mArguments.putBoolean("displayArticle", displayArticle);
    return this;
  }

  public EditorialContentFragmentBuilder displayHighlightVideos(boolean displayHighlightVideos) {
    mArguments.putBoolean("displayHighlightVideos", displayHighlightVideos);
    return this;
  }

  public EditorialContentFragmentBuilder displayPhotoGallery(boolean displayPhotoGallery) {
    mArguments.putBoolean("displayPhotoGallery", displayPhotoGallery);
    return this;
  }

  public EditorialContentFragmentBuilder displayVideos(boolean displayVideos) {
    mArguments.putBoolean("displayVideos", displayVideos);
    return this;
  }

  public EditorialContentFragmentBuilder onlyPlayerBarometerContent(boolean onlyPlayerBarometerContent) {
    mArguments.putBoolean("onlyPlayerBarometerContent", onlyPlayerBarometerContent);
    return this;
  }

  public EditorialContentFragmentBuilder playerId(String playerId) {
    mArguments.putString("playerId", playerId);
    return this;
  }

  public EditorialContentFragmentBuilder presentedBy(PresentedBySponsor presentedBy) {
    // injectArguments reads presentedBy only when this marker is true, so the marker and the value
    // must always be written together.
    mArguments.putBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.presentedBy", true);
    presentedByBundler.put("presentedBy", presentedBy, mArguments);
    return this;
  }

  public EditorialContentFragmentBuilder teamId(String teamId) {
    mArguments.putString("teamId", teamId);
    return this;
  }

  /**
   * A field is assigned only when its key is present, so absent arguments keep the constructor's
   * defaults, and a null Bundle changes nothing.
   */
  public static final void injectArguments(EditorialContentFragment fragment) {
    Bundle args = fragment.getArguments();
    if (args != null && args.containsKey("displayHighlightVideos")) {
      fragment.displayHighlightVideos = args.getBoolean("displayHighlightVideos");
    }

    if (args != null && args.containsKey("displayArticle")) {
      fragment.displayArticle = args.getBoolean("displayArticle");
    }

    // getBoolean returns false for a missing key, so without the marker presentedBy stays null.
    if (args != null && args.getBoolean("com.hannesdorfmann.fragmentargs.custom.bundler.2312A478rand.presentedBy")){
      fragment.presentedBy = (PresentedBySponsor) presentedByBundler.get("presentedBy",args);
    }

    if (args != null && args.containsKey("teamId")) {
      fragment.teamId = args.getString("teamId");
    }

    if (args != null && args.containsKey("displayPhotoGallery")) {
      fragment.displayPhotoGallery = args.getBoolean("displayPhotoGallery");
    }

    if (args != null && args.containsKey("displayVideos")) {
      fragment.displayVideos = args.getBoolean("displayVideos");
    }

    if (args != null && args.containsKey("onlyPlayerBarometerContent")) {
      fragment.onlyPlayerBarometerContent = args.getBoolean("onlyPlayerBarometerContent");
    }

    if (args != null && args.containsKey("playerId")) {
      fragment.playerId = args.getString("playerId");
    }
  }

  public EditorialContentFragment build() {
    EditorialContentFragment fragment = new EditorialContentFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a caller pass its own instance, including a subclass, and get it back with its own type
   * after the arguments are attached.
   */
  public <F extends EditorialContentFragment> F build(F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }
}
