/*
 * Binds a TopPerformerItemViewHolder to its row layout. The constructor finds the value, statistic
 * type, detail and logo views in the source view and assigns them to the holder. unbind nulls
 * those fields and can succeed only once.
 */
package com.bradara.android.core.ui.card.topPerformance.listItem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class TopPerformerItemViewHolder_ViewBinding implements Unbinder {
  public TopPerformerItemViewHolder target;

  @UiThread
  public TopPerformerItemViewHolder_ViewBinding(TopPerformerItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another class, and the quoted field
    // name is put into that error.
    target.valueText = Utils.findRequiredViewAsType(source, R.id.value, "field 'valueText'", TextView.class);
    target.statisticsTypeText = Utils.findRequiredViewAsType(source, R.id.statisitcs_type, "field 'statisticsTypeText'", TextView.class);
    target.statisticsDetailText = Utils.findRequiredViewAsType(source, R.id.statisitcs_type_detail, "field 'statisticsDetailText'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TopPerformerItemViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of doing nothing.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.target = null;

      target.valueText = null;
      target.statisticsTypeText = null;
      target.statisticsDetailText = null;
      target.logo = null;
    }
  }
}
