/*
 * Connects the win/draw/loss view holder's ten widget fields to views in a source and clears them
 * again. bind sets each field from nested finder calls that take the resource id and a text naming
 * the field. It then casts the result to TextView, LinearLayout or the custom
 * ModernPercentCircleView. unbind nulls the same ten fields, so displayWinLooseDraw must only run
 * while they are bound.
 */
package com.bradara.ucl.ui.club.stats.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.view.ModernPercentCircleView;

public class ClubWinLooseDrawViewHolder$$ViewBinder<T extends ClubWinLooseDrawViewHolder> implements a_2.d_2<T> {

    @Override
    public void bind(final a_2.b_2 finder, final T target, Object source) {
        // The circle gets both progress values computed in displayWinLooseDraw.
        target.circleView = (ModernPercentCircleView) finder.a((View) finder.a(source, R.id.club_stats_wld_circle, "field \'circleView\'"), R.id.club_stats_wld_circle, "field \'circleView\'");
        // winsView is bound to the number inside the circle, not to a separate row like draws and
        // losses.
        target.winsView = (TextView) finder.a((View) finder.a(source, R.id.club_stats_wld_circle_inner_number, "field \'winsView\'"), R.id.club_stats_wld_circle_inner_number, "field \'winsView\'");
        target.drawView = (TextView) finder.a((View) finder.a(source, R.id.club_stats_wld_draw_value, "field \'drawView\'"), R.id.club_stats_wld_draw_value, "field \'drawView\'");
        target.lossesView = (TextView) finder.a((View) finder.a(source, R.id.club_stats_wld_losses_value, "field \'lossesView\'"), R.id.club_stats_wld_losses_value, "field \'lossesView\'");
        // innerCircleLayout and drawsLossesLayout are shown or hidden together with the circle as
        // one group.
        target.innerCircleLayout = (LinearLayout) finder.a((View) finder.a(source, R.id.club_stats_wld_inner_circle_layout, "field \'innerCircleLayout\'"), R.id.club_stats_wld_inner_circle_layout, "field \'innerCircleLayout\'");
        target.drawsLossesLayout = (LinearLayout) finder.a((View) finder.a(source, R.id.club_stats_wld_draws_losses_layout, "field \'drawsLossesLayout\'"), R.id.club_stats_wld_draws_losses_layout, "field \'drawsLossesLayout\'");
        // This text takes the place of the circle group when the statistics are missing or all
        // zero.
        target.noStatisticsView = (TextView) finder.a((View) finder.a(source, R.id.club_stats_wld_no_stats, "field \'noStatisticsView\'"), R.id.club_stats_wld_no_stats, "field \'noStatisticsView\'");
        // The three labels are bound last, although they are declared next to their values. Only
        // the field each id lands in matters, so the order has no effect.
        target.winsLabel = (TextView) finder.a((View) finder.a(source, R.id.club_stats_wld_circle_inner_wins_label, "field \'winsLabel\'"), R.id.club_stats_wld_circle_inner_wins_label, "field \'winsLabel\'");
        target.drawLabel = (TextView) finder.a((View) finder.a(source, R.id.club_stats_wld_draw_label, "field \'drawLabel\'"), R.id.club_stats_wld_draw_label, "field \'drawLabel\'");
        target.lossesLabel = (TextView) finder.a((View) finder.a(source, R.id.club_stats_wld_losses_label, "field \'lossesLabel\'"), R.id.club_stats_wld_losses_label, "field \'lossesLabel\'");
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is nulled here, so none keeps a reference to the view.
        target.circleView = null;
        target.winsView = null;
        target.drawView = null;
        target.lossesView = null;
        target.innerCircleLayout = null;
        target.drawsLossesLayout = null;
        target.noStatisticsView = null;
        target.winsLabel = null;
        target.drawLabel = null;
        target.lossesLabel = null;
    }
}
