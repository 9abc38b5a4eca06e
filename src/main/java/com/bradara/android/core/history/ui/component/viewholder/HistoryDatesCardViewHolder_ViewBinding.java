/*
 * Connects a dates card holder to its layout. The constructor finds the title text and the content
 * linear layout by id inside the given root view and stores them on the holder. unbind later
 * clears both fields so the holder no longer keeps those views.
 */
package com.bradara.android.core.history.ui.component.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.history.R;

public class HistoryDatesCardViewHolder_ViewBinding implements Unbinder {
  public HistoryDatesCardViewHolder target;

  @UiThread
  public HistoryDatesCardViewHolder_ViewBinding(HistoryDatesCardViewHolder target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.history_dates_card_title, "field 'titleView'", TextView.class);
    target.contentLinearLayout = Utils.findRequiredViewAsType(source, R.id.history_dates_card_content_layout, "field 'contentLinearLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryDatesCardViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.contentLinearLayout = null;
  }
}
