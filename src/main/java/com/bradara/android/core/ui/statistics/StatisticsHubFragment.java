/*
 * A tabbed statistics hub with three pager pages (overview, clubs, players) and a spinner for
 * picking the competition phase. onCreate injects the optional arguments. onCreateView builds the
 * pager adapter once, with pages in HubPage order. onViewCreated creates the tracking helper,
 * selects the start tab, and sets up the spinner, in that order. A spinner pick that changes the
 * phase stores it in currentPhase, tracks the screen, and publishes it through
 * CompetitionPhaseSpinnerPublisher. The pager adapter's tracking screen for a tab is built from
 * currentPhase, so nothing is tracked until a phase has been chosen.
 */
package com.bradara.android.core.ui.statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.R;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.helper.tracking.TrackingUtil;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.ui.adapter.pageviewpager.BasePageViewPagerAdapter;
import com.bradara.android.core.ui.adapter.pageviewpager.ViewPagerPageItem;
import com.bradara.android.core.ui.base.BaseTabbedWithPagerFragment;
import com.bradara.android.core.ui.statistics.tabs.ClubsViewPagerPageItem;
import com.bradara.android.core.ui.statistics.tabs.OverviewViewPagerPageItem;
import com.bradara.android.core.ui.statistics.tabs.PlayerViewPagerPageItem;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * A fragment with a tab layout and a view pager a show a statistics hub views.
 */
@FragmentWithArgs
public class StatisticsHubFragment extends BaseTabbedWithPagerFragment {

    /**
     * The set of available pages in the hub. Note the ordering from this enum is used to determine the tab ordering.
     */
    @Parcel
    public enum HubPage {
        /**
         * The ordinal of each constant is its tab index: setActiveTab, getPagesForTab and
         * getTrackingScreen all index by HubPage.values().
         */
        OVERVIEW,
        CLUBS,
        PLAYERS
    }

    /**
     * Built in onViewCreated only when both the adapter and tabLayout exist; every use checks it
     * for null.
     */
    @Nullable
    public StatisticsHubTrackingHelper trackingHelper;

    /**
     * If true, then we enable tracking when the phase changes.
     */
    public boolean enablePhaseChangeTracking = false;

    /**
     * Used when neither a current phase nor an initial phase argument is set.
     */
    @NonNull
    public final static CompetitionPhase defaultCompetitionPhase = CompetitionPhase.TOURNAMENT;

    /**
     * Built once in onCreateView and cleared in onDestroy, so it outlives view recreation and
     * keeps the same pages.
     */
    @Nullable
    public BasePageViewPagerAdapter adapter;

    @BindView(R.id.competition_phase_spinner)
    public Spinner spinner;

    /**
     * Recreated by each setupCompetitionPhaseSpinner call and dropped in onDestroyView together
     * with the view.
     */
    @Nullable
    public StatisticsHubPhaseSpinnerAdapter spinnerAdapter;

    /**
     * Optional initial competition phase used by the statistics hub.
     * If this value is not specified, {@link #defaultCompetitionPhase} is used.
     */
    @Arg(required = false)
    public CompetitionPhase initialCompetitionPhase;

    /**
     * Optional initial page to use. The tab with this page will be selected by default.
     */
    @Arg(required = false)
    public HubPage startPage;

    /**
     * Stores the currently active {@link CompetitionPhase} that is used.
     */
    @Nullable
    public CompetitionPhase currentPhase;

