/*
 * Wires a BaseLiveBlogFragment's new-events button after the parent binder's bind has run: the
 * view returned for R.id.new_events_button is cast and stored in newEventsButton, and its clicks
 * call onNewEventsButtonClicked.
 */
package com.bradara.ucl.ui.base;

import android.view.View;
import android.widget.Button;

import b.a_2;

import com.bradara.ucl.R;

public class BaseLiveBlogFragment$$ViewBinder<T extends BaseLiveBlogFragment> extends BaseRefreshableListFragment$$ViewBinder<T> {
    @Override
    public void bind(final a_2.b_2 finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = (View) finder.a(source, R.id.new_events_button, "field 'newEventsButton' and method 'onNewEventsButtonClicked'");
        target.newEventsButton = (Button) finder.a(view, R.id.new_events_button, "field 'newEventsButton'");
        view.setOnClickListener(new b.a.a_2() {
            @Override
            public void doClick(View view) {
                target.onNewEventsButtonClicked();
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // The field is cleared after the parent's unbind, which is why the fragment checks
        // newEventsButton for null before it animates the button.
        target.newEventsButton = null;
    }
}
