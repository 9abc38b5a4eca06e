/*
 * Wires a DrawResultGroupTeamView's logo and name fields to child views found by id in a source
 * view, and sets them back to null on unbind. Each binding object serves one target and can be
 * unbound only once.
 */
package com.bradara.android.core.ui.draw.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class DrawResultGroupTeamView_ViewBinding implements Unbinder {
  public DrawResultGroupTeamView target;

  @UiThread
  public DrawResultGroupTeamView_ViewBinding(DrawResultGroupTeamView target) {
    // The one-argument form searches the target view itself for its children.
    this(target, target);
  }

  @UiThread
  public DrawResultGroupTeamView_ViewBinding(DrawResultGroupTeamView target, View source) {
    this.target = target;

    // If the id is absent or the view has another type, the lookup throws, and the message names
    // the field.
    target.teamLogo = Utils.findRequiredViewAsType(source, R.id.teamLogo, "field 'teamLogo'", ImageView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.teamName, "field 'teamName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawResultGroupTeamView target = this.target;
    // A second unbind reaches this line because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teamLogo = null;
    target.teamName = null;
  }
}
