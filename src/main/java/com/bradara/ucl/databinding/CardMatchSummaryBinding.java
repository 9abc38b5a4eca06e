/*
 * Gives typed access to a CardView-rooted layout with a title and a text view. inflate builds the
 * layout and passes its root to bind. bind looks up the text view first, then the title. It builds
 * the instance only when both exist and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class CardMatchSummaryBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView matchdaySummaryText;

  @NonNull
  public final TextView matchdaySummaryTitle;

  public CardMatchSummaryBinding(@NonNull CardView rootView,
      @NonNull TextView matchdaySummaryText, @NonNull TextView matchdaySummaryTitle) {
    this.rootView = rootView;
    this.matchdaySummaryText = matchdaySummaryText;
    this.matchdaySummaryTitle = matchdaySummaryTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMatchSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMatchSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Adding to it is a separate step that requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_match_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMatchSummaryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If matchday_summary_text is missing, the title is never looked up and the error names the
    // text view even if the title is missing too.
    missingId: {
      id = R.id.matchday_summary_text;
      TextView matchdaySummaryText = rootView.findViewById(id);
      if (matchdaySummaryText == null) {
        break missingId;
      }

      id = R.id.matchday_summary_title;
      TextView matchdaySummaryTitle = rootView.findViewById(id);
      if (matchdaySummaryTitle == null) {
        break missingId;
      }

      // The root must be a CardView. A different type throws ClassCastException instead of
      // returning.
      return new CardMatchSummaryBinding((CardView) rootView, matchdaySummaryText,
          matchdaySummaryTitle);
    }
    // Reached only through a break. The full resource name of the failed id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
