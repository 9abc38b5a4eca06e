/*
 * Assigns the title view, the normal layout and the expanded layout of a ClubFormGuideViewHolder
 * from views looked up by id under a source view, and sets those fields back to null in unbind().
 * The constructor binds, and unbind() may run only once for each binding object, because the first
 * call drops the target and a second call then throws.
 */
package com.bradara.android.core.ui.club.stats.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.component.ui.card.title.CardTitleView;

public class ClubFormGuideViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value is how unbind() knows the fields
   * were already released.
   */
  public ClubFormGuideViewHolder target;

  @UiThread
  public ClubFormGuideViewHolder_ViewBinding(ClubFormGuideViewHolder target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a layout that lacks one of these ids fails here, with
    // the quoted field name in the error.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", CardTitleView.class);
    target.normalLayout = Utils.findRequiredViewAsType(source, R.id.normal_layout, "field 'normalLayout'", ConstraintLayout.class);
    target.expandedLayout = Utils.findRequiredViewAsType(source, R.id.expanded_layout, "field 'expandedLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubFormGuideViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.normalLayout = null;
    target.expandedLayout = null;
  }
}
