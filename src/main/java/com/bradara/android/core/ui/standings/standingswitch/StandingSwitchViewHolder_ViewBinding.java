/*
 * Finds the round switch Spinner in the card view and stores it on StandingSwitchViewHolder;
 * unbind() nulls the field and releases the holder.
 */
package com.bradara.android.core.ui.standings.standingswitch;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class StandingSwitchViewHolder_ViewBinding implements Unbinder {

    public StandingSwitchViewHolder target;


    @UiThread
    public StandingSwitchViewHolder_ViewBinding(StandingSwitchViewHolder target, View source) {
        this.target = target;

        target.spinner = Utils.findRequiredViewAsType(source, R.id.round_switch_spinner, "field 'spinner'", Spinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StandingSwitchViewHolder target = this.target;
        // A second unbind() throws, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinner = null;
    }
}
