/*
 * Binds StatsCompBaseViewHolder's title, main number and comparison views by id, after the
 * superclass binding has filled the fields StatsTableBaseViewHolder declares. unbind clears these
 * three and then delegates upward, so each level clears only its own fields.
 */
package com.bradara.android.core.ui.club.stats.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.StatsComparisonProgressView;

public class StatsCompBaseViewHolder_ViewBinding extends StatsTableBaseViewHolder_ViewBinding {
    private StatsCompBaseViewHolder target;

    @UiThread
    public StatsCompBaseViewHolder_ViewBinding(StatsCompBaseViewHolder target, View source) {
        // The superclass binding runs first so the inherited fields are set before this level's
        // lookups; this class keeps its own reference typed as the subclass.
        super(target, source);

        this.target = target;

        target.titleView = Utils.findRequiredViewAsType(source, R.id.stats_comp_title, "field 'titleView'", TextView.class);
        target.mainNumberView = Utils.findRequiredViewAsType(source, R.id.stats_main_number, "field 'mainNumberView'", TextView.class);
        // Each lookup throws if its id is missing from the layout or the view is of another type.
        target.avgComparisonView = Utils.findRequiredViewAsType(source, R.id.stats_average_comparison, "field 'avgComparisonView'", StatsComparisonProgressView.class);
    }

    @Override
    public void unbind() {
        StatsCompBaseViewHolder target = this.target;
        // A second unbind throws here because target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleView = null;
        target.mainNumberView = null;
        target.avgComparisonView = null;

        // The superclass unbind runs last, after this level's fields are nulled.
        super.unbind();
    }
}
