/*
 * Adds the results RecyclerView to the base Goal-of-the-Week bindings. bind first runs the
 * parent's bindings and then looks up resultList. unbind lets the parent clear its fields and then
 * sets resultList to null.
 */
package com.bradara.ucl.ui.goaloftheweek.pollresults;

import android.view.View;

import b.Finder;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.goaloftheweek.GotwBaseViewHolder$$ViewBinder;

public class PollResultsViewHolder$$ViewBinder<T extends PollResultsViewHolder>
        extends GotwBaseViewHolder$$ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.recyclerview_gotw_pollresults, "field 'resultList'");
        target.resultList = finder.castView(view, R.id.recyclerview_gotw_pollresults, "field 'resultList'");
    }

    @Override public void unbind(T target) {
        super.unbind(target);

        target.resultList = null;
    }
}
