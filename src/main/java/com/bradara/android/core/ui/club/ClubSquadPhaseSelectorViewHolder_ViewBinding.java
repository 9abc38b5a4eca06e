/*
 * Links the phase selector holder to its no_data TextView: the constructor finds the view in the
 * row by id and stores it, and unbind() clears it. Calling unbind() twice throws, because the
 * first call nulls target.
 */
package com.bradara.android.core.ui.club;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class ClubSquadPhaseSelectorViewHolder_ViewBinding implements Unbinder {
  private ClubSquadPhaseSelectorViewHolder target;

  @UiThread
  public ClubSquadPhaseSelectorViewHolder_ViewBinding(ClubSquadPhaseSelectorViewHolder target,
      View source) {
    this.target = target;

    target.noSquadView = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noSquadView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubSquadPhaseSelectorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noSquadView = null;
  }
}
