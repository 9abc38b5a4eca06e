/*
 * Shows competition rounds in a toolbar spinner and the chosen round's pages in a ViewPager with
 * tabs. onViewCreated either reuses the adapter's rounds or calls loadData. Its success callback
 * stores the rounds in both the list and RoundsAdapter, picks a round and calls setupSpinner,
 * which selects it and calls setupViewPager to build a ViewPagerAdapter for that round.
 * currentSelectedRound and currentSelectedTab are shared by these steps, saved in onPause and
 * reset when the user picks another round. trackingListener reports page views; it is removed in
 * onPause and added again in onResume or setupViewPager.
 */
package com.bradara.ucl.ui.rounds;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.b.q;
import android.support.v4.b.v;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.TealiumHelper;
import com.bradara.ucl.rest.RestClient;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.android.core.rest.model.Leg;
import com.bradara.android.core.rest.model.match.MatchDay;
import com.bradara.ucl.rest.model.Round;
import com.bradara.ucl.ui.adapter.TrackableFragmentPagerAdapter;
import com.bradara.ucl.ui.base.BaseFragment;
import com.bradara.ucl.ui.base.BaseRefreshableListFragment;
import com.bradara.ucl.ui.draw.DrawScheduleFragment;
import com.bradara.ucl.ui.matchesdraws.MatchesDrawsFragmentBuilder;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class RoundsFragment extends BaseFragment {

    /**
     * Builds the pages for one round, whose mode decides the page count, titles, tracking ids and
     * fragments; a new instance is made whenever the shown round changes.
     */
    private class ViewPagerAdapter extends TrackableFragmentPagerAdapter {

        private final Round round;

        public ViewPagerAdapter(v fragmentManager, Round round) {
            super(fragmentManager);
            this.round = round;
        }

        @Override
        public int getCount() {
            // KNOCK_OUT always reports two pages, so getItem expects the round to hold at least
            // two legs; GROUP has one page per match day; modes not listed give an empty pager.
            switch (round.getMode()) {
                case GROUP:
                    return round.getMatchDays().size();
                case KNOCK_OUT:
                    return 2;
                case FINAL:
                case DRAW:
                    return 1;
                default:
                    return 0;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (round.getMode()) {
                case KNOCK_OUT:
                    int legNumber = position + 1;
                    if (legNumber == 1) {
                        return getString(R.string.matchesdraws_tab_leg1);
                    } else if (legNumber == 2) {
                        return getString(R.string.matchesdraws_tab_leg2);
                    }
                    // any further leg is titled like a match day
                case GROUP:
                    // Example: the page at position 2 is titled with the match day string followed
                    // by " 3".
                    return getString(R.string.matchesdraws_tab_matchday) + " " + String.valueOf(position + 1);
                case FINAL:
                case DRAW:
                    return round.getName();
                default:
                    return null;
            }
        }

        /**
         * Returns an ID of the given tab/fragment for tracking purposes.
         */
        @Override
        public String getTracking(int position) {
            switch (round.getMode()) {
                case KNOCK_OUT:
                    int legNumber = position + 1;
                    if (legNumber == 1) {
                        return getString(R.string.tracking_tab_leg1);
                    } else if (legNumber == 2) {
                        return getString(R.string.tracking_tab_leg2);
                    }
                    // any further leg is tracked like a match day
                case GROUP:
                    // GROUP pages, and KNOCK_OUT pages beyond the second, are tracked by their
                    // one-based number; FINAL is not listed and falls through to the default,
                    // which returns null.
                    return String.valueOf(position + 1);
                case DRAW:
                    return getString(R.string.tracking_tab_draws_schedule);
                default:
                    return null;
            }
        }

        @Override
        public q getItem(int position) {
            BaseRefreshableListFragment fragment;
            switch (round.getMode()) {
                case GROUP:
                    MatchDay matchDay = round.getMatchDays().get(position);
                    // A page is pre-selected only inside the active round, on the match day whose
                    // id equals the round's active match day id.
                    boolean isSelected = round.isActive() && round.getActiveMatchDayId().equals(matchDay.getId());
                    fragment = new MatchesDrawsFragmentBuilder(isPreKnockoutStage(round), round, isSelected).matchday(matchDay).build();
                    break;
                case KNOCK_OUT:
                    Leg leg = round.getLegs().get(position);
                    // The active leg number is checked for null before it is unboxed and compared
                    // with the leg's number.
                    isSelected = round.isActive() && round.getActiveLegNumber() != null && round.getActiveLegNumber().intValue() == leg.getLegNumber();
                    fragment = new MatchesDrawsFragmentBuilder(isPreKnockoutStage(round), round, isSelected).leg(leg).build();
                    break;
                case FINAL:
                    isSelected = round.isActive();
                    fragment = new MatchesDrawsFragmentBuilder(isPreKnockoutStage(round), round, isSelected).build();
                    break;
                case DRAW:
                    // The draws schedule page is built without any round data.
                    fragment = new DrawScheduleFragment();
                    break;
                default:
                    fragment = null;
                    break;
            }

            return fragment;
        }
    }

    /**
     * Indexes into the spinner list and into the pager, where -1 means not chosen yet. They are
     * saved in onPause, kept in the Bundle by RoundsFragment$$Icepick, and read by loadData and
     * setupViewPager to restore the view.
     */
    int currentSelectedRound = -1;
    int currentSelectedTab = -1;

    Spinner spinner;
    ViewPager viewPager;
    ProgressBar loadingSpinner;
    LinearLayout noConnectionLayout;
    TextView noConnectionLabel;
    RelativeLayout presentedByLayout;

    private RoundsAdapter spinnerAdapter;
    private ViewPagerAdapter pagerAdapter;
    private List<Round> rounds = new ArrayList<>();

    // state
    private boolean onViewCreatedWasCalled = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rounds, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Tells onResume that setupViewPager registers the tracking listener for this new view, so
        // onResume does not add it a second time.
        onViewCreatedWasCalled = true;

        noConnectionLayout.setVisibility(View.GONE);
        // Tapping the error layout hides it and retries the request.
        noConnectionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noConnectionLayout.setVisibility(View.GONE);
                loadData();
            }
        });

        // The adapter outlives the view, so when the view is recreated it still holds the last
        // rounds and no new request is needed.
        if (spinnerAdapter == null) {
            spinnerAdapter = new RoundsAdapter(parentActivity);
        }

        spinner.setAdapter(spinnerAdapter);
        if (spinnerAdapter.getCount() > 0) {
            setupSpinner();
        } else {
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // the view was not just created, so the tracking listener has to be registered again
        if (viewPager != null && !onViewCreatedWasCalled) {
            // Calling onPageSelected by hand tracks the page that is already shown, since
            // returning to it raises no page change.
            viewPager.addOnPageChangeListener(trackingListener);
            trackingListener.onPageSelected(viewPager.getCurrentItem());
        }

        // Reset so that the next resume after a pause, without a new view, registers the listener
        // again.
        onViewCreatedWasCalled = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (viewPager != null) {
            // The positions are kept here so that a recreated view or a restored instance reopens
            // on the same round and tab.
            currentSelectedTab = viewPager.getCurrentItem();
            viewPager.removeOnPageChangeListener(trackingListener);
        }

        if (spinner != null) {
            currentSelectedRound = spinner.getSelectedItemPosition();
        }
    }

    protected void loadData() {
        loadingSpinner.setVisibility(View.VISIBLE);

        RestClientProvider.with(parentActivity).loadRounds(RestClient.Order.DESC, new Callback<List<Round>>() {
            @Override
            public void success(List<Round> rounds, Response response) {
                if (isAdded()) {
                    // The draws schedule is appended as a local DRAW round after the server's
                    // rounds, so it is always the last spinner entry.
                    rounds.add(new Round(Round.Mode.DRAW, parentActivity.getString(R.string.matchesdraws_draws_schedule)));
                    // isPreKnockoutStage searches the fragment's own list, so that list is
                    // replaced together with the adapter's items.
                    RoundsFragment.this.rounds.clear();
                    RoundsFragment.this.rounds.addAll(rounds);
                    spinnerAdapter.clear();
                    spinnerAdapter.addAll(rounds);
                    // With no kept choice, the first active round is chosen, or position 0 if none
                    // is active; a restored choice is used as it is.
                    if (currentSelectedRound == -1) {
                        currentSelectedRound = 0; // default
                        for (Round round : rounds) {
                            if (round.isActive()) {
                                currentSelectedRound = rounds.indexOf(round);
                                break;
                            }
                        }
                    }
                    setupSpinner();
                    loadingSpinner.setVisibility(View.GONE);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                if (isAdded()) {
                    i.a.a_2.b(error, "Loading rounds failed");
                    loadingSpinner.setVisibility(View.GONE);
                    // The message separates a failed request while the device is online from a
                    // missing network connection.
                    if (RestClientProvider.isOnline(parentActivity)) {
                        noConnectionLabel.setText(parentActivity.getString(R.string.no_data_available));
                    } else {
                        noConnectionLabel.setText(parentActivity.getString(R.string.no_network_connection));
                    }

                    noConnectionLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setupSpinner() {
        spinner.setVisibility(View.VISIBLE);
        // The chosen Round is flagged selected so its drop-down row shows it; the flags on other
        // rounds are only cleared when the user picks a round.
        if (spinner.getSelectedItemPosition() != currentSelectedRound) {
            spinnerAdapter.getItem(currentSelectedRound).setIsSelected(true);
            spinner.setSelection(currentSelectedRound);
        }

        setupViewPager();

        // The listener is attached only after the pager has been built for the chosen round.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // only react to a real change of the selected round
                if (currentSelectedRound != position && position < parent.getCount()) {
                    currentSelectedRound = position;
                    // A new round starts on its default tab, which setupViewPager derives from the
                    // active leg or match day.
                    currentSelectedTab = -1; // reset tabs

                    // change selection in adapter
                    for (int i = 0; i < spinnerAdapter.getCount(); i++) {
                        spinnerAdapter.getItem(i).setIsSelected(false);
                    }
                    spinnerAdapter.getItem(position).setIsSelected(true);
                    // Redraws the drop-down rows so that their selected state follows the new
                    // choice.
                    spinnerAdapter.notifyDataSetChanged();

                    setupViewPager();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });
    }

    private void setupViewPager() {

        // drop all listeners so that only the tracking listener stays registered
        viewPager.clearOnPageChangeListeners();
        // Clearing both sides stops listeners left over from a previous round from acting on the
        // new adapter; setupWithViewPager below links the tabs and the pager again.
        tabLayout.setOnTabSelectedListener(null);
        viewPager.addOnPageChangeListener(trackingListener);

        // currentSelectedRound must be a valid adapter position here; loadData and the spinner
        // listener set it only to such positions.
        Round round = spinnerAdapter.getItem(currentSelectedRound);

        // hide presented by if draws schedule
        if (round.getMode().equals(Round.Mode.DRAW)) {
            presentedByLayout.setVisibility(View.GONE);
        } else {
            presentedByLayout.setVisibility(View.VISIBLE);
        }

        // A kept adapter is reused only while a tab position is remembered; a new round, whose tab
        // is reset to -1, always gets a new adapter.
        if (pagerAdapter == null || currentSelectedTab == -1) {
            pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), round);

            if (currentSelectedTab == -1) {
                if (round.getMode().equals(Round.Mode.KNOCK_OUT)) {
                    // for knockout rounds, show the active leg
                    if (round.getActiveLegNumber() != null) {
                        // Example: an active leg number of 2 opens tab 1; with no active leg the
                        // tab stays -1.
                        currentSelectedTab = round.getActiveLegNumber() - 1; // subtract one to get the tab index
                    }
                } else if (round.getMode().equals(Round.Mode.GROUP)) {
                    for (MatchDay m : round.getMatchDays()) {
                        if (m.getId().equals(spinnerAdapter.getItem(currentSelectedRound).getActiveMatchDayId())) {
                            // The index of the match day matching the active id becomes the tab;
                            // if none matches, the tab stays -1.
                            currentSelectedTab = round.getMatchDays().indexOf(m);
                        }
                    }
                }
            }
        }

        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentSelectedTab);

        // Tabs show only with two or more pages; with more than two they scroll, and exactly two
        // share the width.
        if (pagerAdapter.getCount() > 1) {
            showTabLayout();
            if (pagerAdapter.getCount() > 2) {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            } else {
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
            }
            tabLayout.setupWithViewPager(viewPager);
        } else {
            hideTabLayout();
        }

        // the first page gets no onPageSelected event, so invoke the tracking listener manually
        if (currentSelectedTab <= 0) {
            // Also covers a tab of -1, where no active leg or match day was found.
            trackingListener.onPageSelected(0);
        }
    }

    /**
     * Compares the round's position in the fragment's list with the position of the last GROUP
     * round. Example: for the list GROUP, KNOCK_OUT, DRAW the last group index is 0, so the GROUP
     * round gives true and the KNOCK_OUT round gives false. A round not found in the list has
     * index -1 and so gives true.
     */
    private boolean isPreKnockoutStage(Round round) {

        // look for round in list
        int roundIndex = rounds.indexOf(round);

        // search for last group round
        int lastGroupIndex = -1;
        for (Round r : rounds) {
            lastGroupIndex = Round.Mode.GROUP.equals(r.getMode()) ? rounds.indexOf(r) : lastGroupIndex;
        }

        // rounds up to the last group round are pre-knockout stage
        return roundIndex <= lastGroupIndex;
    }

    /**
     * Reports the shown round's id and the page's tracking id to TealiumHelper each time a page is
     * selected; it is removed in onPause and added again in onResume or setupViewPager.
     */
    private final ViewPager.f_2 trackingListener = new ViewPager.j() {
        @Override
        public void onPageSelected(int position) {
            // Skips tracking until both adapters hold the needed indexes, which is not the case
            // when it is called before data has loaded.
            if (currentSelectedRound != -1 && spinnerAdapter != null && spinnerAdapter.getCount() > currentSelectedRound && pagerAdapter != null && pagerAdapter.getCount() > position) {
                TealiumHelper.trackScreenTitle(getString(R.string.tracking_screen_matches_draws), spinnerAdapter.getItem(currentSelectedRound).getId(), pagerAdapter.getTracking(position));
            }
        }
    };

}
