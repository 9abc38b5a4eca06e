/*
 * Connects a footer row's views to its ViewHolder: the constructor finds the comment EditText and
 * submit Button by id and stores them in the holder, and unbind nulls them again.
 */
package com.bradara.ucl.ui.hospitality.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class FeedbackFooterAdapterDelegate$ViewHolder_ViewBinding implements Unbinder {
  public FeedbackFooterAdapterDelegate.ViewHolder target;

  @UiThread
  public FeedbackFooterAdapterDelegate$ViewHolder_ViewBinding(
      FeedbackFooterAdapterDelegate.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is another type, and the
    // quoted text names the field in that error.
    target.comment = Utils.findRequiredViewAsType(source, R.id.feedback_comment, "field 'comment'", EditText.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.feedback_submit_button, "field 'submitButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackFooterAdapterDelegate.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.comment = null;
    target.submitButton = null;
  }
}
