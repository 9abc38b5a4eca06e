/*
 * Attaches the title and text views from the match summary layout to the summary card holder, and
 * detaches them on unbind. Both lookups happen in the constructor, so the holder's fields are set
 * before any display call.
 */
package com.bradara.ucl.ui.card;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class SummaryCardViewHolder_ViewBinding implements Unbinder {
  public SummaryCardViewHolder target;

  @UiThread
  public SummaryCardViewHolder_ViewBinding(SummaryCardViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or if the view is not a TextView.
    target.title = Utils.findRequiredViewAsType(source, R.id.matchday_summary_title, "field 'title'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.matchday_summary_text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SummaryCardViewHolder target = this.target;
    // A second unbind throws, since the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.text = null;
  }
}
