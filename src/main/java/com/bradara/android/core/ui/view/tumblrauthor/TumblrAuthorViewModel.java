/*
 * Read-only data for TumblrAuthorView.bind: a required name plus a role, image URL and team side
 * that may each be null.
 */
package com.bradara.android.core.ui.view.tumblrauthor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.team.TeamType;

public interface TumblrAuthorViewModel {

  @NonNull
  String getName();

  @Nullable
  String getRole();

  @Nullable
  String getImageUrl();

  @Nullable
  TeamType getTeamType();

}
