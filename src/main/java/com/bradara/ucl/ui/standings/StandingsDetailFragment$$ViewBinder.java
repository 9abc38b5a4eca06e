/*
 * Copies the detail fragment's drawer layout and legend side-menu container out of its inflated
 * view into the fragment's fields, after the base list fragment's binder has bound its own views.
 * Unbinding runs the base unbind first and then clears both fields, so the fragment drops these
 * references once its view is gone.
 */
package com.bradara.ucl.ui.standings;

import android.view.View;

import butterknife.ButterKnife;

import com.bradara.ucl.R;

public class StandingsDetailFragment$$ViewBinder<T extends com.bradara.ucl.ui.standings.StandingsDetailFragment> extends com.bradara.ucl.ui.base.BaseRefreshableListFragment$$ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = (View) finder.findRequiredView(source, R.id.standings_detail_drawer, "field 'drawerLayout'");
        target.drawerLayout = finder.castView(view, R.id.standings_detail_drawer, "field 'drawerLayout'");

        // The legend container is stored as a plain View with no cast, because the target field is
        // declared as View.
        view = (View) finder.findRequiredView(source, R.id.fragment_standings_detail_side_menu, "field 'legendView'");
        target.legendView = view;

    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.drawerLayout = null;
        target.legendView = null;
    }

}
