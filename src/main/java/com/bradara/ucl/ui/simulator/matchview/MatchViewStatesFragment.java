/*
 * A simulator screen that loads up to 200 current-season matches for the configured competitions
 * and lets the user pick a match and a display state from two spinners. The match card then
 * renders as that state. Each selection goes through updateMatchView, which reloads the match by
 * id and overwrites private fields of its data model by reflection for the chosen state, then
 * redraws the card with the current theme. Goal and penalty buttons inject generated events into
 * selectedMatch and redraw. The listeners share selectedMatch, currentState, theme and
 * penaltyEvents, and cardViewHolder must be built in onViewCreated before any redraw can happen.
 */
package com.bradara.ucl.ui.simulator.matchview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.BindViews;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.api.eidos.model.liveblog.BaseReporter;
import com.bradara.android.core.api.match.model.ScoreWrapper;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.EventSubTypeModel;
import com.bradara.android.core.component.data.EventTypeModel;
import com.bradara.android.core.component.data.LineupStatusModel;
import com.bradara.android.core.component.data.MatchDataModelImpl;
import com.bradara.android.core.component.data.MatchEventDataModelImpl;
import com.bradara.android.core.component.data.MatchPhaseModel;
import com.bradara.android.core.component.data.MatchStatusModel;
import com.bradara.android.core.component.data.TeamDataModel;
import com.bradara.android.core.component.data.TeamDataModelImpl;
import com.bradara.android.core.component.data.TeamScoreDataModelImpl;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.rest.Order;
import com.bradara.android.core.rest.broadcaster.model.MatchBroadcaster;
import com.bradara.android.core.rest.liveblog.model.LiveBlogInfo;
import com.bradara.android.core.rest.liveblog.model.LiveBlogReporter;
import com.bradara.android.core.rest.service.MatchQuery;
import com.bradara.android.core.rest.service.MatchService;
import com.bradara.android.core.ui.base.BaseRefreshableFragment;
import com.bradara.android.core.ui.card.MatchCardViewHolder;
import com.bradara.android.core.ui.view.match.MatchView;
import com.bradara.android.core.ui.view.match.MatchViewTheme;
import com.bradara.ucl.R;
import com.bradara.ucl.ui.view.match.UclMatchViewTheme;
import com.bradara.ucl.ui.view.match.finals.UclFinalMatchViewTheme;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

@FragmentWithArgs
public class MatchViewStatesFragment extends BaseRefreshableFragment {

  /**
   * Written into the match data's minute field and used as the goal event minute, so the card's
   * clock and the event agree.
   */
  public static final int MATCH_MINUTE = 4;

  /**
   * Grows by one event per penalty button press and is handed to selectedMatch each time as the
   * whole shootout; only resetEvents empties it.
   */
  public final List<MatchEventDataModelImpl> penaltyEvents = new ArrayList<>();

  @BindView(R.id.card_match) public CardView matchCardView;

  @BindView(R.id.matchView) public MatchView matchView;

  @BindView(R.id.matches_selector) public AppCompatSpinner matchesSelector;

  @BindView(R.id.match_view_state_selector) public AppCompatSpinner matchViewStateSelector;

  @BindView(R.id.penalty_simulator_container) public LinearLayout penaltySimulatorContainer;

  @BindView(R.id.btn_no_theme) public Button noThemeButton;

  @BindView(R.id.btn_hospitality_theme) public Button hospitalityThemeButton;

  @BindView(R.id.btn_final_theme) public Button finalThemeButton;

  /**
   * Null means the card's default look; every displayMatchWrapper call in this class passes the
   * current value.
   */
  public MatchViewTheme theme;

  @BindViews({
      R.id.btn_simulate_goal_home, R.id.btn_simulate_goal_away
  }) public List<Button> simulateGoalButtons;

  @BindViews({
      R.id.btn_add_home_goal, R.id.btn_add_away_goal, R.id.btn_add_home_miss,
      R.id.btn_add_away_miss, R.id.btn_reset_penalty
  }) public List<Button> penaltyButtons;

  /**
   * Set only by a successful loadData; its order is the order of the matches spinner entries, so a
   * spinner position indexes straight into it.
   */
  public List<MatchWrapper> allMatches;

