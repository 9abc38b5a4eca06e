/*
 * Binds the pageable list fragment's new-events button. The parent binder sets the shared list
 * views first, then this stores the button on the target and sends its clicks to
 * onNewEventsButtonClicked, and unbind nulls it after the parent's unbind.
 */
package com.bradara.ucl.ui.base;

import android.view.View;
import android.widget.Button;

import b.a_2;

import com.bradara.ucl.R;

public class BasePageableListFragment$$ViewBinder<T extends com.bradara.ucl.ui.base.BasePageableListFragment> extends com.bradara.ucl.ui.base.BaseRefreshableListFragment$$ViewBinder<T> {
  @Override public void bind(a_2.b_2 finder, T target, Object source) {
    super.bind(finder, target, source);

    View view;
    view = (View) finder.a(source, R.id.new_events_button, "field 'newEventsButton' and method 'onNewEventsButtonClicked'");
    target.newEventsButton = (Button) finder.a(view, R.id.new_events_button, "field 'newEventsButton'");
    // The listener captures target, so each click calls back into the fragment instance that was
    // bound here.
    view.setOnClickListener(
      new b.a.a_2() {
        @Override public void doClick(
          View p0
        ) {
          target.onNewEventsButtonClicked();
        }
      });
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.newEventsButton = null;
  }
}
