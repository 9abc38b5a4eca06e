/*
 * Connects LinkHeaderViewHolder's four view fields to the views with matching ids in the inflated
 * section_link_header layout, and clears them again on unbind.
 */
package com.bradara.android.core.ui.club.overview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class LinkHeaderViewHolder_ViewBinding implements Unbinder {
  private LinkHeaderViewHolder target;

  @UiThread
  public LinkHeaderViewHolder_ViewBinding(LinkHeaderViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout, so
    // renaming a view id needs matching changes here and in the holder.
    target.sectionDivider = Utils.findRequiredView(source, R.id.section_divider, "field 'sectionDivider'");
    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_text, "field 'headerText'", TextView.class);
    target.linkText = Utils.findRequiredViewAsType(source, R.id.link_text, "field 'linkText'", TextView.class);
    target.linkArrowImage = Utils.findRequiredViewAsType(source, R.id.link_arrow, "field 'linkArrowImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkHeaderViewHolder target = this.target;
    // unbind works only once; a second call throws because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectionDivider = null;
    target.headerText = null;
    target.linkText = null;
    target.linkArrowImage = null;
  }
}
