/*
 * Lists the matches and draws of one competition round, and falls back to known fixture dates when
 * loading fails. loadData picks the query by round type: group phase by the wrapped match days,
 * optionally bounded to one calendar month; knockout by round, and by leg for two-leg rounds;
 * final by round. Each query is capped at 50 matches and also requests broadcasters. If loading
 * fails while fixture dates are known, the adapter gets placeholder fixtures and a snackbar
 * appears once the page is both failed and visible. The adapter drives the floating filter button
 * through the FilterButtonPresenter methods, and a manually chosen filter survives recreation
 * through activeFilter.
 */
package com.bradara.android.core.ui.matchesdraws;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.DefaultItemAnimator;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;
import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.RoundModeTypeModel;
import com.bradara.android.core.component.data.sponsor.SponsorConfigDataModel;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.Order;
import com.bradara.android.core.rest.model.DateRange;
import com.bradara.android.core.rest.model.Leg;
import com.bradara.android.core.rest.model.Round;
import com.bradara.android.core.rest.model.match.MatchDay;
import com.bradara.android.core.rest.repository.BroadcasterRepository;
import com.bradara.android.core.rest.service.MatchQuery;
import com.bradara.android.core.rest.service.MatchService;
import com.bradara.android.core.rest.settings.CoreContent;
import com.bradara.android.core.ui.adapter.MatchWrapperAdapter;
import com.bradara.android.core.ui.base.BaseMatchesFragment;
import com.bradara.android.core.ui.rounds.RoundTabWrapper;

import icepick.State;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@FragmentWithArgs
public class MatchesDrawsFragment extends BaseMatchesFragment implements MatchWrapperAdapter.FilterButtonPresenter {

    @Arg
    public boolean isPreKnockoutStage;

    @Arg(bundler = ParcelerArgsBundler.class)
    public Round round;
    @Arg(required = false, bundler = ParcelerArgsBundler.class)
    public RoundTabWrapper.MatchDayWrapper matchDayWrapper;
    @Arg(required = false, bundler = ParcelerArgsBundler.class)
    public Leg leg;

    @BindView(R.id.new_events_button)
    public Button floatingButton;

    /**
     * Filled only around save and restore; see onSaveInstanceState and onViewCreated.
     */
    @State
    public FilterOption.Type activeFilter;
    /**
     * Set once a load has failed but placeholder fixtures could be shown. Together with
     * isVisibleToUser, it decides whether the snackbar appears.
     */
    public boolean loadingFailed = false;
    public boolean isVisibleToUser = false;

    @Override
    public boolean shouldDisplayBroadcasters() {
        return true;
    }

    @Override
    public void loadData(RequestHelper.CacheControl cacheControl) {
        // Without a context no request can be made, so the call is dropped.
        if (getContext() == null) {
            return;
        }
        if (round.isGroupPhase()) {
            List<String> matchDayIds = new ArrayList<>();
            for (MatchDay item : matchDayWrapper.getMatchDayList()) {
                matchDayIds.add(item.getId());
            }
            Long fromDate = null;
            Long toDate = null;
            // With month sorting, the range spans the whole month of matchDaysDate. For a date of
            // 14 March, fromDate is 1 March and toDate is 31 March, and both keep the time of day
            // of the source date because only the day field changes. Otherwise both stay null and
            // no date bounds are sent.
            if (RoundTabWrapper.GroupPhaseSorting.BY_MONTHS.equals(this.matchDayWrapper.getGroupPhaseSorting())
                    && matchDayWrapper.getMatchDaysDate() != null) {

                Calendar calendar = Calendar.getInstance();
                calendar.setTime(this.matchDayWrapper.getMatchDaysDate());
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH));
                fromDate = calendar.getTimeInMillis();
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                toDate = calendar.getTimeInMillis();
            }

