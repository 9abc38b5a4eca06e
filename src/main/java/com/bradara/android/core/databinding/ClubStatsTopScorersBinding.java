/*
 * Gives typed access to the club_stats_top_scorers layout: a ConstraintLayout root, also exposed
 * as cardView, holding a LinearLayout player list, a ProgressBar and a CardTitleView. inflate
 * inflates the layout detached, attaches it only when attachToParent is true, and passes the root
 * to bind. bind casts the root, looks up the three children by id in that order, and throws with
 * the resource name of the first absent one. The list and progress bar are only exposed here;
 * filling the list and switching the bar's visibility are left to the binding's users.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.component.ui.card.title.CardTitleView;

public final class ClubStatsTopScorersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final LinearLayout playerList;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final CardTitleView title;

  public ClubStatsTopScorersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull LinearLayout playerList,
      @NonNull ProgressBar progressbar, @NonNull CardTitleView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.playerList = playerList;
    this.progressbar = progressbar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClubStatsTopScorersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClubStatsTopScorersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.club_stats_top_scorers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClubStatsTopScorersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    ConstraintLayout cardView = (ConstraintLayout) rootView;

    // Updated before each lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.player_list;
      LinearLayout playerList = rootView.findViewById(id);
      if (playerList == null) {
        break missingId;
      }

      id = R.id.progressbar;
      // A view with this id that is not a ProgressBar throws ClassCastException at this
      // assignment.
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.title;
      CardTitleView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // cardView and rootView are the same cast root object, passed once for each field.
      return new ClubStatsTopScorersBinding((ConstraintLayout) rootView, cardView, playerList,
          progressbar, title);
    }
    // Only reached through a break, with id being player_list, progressbar or title, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
