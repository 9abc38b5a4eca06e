/*
 * Connects a field-position header holder to its row: the constructor finds the group_header_title
 * TextView by id and stores it in the holder's titleView, and unbind() later drops that reference.
 * This binding must be in place before the holder's bind() sets the header text.
 */
package com.bradara.android.core.ui.club;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class ClubSquadAdapter$FieldPositionHeaderViewHolder_ViewBinding implements Unbinder {
  private ClubSquadAdapter.FieldPositionHeaderViewHolder target;

  @UiThread
  public ClubSquadAdapter$FieldPositionHeaderViewHolder_ViewBinding(
      ClubSquadAdapter.FieldPositionHeaderViewHolder target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.group_header_title, "field 'titleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubSquadAdapter.FieldPositionHeaderViewHolder target = this.target;
    // The first unbind() nulls target, so a second call fails here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
  }
}
