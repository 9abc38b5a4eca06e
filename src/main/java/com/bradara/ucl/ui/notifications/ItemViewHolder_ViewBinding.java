package com.bradara.ucl.ui.notifications;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.internal.Utils;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.settings.SettingsAdapter$SettingsViewHolder_ViewBinding;

/**
 * Binds ItemViewHolder's switch and divider on top of the fields its parent binding sets up.
 * unbind clears this class's fields first and then lets the parent clear its own, throwing if it
 * is called a second time.
 */
public class ItemViewHolder_ViewBinding extends SettingsAdapter$SettingsViewHolder_ViewBinding {
  public ItemViewHolder target;

  @UiThread
  public ItemViewHolder_ViewBinding(ItemViewHolder target, View source) {
    // The parent binding runs first, so the fields it sets up exist before this class adds its
    // own.
    super(target, source);

    this.target = target;

    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switchCompat, "field 'switchCompat'", SwitchCompat.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchCompat = null;
    target.divider = null;

    super.unbind();
  }
}
