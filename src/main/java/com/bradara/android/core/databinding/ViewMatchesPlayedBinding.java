/*
 * Inflates or wraps the view_matches_played layout, a ConstraintLayout holding a ProgressBar and
 * two TextViews, and keeps typed references to them. The one-argument inflate passes a null parent
 * and no attachment. Both overloads end in bind, which resolves the three ids in order and throws
 * naming the first missing one.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class ViewMatchesPlayedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar macthesPlayedProgressbar;

  @NonNull
  public final TextView macthesPlayedTitle;

  @NonNull
  public final TextView matchesPlayedProgressSubtitleText;

  public ViewMatchesPlayedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar macthesPlayedProgressbar, @NonNull TextView macthesPlayedTitle,
      @NonNull TextView matchesPlayedProgressSubtitleText) {
    this.rootView = rootView;
    this.macthesPlayedProgressbar = macthesPlayedProgressbar;
    this.macthesPlayedTitle = macthesPlayedTitle;
    this.matchesPlayedProgressSubtitleText = matchesPlayedProgressSubtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMatchesPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMatchesPlayedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply layout params, and the view is
    // added separately only when attachToParent is true; a null parent in that case throws at
    // addView.
    View root = inflater.inflate(R.layout.view_matches_played, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMatchesPlayedBinding bind(@NonNull View rootView) {
    int id;
    // The order is progress bar, title, subtitle, and id keeps the last one tried; e.g. with the
    // progress bar found but the title missing, the message names macthes_played_title and the
    // subtitle is never checked.
    missingId: {
      id = R.id.macthes_played_progressbar;
      ProgressBar macthesPlayedProgressbar = rootView.findViewById(id);
      if (macthesPlayedProgressbar == null) {
        break missingId;
      }

      id = R.id.macthes_played_title;
      TextView macthesPlayedTitle = rootView.findViewById(id);
      if (macthesPlayedTitle == null) {
        break missingId;
      }

      id = R.id.matches_played_progress_subtitle_text;
      TextView matchesPlayedProgressSubtitleText = rootView.findViewById(id);
      if (matchesPlayedProgressSubtitleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ViewMatchesPlayedBinding((ConstraintLayout) rootView, macthesPlayedProgressbar,
          macthesPlayedTitle, matchesPlayedProgressSubtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
