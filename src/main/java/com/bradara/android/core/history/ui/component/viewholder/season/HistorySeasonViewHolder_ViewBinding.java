/*
 * Connects a season picker holder to its layout. The constructor finds the all-seasons text and
 * the recycler view in the given root view and resolves a call-to-action color from the root's
 * context. unbind clears the two view fields once and throws if called again.
 */
package com.bradara.android.core.history.ui.component.viewholder.season;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.history.R;

public class HistorySeasonViewHolder_ViewBinding implements Unbinder {
  public HistorySeasonViewHolder target;

  @UiThread
  public HistorySeasonViewHolder_ViewBinding(HistorySeasonViewHolder target, View source) {
    this.target = target;

    target.allSeasonsText = Utils.findRequiredViewAsType(source, R.id.history_season_picker_all_seasons, "field 'allSeasonsText'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.history_season_picker_recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Same color resource as the other cards' call-to-action colors; the int is kept after unbind
    // since it holds no view.
    target.allSeasonsColor = ContextCompat.getColor(source.getContext(), R.color.history_cta_color);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistorySeasonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.allSeasonsText = null;
    target.recyclerView = null;
  }
}
