/*
 * Connects a legend holder to its row: the constructor finds the tvIndicator TextView by id and
 * stores it on the holder, and unbind() releases it. unbind() may run only once, because the
 * nulled target makes a repeated call throw.
 */
package com.bradara.android.core.ui.club;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class ClubSquadAdapter$LegendViewHolder_ViewBinding implements Unbinder {
  private ClubSquadAdapter.LegendViewHolder target;

  @UiThread
  public ClubSquadAdapter$LegendViewHolder_ViewBinding(ClubSquadAdapter.LegendViewHolder target,
      View source) {
    this.target = target;

    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tvIndicator, "field 'tvIndicator'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubSquadAdapter.LegendViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIndicator = null;
  }
}
