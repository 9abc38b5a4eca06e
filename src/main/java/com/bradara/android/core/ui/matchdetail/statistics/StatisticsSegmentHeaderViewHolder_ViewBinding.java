/*
 * Binds the holder's title field to the TextView with id stats_header_title in the inflated row,
 * and sets it back to null on unbind.
 */
package com.bradara.android.core.ui.matchdetail.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class StatisticsSegmentHeaderViewHolder_ViewBinding implements Unbinder {
    private StatisticsSegmentHeaderViewHolder target;

    @UiThread
    public StatisticsSegmentHeaderViewHolder_ViewBinding(StatisticsSegmentHeaderViewHolder target, View source) {
        this.target = target;

        // This throws if the row has no view with that id, or if that view is not a TextView.
        target.title = Utils.findRequiredViewAsType(source, R.id.stats_header_title, "field 'title'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        StatisticsSegmentHeaderViewHolder target = this.target;
        // The target is cleared before the field, so a second unbind call always throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
    }
}
