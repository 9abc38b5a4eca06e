/*
 * Gives typed access to the club_overview_top_scorer layout: a ConstraintLayout root, also exposed
 * as contentLayout, holding a PlayerRowView and a CardTitleView. inflate inflates the layout
 * detached, attaches it only when attachToParent is true, and passes the root to bind. bind casts
 * the root, then looks up player and title by id and throws with the resource name of the first
 * absent one.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.component.ui.card.title.CardTitleView;
import com.bradara.android.core.ui.component.rows.player.PlayerRowView;

public final class ClubOverviewTopScorerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final PlayerRowView player;

  @NonNull
  public final CardTitleView title;

  public ClubOverviewTopScorerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull PlayerRowView player,
      @NonNull CardTitleView title) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.player = player;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubOverviewTopScorerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubOverviewTopScorerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.club_overview_top_scorer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubOverviewTopScorerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    missingId: {
      // findViewById returns the first view with this id found under the root, so the lookup
      // depends on the id being used once in the layout.
      id = R.id.player;
      PlayerRowView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      id = R.id.title;
      // Only the CardTitleView itself is bound; its own inner views are not reached through this
      // binding.
      CardTitleView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // contentLayout and rootView are the same object, the cast root, so changes to one are seen
      // through the other.
      return new ClubOverviewTopScorerBinding((ConstraintLayout) rootView, contentLayout, player,
          title);
    }
    // Reached only via a break, so id is the player or title id, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
