/*
 * Links a PerformancePlayerImageView to its portrait, its rank-change icon and its rank text, and
 * releases them on unbind. The one-argument constructor searches the view itself, which fits a
 * layout inflated into its own root.
 */
package com.bradara.ucl.ui.players.performance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.ucl.R;

public class PerformancePlayerImageView_ViewBinding implements Unbinder {
    @UiThread
    public PerformancePlayerImageView_ViewBinding(PerformancePlayerImageView target) {
        // The view is both the target and the tree that is searched.
        this(target, target);
    }

    @UiThread
    public PerformancePlayerImageView_ViewBinding(final PerformancePlayerImageView target, View source) {
        this.target = target;

        // A missing or differently typed view throws here, and the message names the field.
        target.playerImage = Utils.<ImageView>findRequiredViewAsType(source, R.id.pp_player_image, "field 'playerImage'", ImageView.class);

        target.positionChangeImage = Utils.<ImageView>findRequiredViewAsType(source, R.id.pp_position_change_image, "field 'positionChangeImage'", ImageView.class);

        target.positionView = Utils.<TextView>findRequiredViewAsType(source, R.id.item_top_player_rank, "field 'positionView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PerformancePlayerImageView target = this.target;
        // Nulling target just below is what makes a repeated unbind fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playerImage = null;
        target.positionChangeImage = null;
        target.positionView = null;
    }

    public PerformancePlayerImageView target;
}
