/*
 * Shows a competition's rounds as a spinner of rounds above a ViewPager whose tabs cover every
 * round's sub-pages. Loading is a chained sequence of callbacks: loadData fetches rounds;
 * loadFixtures runs only for group rounds shown by month; loadDraws and then
 * loadLastMatchDateForActiveRound follow, and setupRounds builds the tab list and the spinner
 * items. setupSpinner and setupViewPager then bind the two widgets. The spinner and the pager
 * drive each other through shared selection indices and three flags (selectionFromViewPager,
 * pageSelected, spinnerSelected), so a change made by one does not rebuild or re-animate the
 * other.
 */
package com.bradara.android.core.ui.rounds;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.CompetitionPhaseModel;
import com.bradara.android.core.component.data.RoundModeModel;
import com.bradara.android.core.component.data.RoundModeTypeModel;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.DateTimeHelper;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.helper.tracking.TrackingUtil;
import com.bradara.android.core.helper.tracking.global.GlobalTrackerHelper;
import com.bradara.android.core.rest.Order;
import com.bradara.android.core.rest.model.Round;
import com.bradara.android.core.rest.model.RoundTeaser;
import com.bradara.android.core.rest.model.draw.DrawTeaser;
import com.bradara.android.core.rest.model.match.MatchDay;
import com.bradara.android.core.rest.repository.DrawRepository;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.rest.repository.RoundRepository;
import com.bradara.android.core.rest.service.MatchQuery;
import com.bradara.android.core.rest.service.MatchService;
import com.bradara.android.core.ui.base.BaseFragment;
import com.bradara.android.core.util.ConnectionUtils;

import icepick.State;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import timber.log.Timber;

@FragmentWithArgs
public class RoundsFragment extends BaseFragment {

  /**
   * Spinner items in display order, including phase headers and the optional draw-schedule entry;
   * currentSelectedRound indexes this list and the spinner adapter holds the same items.
   */
  public final List<CalendarRoundWrapper> itemList = new ArrayList<>();
  /**
   * -1 means no round chosen yet, and setupRounds then resolves it to the active round; it is
   * saved and restored with the instance state.
   */
  @State
  public int currentSelectedRound = -1;
  /**
   * Pager page index; -1 tells setupViewPager to build a fresh adapter and compute the round's
   * default tab, and a manual spinner pick resets it to -1.
   */
  @State
  public int currentSelectedTab = -1;
  /**
   * Tabs of all rounds flattened in order; each round's tabIndex is the position of its first tab
   * in this list.
   */
  public final List<RoundTabWrapper> roundTabWrapperList = new ArrayList<>();
  @BindView(R.id.spinner) public Spinner spinner;
  @BindView(R.id.loading_spinner)
  public ProgressBar loadingSpinner;
  @BindView(R.id.tab_layout)
  public RoundsTabLayout tabLayout;
  @BindView(R.id.no_connection_layout) public LinearLayout noConnectionLayout;
  @BindView(R.id.no_connection_label) public TextView noConnectionLabel;
  @BindView(R.id.view_pager)
  public ViewPager viewPager;
  /**
   * Set to null in onDestroyView; setupRounds and onPageSelected check for null so results
   * arriving after the view is gone are dropped.
   */
  public RoundsAdapter spinnerAdapter;
  /**
   * Cleared only in onDestroy, so it outlives a recreated view and setupViewPager can reuse it
   * while a tab is still selected.
   */
  public ViewPagerAdapter pagerAdapter;
  public Competition competition;
  /**
   * Lets onResume skip the re-attach on the first resume after a new view, because setupViewPager
   * already attaches the listener.
   */
  public boolean onViewCreatedWasCalled = false;
  /**
   * True while pager scrolling drives the spinner and cleared by a spinner touch; while true,
   * onItemSelected does not rebuild the pager.
   */
  public boolean selectionFromViewPager = false;
  /**
   * Set when a page is selected during pager scrolling and cleared on idle or on a new drag; while
   * set, the scroll animations are skipped.
   */
  public boolean pageSelected = false;
  /**
   * Set after each pager setup; the next onPageScrolled snaps the tab strip to the round's tab
   * with no offset and clears it.
   */
  public boolean spinnerSelected = false;
  /**
   * Round wrapper of the last selected page; the tab-strip scroll animation uses it to tell the
   * scroll direction.
   */
  @Nullable
  public CalendarRoundWrapper currentItem = null;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    RoundsFragmentBuilder.injectArguments(this);

