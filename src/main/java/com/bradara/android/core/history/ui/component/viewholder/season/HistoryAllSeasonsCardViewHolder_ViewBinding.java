/*
 * Connects an all-seasons card holder to its layout by finding the title text and the grid view in
 * the given root view. unbind clears both fields once and throws if the binding was already
 * cleared.
 */
package com.bradara.android.core.history.ui.component.viewholder.season;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.history.R;

public class HistoryAllSeasonsCardViewHolder_ViewBinding implements Unbinder {
  public HistoryAllSeasonsCardViewHolder target;

  @UiThread
  public HistoryAllSeasonsCardViewHolder_ViewBinding(HistoryAllSeasonsCardViewHolder target,
      View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.history_all_seasons_card_title, "field 'titleTextView'", TextView.class);
    // Throws IllegalStateException if the layout has no view with this id or the view is not a
    // GridView.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.history_all_seasons_card_grid_view, "field 'gridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAllSeasonsCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.gridView = null;
  }
}
