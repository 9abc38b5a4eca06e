/*
 * Butter Knife view binding for HospitalityFeedbackFragment. The constructor looks up three views
 * by id under the given root view and assigns them to the fragment's fields. unbind clears those
 * fields again and may be called only once per binding.
 */
package com.bradara.ucl.ui.hospitality.feedback;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class HospitalityFeedbackFragment_ViewBinding implements Unbinder {
  public HospitalityFeedbackFragment target;

  @UiThread
  public HospitalityFeedbackFragment_ViewBinding(HospitalityFeedbackFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a layout without one of these ids makes the constructor fail
    // rather than leave a null field.
    target.backButton = Utils.findRequiredViewAsType(source, R.id.hospitality_feedback_back, "field 'backButton'", ImageButton.class);
    target.alreadyVotedText = Utils.findRequiredViewAsType(source, R.id.hospitality_already_voted, "field 'alreadyVotedText'", TextView.class);
    target.notAvailableYetText = Utils.findRequiredViewAsType(source, R.id.hospitality_not_available_yet, "field 'notAvailableYetText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HospitalityFeedbackFragment target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backButton = null;
    target.alreadyVotedText = null;
    target.notAvailableYetText = null;
  }
}
