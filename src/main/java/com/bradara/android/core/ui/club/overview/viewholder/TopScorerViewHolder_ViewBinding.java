/*
 * Connects the title and player row views of a TopScorerViewHolder to its fields, and later clears
 * them. The constructor looks up each view by id within the item view and fails if one is missing
 * or has another type. unbind sets both fields to null and may run only once.
 */
package com.bradara.android.core.ui.club.overview.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.component.ui.card.title.CardTitleView;
import com.bradara.android.core.ui.component.rows.player.PlayerRowView;

public class TopScorerViewHolder_ViewBinding implements Unbinder {
    public TopScorerViewHolder target;

    @UiThread
    public TopScorerViewHolder_ViewBinding(TopScorerViewHolder target, View source) {
        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", CardTitleView.class);
        target.playerView = Utils.findRequiredViewAsType(source, R.id.player, "field 'playerView'", PlayerRowView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TopScorerViewHolder target = this.target;
        // A null target means unbind has already run, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.playerView = null;
    }
}
