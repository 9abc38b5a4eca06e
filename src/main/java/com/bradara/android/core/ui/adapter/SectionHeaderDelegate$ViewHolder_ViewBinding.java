/*
 * Fills the divider and title views of a SectionHeaderDelegate.ViewHolder from a given view, and
 * clears both on unbind.
 */
package com.bradara.android.core.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class SectionHeaderDelegate$ViewHolder_ViewBinding implements Unbinder {
  public SectionHeaderDelegate.ViewHolder target;

  @UiThread
  public SectionHeaderDelegate$ViewHolder_ViewBinding(SectionHeaderDelegate.ViewHolder target,
      View source) {
    this.target = target;

    // The divider is looked up as a plain View and the title as a TextView. A missing id or a
    // wrong type throws, with the field name in the message.
    target.divider = Utils.findRequiredView(source, R.id.section_header_divider, "field 'divider'");
    target.title = Utils.findRequiredViewAsType(source, R.id.section_header_title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SectionHeaderDelegate.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divider = null;
    target.title = null;
  }
}
