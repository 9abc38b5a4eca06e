/*
 * Assigns the eight view fields of StatsPreviewCardViewHolder and clears them on unbind. These are
 * the title, the circle with its inner number and wins label, and the value/label pairs for draws
 * and losses. The superclass binder runs first in both methods, so the base table holder's fields
 * are handled before these.
 */
package com.bradara.ucl.ui.club.overview;

import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.club.stats.viewholder.StatsTableBaseViewHolder$$ViewBinder;
import com.bradara.ucl.ui.view.ModernPercentCircleView;

public class StatsPreviewCardViewHolder$$ViewBinder<T extends StatsPreviewCardViewHolder> extends StatsTableBaseViewHolder$$ViewBinder<T> {

    @Override
    public void bind(a_2.b_2 finder, final T target, Object source) {
        super.bind(finder, target, source);

        // Each field goes through the same three steps: finder.a on the source with the id and a
        // description, finder.a again on the returned view with the same arguments, then a cast to
        // the field's type. A layout that changes a view's type therefore fails here with a
        // ClassCastException.
        View view;
        view = (View) finder.a(source, R.id.title, "field 'titleView'");
        finder.a(view, R.id.title, "field 'titleView'");
        target.titleView = (TextView) view;
        view = (View) finder.a(source, R.id.club_stats_wld_circle, "field 'circleView'");
        finder.a(view, R.id.club_stats_wld_circle, "field 'circleView'");
        target.circleView = (ModernPercentCircleView) view;
        view = (View) finder.a(source, R.id.club_stats_wld_circle_inner_number, "field 'circleInnerNumber'");
        finder.a(view, R.id.club_stats_wld_circle_inner_number, "field 'circleInnerNumber'");
        target.circleInnerNumber = (TextView) view;
        view = (View) finder.a(source, R.id.club_stats_wld_circle_inner_wins_label, "field 'winsLabel'");
        finder.a(view, R.id.club_stats_wld_circle_inner_wins_label, "field 'winsLabel'");
        target.winsLabel = (TextView) view;
        view = (View) finder.a(source, R.id.club_stats_wld_draw_value, "field 'drawValue'");
        finder.a(view, R.id.club_stats_wld_draw_value, "field 'drawValue'");
        target.drawValue = (TextView) view;
        view = (View) finder.a(source, R.id.club_stats_wld_draw_label, "field 'drawLabel'");
        finder.a(view, R.id.club_stats_wld_draw_label, "field 'drawLabel'");
        target.drawLabel = (TextView) view;
        view = (View) finder.a(source, R.id.club_stats_wld_losses_value, "field 'lossesValue'");
        finder.a(view, R.id.club_stats_wld_losses_value, "field 'lossesValue'");
        target.lossesValue = (TextView) view;
        view = (View) finder.a(source, R.id.club_stats_wld_losses_label, "field 'lossesLabel'");
        finder.a(view, R.id.club_stats_wld_losses_label, "field 'lossesLabel'");
        target.lossesLabel = (TextView) view;
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        // Nulling every field drops the holder's references to the views, so displayFeedItemTeaser
        // cannot work on this holder again until bind has run.
        target.titleView = null;
        target.circleView = null;
        target.circleInnerNumber = null;
        target.winsLabel = null;
        target.drawValue = null;
        target.drawLabel = null;
        target.lossesValue = null;
        target.lossesLabel = null;
    }
}
