/*
 * Binds the fragment's spinner field from finder lookups keyed by R.id.toolbar_spinner_layout
 * after the base list binding runs, and on unbind clears it after the base unbind.
 */
package com.bradara.ucl.ui.statistics;

import android.view.View;
import android.widget.Spinner;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.base.BaseRefreshableListFragment$$ViewBinder;

public class StatisticsHubFragment$$ViewBinder<T extends StatisticsHubFragment> extends BaseRefreshableListFragment$$ViewBinder<T> {
    @Override
    public void bind(a_2.b_2 finder, T target, Object source) {
        super.bind(finder, target, source);

        target.spinner = finder.a(finder.a(source, R.id.toolbar_spinner_layout, "field 'spinner'"), R.id.toolbar_spinner_layout, "field 'spinner'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.spinner = null;
    }
}
