/*
 * Wires a StandingsCardViewHolder to its layout: the constructor looks up the required standings
 * view and resolves the arrow colour from resources. unbind releases the view reference and may
 * run only once, because a second call finds the target cleared and throws.
 */
package com.bradara.android.core.ui.standings;

import android.content.Context;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class StandingsCardViewHolder_ViewBinding implements Unbinder {
  public StandingsCardViewHolder target;

  @UiThread
  public StandingsCardViewHolder_ViewBinding(StandingsCardViewHolder target, View source) {
    this.target = target;

    target.standingsView = Utils.findRequiredViewAsType(source, R.id.standingsView, "field 'standingsView'", StandingsView.class);

    Context context = source.getContext();
    target.buttonArrowColor = ContextCompat.getColor(context, R.color.item_button_text_color);
  }

  @CallSuper
  @Override
  public void unbind() {
    StandingsCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.standingsView = null;
  }
}
