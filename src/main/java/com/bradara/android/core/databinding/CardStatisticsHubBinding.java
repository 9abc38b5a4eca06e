/*
 * Gives typed access to the card_statistics_hub layout: its card, an inner LinearLayout and a
 * title TextView, held in final fields so callers skip repeated lookups. Both inflate overloads
 * inflate the layout detached, add it to the parent only when asked, and pass the root to bind.
 * bind resolves each child by id and builds the instance. The root must be a CardView and is
 * stored twice, as rootView and as cardView, because the root itself is the card.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class CardStatisticsHubBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout statisticsHubLayout;

  @NonNull
  public final TextView statisticsHubTitle;

  public CardStatisticsHubBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout statisticsHubLayout, @NonNull TextView statisticsHubTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.statisticsHubLayout = statisticsHubLayout;
    this.statisticsHubTitle = statisticsHubTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardStatisticsHubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardStatisticsHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that parent, while false
    // keeps the view detached so attaching is decided only by attachToParent.
    View root = inflater.inflate(R.layout.card_statistics_hub, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardStatisticsHubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    CardView cardView = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.statistics_hub_layout;
      LinearLayout statisticsHubLayout = rootView.findViewById(id);
      if (statisticsHubLayout == null) {
        break missingId;
      }

      id = R.id.statistics_hub_title;
      TextView statisticsHubTitle = rootView.findViewById(id);
      if (statisticsHubTitle == null) {
        break missingId;
      }

      // Reached only when both lookups found their view, so every field of the new binding is
      // non-null.
      return new CardStatisticsHubBinding((CardView) rootView, cardView, statisticsHubLayout,
          statisticsHubTitle);
    }
    // Turns the numeric id left by the break into its resource name, of the form package:id/entry,
    // so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
