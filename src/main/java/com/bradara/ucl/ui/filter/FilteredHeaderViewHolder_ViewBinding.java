/*
 * Links the holder's title and chip-group fields to views in the inflated layout and later clears
 * them. The constructor looks up each view by id and fails if it is absent or of the wrong type.
 * `unbind` nulls both fields and may run only once.
 */
package com.bradara.ucl.ui.filter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.bradara.ucl.R;

public class FilteredHeaderViewHolder_ViewBinding implements Unbinder {
  public FilteredHeaderViewHolder target;

  @UiThread
  public FilteredHeaderViewHolder_ViewBinding(FilteredHeaderViewHolder target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.filtered_header_title, "field 'titleView'", TextView.class);
    target.propertyLayout = Utils.findRequiredViewAsType(source, R.id.filtered_header_team_layout, "field 'propertyLayout'", ChipGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilteredHeaderViewHolder target = this.target;
    // A second call finds `target` already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.propertyLayout = null;
  }
}
