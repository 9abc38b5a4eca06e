/*
 * Binds the carousel RecyclerView and the all-groups button, and turns base_padding_half into
 * pixels. On unbind it clears only the two view fields.
 */
package com.bradara.android.core.ui.standings.allstandings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class AllStandingsViewHolder_ViewBinding implements Unbinder {
    private AllStandingsViewHolder target;

    @UiThread
    public AllStandingsViewHolder_ViewBinding(AllStandingsViewHolder target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.allStandingsButton = Utils.findRequiredViewAsType(source, R.id.card_all_standings_all_groups, "field 'allStandingsButton'", TextView.class);
        // The padding is converted from the dimension resource into whole pixels once, when the
        // holder is bound. It is a primitive, so unbind leaves it in place.
        target.baseHalfPadding = source.getContext().getResources().getDimensionPixelSize(R.dimen.base_padding_half);
    }

    @CallSuper
    @Override
    public void unbind() {
        AllStandingsViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // A second unbind call throws, because target is cleared before the fields.
        this.target = null;

        target.recyclerView = null;
        target.allStandingsButton = null;
    }
}
