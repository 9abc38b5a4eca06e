/*
 * Connects a MatchScoreView to its child views and dimension resources. The constructor looks up
 * both text views by id in the source view and stores four pixel dimensions in the target's
 * fields, and unbind later drops the view references. The one-argument constructor uses the target
 * itself as the source, which suits a view that inflated its own layout.
 */
package com.bradara.android.core.ui.allmatches;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

import me.grantland.widget.AutofitTextView;

public class MatchScoreView_ViewBinding implements Unbinder {

    public MatchScoreView target;

    @UiThread
    public MatchScoreView_ViewBinding(MatchScoreView target) {
        this(target, target);
    }

    @UiThread
    public MatchScoreView_ViewBinding(MatchScoreView target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view has the wrong type, so a layout
        // that drops either view fails during construction.
        target.matchScoreTitle = Utils.findRequiredViewAsType(source, R.id.card_match_score_divider, "field 'matchScoreTitle'", TextView.class);
        target.penaltyScore = Utils.findRequiredViewAsType(source, R.id.match_score_penalty_result, "field 'penaltyScore'", AutofitTextView.class);

        Resources sourceResources = source.getContext().getResources();
        target.textSize = sourceResources.getDimensionPixelSize(R.dimen.all_matches_card_team_name_size);
        target.textSizePenalty = sourceResources.getDimensionPixelSize(R.dimen.card_match_time);
        target.textSizeMatchScore = sourceResources.getDimensionPixelSize(R.dimen.all_matches_card_score_size);
        target.penaltyPadding = sourceResources.getDimensionPixelSize(R.dimen.all_matches_card_penalty_padding);
    }

    @Override
    @CallSuper
    public void unbind() {
        MatchScoreView target = this.target;
        // A second unbind throws; only the two view fields are cleared, and the dimension ints
        // stay set.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.matchScoreTitle = null;
        target.penaltyScore = null;
    }
}
