/*
 * Copies the legend fragment's TableLayout into its field after the base fragment binder runs.
 * Unbinding clears that field after the base unbind, so the fragment holds no reference to its
 * view.
 */
package com.bradara.ucl.ui.standings;

import android.view.View;

import butterknife.ButterKnife;

import com.bradara.ucl.R;

public class StandingsLegendFragment$$ViewBinder<T extends com.bradara.ucl.ui.standings.StandingsLegendFragment> extends com.bradara.ucl.ui.base.BaseFragment$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = (View) finder.findRequiredView(source, R.id.standings_legend_tablelayout, "field 'tableLayout'");
        target.tableLayout = finder.castView(view, R.id.standings_legend_tablelayout, "field 'tableLayout'");

    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.tableLayout = null;
    }

}
