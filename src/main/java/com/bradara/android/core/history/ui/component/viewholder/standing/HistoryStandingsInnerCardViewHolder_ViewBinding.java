/*
 * ButterKnife binding for HistoryStandingsInnerCardViewHolder that fills its content layout and
 * group-name text view from the source view, then sets both back to null on unbind().
 */
package com.bradara.android.core.history.ui.component.viewholder.standing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.history.R;

public class HistoryStandingsInnerCardViewHolder_ViewBinding implements Unbinder {
    public HistoryStandingsInnerCardViewHolder target;

    @UiThread
    public HistoryStandingsInnerCardViewHolder_ViewBinding(HistoryStandingsInnerCardViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, so the
        // item layout must contain a LinearLayout with this id.
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.history_standings_content, "field 'contentLayout'", LinearLayout.class);
        target.groupNameView = Utils.findRequiredViewAsType(source, R.id.history_standings_group_number, "field 'groupNameView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryStandingsInnerCardViewHolder target = this.target;
        // Guards against a second unbind() on the same binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentLayout = null;
        target.groupNameView = null;
    }
}
