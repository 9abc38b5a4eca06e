/*
 * Builds the drawer list adapter from two delegates: one draws menu item rows and one draws header
 * rows.
 */
package com.bradara.ucl.ui.drawer;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import java.util.List;

/**
 * Navigation drawer adapter.
 */
class NavigationDrawerAdapter extends ListDelegationAdapter<List<NavigationBaseItem>> {


    NavigationDrawerAdapter(NavigationDrawerItemDelegate.OnItemSelectedListener listener) {
        // Only the item delegate gets the listener, so taps on header rows are never reported.
        delegatesManager.addDelegate(new NavigationDrawerItemDelegate(listener))
                .addDelegate(new NavigationDrawerHeaderDelegate());
    }
}
