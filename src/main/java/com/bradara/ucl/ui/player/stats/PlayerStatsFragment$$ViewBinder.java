/*
 * Looks up the fragment's required empty-view TextView after the parent binder has bound its
 * views, and clears that field on unbind after the parent has unbound.
 */
package com.bradara.ucl.ui.player.stats;

import android.view.View;
import android.widget.TextView;

import b.Finder;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.base.BaseRefreshableListFragment$$ViewBinder;

public class PlayerStatsFragment$$ViewBinder<T extends PlayerStatsFragment> extends BaseRefreshableListFragment$$ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        // findRequiredView takes a field description along with the id.
        view = finder.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.emptyView = (TextView) finder.castView(view, R.id.empty_view, "field 'emptyView'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        // Clearing the field stops the fragment from keeping the destroyed view.
        target.emptyView = null;
    }
}
