/*
 * Finds the option title TextView in a dropdown row and stores it on the FilterViewHolder;
 * unbind() sets that field back to null and releases the holder.
 */
package com.bradara.android.core.ui.standings.standingswitch;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class StandingSwitchSpinnerAdapter$FilterViewHolder_ViewBinding implements Unbinder {

    public StandingSwitchSpinnerAdapter.FilterViewHolder target;


    @UiThread
    public StandingSwitchSpinnerAdapter$FilterViewHolder_ViewBinding(StandingSwitchSpinnerAdapter.FilterViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.filter_option_title, "field 'title'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StandingSwitchSpinnerAdapter.FilterViewHolder target = this.target;
        // The target is cleared on the first call, so calling unbind() twice fails here rather
        // than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
