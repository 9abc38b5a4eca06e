/*
 * Fills the five view fields of a BaseFragment through the given finder and clears the same five
 * fields on unbind. For each field, the finder is called with its R.id and a null third argument,
 * the result goes back to the finder with the id and a "field ..." description, and the final
 * value is cast to the field's widget type. A new view field in BaseFragment needs a matching line
 * in both bind and unbind.
 */
package com.bradara.ucl.ui.base;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class BaseFragment$$ViewBinder<T extends BaseFragment> implements a_2.d_2<T> {

    @Override
    public void bind(a_2.b_2 finder, T target, Object source) {
        target.appBarLayout = (AppBarLayout) finder.a((View) finder.b(source, R.id.app_bar_layout, null), R.id.app_bar_layout, "field 'appBarLayout'");
        target.toolbar = (Toolbar) finder.a((View) finder.b(source, R.id.toolbar, null), R.id.toolbar, "field 'toolbar'");
        target.tabLayoutContainer = (LinearLayout) finder.a((View) finder.b(source, R.id.tab_layout_container, null), R.id.tab_layout_container, "field 'tabLayoutContainer'");
        target.tabLayout = (TabLayout) finder.a((View) finder.b(source, R.id.tab_layout, null), R.id.tab_layout, "field 'tabLayout'");
        target.noConnectionTopBar = (TextView) finder.a((View) finder.b(source, R.id.no_connection_top_bar, null), R.id.no_connection_top_bar, "field 'noConnectionTopBar'");
    }

    @Override
    public void unbind(T target) {
        // Setting every bound field to null drops the fragment's references to those views.
        target.appBarLayout = null;
        target.toolbar = null;
        target.tabLayoutContainer = null;
        target.tabLayout = null;
        target.noConnectionTopBar = null;
    }
}
