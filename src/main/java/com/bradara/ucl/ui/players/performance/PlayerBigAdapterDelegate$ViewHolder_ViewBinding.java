/*
 * Links a PlayerBigAdapterDelegate.ViewHolder to its two custom child views, the player image view
 * and the performance card content view, found by id in the row, and drops both on unbind.
 */
package com.bradara.ucl.ui.players.performance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class PlayerBigAdapterDelegate$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public PlayerBigAdapterDelegate$ViewHolder_ViewBinding(final PlayerBigAdapterDelegate.ViewHolder target, View source) {
        this.target = target;

        // The type check ensures the layout element really is a PerformancePlayerImageView, so the
        // holder can call displayContent and onViewRecycled on it.
        target.playerImageView = Utils.<PerformancePlayerImageView>findRequiredViewAsType(source, R.id.player_image_view, "field 'playerImageView'", PerformancePlayerImageView.class);

        target.playerContentView = Utils.<PlayerPerformanceCardContentView>findRequiredViewAsType(source, R.id.player_performance_content_view, "field 'playerContentView'", PlayerPerformanceCardContentView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlayerBigAdapterDelegate.ViewHolder target = this.target;
        // Guards against a second unbind after target has been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playerImageView = null;
        target.playerContentView = null;
    }

    public PlayerBigAdapterDelegate.ViewHolder target;
}
