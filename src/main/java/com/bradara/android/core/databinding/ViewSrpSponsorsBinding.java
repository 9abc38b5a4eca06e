/*
 * Gives typed access to a LinearLayout root and its two row LinearLayouts, built either by
 * inflating the sponsors layout or by binding a view that is already inflated. Both inflate paths
 * inflate without attaching, add the root to the parent themselves when asked, and then hand off
 * to bind. bind looks up each row by id and fails at once if either is absent.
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

public final class ViewSrpSponsorsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout srpSponsorsFirstRow;

  @NonNull
  public final LinearLayout srpSponsorsSecondRow;

  public ViewSrpSponsorsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout srpSponsorsFirstRow, @NonNull LinearLayout srpSponsorsSecondRow) {
    this.rootView = rootView;
    this.srpSponsorsFirstRow = srpSponsorsFirstRow;
    this.srpSponsorsSecondRow = srpSponsorsSecondRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSrpSponsorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSrpSponsorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the layout root rather than the
    // parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_srp_sponsors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSrpSponsorsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break lands on the error path with the id
    // of the first missing row. On success the return skips the throw.
    missingId: {
      id = R.id.srp_sponsors_first_row;
      LinearLayout srpSponsorsFirstRow = rootView.findViewById(id);
      if (srpSponsorsFirstRow == null) {
        break missingId;
      }

      id = R.id.srp_sponsors_second_row;
      LinearLayout srpSponsorsSecondRow = rootView.findViewById(id);
      if (srpSponsorsSecondRow == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ViewSrpSponsorsBinding((LinearLayout) rootView, srpSponsorsFirstRow,
          srpSponsorsSecondRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