            MatchQuery matchQuery = new MatchQuery.Builder()
                    .competitionIds(new String[]{competition.getCompetitionId()})
                    .order(Order.ASC)
                    .limit(50)
                    .fromDate(fromDate)
                    .toDate(toDate)
                    .matchDayIds(matchDayIds)
                    .build();
            MatchService.loadMatches(getContext(), true, matchQuery, callback);
            // Broadcasters are fetched only for the first match day, and an empty list skips that
            // request.
            if (!matchDayIds.isEmpty()) {
                BroadcasterRepository.loadBroadcastersByMatchDay(getContext(), cacheControl, matchDayIds.get(0),
                        broadcasterCallback);
            }
        } else if (round.isKnockOut()) {
            MatchQuery.Builder matchQueryBuilder = new MatchQuery.Builder()
                    .competitionIds(new String[]{competition.getCompetitionId()})
                    .order(Order.ASC)
                    .roundId(round.getId())
                    .limit(50);

            // Two-leg knockouts are queried for the single leg this page shows; one-leg rounds
            // take all matches of the round.
            if (!RoundModeTypeModel.KNOCK_OUT_ONE_LEG.equals(round.getModeType())) {
                matchQueryBuilder.leg(leg.getLegNumber().asInt());
            }

            MatchQuery matchQuery = matchQueryBuilder
                    .build();
            MatchService.loadMatches(getContext(), true, matchQuery, callback);
            BroadcasterRepository.loadBroadcastersByRound(getContext(), cacheControl, round.getId(), broadcasterCallback);
        } else if (round.isFinal()) {
            MatchQuery matchQuery = new MatchQuery.Builder()
                    .competitionIds(new String[]{competition.getCompetitionId()})
                    .order(Order.ASC)
                    .roundId(round.getId())
                    .limit(50)
                    .build();
            MatchService.loadMatches(getContext(), true, matchQuery, callback);
            BroadcasterRepository.loadBroadcastersByRound(getContext(), cacheControl, round.getId(), broadcasterCallback);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be injected before round is read on the following lines.
        MatchesDrawsFragmentBuilder.injectArguments(this);
        displayDateHeader = true;
        displayGroupHeader = true;
        // Only group-phase rounds offer the standings button.
        showStandingsButton = round.isGroupPhase();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_content, container, false);
    }

    @Override
    public void onLoadingFailed() {
        final List<DateRange> fixtures = getFixtures();
        // With no known fixture dates, the normal failure state is shown.
        if (fixtures.isEmpty()) {
            super.onLoadingFailed();
        } else {// show the known fixtures and an "awaiting fixture details" message instead of the failure state
            adapter.setFixturesList(fixtures, !isPreKnockoutStage);
            onLoadingCompleted();
            // The flag is set after loading is marked complete, so the snackbar check that follows
            // sees the failure.
            loadingFailed = true;
            displayAwatingFixtureMessageIfNeeded();
        }
    }

    private void displayAwatingFixtureMessageIfNeeded() {
        if (getView() == null) {
            return;
        }
        // The message needs both a failed load and a visible page, so a failure on an off-screen
        // page waits for setUserVisibleHint.
        if (loadingFailed && isVisibleToUser) {
            Snackbar.make(getView(), R.string.core_lib_awaiting_fixture_details, Snackbar.LENGTH_LONG).show();
        }
    }

    private List<DateRange> getFixtures() {
        List<DateRange> fixtures = new ArrayList<>();
        if (round.isGroupPhase()) {
            for (MatchDay matchDay : matchDayWrapper.getMatchDayList()) {
                if (matchDay.getDateRange() != null) {
                    fixtures.add(matchDay.getDateRange());
                }
            }
        } else if (round.isKnockOut() && leg.getDateRange() != null) {
            fixtures.add(leg.getDateRange());
        } else if (round.isFinal() && round.getDateRange() != null) {
            fixtures.add(round.getDateRange());
        }

        // Before the knockout stage, each date range appears once, without per-match expansion.
        if (isPreKnockoutStage) {
            return fixtures;
        }

        // one placeholder entry per expected match
        List<DateRange> multiplied = new ArrayList<>();
        for (DateRange dateRange : fixtures) {
            for (int i = 0; i < dateRange.getNumberOfMatches(); i++) {
                multiplied.add(dateRange);
            }
        }
        return multiplied;
    }

    @Override
    public void displayFilterButton(@StringRes int textResId, View.OnClickListener clickListener) {
        floatingButton.setText(textResId);
        floatingButton.setVisibility(View.VISIBLE);
        floatingButton.setOnClickListener(clickListener);
    }

    @Override
    public void hideFilterButton() {
        floatingButton.setVisibility(View.GONE);
        floatingButton.setOnClickListener(null);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only a filter the user chose manually is kept. Otherwise it is null, so onViewCreated
        // leaves the adapter's own choice in place.
        if (adapter != null && adapter.isManualOverride()) {
            activeFilter = adapter.getActiveFilter();
        } else {
            activeFilter = null;
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Turning off change animations makes items updated in place redraw without the
        // cross-fade.
        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        itemAnimator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(itemAnimator);
        // Filtering is set up for the round's mode before any restored filter is applied to it.
        adapter.setupForFiltering(round.getMode(), this);
        if (activeFilter != null) {
            adapter.setActiveFilter(activeFilter);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // A page that failed while hidden shows its message when it becomes visible, provided the
        // fragment is resumed.
        if (isVisibleToUser && isResumed()) {
            displayAwatingFixtureMessageIfNeeded();
        }
    }

    @Nullable
    @Override
    public SponsorConfigDataModel getSponsorConfig() {
        // The sponsor shown on this page comes from the settings provider's config for the
        // MATCHES_DRAWS content type.
        return UefaCoreConfiguration.get().getSettingsContentProvider()
                .getSponsorConfigForType(getContext(), CoreContent.Type.MATCHES_DRAWS);
    }
}
