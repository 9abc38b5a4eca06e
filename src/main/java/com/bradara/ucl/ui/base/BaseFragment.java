/*
 * Base fragment that manages the shared chrome of a screen: toolbar, app bar, tab strip and an
 * offline banner. After the view is created, it hides the toolbar or app bar when showToolbar is
 * false, or else hands the toolbar to MainActivity. It shows the tabs when showTabLayout is set
 * and sets the banner from the current connectivity. Subclasses must set both flags before
 * onViewCreated runs. A top-level fragment that has a banner listens for connectivity broadcasts
 * from onResume to onPause, and parentActivity is set in onAttach and cleared in onDetach.
 */
package com.bradara.ucl.ui.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.b.q;
import android.support.v7.app.e_2;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.ui.MainActivity;

public abstract class BaseFragment extends q {

    /**
     * Non-null only between onResume and onPause of a top-level fragment with a banner; onPause
     * uses it to decide whether to unregister.
     */
    private ConnectivityReceiver connectivityReceiver;

    protected e_2 parentActivity;
    protected AppBarLayout appBarLayout;
    protected Toolbar toolbar;
    protected LinearLayout tabLayoutContainer;
    protected TabLayout tabLayout;
    protected boolean showTabLayout = false;
    protected boolean showToolbar = true;
    protected TextView noConnectionTopBar;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be of this activity type, or the cast throws when the fragment
        // attaches.
        this.parentActivity = (e_2) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.parentActivity = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        b.a_2.a(this, view);

        if (!showToolbar) {
            // The toolbar is hidden when it exists; the app bar is hidden only when there is no
            // toolbar.
            if (toolbar != null) {
                toolbar.setVisibility(View.GONE);
            } else if (appBarLayout != null) {
                appBarLayout.setVisibility(View.GONE);
            }
        } else if (toolbar != null && parentActivity instanceof MainActivity) {
            ((MainActivity) parentActivity).setToolbar(toolbar);
        }
        if (showTabLayout) {
            showTabLayout();
        }

        // Sets the banner's starting state; later changes come through ConnectivityReceiver.
        displayConnectionStatus(RestClientProvider.isOnline(parentActivity));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        b.a_2.a(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        c.a_2.a(this, outState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c.a_2.b(this, savedInstanceState);
        // Argument injection runs in onCreate after state restore, so argument fields are set
        // before the view is built.
        FragmentArgs.inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (noConnectionTopBar != null && parentActivity != null) {
            // Child fragments never register, so only a top-level fragment drives the banner.
            if (getParentFragment() == null) {
                connectivityReceiver = new ConnectivityReceiver();
                parentActivity.registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (parentActivity != null) {
            // This check is needed because onResume registers only under its own conditions, and
            // unregistering a receiver that was never registered throws.
            if (connectivityReceiver != null) {
                parentActivity.unregisterReceiver(connectivityReceiver);
                connectivityReceiver = null;
            }
        }
    }

    public e_2 getParentActivity() {
        return parentActivity;
    }

    protected void displayConnectionStatus(boolean isOnline) {
        // Child fragments leave the banner unchanged even when they have one.
        if (noConnectionTopBar != null && getParentFragment() == null) {
            if (isOnline) {
                noConnectionTopBar.setVisibility(View.GONE);
            } else {
                noConnectionTopBar.setVisibility(View.VISIBLE);
            }
        }
    }

    protected void showTabLayout() {
        if (tabLayoutContainer != null) {
            tabLayoutContainer.setVisibility(View.VISIBLE);
        } else if (tabLayout != null) {
            tabLayout.setVisibility(View.VISIBLE);
        }
    }

    protected void hideTabLayout() {
        if (tabLayoutContainer != null) {
            tabLayoutContainer.setVisibility(View.GONE);
        } else if (tabLayout != null) {
            tabLayout.setVisibility(View.GONE);
        }
    }

    protected void setTitle(String title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    protected MenuItem getMenuItem(int menuId) {
        // Null when there is no toolbar or when the menu has no item with that id.
        return toolbar != null ? toolbar.getMenu().findItem(menuId) : null;
    }


    private class ConnectivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, Intent intent) {

            // Connectivity is read when the broadcast arrives, not when the runnable later runs.
            final boolean isOnline = RestClientProvider.isOnline(context);
            Runnable updateRunnable = new Runnable() {
                @Override
                public void run() {
                    // Skips the update if the fragment was removed while the runnable was pending.
                    if (isAdded()) {
                        if (parentActivity != null && getParentFragment() == null) {
                            // The options menu is invalidated only when the banner is about to
                            // change: online with the banner showing, or offline with it hidden.
                            if (noConnectionTopBar != null && (isOnline && noConnectionTopBar.getVisibility() == View.VISIBLE || !isOnline && noConnectionTopBar.getVisibility() == View.GONE)) {
                                if (parentActivity != null) {
                                    parentActivity.supportInvalidateOptionsMenu();
                                }
                            }
                        }
                        displayConnectionStatus(isOnline);
                    }
                }
            };
            // Online updates are posted with a delay of 1000 ms and offline updates at once; each
            // runnable uses the state captured when the broadcast arrived.
            if (isOnline) {
                // The Handler is bound to the thread running onReceive, which is the main thread
                // for a receiver registered without a handler.
                Handler handler = new Handler();
                handler.postDelayed(updateRunnable, 1000);
            } else {
                Handler handler = new Handler();
                handler.post(updateRunnable);
            }
        }
    }
}
