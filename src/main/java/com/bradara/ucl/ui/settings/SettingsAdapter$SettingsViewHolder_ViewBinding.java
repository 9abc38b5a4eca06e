/*
 * Binds a settings row holder's title view from the row view when constructed; unbind clears that
 * reference and the stored holder, and a binding can be unbound once.
 */
package com.bradara.ucl.ui.settings;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

/**
 * Binds a settings row's title; the rows' bindings extend it.
 */
public class SettingsAdapter$SettingsViewHolder_ViewBinding implements Unbinder {
  private SettingsAdapter.SettingsViewHolder target;

  @UiThread
  public SettingsAdapter$SettingsViewHolder_ViewBinding(SettingsAdapter.SettingsViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsAdapter.SettingsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored holder first sends any later unbind into the check above.
    this.target = null;

    target.title = null;
  }
}
