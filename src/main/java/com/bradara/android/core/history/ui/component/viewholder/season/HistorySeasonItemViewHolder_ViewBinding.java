/*
 * Connects a season item holder to its season picker item view, found by id in the given root.
 * unbind clears that reference, and a second unbind throws.
 */
package com.bradara.android.core.history.ui.component.viewholder.season;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.history.R;
import com.bradara.android.core.history.ui.component.view.SeasonPickerItemView;

public class HistorySeasonItemViewHolder_ViewBinding implements Unbinder {
  public HistorySeasonItemViewHolder target;

  @UiThread
  public HistorySeasonItemViewHolder_ViewBinding(HistorySeasonItemViewHolder target, View source) {
    this.target = target;

    // Uses the same season_picker_item id as the season hub top holder's binding, so both holders'
    // layouts must provide a view of that id and type.
    target.seasonPickerItem = Utils.findRequiredViewAsType(source, R.id.season_picker_item, "field 'seasonPickerItem'", SeasonPickerItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistorySeasonItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seasonPickerItem = null;
  }
}