  public MatchWrapper selectedMatch;

  /**
   * Null until the state spinner first reports a selection; updateMatchView switches on it.
   */
  public MatchViewState currentState;

  public MatchCardViewHolder cardViewHolder;

  public final AdapterView.OnItemSelectedListener matchViewStateSelectorItemSelectedListener =
      new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

          // Hidden on every state change; only the Live branch of updateMatchView shows the
          // penalty controls again.
          penaltySimulatorContainer.setVisibility(View.GONE);

          // The spinner position maps to the enum by declaration order, so the state spinner's
          // entries must list the states in the same order as MatchViewState.
          currentState = MatchViewState.values()[position];

          updateMatchView(selectedMatch);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
          // do nothing
        }
      };

  public final View.OnClickListener simulateGoalButtonOnClickListener =
      new View.OnClickListener() {

        @Override
        public void onClick(View v) {

          // Home and away goals differ only in which team's id goes into the generated event.
          switch (v.getId()) {

            case R.id.btn_simulate_goal_home:
              addGoalEvent(selectedMatch.getHomeTeam());
              break;

            case R.id.btn_simulate_goal_away:
              addGoalEvent(selectedMatch.getAwayTeam());
              break;
          }
        }
      };

  public final View.OnClickListener penaltyButtonOnClickListener = new View.OnClickListener() {

    @Override
    public void onClick(View v) {

      // Runs before every penalty action, including reset, so added penalties sit in a PENALTY
      // phase; on reset, resetEvents puts the phase back to FULL_TIME through resetMatchWrapper.
      fakePenaltyPhase();

      switch (v.getId()) {

        case R.id.btn_add_home_goal:
          addPenaltyEvent(selectedMatch.getHomeTeam(), EventSubTypeModel.GOAL);
          break;

        case R.id.btn_add_away_goal:
          addPenaltyEvent(selectedMatch.getAwayTeam(), EventSubTypeModel.GOAL);
          break;

        case R.id.btn_add_home_miss:
          addPenaltyEvent(selectedMatch.getHomeTeam(), EventSubTypeModel.MISS);
          break;

        case R.id.btn_add_away_miss:
          addPenaltyEvent(selectedMatch.getAwayTeam(), EventSubTypeModel.MISS);
          break;

        case R.id.btn_reset_penalty:
          resetEvents();
          break;
      }
    }
  };

  public final AdapterView.OnItemSelectedListener matchesSpinnerItemSelectedListener =
      new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

          // Assigned before updateMatchView, so that method's resetEvents step works on the newly
          // chosen wrapper.
          selectedMatch = allMatches.get(position);

          updateMatchView(selectedMatch);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
          // do nothing
        }
      };

  public final View.OnClickListener themeChangeListener = new View.OnClickListener() {

    @Override
    public void onClick(View v) {

      // initThemeButtons tags only the hospitality and final buttons; any tag that is not a
      // MatchViewTheme, including none, clears the theme.
      final Object tag = v.getTag();

      if (tag instanceof MatchViewTheme) {
        theme = (MatchViewTheme) tag;
      } else {
        theme = null;
      }

      // Redraws the wrapper as it stands without reloading, so the faked state and injected events
      // stay visible under the new theme.
      cardViewHolder.displayMatchWrapper(selectedMatch, theme);
    }
  };

  /**
   * Without a context nothing is requested. On success the list is stored and initUI wires the
   * widgets; on failure the base class's failure handling runs. The subscription is kept in
   * compositeDisposable with the fragment's other requests.
   */
  @Override
  public void loadData(RequestHelper.CacheControl cacheControl) {

    if (getContext() == null) {
      return;
    }

    MatchQuery query =
        new MatchQuery.Builder().competitionIds(UefaCoreConfiguration.get().getCompetitionIdArray())
            .order(Order.DESC)
            .limit(200)
            .seasonYear("current")
            .build();

    Disposable disposable =
        MatchService.loadMatches(getContext(), true, query).subscribe(matchWrappers -> {

          // The response can arrive after the fragment is detached, when the bound views and
          // context are no longer usable.
          if (!isAdded()) {
            return;
          }

          allMatches = matchWrappers;

          initUI();
        }, t -> {

          if (!isAdded()) {
            return;
          }

          onLoadingFailed();
        });

    compositeDisposable.add(disposable);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_match_view_states, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Built before loading starts, so every listener that initUI wires can redraw the card.
    cardViewHolder = MatchCardViewHolder.createForCardView(matchCardView);

    loadInitialData();
  }

  /**
   * Sets the match minute, shows a single goal for the team and then rebuilds the wrapper with
   * live status and full-time phase, so the next action starts from that rebuilt wrapper.
   */
  private void addGoalEvent(TeamDataModel team) {

    setPrivateField(getMatchData(), MatchDataModelImpl.class, "minute", MATCH_MINUTE);

    final MatchEventDataModelImpl event = createGoalEvent(team);

    final List<MatchEventDataModelImpl> events = new ArrayList<>(1);
    events.add(event);
    // The event list is replaced, not appended, so each press shows only the latest goal.
    selectedMatch.setEventList(events);

    cardViewHolder.displayMatchWrapper(selectedMatch, theme);

    resetMatchWrapper();
  }

  /**
   * Unlike goals, penalties accumulate, so repeated presses build up a shootout sequence, such as
   * goal, miss, goal.
   */
  private void addPenaltyEvent(TeamDataModel team, EventSubTypeModel eventSubType) {

    final MatchEventDataModelImpl event = createPenaltyEvent(team, eventSubType);

    penaltyEvents.add(event);
    selectedMatch.setPenaltyList(penaltyEvents);

    cardViewHolder.displayMatchWrapper(selectedMatch, theme);
  }

  /**
   * A random UUID keeps each generated event distinct. The event is placed in FULL_TIME at
   * MATCH_MINUTE and tied to the scoring side only through team.getId(); the null arguments are
   * left unset.
   */
  public static MatchEventDataModelImpl createGoalEvent(TeamDataModel team) {
    return new MatchEventDataModelImpl(UUID.randomUUID().toString(), MatchPhaseModel.FULL_TIME,
        EventTypeModel.GOAL,
        null,
        null,
        MATCH_MINUTE,
        new Date(),
        null, null, null, team.getId(), "Goal auto text!");
  }

  /**
   * One reporter object fills all three reporter arguments; its overridden getters return the same
   * fixed id and name passed to the constructor, plus a fixed role.
   */
  public static LiveBlogInfo createLiveblogLiveUpdates() {

    final LiveBlogReporter reporter =
        LiveBlogReporter.create(new BaseReporter("1", "test", "test") {

          @NotNull
          @Override
          public String getId() {
            return "1";
          }

          @NotNull
          @Override
          public String getName() {
            return "test";
          }

          @NotNull
          @Override
          public String getRole() {
            return "Admin";
          }
        });

    return LiveBlogInfo.create("1", reporter, reporter, reporter, null, "1", true);
  }

  /**
   * Penalty events carry no minute; the GOAL or MISS subtype decides how the attempt is shown.
   */
  public static MatchEventDataModelImpl createPenaltyEvent(TeamDataModel team,
      EventSubTypeModel eventSubType) {
    return new MatchEventDataModelImpl(UUID.randomUUID().toString(), MatchPhaseModel.PENALTY,
        EventTypeModel.PENALTY,
        eventSubType,
        null,
        null,
        new Date(),
        null, null, null, team.getId(), "Penalty auto text");
  }

  /**
   * Sets ABANDONED and fills a 1-1 score only for a side that has none, so a match with real
   * scores keeps them.
   */
  private void fakeAbandonedStatus() {

    final MatchDataModelImpl matchData = getMatchData();

    if (matchData == null) {
      return;
    }

    setPrivateField(matchData, MatchDataModelImpl.class, "status", MatchStatusModel.ABANDONED);
    // The same 1-1 score goes into each non-null slot of the wrapper, and the same wrapper feeds
    // both the home and the away score model.
    ScoreWrapper score = new ScoreWrapper(new ScoreWrapper.Score(1, 1), null,
        new ScoreWrapper.Score(1, 1), new ScoreWrapper.Score(1, 1));

    if (matchData.getHomeTeamScore() == null) {
      setPrivateField(matchData, MatchDataModelImpl.class, "homeTeamScore",
          TeamScoreDataModelImpl.createHomeTeamScore(score));
    }

    if (matchData.getAwayTeamScore() == null) {
      setPrivateField(matchData, MatchDataModelImpl.class, "awayTeamScore",
          TeamScoreDataModelImpl.createAwayTeamScore(score));
    }

  }

  /**
   * Only the status changes; scores, phase and kick-off stay as loaded.
   */
  private void fakeCanceledStatus() {

    final MatchDataModelImpl matchData = getMatchData();

    if (matchData == null) {
      return;
    }

    setPrivateField(matchData, MatchDataModelImpl.class, "status", MatchStatusModel.CANCELED);
  }

  /**
   * Same as the abandoned case except for the FINISHED status: missing scores are filled with 1-1
   * and existing ones are kept.
   */
  private void fakeFinishedStatus() {

    final MatchDataModelImpl matchData = getMatchData();

    if (matchData == null) {
      return;
    }

    setPrivateField(matchData, MatchDataModelImpl.class, "status", MatchStatusModel.FINISHED);
    ScoreWrapper score = new ScoreWrapper(new ScoreWrapper.Score(1, 1), null,
        new ScoreWrapper.Score(1, 1), new ScoreWrapper.Score(1, 1));

    if (matchData.getHomeTeamScore() == null) {
      setPrivateField(matchData, MatchDataModelImpl.class, "homeTeamScore",
          TeamScoreDataModelImpl.createHomeTeamScore(score));
    }

    if (matchData.getAwayTeamScore() == null) {
      setPrivateField(matchData, MatchDataModelImpl.class, "awayTeamScore",
          TeamScoreDataModelImpl.createAwayTeamScore(score));
    }
  }

  /**
   * Used by resetMatchWrapper to undo the PENALTY phase set by the penalty buttons.
   */
  private void fakeFullTimePhase() {

    final MatchDataModelImpl matchData = getMatchData();

    if (matchData == null) {
      return;
    }

    setPrivateField(matchData, MatchDataModelImpl.class, "phase", MatchPhaseModel.FULL_TIME);
  }

  /**
   * Sets status only; the Live state also shows the penalty controls in updateMatchView.
   */
  private void fakeLiveStatus() {

    final MatchDataModelImpl matchData = getMatchData();

    if (matchData == null) {
      return;
    }

    setPrivateField(matchData, MatchDataModelImpl.class, "status", MatchStatusModel.LIVE);
  }

  /**
   * Leaves the status untouched, so penalties are drawn on top of whatever status the match
   * already has.
   */
  private void fakePenaltyPhase() {

    final MatchDataModelImpl matchData = getMatchData();

    if (matchData == null) {
      return;
    }

    setPrivateField(matchData, MatchDataModelImpl.class, "phase", MatchPhaseModel.PENALTY);
  }

  /**
   * Sets status only.
   */
  private void fakePostponedStatus() {

    final MatchDataModelImpl matchData = getMatchData();

    if (matchData == null) {
      return;
    }

    setPrivateField(matchData, MatchDataModelImpl.class, "status", MatchStatusModel.POSTPONED);
  }

  /**
   * Sets status only.
   */
  private void fakeSuspendedStatus() {

    final MatchDataModelImpl matchData = getMatchData();

    if (matchData == null) {
      return;
    }

    setPrivateField(matchData, MatchDataModelImpl.class, "status", MatchStatusModel.SUSPENDED);
  }

  /**
   * Fixture mode makes both teams placeholders, clears the win reason and related match, and gives
   * a kick-off date with no time. Otherwise real teams get a full kick-off time. Both modes clear
   * broadcasters and set lineups to NOT_AVAILABLE.
   */
  private void fakeUpcomingStatus(boolean isFixture, boolean hasKickOffTime) {

    final MatchDataModelImpl matchData = getMatchData();

    if (matchData == null) {
      return;
    }

    setPrivateField(matchData, MatchDataModelImpl.class, "status", MatchStatusModel.UPCOMING);
    setPrivateField(matchData, MatchDataModelImpl.class, "lineupStatus",
        LineupStatusModel.NOT_AVAILABLE);

    // selectedMatch is non-null here because getMatchData returned data read from it.
    selectedMatch.setBroadcasters(null);

    final Calendar calendar = Calendar.getInstance();
    // Offsets are counted from now. If it is 18:00 on day 100: fixture mode gives day 130 with no
    // time, counter mode gives 20:00 the same day, and plain upcoming gives 18:00 on day 102.
    calendar.setTime(new Date());

    if (isFixture) {

      setPrivateField(matchData.getHomeTeam(), TeamDataModelImpl.class, "isPlaceholder", true);
      setPrivateField(matchData.getAwayTeam(), TeamDataModelImpl.class, "isPlaceholder", true);

      setPrivateField(matchData, MatchDataModelImpl.class, "winReason", null);
      setPrivateField(matchData, MatchDataModelImpl.class, "winReasonDisplayText", null);
      setPrivateField(matchData, MatchDataModelImpl.class, "relatedMatch", null);

      calendar.add(Calendar.DAY_OF_YEAR, 30);

      // With kickOffDateTime null and only kickOffDate set, the match has a day but no time.
      setPrivateField(matchData, MatchDataModelImpl.class, "kickOffDateTime", null);
      setPrivateField(matchData, MatchDataModelImpl.class, "kickOffDate", calendar.getTime());
    } else {

      setPrivateField(matchData.getHomeTeam(), TeamDataModelImpl.class, "isPlaceholder", false);
      setPrivateField(matchData.getAwayTeam(), TeamDataModelImpl.class, "isPlaceholder", false);

      if (hasKickOffTime) {

        calendar.add(Calendar.HOUR, 2);

        // These two calls go to the separately bound matchView, not to the card drawn by
        // cardViewHolder.
        matchView.setIsInsideDetailView(true);
        matchView.startTimer();
      } else {
        calendar.add(Calendar.HOUR, 48);
      }

      setPrivateField(matchData, MatchDataModelImpl.class, "kickOffDateTime", calendar.getTime());
      setPrivateField(matchData, MatchDataModelImpl.class, "kickOffDate", calendar.getTime());
    }
  }

  /**
   * The base upcoming state must be applied first because it resets lineups to NOT_AVAILABLE and
   * removes broadcasters; both are then overridden here.
   */
  private void fakeUpcomingWithLineupsStatus() {

    fakeUpcomingStatus(false, false);

    final MatchDataModelImpl matchData = getMatchData();

    if (matchData == null) {
      return;
    }

    setPrivateField(matchData, MatchDataModelImpl.class, "lineupStatus",
        LineupStatusModel.TACTICAL_AVAILABLE);

    selectedMatch.setBroadcasters(getFakeBroadcasters());
  }

  /**
   * Builds on the plain upcoming state, with a kick-off 48 hours ahead and no counter, and
   * attaches the generated live blog info.
   */
  private void fakeUpcomingWithLiveUpdates() {
    fakeUpcomingStatus(false, false);

    selectedMatch.setLiveBlogInfo(createLiveblogLiveUpdates());
  }

  /**
   * Builds six broadcasters by writing their private url and name fields through setPrivateField;
   * being static, it touches no fragment state.
   */
  public static List<MatchBroadcaster> getFakeBroadcasters() {

    MatchBroadcaster broadcaster1 = new MatchBroadcaster();
    setPrivateField(broadcaster1, MatchBroadcaster.class, "url", "https://www.bradara.com");
    setPrivateField(broadcaster1, MatchBroadcaster.class, "name", "Cosmote");

    MatchBroadcaster broadcaster2 = new MatchBroadcaster();
    setPrivateField(broadcaster2, MatchBroadcaster.class, "url", "https://www.telekom.com");
    setPrivateField(broadcaster2, MatchBroadcaster.class, "name", "Telekom");

    MatchBroadcaster broadcaster3 = new MatchBroadcaster();
    setPrivateField(broadcaster3, MatchBroadcaster.class, "url", "https://www.cnn.com");
    setPrivateField(broadcaster3, MatchBroadcaster.class, "name", "CNN");

    MatchBroadcaster broadcaster4 = new MatchBroadcaster();
    setPrivateField(broadcaster4, MatchBroadcaster.class, "url", "https://www.cnbc.com");
    setPrivateField(broadcaster4, MatchBroadcaster.class, "name", "CNBC");

    MatchBroadcaster broadcaster5 = new MatchBroadcaster();
    setPrivateField(broadcaster5, MatchBroadcaster.class, "url", "https://www.cnbc.com");
    setPrivateField(broadcaster5, MatchBroadcaster.class, "name", "Channel1");

    MatchBroadcaster broadcaster6 = new MatchBroadcaster();
    setPrivateField(broadcaster6, MatchBroadcaster.class, "url", "https://www.cnbc.com");
    setPrivateField(broadcaster6, MatchBroadcaster.class, "name", "Channel2");

    List<MatchBroadcaster> list = new ArrayList<>(4);
    list.add(broadcaster1);
    list.add(broadcaster2);
    list.add(broadcaster3);
    list.add(broadcaster4);
    list.add(broadcaster5);
    list.add(broadcaster6);

    return list;
  }

  /**
   * Reads MatchWrapper's private matchDataModel field and casts it. The result is null when
   * nothing is selected, when the field is null, or when reflection or the cast throws, in which
   * case the stack trace is printed. Every fake method returns early on null.
   */
  @Nullable
  private MatchDataModelImpl getMatchData() {

    if (selectedMatch != null) {
      try {
        Field field = MatchWrapper.class.getDeclaredField("matchDataModel");
        field.setAccessible(true);

        Object object = field.get(selectedMatch);

        if (object != null) {
          return (MatchDataModelImpl) object;
        }
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

    return null;
  }

  /**
   * Keeps input order so titles line up with allMatches positions. Non-fixtures show "Home - Away"
   * team names; fixtures show "Fixture - " plus the match date-time. Both are formatted with the
   * app's locale.
   */
  private List<String> getMatchTitles(List<MatchWrapper> matches) {
    List<String> matchTitles = new ArrayList<>();

    for (MatchWrapper match : matches) {

      final String title;

      if (!match.isFixture()) {
        title = String.format(LanguageHelper.getLocale(), "%s - %s",
            match.getHomeTeam().getDisplayName(), match.getAwayTeam().getDisplayName());
      } else {
        title = String.format(LanguageHelper.getLocale(), "Fixture - %s", match.getMatchDateTime());
      }

      matchTitles.add(title);
    }

    return matchTitles;
  }

  /**
   * Only visibility and the listener are set here; the entries come from elsewhere and must follow
   * the enum order.
   */
  private void initMatchViewStateSelector() {
    matchViewStateSelector.setVisibility(View.VISIBLE);
    matchViewStateSelector.setOnItemSelectedListener(matchViewStateSelectorItemSelectedListener);
  }

  /**
   * The listener is attached before the adapter, so it is already in place when the spinner starts
   * reporting selections.
   */
  private void initMatchesSelector() {

    matchesSelector.setVisibility(View.VISIBLE);
    matchesSelector.setOnItemSelectedListener(matchesSpinnerItemSelectedListener);

    final List<String> matchTitles = getMatchTitles(allMatches);

    final ArrayAdapter<String> adapter =
        new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, matchTitles);
    matchesSelector.setAdapter(adapter);
  }

  private void initPenaltyButtons() {
    for (Button button : penaltyButtons) {
      button.setOnClickListener(penaltyButtonOnClickListener);
    }
  }

  private void initSimulateGoalButton() {
    for (Button button : simulateGoalButtons) {
      button.setOnClickListener(simulateGoalButtonOnClickListener);
    }
  }

  private void initThemeButtons() {
    noThemeButton.setOnClickListener(themeChangeListener);

    hospitalityThemeButton.setOnClickListener(themeChangeListener);
    hospitalityThemeButton.setTag(UclMatchViewTheme.HOSPITALITY);

    finalThemeButton.setOnClickListener(themeChangeListener);
    finalThemeButton.setTag(UclFinalMatchViewTheme.get());
  }

  /**
   * Marks loading done before wiring the controls. Because loadData calls this on every successful
   * load, the listeners, adapter and tags are set again on each refresh.
   */
  private void initUI() {

    onLoadingCompleted();

    initMatchViewStateSelector();

    initMatchesSelector();

    initPenaltyButtons();

    initSimulateGoalButton();

    initThemeButtons();
  }

  /**
   * Clears the shootout, rebuilds the wrapper as live and full-time, then redraws so the card no
   * longer shows the removed penalties.
   */
  private void resetEvents() {
    penaltyEvents.clear();
    resetMatchWrapper();
    cardViewHolder.displayMatchWrapper(selectedMatch, theme);
  }

  /**
   * Rebuilds selectedMatch from its own data model with MatchWrapper.create. The live and
   * full-time fakes run either way, but they do nothing when there is no data model.
   */
  private void resetMatchWrapper() {

    final MatchDataModelImpl matchData = getMatchData();

    if (matchData != null) {
      selectedMatch = MatchWrapper.create(getContext(), matchData);
    }

    fakeLiveStatus();
    fakeFullTimePhase();
  }

  /**
   * getDeclaredField looks only at clazz itself, so the field must be declared on exactly that
   * class, not a superclass. A null value clears reference fields, and a boxed true is unwrapped
   * for a boolean field such as isPlaceholder. On any failure the stack trace is printed and the
   * object is left unchanged.
   */
  public static void setPrivateField(Object object, Class clazz, String fieldName, Object value) {
    try {
      Field field = clazz.getDeclaredField(fieldName);
      field.setAccessible(true);
      field.set(object, value);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Resets the previous selection's events, then loads a fresh copy by id so fakes from the last
   * state do not pile onto the next one. On success the copy replaces selectedMatch and the
   * current state's fake is applied. On failure the previous wrapper is redrawn.
   */
  private void updateMatchView(MatchWrapper newSelectedMatch) {

    if (selectedMatch != null) {
      resetEvents();
    }

    if (getContext() == null) {
      return;
    }

    Disposable disposable = MatchService.loadMatch(getContext(), newSelectedMatch.getId())
        .subscribe((matchWrapper, throwable) -> {

          if (!isAdded()) {
            return;
          }

          if (matchWrapper != null && throwable == null) {

            selectedMatch = matchWrapper;

            switch (currentState) {

              case Fixture:
              case Upcoming:
                // Fixture and Upcoming share one path; the first flag alone switches to
                // placeholder teams with a date-only kick-off.
                fakeUpcomingStatus(currentState == MatchViewState.Fixture, false);
                break;

              case UpcomingWithCounter:
                fakeUpcomingStatus(false, true);
                break;

              case UpcomingWithLineups:
                fakeUpcomingWithLineupsStatus();
                break;

              case UpcomingWithLiveUpdates:
                fakeUpcomingWithLiveUpdates();
                break;

              case Finished:
                fakeFinishedStatus();
                break;

              case Live:
                // Live is the only state that exposes the penalty simulator; all other states
                // leave it hidden.
                penaltySimulatorContainer.setVisibility(View.VISIBLE);
                fakeLiveStatus();
                break;

              case Suspended:
                fakeSuspendedStatus();
                break;

              case Abandoned:
                fakeAbandonedStatus();
                break;

              case Cancelled:
                fakeCanceledStatus();
                break;

              case Postponed:
                fakePostponedStatus();
                break;
            }
          }

          // Runs on failure too, so the card then shows the previously selected wrapper as it was
          // after resetEvents.
          cardViewHolder.displayMatchWrapper(selectedMatch, theme);
        });

    compositeDisposable.add(disposable);
  }

  /**
   * Declaration order is the state spinner's position mapping, so inserting or reordering
   * constants changes which state each spinner entry selects.
   */
  public enum MatchViewState {
    Fixture,
    Upcoming,
    UpcomingWithCounter,
    UpcomingWithLineups,
    UpcomingWithLiveUpdates,
    Finished,
    Live,
    Suspended,
    Abandoned,
    Cancelled,
    Postponed
  }
}
