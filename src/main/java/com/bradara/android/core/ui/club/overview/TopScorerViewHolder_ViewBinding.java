/*
 * Connects TopScorerViewHolder's three view fields to views in its root by id and clears them
 * again on unbind. The constructor does all lookups, and unbind works once per instance.
 */
package com.bradara.android.core.ui.club.overview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class TopScorerViewHolder_ViewBinding implements Unbinder {
    private TopScorerViewHolder target;

    @UiThread
    public TopScorerViewHolder_ViewBinding(TopScorerViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type, using the quoted description to name the field.
        target.playerImage = Utils.findRequiredViewAsType(source, R.id.player_image, "field 'playerImage'", ImageView.class);
        target.playerName = Utils.findRequiredViewAsType(source, R.id.player_name, "field 'playerName'", TextView.class);
        target.playerStatsValue = Utils.findRequiredViewAsType(source, R.id.player_stats_value, "field 'playerStatsValue'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopScorerViewHolder target = this.target;
        // Because target is nulled right after this check, a second unbind throws instead of
        // silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playerImage = null;
        target.playerName = null;
        target.playerStatsValue = null;
    }
}
