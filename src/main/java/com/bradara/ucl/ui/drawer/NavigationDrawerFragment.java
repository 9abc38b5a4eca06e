/*
 * Shows the navigation drawer as a list of menu entries plus sponsor logos, tracks which entry is
 * selected, and opens that entry's screen. The host activity must call setup with the drawer
 * layout before the toggle, lock mode or close calls can work, because drawerLayout stays null
 * until then. The selection is kept both as a title and as a position. The title survives state
 * saving and list rebuilds, and restoreSelection maps it back to a position and re-marks the
 * highlighted row. Screens are opened from posted Handler callbacks, and openPending marks a
 * queued open so onResume does not queue a second one.
 */
package com.bradara.ucl.ui.drawer;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.bradara.android.core.helper.TealiumHelper;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.base.BaseListFragment;
import com.bradara.android.core.ui.sponsor.SRPSponsorsView;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.CompetitionHelper;
import com.bradara.ucl.helper.SponsorRestrictionHelper;
import com.bradara.ucl.ui.MainActivity;
import com.bradara.ucl.ui.drawer.itemdelegate.NavigationItemDelegate;
import com.bradara.ucl.ui.homefeed.HomeFeedFragment;

import icepick.State;

import java.util.List;
import java.util.Set;

/**
 * Fragment used for managing interactions for and presentation of a navigation drawer.
 */
public class NavigationDrawerFragment extends BaseListFragment implements NavigationDrawerItemDelegate.OnItemSelectedListener {

    public static int GROUP_ONE = 1;
    public static int GROUP_TWO = 2;

    /**
     * Remember the position of the selected item.
     */
    @State
    int currentSelectedPosition;

    /**
     * Holds the resolved title string, not a resource id, and is the key restoreSelection matches
     * on, so the selection survives entries being added or removed and positions shifting.
     */
    @State
    String currentSelectedTitle;

    /**
     * Helper component that ties the action bar to the navigation drawer.
     */
    private ActionBarDrawerToggle drawerToggle;

    /**
     * Set only by setup, so preventLoadingFirstFragment, toggleDrawer and the locked branch of
     * onViewCreated need setup to have run first.
     */
    private DrawerLayout drawerLayout;
    /**
     * The drawer view itself, used to ask whether the drawer is open and to close it.
     */
    private View fragmentContainerView;

    /**
     * Created lazily in onViewCreated or updateMenuEntries and kept across view recreation, so
     * later views reuse the same adapter instance.
     */
    private NavigationDrawerAdapter navigationDrawerAdapter;

    @BindView(R.id.sponsor_logos)
    SRPSponsorsView sponsorsView;

    /**
     * When true, selectItem opens nothing and onViewCreated skips the first-load path and locks
     * the drawer closed instead.
     */
    private boolean preventLoadingFirstFragment = false;

    private boolean displayStandingsItem = false;

    /**
     * True from the moment an open is posted until its callback runs, so onResume can tell that an
     * open is already queued.
     */
    private boolean openPending = false;