    // =================== Lifecycle management ============================

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the Arg fields from the arguments bundle; this must happen before onViewCreated
        // reads startPage and initialCompetitionPhase.
        StatisticsHubFragmentBuilder.injectArguments(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The null check keeps an existing adapter when the view is recreated; without a context,
        // getPagesForTab yields an empty page list.
        if (adapter == null) {
            adapter = new StatisticsHubViewPagerAdapter(getChildFragmentManager(), getPagesForTab());
        }
        return inflater.inflate(R.layout.fragment_statistics_hub, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (adapter != null && tabLayout != null) {
            // The helper must exist before setActiveTab, which turns off its tab-selection
            // tracking before selecting the tab.
            trackingHelper = new StatisticsHubTrackingHelper(adapter, tabLayout);
        }

        if (startPage != null) {
            setActiveTab(startPage);
        }

        // The spinner is set up after the start tab is chosen, and it attaches its listener last.
        setupCompetitionPhaseSpinner();
        // Page scroll state changes are forwarded to the tracking helper.
        viewPager.addOnPageChangeListener(trackingListener);
    }

    @Override
    public void onDestroyView() {
        // The spinner adapter is tied to this view and is rebuilt in the next onViewCreated, so
        // both references are cleared here.
        spinner.setAdapter(null);
        spinnerAdapter = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        adapter = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // currentPhase stays null until the spinner listener first sees a phase, so the first
        // resume skips screen tracking; the listener performs it instead.
        if(currentPhase != null) {
            spinner.setVisibility(View.VISIBLE);
            if (trackingHelper != null) {
                trackingHelper.trackScreen(getActivity());
            }
        }
    }

    // ============================ UI related methods ===========================

    /**
     * Selects the tab that matches the passed {@code page}. Falls back to the first tab if no page matches.
     */
    public void setActiveTab(HubPage page) {
        // Does nothing if the adapter or tab layout is missing.
        if (adapter == null || tabLayout == null) {
            return;
        }

        int index = 0;
        // The tab index equals the page's ordinal, for example PLAYERS gives 2; a null page leaves
        // the index at 0.
        for (int i = 0; i < HubPage.values().length; i++) {
            if (HubPage.values()[i] == page) {
                index = i;
                break;
            }
        }

        final TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab != null) {
            if (trackingHelper != null) {
                // Tab-selection tracking is switched off before the select call, so this
                // programmatic selection happens with it disabled.
                trackingHelper.setEnableTabSelectionTrack(false);
            }
            tab.select();
        }
    }

    /**
     * List of pages to be shown showing the user friendly localized name for each page.
     */
    private List<ViewPagerPageItem> getPagesForTab() {
        // Capacity matches the number of HubPage constants.
        List<ViewPagerPageItem> itemList = new ArrayList<>(HubPage.values().length);
        // With no context, the pager gets an empty list and shows no tabs.
        if (getContext() == null) {
            return itemList;
        }
        // Add each page in the same order as the HubPage.XXX entries.
        for (HubPage page : HubPage.values()) {
            // Each constant needs a case here; a constant without one would shift the tab indices
            // away from the ordinals that the other methods rely on.
            switch (page) {
                case OVERVIEW:
                    itemList.add(new OverviewViewPagerPageItem(getContext().getString(R.string.core_lib_statistics_hub_tab_overview)));
                    break;
                case CLUBS:
                    itemList.add(new ClubsViewPagerPageItem(getContext().getString(R.string.core_lib_statistics_hub_tab_club)));
                    break;
                case PLAYERS:
                    itemList.add(new PlayerViewPagerPageItem(getContext().getString(R.string.core_lib_statistics_hub_tab_player)));
                    break;
            }
        }
        return itemList;
    }

    /**
     * Setups the spinner with all {@link CompetitionPhase}s.
     */
    private void setupCompetitionPhaseSpinner() {
        // Every value returned by getPositionForPhase below is used: a negative one selects the
        // first item, and any other is used as is.
        spinner.setVisibility(View.VISIBLE);
        spinnerAdapter = new StatisticsHubPhaseSpinnerAdapter(getActivity());
        spinner.setAdapter(spinnerAdapter);
        int position;
        // Priority order: the phase kept from a previous view, then the argument, then the
        // default. For example, after returning from the back stack, currentPhase is still set and
        // wins.
        if (currentPhase != null) {
            position = spinnerAdapter.getPositionForPhase(currentPhase);
        } else if (initialCompetitionPhase != null) {
            position = spinnerAdapter.getPositionForPhase(initialCompetitionPhase);
        } else {
            position = spinnerAdapter.getPositionForPhase(defaultCompetitionPhase);
        }

        if (position >= 0) {
            spinner.setSelection(position);
        } else {
            spinner.setSelection(0);
        }
        // The listener is attached after the selection, so it receives the selection when the
        // spinner reports it, and that is where currentPhase is first set.
        spinner.setOnItemSelectedListener(spinnerListener);
    }

