/*
 * Wires the team logo ImageView and name TextView of a DrawTeamGroupAdapter row holder from the
 * inflated row view, and nulls both again in unbind.
 */
package com.bradara.android.core.ui.draw.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class DrawTeamGroupAdapter$TeamSlotViewHolder_ViewBinding implements Unbinder {
  public DrawTeamGroupAdapter.TeamSlotViewHolder target;

  @UiThread
  public DrawTeamGroupAdapter$TeamSlotViewHolder_ViewBinding(DrawTeamGroupAdapter.TeamSlotViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view found there has a different
    // type.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.draw_pager_group_item_image, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.draw_pager_group_item_title, "field 'textView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawTeamGroupAdapter.TeamSlotViewHolder target = this.target;
    // A repeated unbind throws here instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
  }
}
