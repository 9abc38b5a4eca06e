/*
 * Lists more-menu rows, handing each position to the menu-item delegate or the header delegate,
 * whichever claims it.
 */
package com.bradara.ucl.ui.drawer;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;

import java.util.List;

public class MoreMenuAdapter extends ListDelegationAdapter<List<NavigationBaseItem>> {

	public MoreMenuAdapter() {
		delegatesManager
			.addDelegate(new MoreMenuItemDelegate())
			.addDelegate(new NavigationDrawerHeaderDelegate());
	}

}
