/*
 * Connects a FixtureCardViewHolder to its grouped fixture layout. The constructor finds the date
 * and year text views by id and requires both to be TextViews. unbind detaches the holder, clears
 * both references and throws on a second call.
 */
package com.bradara.android.core.ui.card;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class FixtureCardViewHolder_ViewBinding implements Unbinder {
  public FixtureCardViewHolder target;

  @UiThread
  public FixtureCardViewHolder_ViewBinding(FixtureCardViewHolder target, View source) {
    this.target = target;

    target.dateView = Utils.findRequiredViewAsType(source, R.id.fixture_date, "field 'dateView'", TextView.class);
    target.yearView = Utils.findRequiredViewAsType(source, R.id.fixture_year, "field 'yearView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FixtureCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means a repeated unbind fails at the null check and does not touch
    // the fields again.
    this.target = null;

    target.dateView = null;
    target.yearView = null;
  }
}
