/*
 * Connects the disciplinary view holder's yellow and red card widgets to views in a source, on top
 * of the fields that the StatsTableBaseViewHolder binder handles. bind first delegates to the base
 * binder, then sets a value text, a comparison progress view and an average legend for each card
 * colour. unbind clears the base fields through super, then nulls the six card fields.
 */
package com.bradara.ucl.ui.club.stats.viewholder;

import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.view.StatsComparisonProgressView;

public class DisciplinaryStatsViewHolder$$ViewBinder<T extends DisciplinaryStatsViewHolder> extends com.bradara.ucl.ui.club.stats.viewholder.StatsTableBaseViewHolder$$ViewBinder<T> {

    @Override
    public void bind(final a_2.b_2 finder, final T target, Object source) {
        // The base binder runs first, so the inherited table fields are set before any card field.
        super.bind(finder, target, source);
        target.yellowCardValueView = (TextView) finder.a((View) finder.a(source, R.id.stats_disci_yellow_card_value, "field \'yellowCardValueView\'"), R.id.stats_disci_yellow_card_value, "field \'yellowCardValueView\'");
        // The progress views are cast to StatsComparisonProgressView, the type that displayValues
        // is called on for the two values it compares.
        target.yellowCardProgressView = (StatsComparisonProgressView) finder.a((View) finder.a(source, R.id.stats_disci_yellow_card_progress, "field \'yellowCardProgressView\'"), R.id.stats_disci_yellow_card_progress, "field \'yellowCardProgressView\'");
        target.yellowCardAvgLegend = (TextView) finder.a((View) finder.a(source, R.id.stats_disci_yellow_card_average_legend, "field \'yellowCardAvgLegend\'"), R.id.stats_disci_yellow_card_average_legend, "field \'yellowCardAvgLegend\'");
        // The red card fields repeat the yellow card pattern with their own resource ids.
        target.redCardValueView = (TextView) finder.a((View) finder.a(source, R.id.stats_disci_red_card_value, "field \'redCardValueView\'"), R.id.stats_disci_red_card_value, "field \'redCardValueView\'");
        target.redCardProgressView = (StatsComparisonProgressView) finder.a((View) finder.a(source, R.id.stats_disci_red_card_progress, "field \'redCardProgressView\'"), R.id.stats_disci_red_card_progress, "field \'redCardProgressView\'");
        target.redCardAvgLegend = (TextView) finder.a((View) finder.a(source, R.id.stats_disci_red_card_average_legend, "field \'redCardAvgLegend\'"), R.id.stats_disci_red_card_average_legend, "field \'redCardAvgLegend\'");
    }

    @Override
    public void unbind(T target) {
        // The base binder's fields are cleared first, then the six fields this class adds.
        super.unbind(target);
        target.yellowCardValueView = null;
        target.yellowCardProgressView = null;
        target.yellowCardAvgLegend = null;
        target.redCardValueView = null;
        target.redCardProgressView = null;
        target.redCardAvgLegend = null;
    }
}
