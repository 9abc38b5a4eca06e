/*
 * Looks up the six child views of the draw card holder by id in the inflated item view and assigns
 * them to the holder's fields. unbind sets them back to null.
 */
package com.bradara.android.core.ui.draw.card;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class DrawCardViewHolder_ViewBinding implements Unbinder {
    public DrawCardViewHolder target;

    @UiThread
    public DrawCardViewHolder_ViewBinding(DrawCardViewHolder target, View source) {
        this.target = target;

        // findRequiredView throws when the id is absent; the quoted text names the field in that
        // error.
        target.topBorder = Utils.findRequiredView(source, R.id.top_border, "field 'topBorder'");
        target.bottomBorder = Utils.findRequiredView(source, R.id.bottom_border, "field 'bottomBorder'");
        target.drawCardView = Utils.findRequiredViewAsType(source, R.id.drawView, "field 'drawCardView'", DrawCardView.class);
        target.resultCardView = Utils.findRequiredViewAsType(source, R.id.draw_result_view, "field 'resultCardView'", DrawResultCardView.class);
        target.groupStageResultView = Utils.findRequiredViewAsType(source, R.id.draw_group_stage_result, "field 'groupStageResultView'", DrawBigResultCardView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_spinner, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target null and throws IllegalStateException.
        DrawCardViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference to the holder is dropped before the fields are cleared.
        this.target = null;

        target.topBorder = null;
        target.bottomBorder = null;
        target.drawCardView = null;
        target.resultCardView = null;
        target.groupStageResultView = null;
        target.progressBar = null;
    }
}
