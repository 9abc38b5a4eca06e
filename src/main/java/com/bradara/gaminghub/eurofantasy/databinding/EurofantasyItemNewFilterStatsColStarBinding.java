/*
 * Binds a star column: a LinearLayout root holding a FrameLayout that contains a RatingBar.
 * inflate builds the view from the layout resource and bind wraps it, looking up each child by id
 * so callers can set the rating through the public field.
 */
package com.bradara.gaminghub.eurofantasy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.bradara.gaminghub.eurofantasy.R;

/** View binding of eurofantasy_item_new_filter_stats_col_star. */
public final class EurofantasyItemNewFilterStatsColStarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRatingChild;

  @NonNull
  public final RatingBar rating;

  private EurofantasyItemNewFilterStatsColStarBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flRatingChild, @NonNull RatingBar rating) {
    this.rootView = rootView;
    this.flRatingChild = flRatingChild;
    this.rating = rating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EurofantasyItemNewFilterStatsColStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a view with no parent, for callers that add it to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EurofantasyItemNewFilterStatsColStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eurofantasy_item_new_filter_stats_col_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EurofantasyItemNewFilterStatsColStarBinding bind(@NonNull View rootView) {
    // The rating bar is looked up from the root, not from flRatingChild. findViewById searches the
    // whole subtree, so its nesting inside the frame does not matter.
    return new EurofantasyItemNewFilterStatsColStarBinding((LinearLayout) rootView,
        (FrameLayout) rootView.findViewById(R.id.fl_rating_child),
        (RatingBar) rootView.findViewById(R.id.rating));
  }
}
