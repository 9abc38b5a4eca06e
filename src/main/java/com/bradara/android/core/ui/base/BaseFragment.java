package com.bradara.android.core.ui.base;

import com.bradara.android.core.component.ui.compose.dialog.AlertDialogComposeData;
import com.bradara.android.core.helper.Constants;
import com.bradara.android.core.helper.Preferences;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.hannesdorfmann.fragmentargs.annotation.Arg;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.bradara.android.core.R;
import com.bradara.android.core.component.data.sponsor.SponsorConfigDataModel;
import com.bradara.android.core.helper.PresentedByTrackingHelper;
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModel;
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModelImpl;
import com.bradara.android.core.util.ConnectionUtils;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base fragment that binds the subclass views, wires the shared toolbar, tab layout and offline
 * banner, and tracks connectivity while resumed.
 */
public abstract class BaseFragment extends Fragment {

    private ConnectivityReceiver connectivityReceiver;
    private Unbinder unbinder;

    @Nullable
    protected AppBarLayout appBarLayout;
    @Nullable
    protected Toolbar toolbar;
    @Nullable
    protected ViewGroup tabLayoutContainer;
    @Nullable
    protected TabLayout tabLayout;
    @Nullable
    protected TextView noConnectionTopBar;
    protected boolean showTabLayout = false;
    protected boolean showToolbar = true;

    /**
     * Whether the fragment is shown above the bottom navigation, as its builder's argument tells.
     */
    @Arg(required = false)
    public boolean hasBottomNavigation;

    /**
     * The fragment's subscriptions, disposed when the fragment goes.
     */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The tab bar of the activity and its background, where the activity shows one above its screens (the app's
     * activities have none: the screens show their own tabs).
     */
    @Nullable
    protected TabLayout activityTabLayout;
    @Nullable
    protected View activityTabBackground;

    /**
     * Set once the fragment has read the arguments of its builder.
     */
    protected boolean argumentsInjected;

    /**
     * The alert dialog the screen asks to show; null while none is asked.
     */
    protected final MutableStateFlow<AlertDialogComposeData> dialogState = StateFlowKt.MutableStateFlow(null);

    protected Preferences preferences() {
        return Preferences.getInstance();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments of the fragments whose FragmentArgs builder the app's injector knows.
        FragmentArgs.inject(this);
    }

    protected FragmentSnackbarHost snackbarHost() {
        return new FragmentSnackbarHost(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        appBarLayout = view.findViewById(R.id.app_bar_layout);
        toolbar = view.findViewById(R.id.toolbar);
        tabLayoutContainer = view.findViewById(R.id.tab_layout_container);
        tabLayout = view.findViewById(R.id.tab_layout);
        noConnectionTopBar = view.findViewById(R.id.no_connection_top_bar);

        // Hiding prefers the toolbar, and the app bar is hidden only when no toolbar view exists.
        if (!showToolbar) {
            if (toolbar != null) {
                toolbar.setVisibility(View.GONE);
            } else if (appBarLayout != null) {
                appBarLayout.setVisibility(View.GONE);
            }
        } else if (toolbar != null && getActivity() instanceof BaseActivity) {
            // The screen's toolbar is the activity's action bar: its menu, title and navigation.
            ((BaseActivity) getActivity()).setToolbar(toolbar);
        }
        if (showTabLayout) {
            showTabLayout();
        }

        // Sets the banner from current connectivity before any broadcast arrives.
        displayConnectionStatus(ConnectionUtils.isOnline(view.getContext()));
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        appBarLayout = null;
        toolbar = null;
        tabLayoutContainer = null;
        tabLayout = null;
        noConnectionTopBar = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a top-level fragment with a banner registers, which matches
        // displayConnectionStatus ignoring child fragments.
        if (noConnectionTopBar != null && getActivity() != null && getParentFragment() == null) {
            connectivityReceiver = new ConnectivityReceiver();
            getActivity().registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // A non-null receiver means it is registered. Clearing it prevents a second unregister.
        if (connectivityReceiver != null && getActivity() != null) {
            getActivity().unregisterReceiver(connectivityReceiver);
            connectivityReceiver = null;
        }
    }

    /**
     * Called when the app comes back after more than an hour in the background.
     */
    public void afterOneHourOfBackground() {
    }

    public void displayConnectionStatus(boolean isOnline) {
        // Child fragments never change the banner.
        if (noConnectionTopBar != null && getParentFragment() == null) {
            noConnectionTopBar.setVisibility(isOnline ? View.GONE : View.VISIBLE);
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

    /**
     * Shows the screen on a dark background (its own views are made for it).
     */
    protected void darkBackgroundMode() {
        if (getView() != null) {
            getView().setBackgroundColor(androidx.core.content.ContextCompat.getColor(getView().getContext(), R.color.dark_background_mode));
        }
    }

    /**
     * The item of this id in the toolbar's menu; null without a toolbar or such an item.
     */
    @Nullable
    protected MenuItem getMenuItem(int id) {
        return toolbar == null ? null : toolbar.getMenu().findItem(id);
    }

    protected void setTitle(String title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    protected void setTitle(@StringRes int title) {
        setTitle(getString(title));
    }

    private class ConnectivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(final Context context, Intent intent) {
            final boolean isOnline = ConnectionUtils.isOnline(context);
            Runnable updateRunnable = () -> {
                // The runnable can fire after the fragment is detached, so it checks isAdded first.
                if (isAdded()) {
                    displayConnectionStatus(isOnline);
                }
            };
            // Going online is applied after a 1000 ms delay, while going offline shows at once.
            Handler handler = new Handler(Looper.getMainLooper());
            if (isOnline) {
                handler.postDelayed(updateRunnable, Constants.ONE_SECOND);
            } else {
                handler.post(updateRunnable);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeDisposable.clear();
    }

    /**
     * Whether the screen shows under the app's bottom navigation.
     */
    public boolean hasBottomNavigation() {
        return hasBottomNavigation;
    }

    /**
     * Shows or hides the bottom navigation of the activity, where it has one.
     */
    protected void setBottomNavigationVisibility(boolean visible) {
        final View bottomNavigation = getActivity() != null ? getActivity().findViewById(R.id.bottom_navigation) : null;
        if (bottomNavigation != null) {
            bottomNavigation.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Tracks that the screen showed its sponsor's presented-by bar; without a sponsor there is nothing to track.
     */
    protected void trackPresentedBy(@Nullable SponsorBarViewModel sponsorBarViewModel) {
        if (sponsorBarViewModel != null) {
            PresentedByTrackingHelper.trackPresentedBy(sponsorBarViewModel);
        }
    }

    /**
     * Tracks the presented-by bar of the screen's sponsor configuration, where it has one.
     */
    protected void trackPresentedBy(@Nullable SponsorConfigDataModel sponsorConfig) {
        trackPresentedBy(SponsorBarViewModelImpl.from(sponsorConfig));
    }
}