    /**
     * The default selected position. The row delegate also compares item groups against it, so it
     * doubles as the primary group number.
     */
    static int FIRST_ITEM = 1;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Falls back to the feed entry when no title is set. This runs before super.onCreate, so
        // any state the base class restores there replaces these defaults.
        if (TextUtils.isEmpty(currentSelectedTitle)) {
            currentSelectedTitle = getString(R.string.menu_feed);
            currentSelectedPosition = FIRST_ITEM;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reuses an adapter that already exists from an earlier view instead of replacing it.
        if (navigationDrawerAdapter == null) {
            navigationDrawerAdapter = new NavigationDrawerAdapter(this);
        }

        // The entries are rebuilt on every view creation. getNavigationDrawerEntries returns null
        // when there is no context.
        navigationDrawerAdapter.setItems(getNavigationDrawerEntries());

        recyclerView.setAdapter(navigationDrawerAdapter);

        if (!preventLoadingFirstFragment) {
            // Turns the stored title back into a position before that position is used to open the
            // screen.
            restoreSelection();

            // Only a fresh start with no saved state opens the selected entry. The open is posted
            // to run after this pass, and selectItem then posts again with a 300 ms delay.
            if (savedInstanceState == null) {
                openPending = true;
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // The flag is cleared before selectItem, which sets it again for its own
                        // delayed open.
                        openPending = false;
                        selectItem(currentSelectedPosition);
                    }
                });
            }


        } else {
            // While loading is blocked, the drawer is kept locked shut.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        if (CompetitionHelper.isChampionsLeague()) {
            sponsorsView.setLogoSize(1);
        }
        // Both sponsor rows come from string arrays that SponsorRestrictionHelper filters before
        // they are displayed.
        Set<String> first = SponsorRestrictionHelper.getFilteredSponsors(view.getContext(),
                R.array.splahscreen_sponsors_first_row);
        Set<String> second = SponsorRestrictionHelper.getFilteredSponsors(view.getContext(),
                R.array.splahscreen_sponsors_second_row);
        sponsorsView.display(first, second);
    }


    @Override
    public void onResume() {
        // Reopens the feed when it is the selected entry but no fragment tagged with
        // HomeFeedFragment's simple class name is present and no open is already pending, then
        // re-marks the highlighted row.
        if (!openPending && currentSelectedPosition == FIRST_ITEM && getFragmentManager() != null
                && getFragmentManager().findFragmentByTag(HomeFeedFragment.class.getSimpleName()) == null) {
            selectItem(currentSelectedPosition);
        }
        // The highlight is re-marked on every resume because updateMenuEntries may have replaced
        // the entries, and the list scroll saved in onPause is restored after that, once the items
        // are in place.
        restoreSelection();
        restoreRecyclerViewState();
        super.onResume();
    }

    @Override
    public void onPause() {
        saveRecyclerViewState();
        super.onPause();
    }

    /**
     * Rebuilds the entries only when the flag actually changes, so passing the same value twice
     * does nothing.
     */
    public void setDisplayStandingsItem(boolean isYFL) {
        if (isYFL != this.displayStandingsItem) {
            this.displayStandingsItem = isYFL;
            updateMenuEntries();
        }
    }

    /**
     * Restore selection from saved instance state.
     */
    private void restoreSelection() {
        // Every item row is deactivated, and the row whose resolved title equals
        // currentSelectedTitle is activated and its index written to currentSelectedPosition. If
        // no title matches, no row is highlighted and the old position stays. Header entries are
        // skipped but still count toward the index.
        if (navigationDrawerAdapter != null && getContext() != null) {

            for (NavigationBaseItem navigationDrawerEntry : navigationDrawerAdapter.getItems()) {
                if (navigationDrawerEntry instanceof NavigationItemDelegate) {
                    NavigationItemDelegate drawerItem = (NavigationItemDelegate) navigationDrawerEntry;
                    String drawerItemName = getString(drawerItem.getTitle(getContext()));
                    drawerItem.setActivated(false);
                    if (TextUtils.equals(drawerItemName, currentSelectedTitle)) {
                        drawerItem.setActivated(true);
                        currentSelectedPosition = navigationDrawerAdapter.getItems().indexOf(navigationDrawerEntry);
                    }
                }
            }

            // One full refresh after the loop repaints every row's background at once.
            navigationDrawerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Users of this fragment must call this method to set up the navigation drawer interactions.
     *
     * @param fragmentId   The view containing this fragment in its activity's layout.
     * @param drawerLayout The DrawerLayout containing this fragment's UI.
     */
    public void setup(@NonNull View fragmentId, @NonNull DrawerLayout drawerLayout) {
        // Must be called while attached to a MainActivity, because the toggle takes that
        // activity's toolbar through a cast.
        fragmentContainerView = fragmentId;
        this.drawerLayout = drawerLayout;

        // ActionBarDrawerToggle ties together the the proper interactions
        // between the navigation drawer and the action bar app icon.
        drawerToggle = new ActionBarDrawerToggle(
                getActivity(),
                this.drawerLayout,
                ((MainActivity) getActivity()).getToolbar(),
                R.string.cd_navigation_drawer_open,
                R.string.cd_navigation_drawer_close
        ) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Drawer callbacks can still arrive after the fragment is detached, and
                // getActivity would then be null.
                if (!isAdded()) {
                    return;
                }

                getActivity().supportInvalidateOptionsMenu(); // calls onPrepareOptionsMenu()
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                if (!isAdded()) {
                    return;
                }

                getActivity().supportInvalidateOptionsMenu(); // calls onPrepareOptionsMenu()
                // Every drawer open is reported as a menu screen view.
                TealiumHelper.trackScreenTitle(getContext(), getString(R.string.tracking_screen_menu));

                // Closes any open soft keyboard when the drawer opens.
                UiHelper.hideSoftKeyboard(drawerView);
            }
        };

        // Defer code dependent on restoration of previous instance state.
        this.drawerLayout.post(new Runnable() {
            @Override
            public void run() {
                drawerToggle.syncState();
            }
        });

        // Registers the toggle so it receives the drawer's open and close events handled above.
        this.drawerLayout.setDrawerListener(drawerToggle);
    }

    /**
     * Opens the entry at FIRST_ITEM without moving the highlight or the stored selection.
     */
    public void selectFirstItem() {
        selectItem(FIRST_ITEM);
    }

    private void selectItem(int position) {
        // Ignored while loading is blocked or when the position is outside the list, such as -1 or
        // a stale index after the list shrank. The activity and item are captured now, so the
        // delayed callback opens the item that was at this position when selectItem was called.
        // Only the screen is opened here, and the highlight is left unchanged.
        if (!preventLoadingFirstFragment && position > -1 && position < navigationDrawerAdapter.getItems().size()) {
            final FragmentActivity activity = getActivity();
            final NavigationBaseItem item = navigationDrawerAdapter.getItems().get(position);

            openPending = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openPending = false;
                    // Headers, and activities that are not a BaseActivity, open nothing, but the
                    // flag is still cleared.
                    if (item instanceof NavigationItemDelegate && activity instanceof BaseActivity) {
                        ((NavigationItemDelegate) item).onSelected((BaseActivity) activity);
                    }
                }

            }, 300);
        }
    }


    /**
     * Finds the first item row whose getFragment result has exactly the given class, not a
     * subclass, and moves the highlight and stored selection to it. Nothing changes when no row
     * matches or the match is already current. The cast below expects the stored position to hold
     * an item row.
     */
    public void updateMenuSelectionForTargetFragmentClass(@NonNull Class targetFragmentClass) {
        List<NavigationBaseItem> menuItems = navigationDrawerAdapter.getItems();
        NavigationItemDelegate currentItem = (NavigationItemDelegate) menuItems.get(currentSelectedPosition);

        NavigationItemDelegate newItem = null;

        if (getContext() != null) {
            for (NavigationBaseItem menuEntry : menuItems) {
                if (menuEntry instanceof NavigationItemDelegate) {
                    newItem = (NavigationItemDelegate) menuEntry;

                    Fragment targetFragment = newItem.getFragment(getContext());

                    if (targetFragment != null && targetFragment.getClass().equals(targetFragmentClass)) {
                        break;
                    }
                }
                // Reset for every entry that is not a match, so after the loop newItem is non-null
                // only if the loop broke on a match.
                newItem = null;
            }

            if (newItem != null && !newItem.equals(currentItem)) {
                currentItem.setActivated(false);
                currentSelectedPosition = menuItems.indexOf(newItem);
                currentSelectedTitle = getString(newItem.getTitle(getContext()));
                newItem.setActivated(true);
                navigationDrawerAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forward the new configuration the drawer toggle component.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // If the drawer toggle handled the click, it has priority.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns false before setup, when there is no drawer layout.
     */
    public boolean isDrawerOpen() {
        return drawerLayout != null && drawerLayout.isDrawerOpen(fragmentContainerView);
    }

    /**
     * The drawer is opened and closed by the left edge whatever the layout direction, which is why
     * the RTL lint warning is suppressed.
     */
    @SuppressLint("RtlHardcoded")
    public void toggleDrawer() {
        if (isDrawerOpen()) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            drawerLayout.openDrawer(Gravity.LEFT);
        }
    }

    @Nullable
    private List<NavigationBaseItem> getNavigationDrawerEntries() {
        // Returns null when there is no context, and callers must handle that.
        if (getContext() != null) {
            NavigationItemProvider navigationItemProvider = NavigationItemProvider.get();
            return navigationItemProvider.getNavigationItems(getContext(), displayStandingsItem);
        }

        return null;
    }

    /**
     * Locks only when both flags are true. Any other combination unlocks, so passing false
     * re-enables the drawer. Needs setup to have run.
     */
    public void preventLoadingFirstFragment(boolean shouldPreventLoading, boolean lockDrawer) {
        preventLoadingFirstFragment = shouldPreventLoading;
        if (preventLoadingFirstFragment && lockDrawer) {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }


    public boolean getPreventLoadingFirstFragment() {
        return preventLoadingFirstFragment;
    }


    /**
     * Does nothing while detached. An existing adapter gets the new entries in place; otherwise a
     * new one is created and attached to the list. Either way restoreSelection then finds the
     * stored title again in the new entries.
     */
    public void updateMenuEntries() {
        if (!isAdded()) {
            return;
        }

        List<NavigationBaseItem> navigationDrawerEntries = getNavigationDrawerEntries();
        if (navigationDrawerAdapter != null) {
            if (navigationDrawerEntries != null) {
                navigationDrawerAdapter.setItems(navigationDrawerEntries);
            }
        } else {
            navigationDrawerAdapter = new NavigationDrawerAdapter(this);
            navigationDrawerAdapter.setItems(navigationDrawerEntries);
            recyclerView.setAdapter(navigationDrawerAdapter);
        }
        restoreSelection();
    }


    @Override
    public void onItemSelected(int position, boolean selectable) {

        // Header taps arrive with selectable false and only close the drawer. The row's click
        // handler has already opened the screen, so this method only moves the highlight and the
        // stored selection.
        if (selectable && position > -1 && position < navigationDrawerAdapter.getItems().size()) {

            NavigationBaseItem selectedItem = navigationDrawerAdapter.getItems().get(position);
            // If the stored position no longer holds an item row, the highlight is not moved at
            // all.
            NavigationBaseItem currentItem = navigationDrawerAdapter.getItems().get(currentSelectedPosition);

            if (selectedItem instanceof NavigationItemDelegate && currentItem instanceof NavigationItemDelegate) {
                NavigationItemDelegate navigationItemDelegate = (NavigationItemDelegate) selectedItem;
                NavigationItemDelegate currentNavigationItemDelegate = (NavigationItemDelegate) currentItem;

                if (isAdded() && getActivity() != null && navigationDrawerAdapter != null) {
                    currentNavigationItemDelegate.setActivated(false);
                    currentSelectedPosition = position;
                    // Stores the title as its resolved string so restoreSelection can match it
                    // after a rebuild.
                    currentSelectedTitle = getString(navigationItemDelegate.getTitle(getActivity()));
                    navigationItemDelegate.setActivated(true);

                    navigationDrawerAdapter.notifyDataSetChanged();

                }
            }
        }

        // Every tap, selectable or not, closes the drawer once setup has provided it.
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(fragmentContainerView);
        }
    }
}
