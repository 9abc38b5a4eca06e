/*
 * Builds and reads the argument Bundle for CoreEditorialContentFragment. Each setter stores one
 * value under a key that matches the fragment field's name and returns the builder for chaining.
 * Both build methods attach the same mArguments Bundle to the fragment. injectArguments, called
 * from the fragment's onCreate, copies back only the keys that are present, so any argument never
 * set keeps the field's initial value: false for flags, null for the ids and adContentType.
 */
package com.bradara.android.core.ui.allstories;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.settings.CoreContent;

public final class CoreEditorialContentFragmentBuilder {
  /**
   * Shared by every build call on this builder instance.
   */
  public final Bundle mArguments = new Bundle();

  public CoreEditorialContentFragmentBuilder displayHighlightVideos(boolean displayHighlightVideos) {
    mArguments.putBoolean("displayHighlightVideos", displayHighlightVideos);
    return this;
  }

  public CoreEditorialContentFragmentBuilder displayArticle(boolean displayArticle) {
    mArguments.putBoolean("displayArticle", displayArticle);
    return this;
  }

  /**
   * hasBottomNavigation is not declared in CoreEditorialContentFragment, so injectArguments writes
   * it to the field the fragment inherits.
   */
  public CoreEditorialContentFragmentBuilder hasBottomNavigation(boolean hasBottomNavigation) {
    mArguments.putBoolean("hasBottomNavigation", hasBottomNavigation);
    return this;
  }

  /**
   * The enum is stored as a Serializable, and injectArguments casts it back to CoreContent.Type.
   */
  public CoreEditorialContentFragmentBuilder adContentType(@NonNull CoreContent.Type adContentType) {
    mArguments.putSerializable("adContentType", adContentType);
    return this;
  }

  public CoreEditorialContentFragmentBuilder onlyTeamOfTheWeekContent(
      boolean onlyTeamOfTheWeekContent) {
    mArguments.putBoolean("onlyTeamOfTheWeekContent", onlyTeamOfTheWeekContent);
    return this;
  }

  /**
   * The key is added only when this setter is called. Otherwise the fragment's teamId stays null
   * and no team id is sent to the content request.
   */
  public CoreEditorialContentFragmentBuilder teamId(@NonNull String teamId) {
    mArguments.putString("teamId", teamId);
    return this;
  }

  public CoreEditorialContentFragmentBuilder displayPhotoGallery(boolean displayPhotoGallery) {
    mArguments.putBoolean("displayPhotoGallery", displayPhotoGallery);
    return this;
  }

  public CoreEditorialContentFragmentBuilder displayVideos(boolean displayVideos) {
    mArguments.putBoolean("displayVideos", displayVideos);
    return this;
  }

  public CoreEditorialContentFragmentBuilder onlyPlayerBarometerContent(
      boolean onlyPlayerBarometerContent) {
    mArguments.putBoolean("onlyPlayerBarometerContent", onlyPlayerBarometerContent);
    return this;
  }

  public CoreEditorialContentFragmentBuilder playerId(@NonNull String playerId) {
    mArguments.putString("playerId", playerId);
    return this;
  }

  @NonNull
  public CoreEditorialContentFragment build() {
    CoreEditorialContentFragment fragment = new CoreEditorialContentFragment();
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * Lets a subclass instance receive the same arguments. The fragment passed in is returned with
   * its type unchanged.
   */
  @NonNull
  public <F extends CoreEditorialContentFragment> F build(@NonNull F fragment) {
    fragment.setArguments(mArguments);
    return fragment;
  }

  /**
   * A null Bundle fails every check, so every field keeps its default. Each key is handled on its
   * own, so a partial Bundle fills in only the fields it contains.
   */
  public static final void injectArguments(@NonNull CoreEditorialContentFragment fragment) {
    Bundle args_ = fragment.getArguments();
    if (args_ != null && args_.containsKey("displayHighlightVideos")) {
      fragment.displayHighlightVideos = args_.getBoolean("displayHighlightVideos");
    }
    if (args_ != null && args_.containsKey("displayArticle")) {
      fragment.displayArticle = args_.getBoolean("displayArticle");
    }
    if (args_ != null && args_.containsKey("hasBottomNavigation")) {
      fragment.hasBottomNavigation = args_.getBoolean("hasBottomNavigation");
    }
    if (args_ != null && args_.containsKey("adContentType")) {
      // The cast assumes the value was stored by adContentType(). Any other Serializable under
      // this key would fail the cast.
      fragment.adContentType = (CoreContent.Type) args_.getSerializable("adContentType");
    }
    if (args_ != null && args_.containsKey("onlyTeamOfTheWeekContent")) {
      fragment.onlyTeamOfTheWeekContent = args_.getBoolean("onlyTeamOfTheWeekContent");
    }
    if (args_ != null && args_.containsKey("teamId")) {
      fragment.teamId = args_.getString("teamId");
    }
    if (args_ != null && args_.containsKey("displayPhotoGallery")) {
      fragment.displayPhotoGallery = args_.getBoolean("displayPhotoGallery");
    }
    if (args_ != null && args_.containsKey("displayVideos")) {
      fragment.displayVideos = args_.getBoolean("displayVideos");
    }
    if (args_ != null && args_.containsKey("onlyPlayerBarometerContent")) {
      fragment.onlyPlayerBarometerContent = args_.getBoolean("onlyPlayerBarometerContent");
    }
    if (args_ != null && args_.containsKey("playerId")) {
      fragment.playerId = args_.getString("playerId");
    }
  }
}
