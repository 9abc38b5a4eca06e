/*
 * Extends the base fragment binder so that it also assigns and clears the groupNameTextView of
 * DrawGroupFragment.
 */
package com.bradara.ucl.ui.draw.detail;

import android.view.View;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.base.BaseFragment$$ViewBinder;

public class DrawGroupFragment$$ViewBinder<T extends com.bradara.ucl.ui.draw.detail.DrawGroupFragment> extends BaseFragment$$ViewBinder<T> {

    @Override
    public void bind(final a_2.b_2 finder, final T target, Object source) {
        // The base binder runs first, so the inherited fields are set before this fragment's own
        // field. unbind likewise calls the base before clearing.
        super.bind(finder, target, source);
        View view;
        view = finder.a(source, R.id.draw_group_name, "field 'groupNameTextView'");
        target.groupNameTextView = finder.a(view, R.id.draw_group_name, "field 'groupNameTextView'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.groupNameTextView = null;
    }
}
