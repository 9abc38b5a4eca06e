/*
 * Binds a rating row: a RelativeLayout root holding a category name, a RatingBar and a rating text
 * view. inflate hands the new tree to bind, which resolves the three children by id in that order.
 * bind then either returns the binding or throws naming the first missing id.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class ItemFeedbackRatingBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView feedbackCategoryName;

  @NonNull
  public final RatingBar feedbackRatingBar;

  @NonNull
  public final TextView feedbackRatingText;

  /**
   * Assigns the four views without validation; bind is the path that ensures they were actually
   * found.
   */
  public ItemFeedbackRatingBarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView feedbackCategoryName, @NonNull RatingBar feedbackRatingBar,
      @NonNull TextView feedbackRatingText) {
    this.rootView = rootView;
    this.feedbackCategoryName = feedbackCategoryName;
    this.feedbackRatingBar = feedbackRatingBar;
    this.feedbackRatingText = feedbackRatingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackRatingBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the explicit addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_feedback_rating_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackRatingBarBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.feedback_category_name;
      TextView feedbackCategoryName = rootView.findViewById(id);
      if (feedbackCategoryName == null) {
        break missingId;
      }

      // If the category name is found but the rating bar is not, id holds R.id.feedback_rating_bar
      // and the rating text is never looked up.
      id = R.id.feedback_rating_bar;
      RatingBar feedbackRatingBar = rootView.findViewById(id);
      if (feedbackRatingBar == null) {
        break missingId;
      }

      id = R.id.feedback_rating_text;
      TextView feedbackRatingText = rootView.findViewById(id);
      if (feedbackRatingText == null) {
        break missingId;
      }

      return new ItemFeedbackRatingBarBinding((RelativeLayout) rootView, feedbackCategoryName,
          feedbackRatingBar, feedbackRatingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
