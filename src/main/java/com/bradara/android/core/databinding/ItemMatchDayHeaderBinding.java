/*
 * Gives typed access to the item_match_day_header layout: a RelativeLayout root holding a filter
 * Spinner and two title TextViews. Callers either inflate the layout or pass an existing view to
 * bind. bind finds the three children by id and builds a binding only when all three are found.
 * The fields are final and set once in the constructor, so a binding stays tied to the views it
 * was built from.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class ItemMatchDayHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Spinner matchDayFilterSpinner;

  @NonNull
  public final TextView matchDayTitle;

  @NonNull
  public final TextView matchDayTitleRight;

  public ItemMatchDayHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull Spinner matchDayFilterSpinner, @NonNull TextView matchDayTitle,
      @NonNull TextView matchDayTitleRight) {
    this.rootView = rootView;
    this.matchDayFilterSpinner = matchDayFilterSpinner;
    this.matchDayTitle = matchDayTitle;
    this.matchDayTitleRight = matchDayTitleRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchDayHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchDayHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the parent only supplies layout params.
    // Attaching is done by hand below, so root is the layout's own root view and never the parent.
    View root = inflater.inflate(R.layout.item_match_day_header, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchDayHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the exception can name it.
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, so when the block is left early, id
      // still holds the id that was not found.
      id = R.id.match_day_filter_spinner;
      Spinner matchDayFilterSpinner = rootView.findViewById(id);
      if (matchDayFilterSpinner == null) {
        break missingId;
      }

      id = R.id.match_day_title;
      TextView matchDayTitle = rootView.findViewById(id);
      if (matchDayTitle == null) {
        break missingId;
      }

      id = R.id.match_day_title_right;
      TextView matchDayTitleRight = rootView.findViewById(id);
      if (matchDayTitleRight == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; a view of any other class makes
      // bind throw ClassCastException instead.
      return new ItemMatchDayHeaderBinding((RelativeLayout) rootView, matchDayFilterSpinner,
          matchDayTitle, matchDayTitleRight);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
