/*
 * Copies the standings table, group name, live label and legend container out of the view into
 * their fields, then reads three colours and a padding size from resources. Unlike the fragment
 * binders, it has no base binder to delegate to.
 */
package com.bradara.ucl.ui.standings;

import android.content.res.Resources;
import android.view.View;

import butterknife.ButterKnife;

import com.bradara.ucl.R;

public class StandingsView$$ViewBinder<T extends com.bradara.ucl.ui.standings.StandingsView> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.group_standings_tablelayout, "field 'tableLayout'");
        target.tableLayout = finder.castView(view, R.id.group_standings_tablelayout, "field 'tableLayout'");
        view = (View) finder.findRequiredView(source, R.id.group_standings_groupname, "field 'groupName'");
        target.groupName = finder.castView(view, R.id.group_standings_groupname, "field 'groupName'");
        view = (View) finder.findRequiredView(source, R.id.group_standings_live_label, "field 'liveLabel'");
        target.liveLabel = finder.castView(view, R.id.group_standings_live_label, "field 'liveLabel'");
        view = (View) finder.findRequiredView(source, R.id.standings_legend_layout, "field 'legendLayout'");
        target.legendLayout = finder.castView(view, R.id.standings_legend_layout, "field 'legendLayout'");
        // The colours and padding are read once, when binding. Unbind clears only the four view
        // fields; the int values stay set.
        Resources resources = finder.getContext(source).getResources();
        target.noDetailColor = resources.getColor(R.color.standings_color_no_detail);
        target.colorOne = resources.getColor(R.color.standings_color_one);
        target.colorTwo = resources.getColor(R.color.standings_color_two);
        target.tableRowPadding = resources.getDimensionPixelSize(R.dimen.standings_detail_padding);
    }

    @Override
    public void unbind(T target) {
        target.tableLayout = null;
        target.groupName = null;
        target.liveLabel = null;
        target.legendLayout = null;
    }

}
