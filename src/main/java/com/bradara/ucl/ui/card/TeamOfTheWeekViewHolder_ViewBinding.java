/*
 * Connects the team of the week button to the holder's onButtonClick and disconnects it on unbind.
 * The button is kept in view7f0a05ff because unbind still needs it to remove the listener after
 * target has been cleared.
 */
package com.bradara.ucl.ui.card;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class TeamOfTheWeekViewHolder_ViewBinding implements Unbinder {
  public TeamOfTheWeekViewHolder target;

  public View view7f0a05ff;

  @UiThread
  public TeamOfTheWeekViewHolder_ViewBinding(final TeamOfTheWeekViewHolder target, View source) {
    this.target = target;

    View view;
    // The id is required, so the lookup throws if the layout lacks the button.
    view = Utils.findRequiredView(source, R.id.totw_button, "method 'onButtonClick'");
    view7f0a05ff = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has just handled, so a
    // quick double tap opens the article only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0a05ff.setOnClickListener(null);
    view7f0a05ff = null;
  }
}