    // ============================ Tracking logic ==================================

    /**
     * The listener for spinner selection, to update {@link #currentPhase}
     */
    public final AdapterView.OnItemSelectedListener spinnerListener =  new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The phase at the chosen position; a null or unchanged phase skips the block and only
            // sets the flag below.
            final CompetitionPhase phase = spinnerAdapter.getItem(position);
            if (phase != null && phase != currentPhase) {
                // Storing the phase first means the trackScreen call below, via getTrackingScreen,
                // already sees the new value.
                currentPhase = phase;

                // Update view pager tracking.
                if (trackingHelper != null) {
                    trackingHelper.trackScreen(getActivity());
                    // The flag is false on the first event. For example, the initial TOURNAMENT
                    // selection tracks the screen but not a phase selection, while later user
                    // picks track both.
                    if(enablePhaseChangeTracking) {
                        trackingHelper.trackCompetitionPhaseSelection(getContext(), currentPhase);
                    }
                }

                // Notify other fragments.
                CompetitionPhaseSpinnerPublisher.publish(currentPhase);
            }

            // The flag is set after every selection event, even when the phase did not change.
            enablePhaseChangeTracking = true;
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    };

    /**
     * The tracking listener for a page change.
     */
    @NonNull
    public final ViewPager.OnPageChangeListener trackingListener = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
            // Scroll state changes go to the helper together with the activity and context it
            // needs for tracking.
            if (trackingHelper != null) {
                trackingHelper.onPageScrollStateChanged(getActivity(), getContext(), state);
            }
        }
    };

    // ============================ BaseTabbedWithPagerFragment ==================================

    @Nullable
    @Override
    public BasePageViewPagerAdapter getAdapter() {
        // Null before onCreateView and after onDestroy.
        return adapter;
    }

    @Override
    public int getBackgroundDrawableResId() {
        return R.drawable.bg_statistics_id;
    }

    /**
     * View pager adapter for the statistics hub pages.
     */
    public class StatisticsHubViewPagerAdapter extends BasePageViewPagerAdapter {

        /**
         * A non-static inner class, so it reads the fragment's currentPhase; it is built only in
         * onCreateView.
         */
        private StatisticsHubViewPagerAdapter(@NonNull FragmentManager fm, @NonNull List<ViewPagerPageItem> items) {
            super(fm, items);
        }

        @Nullable
        @Override
        public TrackingScreen getTrackingScreen(final int position) {
            // With no phase chosen, no tracking screen is returned for any tab.
            if (currentPhase == null) {
                return null;
            }
            final Bundle competitionPhaseBundle = TrackingUtil.buildCompetitionPhaseEventBundle(currentPhase);
            TrackingScreen trackingScreen;

            // The position is mapped to a page by ordinal, so pages must stay in HubPage order.
            switch (HubPage.values()[position]) {
                case OVERVIEW:
                    trackingScreen = TrackingScreen.STATISTICS;
                    if(currentPhase != null) {
                        // The overview screen also carries the phase's tracking value as its third
                        // content section.
                        trackingScreen.setContentSection3(TrackingUtil.getCompetitionPhaseTrackingValue(currentPhase));
                    }
                    break;
                case CLUBS:
                    trackingScreen = TrackingScreen.STATISTICS_TEAM;
                    break;
                case PLAYERS:
                    trackingScreen = TrackingScreen.STATISTICS_PLAYER;
                    break;
                default:
                    return null;
            }

            // Every screen returned gets the phase bundle added to its screen name parameters.
            trackingScreen.addScreenNameParameters(competitionPhaseBundle);

            return trackingScreen;
        }
    }
}
