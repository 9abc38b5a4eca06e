/*
 * Abstract base for statistic cards with a title, a headline number, an average comparison bar
 * with two legends, and the inherited value table. Subclass constructors label these fields right
 * after calling super, so they rely on them being bound by then.
 */
package com.bradara.ucl.ui.club.stats.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.view.StatsComparisonProgressView;

import butterknife.Bind;

public abstract class StatsCompBaseViewHolder extends StatsTableBaseViewHolder {
    @Bind(R.id.stats_comp_title) protected TextView titleView;
    @Bind(R.id.stats_main_number) protected TextView mainNumberView;

    @Bind(R.id.stats_average_comparison) protected StatsComparisonProgressView avgComparisonView;
    @Bind(R.id.stats_average_legend_left) protected TextView avgLegendLeft;
    @Bind(R.id.stats_average_legend_right) protected TextView avgLegendRight;

    protected StatsCompBaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Passing false uses the parent only for layout parameters and leaves attaching the view to
     * its container.
     */
    protected static View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.stats_comparsion_base, parent, false);
    }
}
