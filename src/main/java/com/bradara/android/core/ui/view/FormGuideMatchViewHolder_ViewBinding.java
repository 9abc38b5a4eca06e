/*
 * Wires FormGuideMatchViewHolder's three TextView fields, expandedCircle and the two match-string
 * lines, to views found under a given source view, and nulls them on unbind.
 */
package com.bradara.android.core.ui.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class FormGuideMatchViewHolder_ViewBinding implements Unbinder {
  public FormGuideMatchViewHolder target;

  /**
   * The only constructor takes an explicit source, so the caller chooses which view hierarchy is
   * searched.
   */
  @UiThread
  public FormGuideMatchViewHolder_ViewBinding(FormGuideMatchViewHolder target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView throws, and the error names the field.
    target.expandedCircle = Utils.findRequiredViewAsType(source, R.id.expanded_circle, "field 'expandedCircle'", TextView.class);
    target.expandedMatchString = Utils.findRequiredViewAsType(source, R.id.expanded_match_string, "field 'expandedMatchString'", TextView.class);
    target.expandedMatchString2ndLine = Utils.findRequiredViewAsType(source, R.id.expanded_match_string_2nd_line, "field 'expandedMatchString2ndLine'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormGuideMatchViewHolder target = this.target;
    // Unbind works once per instance, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandedCircle = null;
    target.expandedMatchString = null;
    target.expandedMatchString2ndLine = null;
  }
}
