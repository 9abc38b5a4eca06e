/*
 * Immutable holder of an author's display fields; create() builds one from a LiveBlogReporter,
 * turning an empty role into null and taking the small image URL only when author images exist.
 */
package com.bradara.android.core.ui.view.tumblrauthor;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.liveblog.model.LiveBlogReporter;
import com.bradara.android.core.rest.model.team.TeamType;

public class TumblrAuthorViewModelImpl implements TumblrAuthorViewModel {

  @NonNull
  public final String name;

  @Nullable
  public final String role;

  @Nullable
  public final String imageUrl;

  @Nullable
  public final TeamType teamType;

  public TumblrAuthorViewModelImpl(@NonNull String name, @Nullable String role, @Nullable String imageUrl, @Nullable TeamType teamType) {
    this.name = name;
    this.role = role;
    this.imageUrl = imageUrl;
    this.teamType = teamType;
  }

  /**
   * Example: a reporter with role "" and no author images gives role null and imageUrl null;
   * teamType is passed through unchanged.
   */
  @NonNull
  public static TumblrAuthorViewModel create(@NonNull LiveBlogReporter reporter, @Nullable TeamType teamType) {
    // TextUtils.isEmpty is true for null and for "", so both become null, while a role of spaces
    // is kept.
    String role = !TextUtils.isEmpty(reporter.getRole()) ? reporter.getRole() : null;
    String imageUrl = reporter.getAuthorImages() != null ? reporter.getAuthorImages().getSmallImageUrl() : null;
    return new TumblrAuthorViewModelImpl(reporter.getDisplayName(), role, imageUrl, teamType);
  }

  @NonNull
  @Override
  public String getName() {
    return name;
  }

  @Nullable
  @Override
  public String getRole() {
    return role;
  }

  @Nullable
  @Override
  public String getImageUrl() {
    return imageUrl;
  }

  @Nullable
  @Override
  public TeamType getTeamType() {
    return teamType;
  }

}
