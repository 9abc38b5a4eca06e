/*
 * Connects a rating row's views to its ViewHolder: the constructor finds the category title, the
 * rating label and the star bar by id and stores them in the holder, and unbind nulls all three
 * again.
 */
package com.bradara.ucl.ui.hospitality.feedback;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class FeedbackRatingBarAdapterDelegate$ViewHolder_ViewBinding implements Unbinder {
  public FeedbackRatingBarAdapterDelegate.ViewHolder target;

  @UiThread
  public FeedbackRatingBarAdapterDelegate$ViewHolder_ViewBinding(
      FeedbackRatingBarAdapterDelegate.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not the expected type, with the quoted
    // text naming the field, so all three must exist in the row layout.
    target.categoryName = Utils.findRequiredViewAsType(source, R.id.feedback_category_name, "field 'categoryName'", TextView.class);
    target.ratingText = Utils.findRequiredViewAsType(source, R.id.feedback_rating_text, "field 'ratingText'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.feedback_rating_bar, "field 'ratingBar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackRatingBarAdapterDelegate.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryName = null;
    target.ratingText = null;
    target.ratingBar = null;
  }
}
