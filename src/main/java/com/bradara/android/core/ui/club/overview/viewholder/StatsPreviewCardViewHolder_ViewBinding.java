/*
 * Extends the StatsTableBaseViewHolder binding with the views of a stats preview card. The card
 * has a title, a wins circle with its number and label, and a value and label for draws and for
 * losses. The constructor first lets the superclass bind its own fields, then looks up the card's
 * views by id. unbind works in reverse order: it clears this class's fields and then calls
 * super.unbind.
 */
package com.bradara.android.core.ui.club.overview.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.component.ui.card.title.CardTitleView;
import com.bradara.android.core.ui.club.stats.viewholder.StatsTableBaseViewHolder_ViewBinding;
import com.bradara.android.core.ui.view.ModernPercentCircleView;

public class StatsPreviewCardViewHolder_ViewBinding extends StatsTableBaseViewHolder_ViewBinding {
    /**
     * Typed as the subclass so the card's own fields can be set. It is separate from whatever
     * reference the superclass keeps.
     */
    public StatsPreviewCardViewHolder target;

    @UiThread
    public StatsPreviewCardViewHolder_ViewBinding(StatsPreviewCardViewHolder target, View source) {
        // The base fields are bound first. A missing id in either step throws during construction.
        super(target, source);

        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", CardTitleView.class);

        target.circleView = Utils.findRequiredViewAsType(source, R.id.club_stats_wld_circle, "field 'circleView'",
                ModernPercentCircleView.class);
        target.circleInnerNumber = Utils.findRequiredViewAsType(source, R.id.club_stats_wld_circle_inner_number,
                "field 'circleInnerNumber'", TextView.class);
        target.winsLabel = Utils.findRequiredViewAsType(source, R.id.club_stats_wld_circle_inner_wins_label,
                "field 'winsLabel'", TextView.class);

        target.drawValue = Utils.findRequiredViewAsType(source, R.id.club_stats_wld_draw_value, "field 'drawValue'",
                TextView.class);
        target.drawLabel = Utils.findRequiredViewAsType(source, R.id.club_stats_wld_draw_label, "field 'drawLabel'",
                TextView.class);

        target.lossesValue = Utils.findRequiredViewAsType(source, R.id.club_stats_wld_losses_value,
                "field 'lossesValue'", TextView.class);
        target.lossesLabel = Utils.findRequiredViewAsType(source, R.id.club_stats_wld_losses_label,
                "field 'lossesLabel'", TextView.class);
    }

    @Override
    public void unbind() {
        StatsPreviewCardViewHolder target = this.target;
        // A second call throws here, before super.unbind is reached.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;

        target.circleView = null;
        target.circleInnerNumber = null;
        target.winsLabel = null;

        target.drawValue = null;
        target.drawLabel = null;

        target.lossesValue = null;
        target.lossesLabel = null;

        // Called last, so the superclass clears its fields after this class has cleared its own.
        super.unbind();
    }
}
