/*
 * ButterKnife binding for HistoryWinnerCardViewHolder. The constructor resolves the team logo,
 * team name, counter and right-hand logo through the history module's ids, plus two border views
 * through the core module's ids. unbind() clears all six fields and drops the target, so the
 * holder no longer keeps references to those views.
 */
package com.bradara.android.core.history.ui.component.viewholder.winner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.history.R;

public class HistoryWinnerCardViewHolder_ViewBinding implements Unbinder {
    public HistoryWinnerCardViewHolder target;

    @UiThread
    public HistoryWinnerCardViewHolder_ViewBinding(HistoryWinnerCardViewHolder target, View source) {
        this.target = target;

        target.teamLogoImage = Utils.findRequiredViewAsType(source, R.id.history_winners_team_logo, "field 'teamLogoImage'", ImageView.class);
        target.teamNameText = Utils.findRequiredViewAsType(source, R.id.history_winners_team_name, "field 'teamNameText'", TextView.class);
        target.counterText = Utils.findRequiredViewAsType(source, R.id.history_winners_counter, "field 'counterText'", TextView.class);
        target.rightLogoImage = Utils.findRequiredViewAsType(source, R.id.history_winners_right_logo, "field 'rightLogoImage'", ImageView.class);
        // The borders use ids from the core module's R class rather than this module's, and are
        // bound as plain View with no type check.
        target.topBorder = Utils.findRequiredView(source, com.bradara.android.core.R.id.top_border, "field 'topBorder'");
        target.bottomBorder = Utils.findRequiredView(source, com.bradara.android.core.R.id.bottom_border, "field 'bottomBorder'");
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryWinnerCardViewHolder target = this.target;
        // A second unbind() throws because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.teamLogoImage = null;
        target.teamNameText = null;
        target.counterText = null;
        target.rightLogoImage = null;
        target.topBorder = null;
        target.bottomBorder = null;
    }
}
