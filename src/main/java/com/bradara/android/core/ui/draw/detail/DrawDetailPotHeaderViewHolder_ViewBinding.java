/*
 * Looks up potTitle as a TextView with id pot_title in the source view, failing on a missing or
 * mistyped view, and nulls it again in unbind.
 */
package com.bradara.android.core.ui.draw.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class DrawDetailPotHeaderViewHolder_ViewBinding implements Unbinder {
  public DrawDetailPotHeaderViewHolder target;

  @UiThread
  public DrawDetailPotHeaderViewHolder_ViewBinding(DrawDetailPotHeaderViewHolder target,
                                                   View source) {
    this.target = target;

    target.potTitle = Utils.findRequiredViewAsType(source, R.id.pot_title, "field 'potTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawDetailPotHeaderViewHolder target = this.target;
    // A second unbind throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.potTitle = null;
  }
}
