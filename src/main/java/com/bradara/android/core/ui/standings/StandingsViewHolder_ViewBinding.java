/*
 * Binds the holder's standingsView to the view with id standingsView and clears it on unbind.
 */
package com.bradara.android.core.ui.standings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class StandingsViewHolder_ViewBinding implements Unbinder {
    private StandingsViewHolder target;

    @UiThread
    public StandingsViewHolder_ViewBinding(StandingsViewHolder target, View source) {
        this.target = target;

        // This throws if the card layout has no StandingsView with that id.
        target.standingsView = Utils.findRequiredViewAsType(source, R.id.standingsView, "field 'standingsView'", StandingsView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StandingsViewHolder target = this.target;
        // A second unbind call throws, because target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.standingsView = null;
    }
}
