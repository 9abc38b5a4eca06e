/*
 * Binds the card_match_aggregate_layout layout, whose LinearLayout root doubles as
 * aggregateLayout, together with a TextView for the aggregate text. inflate creates the layout
 * unattached and hands its root to bind. bind checks the single child ID and throws a
 * NullPointerException naming it when it is absent.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class CardMatchAggregateLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout aggregateLayout;

  @NonNull
  public final TextView aggregateTxt;

  public CardMatchAggregateLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aggregateLayout, @NonNull TextView aggregateTxt) {
    this.rootView = rootView;
    this.aggregateLayout = aggregateLayout;
    this.aggregateTxt = aggregateTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardMatchAggregateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardMatchAggregateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's root rather than the parent, and
    // that root is where bind must search.
    View root = inflater.inflate(R.layout.card_match_aggregate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardMatchAggregateLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // No lookup is needed here: the root is the aggregate layout, so rootView and
      // aggregateLayout hold the same LinearLayout.
      LinearLayout aggregateLayout = (LinearLayout) rootView;

      // aggregate_txt is the only child checked, so it is the only ID that can appear in the
      // missing-view message.
      id = R.id.aggregate_txt;
      TextView aggregateTxt = rootView.findViewById(id);
      if (aggregateTxt == null) {
        break missingId;
      }

      return new CardMatchAggregateLayoutBinding((LinearLayout) rootView, aggregateLayout,
          aggregateTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
