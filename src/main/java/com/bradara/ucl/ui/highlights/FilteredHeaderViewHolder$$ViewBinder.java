/*
 * Looks up the title text view and the flexbox team container in a FilteredHeaderViewHolder's
 * layout by resource id, assigns them to the holder's package-visible fields, and clears those
 * fields again on unbind.
 */
package com.bradara.ucl.ui.highlights;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.google.android.flexbox.FlexboxLayout;
import com.bradara.ucl.R;

public class FilteredHeaderViewHolder$$ViewBinder<T extends FilteredHeaderViewHolder> implements ViewBinder<T> {
  public FilteredHeaderViewHolder$$ViewBinder() {
  }

  @Override
  public void bind(Finder finder, T target, Object source) {
    // findRequiredView fails instead of returning null when the id is missing from the layout, and
    // the quoted field name goes into that failure message.
    View viewRequired = finder.findRequiredView(source, R.id.filtered_header_title, "field \'titleView\'");
    target.titleView = (TextView)finder.castView(viewRequired, R.id.filtered_header_title, "field \'titleView\'");
    viewRequired = finder.findRequiredView(source, R.id.filtered_header_team_layout, "field \'teamLayout\'");
    target.teamLayout = (FlexboxLayout)finder.castView(viewRequired, R.id.filtered_header_team_layout, "field \'teamLayout\'");
  }

  @Override
  public void unbind(T target) {
    // Both fields are null again after unbind, so the holder's bind must not run until a new bind
    // from this binder has happened.
    target.titleView = null;
    target.teamLayout = null;
  }
}
