/*
 * Assigns the view fields of a TeamStatisticViewHolder for one team statistic row and clears them
 * again. bind fills the image, name, value and divider fields for their stats_team_* ids, casting
 * each to the field's type. It then sets teamNameSize from a dimension resource. unbind nulls the
 * view fields so the holder no longer references them.
 */
package com.bradara.ucl.ui.statistics.detail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

import me.grantland.widget.AutofitTextView;

public class TeamStatisticViewHolder$$ViewBinder<T extends TeamStatisticViewHolder> implements a_2.d_2<T> {
    @Override
    public void bind(final a_2.b_2 finder, final T target, Object source) {
        View view;
        view = (View) finder.a(source, R.id.stats_team_image, "field 'teamImage'");
        target.teamImage = (ImageView) finder.a(view, R.id.stats_team_image, "field 'teamImage'");
        view = (View) finder.a(source, R.id.stats_team_name, "field 'teamName'");
        target.teamName = (AutofitTextView) finder.a(view, R.id.stats_team_name, "field 'teamName'");
        view = (View) finder.a(source, R.id.stats_team_value, "field 'value'");
        target.value = (TextView) finder.a(view, R.id.stats_team_value, "field 'value'");
        view = (View) finder.a(source, R.id.stats_team_divider, "field 'divider'");
        target.divider = view;

        Context context = finder.a(source);
        // Team rows take their name size from the stats_player_name_size dimension. getDimension
        // yields pixels, which is why displayTeamStatistics applies the value with
        // COMPLEX_UNIT_PX.
        target.teamNameSize = context.getResources().getDimension(R.dimen.stats_player_name_size);
    }

    @Override
    public void unbind(T target) {
        // Only the four view fields are cleared; teamNameSize keeps its value.
        target.teamImage = null;
        target.teamName = null;
        target.value = null;
        target.divider = null;
    }
}
