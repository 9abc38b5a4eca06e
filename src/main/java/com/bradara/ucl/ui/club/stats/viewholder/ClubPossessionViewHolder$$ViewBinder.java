/*
 * Assigns the possession card's circle view and number view on ClubPossessionViewHolder at bind
 * and nulls both at unbind. Unlike the form-guide binder, it has no parent binder, so only these
 * two fields are handled.
 */
package com.bradara.ucl.ui.club.stats.viewholder;

import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.view.ModernPercentCircleView;

public class ClubPossessionViewHolder$$ViewBinder<T extends com.bradara.ucl.ui.club.stats.viewholder.ClubPossessionViewHolder> implements a_2.d_2<T> {
    @Override
    public void bind(final a_2.b_2 finder, final T target, Object source) {
        View view;
        // Uses the same two-step pattern per field. The finder.a result for the source is cast to
        // View, then passed back with the same id to get the typed value.
        view = (View) finder.a(source, R.id.club_stats_possession_circle, "field 'circleView'");
        target.circleView = (ModernPercentCircleView) finder.a(view, R.id.club_stats_possession_circle, "field 'circleView'");
        view = (View) finder.a(source, R.id.club_stats_possession_circle_inner_number, "field 'circleNumberView'");
        target.circleNumberView = (TextView) finder.a(view, R.id.club_stats_possession_circle_inner_number, "field 'circleNumberView'");
    }

    @Override
    public void unbind(T target) {
        target.circleView = null;
        target.circleNumberView = null;
    }
}
