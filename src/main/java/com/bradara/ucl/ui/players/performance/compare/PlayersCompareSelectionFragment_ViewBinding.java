/*
 * Binds the selection fragment's empty_view TextView to playerNotFound and clears it on unbind. A
 * missing or wrongly typed view fails at binding, and a second unbind throws.
 */
package com.bradara.ucl.ui.players.performance.compare;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class PlayersCompareSelectionFragment_ViewBinding implements Unbinder {
  public PlayersCompareSelectionFragment target;

  @UiThread
  public PlayersCompareSelectionFragment_ViewBinding(PlayersCompareSelectionFragment target,
      View source) {
    this.target = target;

    target.playerNotFound = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'playerNotFound'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayersCompareSelectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later unbind call fails the check above.
    this.target = null;

    target.playerNotFound = null;
  }
}
