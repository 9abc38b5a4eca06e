/*
 * Connects a season hub top holder to the season picker item view found by id in the given root.
 * unbind clears that single reference and may run only once.
 */
package com.bradara.android.core.history.ui.component.viewholder.season;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.history.R;
import com.bradara.android.core.history.ui.component.view.SeasonPickerItemView;

public class HistorySeasonHubTopViewViewHolder_ViewBinding implements Unbinder {
  public HistorySeasonHubTopViewViewHolder target;

  @UiThread
  public HistorySeasonHubTopViewViewHolder_ViewBinding(HistorySeasonHubTopViewViewHolder target,
      View source) {
    this.target = target;

    // The lookup throws if the view with this id is missing or is not a SeasonPickerItemView.
    target.seasonPickerItemView = Utils.findRequiredViewAsType(source, R.id.season_picker_item, "field 'seasonPickerItemView'", SeasonPickerItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistorySeasonHubTopViewViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seasonPickerItemView = null;
  }
}
