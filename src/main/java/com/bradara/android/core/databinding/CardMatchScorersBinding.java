/*
 * Binds the card_match_scorers layout: a LinearLayout root, also exposed as matchScorerLayout,
 * that holds separate LinearLayout containers for away and home goals. The one-argument inflate
 * delegates with no parent. The three-argument form inflates unattached, adds the root to the
 * parent if asked, and binds that root. bind requires both goal containers and throws a
 * NullPointerException naming the first missing one.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class CardMatchScorersBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout goalsAway;

  @NonNull
  public final LinearLayout goalsHome;

  @NonNull
  public final LinearLayout matchScorerLayout;

  public CardMatchScorersBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout goalsAway,
      @NonNull LinearLayout goalsHome, @NonNull LinearLayout matchScorerLayout) {
    this.rootView = rootView;
    this.goalsAway = goalsAway;
    this.goalsHome = goalsHome;
    this.matchScorerLayout = matchScorerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMatchScorersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMatchScorersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root, which is what bind needs, while parent
    // still supplies layout parameters when it is non-null.
    View root = inflater.inflate(R.layout.card_match_scorers, parent, false);
    if (attachToParent) {
      // This line runs only when attachToParent is true, which requires a non-null parent. The
      // one-argument overload never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMatchScorersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Away goals are checked before home goals, so goals_away is the ID named if both are
      // missing.
      id = R.id.goals_away;
      LinearLayout goalsAway = rootView.findViewById(id);
      if (goalsAway == null) {
        break missingId;
      }

      id = R.id.goals_home;
      LinearLayout goalsHome = rootView.findViewById(id);
      if (goalsHome == null) {
        break missingId;
      }

      // The root is the scorer layout itself, so rootView and matchScorerLayout refer to the same
      // LinearLayout. The cast throws ClassCastException for any other root type.
      LinearLayout matchScorerLayout = (LinearLayout) rootView;

      return new CardMatchScorersBinding((LinearLayout) rootView, goalsAway, goalsHome,
          matchScorerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
