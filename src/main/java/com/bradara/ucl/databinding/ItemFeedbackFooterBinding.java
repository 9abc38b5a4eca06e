/*
 * Binds a feedback footer: a LinearLayout root with a comment EditText and an AppCompatButton.
 * Both inflate forms end in bind, which fetches the two children by id and throws naming the first
 * absent one; the class keeps no other state.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class ItemFeedbackFooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText feedbackComment;

  /**
   * Typed as AppCompatButton; a view with this id of an incompatible class makes the assignment in
   * bind fail with ClassCastException.
   */
  @NonNull
  public final AppCompatButton feedbackSubmitButton;

  public ItemFeedbackFooterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText feedbackComment, @NonNull AppCompatButton feedbackSubmitButton) {
    this.rootView = rootView;
    this.feedbackComment = feedbackComment;
    this.feedbackSubmitButton = feedbackSubmitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false yields the parent's layout params without adding the view;
    // addView below adds it only when asked, and only with a non-null parent.
    View root = inflater.inflate(R.layout.item_feedback_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackFooterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // The comment field is checked before the button, so if both are missing the message names
      // feedback_comment.
      id = R.id.feedback_comment;
      EditText feedbackComment = rootView.findViewById(id);
      if (feedbackComment == null) {
        break missingId;
      }

      id = R.id.feedback_submit_button;
      AppCompatButton feedbackSubmitButton = rootView.findViewById(id);
      if (feedbackSubmitButton == null) {
        break missingId;
      }

      return new ItemFeedbackFooterBinding((LinearLayout) rootView, feedbackComment,
          feedbackSubmitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
