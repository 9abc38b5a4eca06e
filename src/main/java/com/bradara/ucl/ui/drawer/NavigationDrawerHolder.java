/*
 * Holds the row, title and divider views of one navigation drawer item. init passes the holder and
 * an inflated view to a_2.a, and getResourceId names the layout to inflate.
 */
package com.bradara.ucl.ui.drawer;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class NavigationDrawerHolder {

    public RelativeLayout itemView;

    public TextView title;

    public View smallExtraDivider;

    public NavigationDrawerHolder() {}

    public void init(View view) {
        a_2.a(this, view);
    }

    public static int getResourceId() {
        return R.layout.navigation_drawer_item;
    }
}
