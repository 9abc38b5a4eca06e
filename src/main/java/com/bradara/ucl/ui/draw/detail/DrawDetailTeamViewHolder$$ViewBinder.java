/*
 * Copies views into the three view fields of DrawDetailTeamViewHolder and clears them again. bind
 * must run before the holder reads those fields, and unbind drops the references.
 */
package com.bradara.ucl.ui.draw.detail;

import android.view.View;

import b.a_2;

import com.bradara.ucl.R;

public class DrawDetailTeamViewHolder$$ViewBinder<T extends com.bradara.ucl.ui.draw.detail.DrawDetailTeamViewHolder> implements a_2.d_2<T> {

    /**
     * Each field takes two finder.a calls: the first on source, the second on the view it
     * returned, both with the same R.id and field label.
     */
    @Override
    public void bind(final a_2.b_2 finder, final T target, Object source) {
        View view;
        view = finder.a(source, R.id.draw_team_icon, "field 'drawTeamIcon'");
        target.drawTeamIcon = finder.a(view, R.id.draw_team_icon, "field 'drawTeamIcon'");
        view = finder.a(source, R.id.draw_team_name, "field 'drawTeamName'");
        target.drawTeamName = finder.a(view, R.id.draw_team_name, "field 'drawTeamName'");
        view = finder.a(source, R.id.draw_team_country, "field 'drawTeamCountry'");
        target.drawTeamCountry = finder.a(view, R.id.draw_team_country, "field 'drawTeamCountry'");
    }

    @Override
    public void unbind(T target) {
        target.drawTeamIcon = null;
        target.drawTeamName = null;
        target.drawTeamCountry = null;
    }
}
