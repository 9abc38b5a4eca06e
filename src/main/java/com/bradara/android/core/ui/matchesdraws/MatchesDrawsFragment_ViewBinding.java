/*
 * Attaches the floating filter button in a MatchesDrawsFragment's layout to its floatingButton
 * field, and detaches it later. The constructor fails when the layout has no Button with that id.
 */
package com.bradara.android.core.ui.matchesdraws;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class MatchesDrawsFragment_ViewBinding implements Unbinder {
  public MatchesDrawsFragment target;

  @UiThread
  public MatchesDrawsFragment_ViewBinding(MatchesDrawsFragment target, View source) {
    this.target = target;

    target.floatingButton = Utils.findRequiredViewAsType(source, R.id.new_events_button, "field 'floatingButton'", Button.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    MatchesDrawsFragment target = this.target;
    // Clearing target first makes any repeated unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.floatingButton = null;
  }
}
