/*
 * Binds DrawDetailSectionHeaderViewHolder: divider and smallHeaderTitle are found by id in the
 * source view, and the two padding dimensions are read once, in whole pixels, from its resources.
 */
package com.bradara.android.core.ui.draw.detail;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class DrawDetailSectionHeaderViewHolder_ViewBinding implements Unbinder {
  public DrawDetailSectionHeaderViewHolder target;

  @UiThread
  public DrawDetailSectionHeaderViewHolder_ViewBinding(DrawDetailSectionHeaderViewHolder target,
                                                       View source) {
    this.target = target;

    // divider is looked up as a plain View, so any view type with id divider_top fits, while the
    // title must be a TextView.
    target.divider = Utils.findRequiredView(source, R.id.divider_top, "field 'divider'");
    target.smallHeaderTitle = Utils.findRequiredViewAsType(source, R.id.draw_small_header, "field 'smallHeaderTitle'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.basePadding = res.getDimensionPixelSize(R.dimen.base_padding);
    target.basePaddingDouble = res.getDimensionPixelSize(R.dimen.base_padding_double);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawDetailSectionHeaderViewHolder target = this.target;
    // unbind may run once; it clears only the two view fields, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.divider = null;
    target.smallHeaderTitle = null;
  }
}