    // Read once per fragment creation; every request and tab list below uses this competition.
    competition = UefaCoreConfiguration.get().getCurrentCompetition();
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_rounds, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    onViewCreatedWasCalled = true;

    noConnectionLayout.setVisibility(View.GONE);
    // Tapping the error layout hides it and restarts the whole load chain.
    noConnectionLayout.setOnClickListener(v -> {
      noConnectionLayout.setVisibility(View.GONE);
      loadData();
    });

    // If the adapter already holds items, the spinner is rebound from them without reloading;
    // otherwise the load chain starts.
    if (spinnerAdapter == null) {
      spinnerAdapter = new RoundsAdapter(getContext());
    }
    spinner.setAdapter(spinnerAdapter);
    if (spinnerAdapter.getCount() > 0) {
      setupSpinner();
    } else {
      loadData();
    }
  }

  @Override
  public void onDestroyView() {
    // The adapter is detached before it is dropped; the null value also tells late callbacks that
    // the view is gone.
    spinner.setAdapter(null);
    spinnerAdapter = null;
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    pagerAdapter = null;
    super.onDestroy();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Stores the page and the spinner position so a later setup restores them, and removes the
    // listener that onResume adds again.
    if (viewPager != null) {
      currentSelectedTab = viewPager.getCurrentItem();
      viewPager.removeOnPageChangeListener(onPageChangeListener);
    }
    if (spinner != null) {
      currentSelectedRound = spinner.getSelectedItemPosition();
    }
  }

  @Override
  public void onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    menu.setGroupVisible(R.id.menu_profile_group, true);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Only a resume that did not follow a fresh onViewCreated re-attaches the listener here.
    if (viewPager != null && !onViewCreatedWasCalled) {
      // Re-attach the listener and resync the selection with the current page
      viewPager.addOnPageChangeListener(onPageChangeListener);
      onPageChangeListener.onPageSelected(viewPager.getCurrentItem());
    }
    // Cleared so that every later resume takes the re-attach path.
    onViewCreatedWasCalled = false;
  }

  /**
   * First step of the load chain; the loading indicator stays visible until setupRounds or the
   * failure branch hides it.
   */
  public void loadData() {
    loadingSpinner.setVisibility(View.VISIBLE);
    RoundRepository.loadRounds(RequestHelper.CacheControl.DEFAULT, getActivity(), competition.getCompetitionId(), new RepositoryCallback<List<Round>>() {
      @Override
      public void success(List<Round> data) {
        // Callbacks can arrive after the fragment is detached, when getString and the views are no
        // longer usable, so each callback returns early.
        if (!isAdded()) {
          return;
        }
        List<CalendarRoundWrapper> calendarItems = new ArrayList<>();
        List<CalendarRoundWrapper> itemToBeDisplayedByMonth = new ArrayList<>();
        // Every round is wrapped in the order received; a group round with more matchdays than
        // MAX_MATCHDAY_SHOW_COUNT, or any group round when the competition does not handle
        // matchdays, is shown grouped by month and needs its fixture dates first.
        for (Round round : data) {
          CalendarRoundWrapper roundWrapper = new CalendarRoundWrapper(round);
          calendarItems.add(roundWrapper);

          // Show the fixtures in a month grouped list
          if (RoundModeModel.GROUP.equals(round.getMode())) {
            if (round.getMatchDays().size() > RoundTabWrapper.MAX_MATCHDAY_SHOW_COUNT
                || !competition.shouldHandleMatchdays()) {
              roundWrapper.setShouldGroupByMonth(true);
              itemToBeDisplayedByMonth.add(roundWrapper);
            }
          }
        }
        // With no month-grouped round the fixture step is skipped and the chain goes straight to
        // draws.
        if (!itemToBeDisplayedByMonth.isEmpty()) {
          loadFixtures(calendarItems, itemToBeDisplayedByMonth);
        } else {
          loadDraws(calendarItems);
        }
      }

      @Override
      public void failure(RepositoryError error) {
        if (!isAdded()) {
          return;
        }
        Timber.e(error.getError(), "Loading rounds failed");
        loadingSpinner.setVisibility(View.GONE);
        // The label depends on connectivity: when online, the failure is shown as missing data
        // rather than as a network problem.
        if (ConnectionUtils.isOnline(getActivity())) {
          noConnectionLabel.setText(getString(R.string.core_lib_no_data_available));
        } else {
          noConnectionLabel.setText(getString(R.string.core_lib_no_network_connection));
        }
        noConnectionLayout.setVisibility(View.VISIBLE);
      }
    });
  }

  /**
   * Sends one fixture-date request per month-grouped round; itemsToBeDisplayedByMonth then serves
   * as the list of pending requests that onFixturesLoaded works down.
   */
  private void loadFixtures(@NonNull final List<CalendarRoundWrapper> items,
                            @NonNull final List<CalendarRoundWrapper> itemsToBeDisplayedByMonth) {
    if (getContext() == null) {
      return;
    }
    for (final CalendarRoundWrapper roundWrapper : itemsToBeDisplayedByMonth) {
      final RoundTeaser round = roundWrapper.getRound();
      if (round != null) {
        MatchService.loadFixtures(getContext(), round.getId(), new RepositoryCallback<List<Date>>() {
          @Override
          public void success(List<Date> data) {
            if (!isAdded()) {
              return;
            }
            onFixturesLoaded(items, itemsToBeDisplayedByMonth, roundWrapper, data);
          }

          @Override
          public void failure(RepositoryError error) {
            if (!isAdded()) {
              return;
            }
            // A failed request passes null, so that round falls back to the normal, non-month
            // display.
            onFixturesLoaded(items, itemsToBeDisplayedByMonth, roundWrapper, null);
          }
        });
      }
    }
  }

  /**
   * On success, stores the distinct month values sorted ascending. For example, dates that
   * toMonthDate maps to September, September and October give two entries.
   */
  private void onFixturesLoaded(@NonNull List<CalendarRoundWrapper> items, @NonNull List<CalendarRoundWrapper> itemsToBeDisplayedByMonth,
                                @NonNull CalendarRoundWrapper roundWrapper, @Nullable List<Date> data) {
    if (data != null) {
      // This is to make the list of fixtures unique by month
      Set<Long> monthDates = new TreeSet<>();
      for (Date fixtureDate : data) {
        final long monthDate = DateTimeHelper.toMonthDate(fixtureDate);
        monthDates.add(monthDate);
      }
      roundWrapper.setFixtureList(new ArrayList<>(monthDates));
    } else {
      roundWrapper.setShouldGroupByMonth(false);
    }
    // Each response removes its round from the pending list, so the last response to arrive
    // continues the chain to loadDraws.
    itemsToBeDisplayedByMonth.remove(roundWrapper);
    if (itemsToBeDisplayedByMonth.isEmpty()) {
      loadDraws(items);
    }
  }

  /**
   * Draws are fetched newest first only when the configuration supports them; a failure, or no
   * support, continues to setupRounds with null draws.
   */
  private void loadDraws(final List<CalendarRoundWrapper> items) {
    if (UefaCoreConfiguration.get().supportDraws()) {
      DrawRepository.loadCurrentDraws(RequestHelper.CacheControl.DEFAULT, getContext(), Order.DESC, new RepositoryCallback<List<DrawTeaser>>() {
        @Override
        public void success(List<DrawTeaser> draws) {
          if (!isAdded()) {
            return;
          }

          loadLastMatchDateForActiveRound(items, draws);
        }

        @Override
        public void failure(RepositoryError error) {
          if (!isAdded()) {
            return;
          }
          setupRounds(items, null);
        }
      });
    } else {
      if (!isAdded()) {
        return;
      }
      setupRounds(items, null);
    }
  }

  /**
   * Asks for one match of the first active round, ordered descending, which gives its latest
   * match; that date lets setupRounds judge whether the following round's draw is relevant.
   */
  private void loadLastMatchDateForActiveRound(final List<CalendarRoundWrapper> items, final List<DrawTeaser> draws) {
    final CalendarRoundWrapper currentActiveRound = getCurrentActiveRound(items);
    // Without a context or an active round the query is skipped, but setupRounds still runs.
    if (getContext() == null || currentActiveRound == null || currentActiveRound.getRound() == null) {
      if (!isAdded()) {
        return;
      }
      setupRounds(items, draws);
      return;
    }

    RoundTeaser activeRound = currentActiveRound.getRound();
    MatchQuery query = new MatchQuery.Builder()
        .roundId(activeRound.getId())
        .order(Order.DESC)
        .limit(1)
        .build();
    Disposable loadLastRoundObservable = MatchService.loadMatches(getContext(), true, query).subscribe(
        matches -> {
          if (!isAdded()) {
            return;
          }
          if (matches != null) {
            if (!matches.isEmpty()) {
              currentActiveRound.setLastMatchDate(matches.get(0).getMatchDateTime());
            }
            setupRounds(items, draws);
          }
        },
        throwable -> {
          if (!isAdded()) {
            return;
          }
          setupRounds(items, draws);
        }
    );
    // Kept in the base class's compositeDisposable so the subscription is tracked with the
    // fragment's others.
    compositeDisposable.add(loadLastRoundObservable);
  }

  /**
   * The first pass marks each round with its pre-knockout flag, draw id, default-draw-tab flag and
   * draw relevance. The second pass builds the flat tab list and the display list with phase
   * headers, then selects and binds the spinner.
   */
  private void setupRounds(List<CalendarRoundWrapper> items, @Nullable List<DrawTeaser> draws) {
    // A null adapter means the view was destroyed while loading, so the results are discarded.
    if (spinnerAdapter == null) {
      return;
    }
    for (int i = 0, itemsSize = items.size(); i < itemsSize; i++) {
      CalendarRoundWrapper roundWrapper = items.get(i);
      roundWrapper.setPreKnockoutStage(isPreKnockoutStage(i, items));

      CalendarRoundWrapper previousRound = null;
      if (i >= 1) {
        previousRound = items.get(i - 1);
      }

      // A draw belongs to a round when the draw's first round has that round's id.
      DrawTeaser drawTeaser = getDrawForRound(roundWrapper, draws);
      if (drawTeaser != null) {
        roundWrapper.setSingleDrawId(drawTeaser.getId());
        if (!drawTeaser.isFinished()) {
          // An upcoming draw is focused by default when this round is shown
          roundWrapper.setDrawAsDefaultTab(true);
        }
        // Once the previous round's last match is over, check whether the draw is still relevant
        if (previousRound != null && previousRound.getLastMatchDate() != null && new Date().after(previousRound.getLastMatchDate())) {
          // Reached only after the previous round's last match is over. DateTimeHelper compares
          // that date with the draw date to set relevance, which later makes this round the
          // focused item.
          boolean isDrawRelevant = DateTimeHelper.isDrawRelevantForRound(previousRound.getLastMatchDate(), drawTeaser.getDate());
          roundWrapper.setDrawRelevant(isDrawRelevant);
        }
      }
    }

    List<CalendarRoundWrapper> displayItems = new ArrayList<>();
    RoundTeaser prevRound = null;
    // A reload (the view made again after a match centre) lists the tabs anew.
    roundTabWrapperList.clear();
    for (CalendarRoundWrapper item : items) {
      // tabIndex is the number of tabs before this round. For example, if the first round yields 3
      // tabs, the second round's tabIndex is 3.
      item.setTabIndex(roundTabWrapperList.size());
      List<RoundTabWrapper> currentTabs = RoundTabWrapper.create(competition, item);
      roundTabWrapperList.addAll(currentTabs);
      item.setItemCount(currentTabs.size());

      CompetitionPhaseModel phase = null;
      RoundTeaser round = item.getRound();
      // The first round with a non-null round always gets a header; a later one gets a header only
      // when both phases are non-null and differ. prevRound moves only when a header is inserted.
      if (round != null && (prevRound == null || (prevRound.getPhase() != null && round.getPhase() != null && prevRound.getPhase() != round.getPhase()))) {
        prevRound = item.getRound();
        phase = round.getPhase();
      }
      if (phase != null) {
        // Insert a phase header whenever the competition phase changes
        String phaseLabel;
        switch (phase) {
          case QUALIFYING:
            phaseLabel = getString(R.string.core_lib_club_stats_mode_qualifying);
            break;
          case TOURNAMENT:
          default:
            phaseLabel = getString(R.string.core_lib_club_stats_mode_tournament);
            break;
        }
        // The header wrapper carries no round, only its label.
        displayItems.add(new CalendarRoundWrapper(null, false, true, phaseLabel));
      }
      displayItems.add(item);
    }

    // The draw-schedule entry always goes last, after all rounds.
    if (draws != null && !draws.isEmpty() && UefaCoreConfiguration.get().supportDraws()) {
      displayItems.add(new CalendarRoundWrapper(null, true, false, getString(R.string.core_lib_matchesdraws_draws_schedule)));
    }

    itemList.clear();
    itemList.addAll(displayItems);
    spinnerAdapter.clear();
    spinnerAdapter.addAll(itemList);

    // A stored selection survives a reload unless it is unset or past the end of the new list;
    // otherwise the focused item is chosen by getItemWithActiveRound.
    if (currentSelectedRound == -1 || currentSelectedRound >= displayItems.size()) {
      currentSelectedRound = getItemWithActiveRound(displayItems);
    }

    setupSpinner();
    loadingSpinner.setVisibility(View.GONE);
  }

  /**
   * Finds the last index of a group-mode round; rounds at or before it count as pre-knockout. For
   * [qualifier, group, last 16] the index is 1, so the first two are true and the last is false;
   * with no group round the index stays -1 and all are false.
   */
  private boolean isPreKnockoutStage(final int currentRoundIndex, @NonNull List<CalendarRoundWrapper> items) {
    int indexOfQuarterFinals = -1;
    for (CalendarRoundWrapper item : items) {
      if (item.getRound() != null && RoundModeModel.GROUP.equals(item.getRound().getMode())) {
        indexOfQuarterFinals = items.indexOf(item);
      }
    }
    return currentRoundIndex <= indexOfQuarterFinals;
  }

  private void setupSpinner() {
    spinner.setVisibility(View.VISIBLE);
    // Keep the spinner selection in sync with the stored round
    if(spinner.getSelectedItemPosition() != this.currentSelectedRound) {
      // The stored item is marked selected before the spinner moves to it, so its row is drawn as
      // selected.
      CalendarRoundWrapper wrapper = spinnerAdapter.getItem(currentSelectedRound);
      if (wrapper != null) {
        wrapper.setSelected(true);
      }
      spinner.setSelection(this.currentSelectedRound);
    }
    // The pager is bound before the listeners below are installed.
    setupViewPager();

    spinner.setOnTouchListener((v, event) -> {
      // set to false to indicate that the user has selected it manually
      selectionFromViewPager = false;
      // Returning false leaves the touch to the spinner's normal handling.
      return false;
    });
    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Picking the position already selected, such as the spinner syncing to a page of the same
        // round, changes nothing except the redraw below.
        if (currentSelectedRound != position && position < parent.getCount()) {
          currentSelectedRound = position;
          // -1 makes setupViewPager build a new adapter and jump to the new round's default tab.
          currentSelectedTab = -1;

          // reset item selection
          for (int i = 0; i < spinnerAdapter.getCount(); i++) {
            final CalendarRoundWrapper elem = spinnerAdapter.getItem(i);
            if (elem != null) {
              elem.setSelected(false);
            }
          }
          // set currently selected item
          CalendarRoundWrapper currentItem  = spinnerAdapter.getItem(position);
          if (currentItem != null) {
            currentItem.setSelected(true);
          }
          // only update the pager if the user has selected the item manually
          if (!selectionFromViewPager) {
            setupViewPager();
          }
        }
        // Runs on every selection so the selected-state highlight is redrawn.
        spinnerAdapter.notifyDataSetChanged();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
  }

  private void setupViewPager() {
    // Clearing all listeners before adding one keeps repeated setups from stacking listeners.
    viewPager.clearOnPageChangeListeners();
    if (tabLayout != null) {
      tabLayout.setOnTabSelectedListener(null);
    }
    viewPager.addOnPageChangeListener(onPageChangeListener);

    // A draw item gets its own tabs from RoundTabWrapper.create; any other item gets the full
    // flattened list. When item is null, the existing pagerAdapter is bound unchanged.
    final CalendarRoundWrapper item = spinnerAdapter.getItem(currentSelectedRound);
    if (item != null) {
      // reuse the existing pager adapter while a tab is still selected
      if (pagerAdapter == null || currentSelectedTab == -1) {
        if (item.isDraw()) {
          pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), RoundTabWrapper.create(competition, item));
        } else {
          pagerAdapter = new ViewPagerAdapter(getChildFragmentManager(), roundTabWrapperList);
        }
        if (currentSelectedTab == -1) {
          currentSelectedTab = getCurrentSelectedTab(item);
        }
      }
    }
    viewPager.setAdapter(pagerAdapter);
    viewPager.setCurrentItem(currentSelectedTab);
    // Tabs are shown only when there is more than one page; otherwise the tab strip is hidden.
    if (pagerAdapter.getCount() > 1) {
      showTabLayout();
      tabLayout.setupWithViewPager(viewPager);
      adjustTabAlpha(item);
    } else {
      hideTabLayout();
    }

    // For tab 0 or below, the listener is called directly, so tracking, spinner sync and tab alpha
    // still run for the first page.
    if (currentSelectedTab <= 0) {
      onPageChangeListener.onPageSelected(0);
    }
    spinnerSelected = true;
  }

  /**
   * Compares rounds by reference, so only the tabs of items holding the very same round object are
   * marked as current.
   */
  private void adjustTabAlpha(final CalendarRoundWrapper item) {
    for (CalendarRoundWrapper roundWrapper : itemList) {
      tabLayout.adjustTabAlpha(roundWrapper, roundWrapper.getRound() == item.getRound());
    }
  }

  public final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      // indicate that a round has been selected via viewpager
      selectionFromViewPager = true;
      // The next page is clamped to the last one, so on the last page the previous and next rounds
      // are the same and no round-switch animation runs.
      final CalendarRoundWrapper prevRound = pagerAdapter.getItemRound(position);
      final CalendarRoundWrapper nextRound = pagerAdapter.getItemRound(Math.min(pagerAdapter.getCount() - 1, position + 1));
      animateTabLayoutScrollPosition(prevRound, nextRound, position, positionOffset);
      animateRoundSwitch(prevRound, nextRound, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
      // Drops the call when no round is selected, the view is gone, or the stored indices are past
      // either adapter's end.
      if (currentSelectedRound == -1 || spinnerAdapter == null) {
        return;
      }

      int count = spinnerAdapter.getCount();
      if (count <= currentSelectedRound || pagerAdapter == null || pagerAdapter.getCount() <= position) {
        return;
      }

      final CalendarRoundWrapper currentItem = pagerAdapter.getItemRound(position);

      // Draw pages are tracked as a single draw tab, with the draw id, when one is set, and
      // otherwise as the draw schedule.
      if (currentItem.isDraw()) {
        String singleDrawId = currentItem.getSingleDrawId();
        if (singleDrawId != null) {
          TrackingScreen screen = TrackingScreen.DRAW_TAB;
          Bundle eventBundle = TrackingUtil.buildDrawIdEventBundle(singleDrawId);
          screen.addScreenNameParameters(eventBundle);
          GlobalTrackerHelper.trackScreen(getActivity(), screen, UefaCoreConfiguration.get().getCurrentCompetition(), eventBundle);
        } else {
          GlobalTrackerHelper.trackScreen(getActivity(), TrackingScreen.DRAW_SCHEDULE, UefaCoreConfiguration.get().getCurrentCompetition());
        }
      }

      if (selectionFromViewPager) {
        // indicate that a round is already selected via viewpager
        pageSelected = true;
      }
      final RoundTeaser round = currentItem.getRound();
      if (round != null) {
        // select the spinner item that belongs to the page's round
        for (int i = 0; i < itemList.size(); i++) {
          if (round.equals(itemList.get(i).getRound())) {
            spinner.setSelection(i);
            break;
          }
        }
      }
      RoundsFragment.this.currentItem = currentItem;
      adjustTabAlpha(currentItem);
      // The tab strip scrolls to the strip index computed by getRoundTabIndex, which can differ
      // from the page position.
      tabLayout.scrollAnimatedToPosition(getRoundTabIndex(currentItem, position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
      // SCROLL_STATE_SETTLING keeps pageSelected set, so the animations stay off until the pager
      // settles or is dragged again.
      if (state == ViewPager.SCROLL_STATE_IDLE || state == ViewPager.SCROLL_STATE_DRAGGING) {
        pageSelected = false;
      }
    }
  };

  /**
   * While the user drags between pages of different rounds, the spinner's selected row cross-fades
   * the two round titles by positionOffset, from 0 to 1.
   */
  private void animateRoundSwitch(final CalendarRoundWrapper prevRound, final CalendarRoundWrapper nextRound, final float positionOffset) {
    if (pageSelected || spinner.getSelectedView() == null) {
      return;
    }

    if (spinner.getSelectedView().getTag() instanceof RoundsAdapter.RoundsSpinnerViewHolder) {
      final RoundsAdapter.RoundsSpinnerViewHolder holder = (RoundsAdapter.RoundsSpinnerViewHolder) spinner.getSelectedView().getTag();
      if (prevRound.getRound() != nextRound.getRound()) {
        holder.setRoundName(prevRound.getTitle());
        holder.setNextRoundName(nextRound.getTitle());
        holder.animateRoundSwitch(positionOffset);
      }
    }
  }

  /**
   * When the drag crosses into another round, the strip moves from the current round's tab toward
   * the neighbour's. Within a group round, it moves two places when the page is one of the round's
   * later matchday pages.
   */
  private void animateTabLayoutScrollPosition(final CalendarRoundWrapper prevRound, final CalendarRoundWrapper nextRound,
                                              final int position, final float positionOffset) {
    if (!pageSelected && currentItem != null && currentItem.getRound() != null) {
      if (prevRound.getRound() != nextRound.getRound()) {
        // detecting scroll direction
        CalendarRoundWrapper directionRound = prevRound.getRound() == currentItem.getRound() ? nextRound : prevRound;
        final int oldPos = getRoundTabIndex(currentItem, position);
        final int newPos = getRoundTabIndex(directionRound, position);
        tabLayout.scrollToPositionX(oldPos, newPos, positionOffset);
      } else if (currentItem.getRound().getMode() == RoundModeModel.GROUP) {
        final int curRoundTab = currentItem.getTabIndex();
        boolean isMatchdayVisible = false;
        // Checks positions curRoundTab+2, +4 and so on. For example, with curRoundTab 4 and 12
        // tabs, pages 6, 8 and 10 count as visible matchdays.
        for (int i = curRoundTab + 2; i < roundTabWrapperList.size(); i += 2) {
          if (i == position) {
            isMatchdayVisible = true;
          }
        }
        if (isMatchdayVisible) {
          final int start = getRoundTabIndex(currentItem, position);
          tabLayout.scrollToPositionX(start, start + 2, positionOffset);
        }
      }
    }
    if (spinnerSelected) {
      // after a spinner selection, remove the scroll offset
      final int pos = getRoundTabIndex(currentItem, position);
      tabLayout.scrollToPositionX(pos, pos, 0);
      spinnerSelected = false;
    }
  }

  /**
   * Adds to the round's first tab an offset of its draw tab plus the active leg or matchday. For
   * example, a knockout round at tabIndex 5 with a draw id and active leg 2 gives 5+1+1 = 7; a
   * relevant draw or a draw set as default tab keeps the offset at 0.
   */
  private int getCurrentSelectedTab(final CalendarRoundWrapper roundWrapper) {
    int offset = 0;
    // Only move past the round's first tab when no draw tab should be focused
    if (!roundWrapper.isDrawRelevant() && !roundWrapper.getDrawAsDefaultTab()) {
      if (roundWrapper.getRound() != null && RoundModeModel.KNOCK_OUT.equals(roundWrapper.getRound().getMode())) {
        int legNumber = getCurrentLegNumber(roundWrapper);
        int drawTabCount = getDrawTabCount(roundWrapper);
        offset = drawTabCount + legNumber;
      } else if (roundWrapper.getRound() != null && RoundModeModel.GROUP.equals(roundWrapper.getRound().getMode())) {
        int matchDayNumber = getCurrentMatchDayIndex(roundWrapper);
        int drawTabCount = getDrawTabCount(roundWrapper);
        offset = drawTabCount + matchDayNumber;
      }
    }

    return roundWrapper.getTabIndex() + offset;
  }

  /**
   * Converts the one-based active leg to a zero-based offset; a missing round or leg gives 0.
   */
  private int getCurrentLegNumber(final CalendarRoundWrapper roundWrapper) {
    if (roundWrapper.getRound() == null || roundWrapper.getRound().getActiveLegNumber() == null) {
      return 0;
    } else {
      return roundWrapper.getRound().getActiveLegNumber() - 1;
    }
  }

  /**
   * A round has one draw tab when its single draw id is non-empty, and none otherwise.
   */
  private int getDrawTabCount(CalendarRoundWrapper roundWrapper) {
    return TextUtils.isEmpty(roundWrapper.getSingleDrawId()) ? 0 : 1;
  }

  /**
   * For an active month-grouped round, returns the index of the current month in the fixture
   * months, capped at the last index. For example, with months [Sep, Oct, Nov], October gives 1
   * and December gives 2. Otherwise it returns the active matchday's position, or 0 when nothing
   * matches.
   */
  private int getCurrentMatchDayIndex(final CalendarRoundWrapper roundWrapper) {
    int matchDayIndex = 0;
    if (roundWrapper.getRound() != null && !roundWrapper.getRound().getMatchDays().isEmpty() && roundWrapper.getShouldGroupByMonth()
        && roundWrapper.getFixtureList() != null && roundWrapper.getRound().isActive()) {
      Calendar today = Calendar.getInstance();
      for (Long fixtureDate : roundWrapper.getFixtureList()) {
        if (DateTimeHelper.isSameMonth(fixtureDate, today)) {
          break;
        } else if (matchDayIndex < roundWrapper.getFixtureList().size() - 1) {
          matchDayIndex++;
        }
      }
    } else if (roundWrapper.getRound() != null && !roundWrapper.getRound().getMatchDays().isEmpty() && roundWrapper.getRound().getActiveMatchDayId() != null) {
      for (MatchDay day : roundWrapper.getRound().getMatchDays()) {
        if (day.getId().equals(roundWrapper.getRound().getActiveMatchDayId())) {
          matchDayIndex = roundWrapper.getRound().getMatchDays().indexOf(day);
        }
      }
    }

    return matchDayIndex;
  }

  /**
   * Converts a round and page position to a tab-strip index: its tabIndex, plus 1 unless the mode
   * type is KNOCK_OUT_ONE_LEG, plus 2 for each group-page step passed. For example, tabIndex 4 at
   * position 9 in a group round counts i = 7 and 9, giving 4+1+4 = 9.
   */
  private int getRoundTabIndex(@Nullable final CalendarRoundWrapper roundWrapper, final int position) {
    int index = 0;
    if (roundWrapper != null) {
      index = roundWrapper.getTabIndex();
      final Round round = roundWrapper.getRound();
      // Index has to take into account subtabs, too
      if (round != null) {
        if (!RoundModeTypeModel.KNOCK_OUT_ONE_LEG.equals(round.getModeType())) {
          index++;
        }
        // Group Phase needs to take into account that every "Matchday" is one tab
        if (round.getMode() == RoundModeModel.GROUP) {
          final int curRoundTab = roundWrapper.getTabIndex();
          for (int i = curRoundTab + 3; i < roundTabWrapperList.size(); i += 2) {
            if (i <= position) {
              index += 2;
            }
          }
        }
      }
    }

    return index;
  }

  /**
   * Returns the first wrapper whose round is active, or null for a null list or when none is
   * active.
   */
  @Nullable
  public static CalendarRoundWrapper getCurrentActiveRound(@Nullable List<CalendarRoundWrapper> wrapperList) {
    if (wrapperList != null) {
      for (CalendarRoundWrapper wrapper : wrapperList) {
        if (wrapper.getRound() != null) {
          final Round round = wrapper.getRound();

          if (round.isActive()) {
            return wrapper;
          }
        }
      }
    }
    return null;
  }

  /**
   * The first draw-relevant item wins at once; otherwise the last active round wins, and 0 is the
   * fallback.
   */
  public static int getItemWithActiveRound(List<CalendarRoundWrapper> wrapperList) {
    int activeRound = 0;
    for (CalendarRoundWrapper wrapper : wrapperList) {
      // Draw has special treatment - if it is relevant that should be the item focused
      if (wrapper.isDrawRelevant()) {
        activeRound = wrapperList.indexOf(wrapper);
        break;
      } else if (wrapper.getRound() != null) {
        final Round round = wrapper.getRound();

        if (round.isActive()) {
          activeRound = wrapperList.indexOf(wrapper);
        }
      }
    }
    return activeRound;
  }

  /**
   * Only each draw's first round is compared, and the first matching draw in list order wins,
   * which is newest first for the draws from loadDraws.
   */
  @Nullable
  public static DrawTeaser getDrawForRound(@NonNull CalendarRoundWrapper roundWrapper, @Nullable List<DrawTeaser> draws) {
    if (draws == null || draws.isEmpty()) {
      return null;
    }

    for (DrawTeaser draw : draws) {
      if (!draw.getRounds().isEmpty() && roundWrapper.getRound() != null
          && draw.getRounds().get(0).getId().equals(roundWrapper.getRound().getId())) {
        return draw;
      }
    }
    return null;
  }

  /**
   * Keeps its own copy of the tab list, so the clear in setupRounds during a reload does not
   * change the pages of an adapter already bound.
   */
  public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    public final List<RoundTabWrapper> roundTabWrapperList = new ArrayList<>();

    private CalendarRoundWrapper getItemRound(final int position) {
      final RoundTabWrapper wrapper = roundTabWrapperList.get(position);
      return  wrapper.getRound();
    }

    @Override
    public int getCount() {
      return roundTabWrapperList.size();
    }

    @Override
    public Fragment getItem(int position) {
      return roundTabWrapperList.get(position).getFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // Titles are upper-cased using the default locale.
      return roundTabWrapperList.get(position)
          .getPageTitle(getContext())
          .toUpperCase();
    }

    private ViewPagerAdapter(@NonNull final FragmentManager fm, @NonNull final List<RoundTabWrapper> roundTabWrapperList) {
      super(fm);
      this.roundTabWrapperList.addAll(roundTabWrapperList);
    }
  }
}
