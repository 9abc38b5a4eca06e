/*
 * Renders one match card from a MatchWrapper and, when a toolbar header has been attached, mirrors
 * the logos, score and penalty text into that header. The public displayMatchWrapper overloads all
 * funnel into one method, which clears the previous state, applies a theme, loads team names and
 * logos, and then branches on match status into the finished, upcoming or live renderer. The live
 * path keeps a short-lived goal highlight on the wrapper itself, in its goal event id, display
 * state and system time, and a CountDownTimer asks MatchProvider to push the wrapper again three
 * seconds later. The setIsInsideDetailView and setToolbarHeaderView calls should come before a
 * display call, because nearly every step reads isInsideDetailView and toolbarIsSet.
 */
package com.bradara.android.core.ui.view.match;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.data.EventSubTypeModel;
import com.bradara.android.core.component.data.EventTypeModel;
import com.bradara.android.core.component.data.MatchEventDataModel;
import com.bradara.android.core.component.data.MatchPhaseModel;
import com.bradara.android.core.component.data.MatchStatusModel;
import com.bradara.android.core.component.data.TeamScoreDataModel;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.Constants;
import com.bradara.android.core.helper.ContextStringUtil;
import com.bradara.android.core.helper.MatchProvider;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.MatchWrapperHelper;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.rest.mediaaccess.model.MediaAccessRights;
import com.bradara.android.core.rest.model.team.TeamType;
import com.bradara.android.core.ui.club.ClubDetailFragment;

import java.util.Calendar;

/**
 * The MatchView class displays detailed information for the given match.
 */
public class MatchView extends RelativeLayout {

    /**
     * Cell states for the penalty table arrays passed to setUpPenaltiesCard; a new int array is
     * already all PENALTY_DEFAULT, so rows with no kick yet stay in the default state.
     */
    public static final int PENALTY_DEFAULT = 0;
    public static final int PENALTY_SCORED = 1;
    public static final int PENALTY_MISSED = 2;
    /**
     * Used for two things: the delay of the forced refresh timer, and the time after a goal at
     * which the short goal state turns into its LONG form.
     */
    public static final long THREE_SECONDS = 3000;
    /**
     * Total lifetime of a goal highlight, measured from goalSystemTime; once it has passed, the
     * display state and the time are both cleared.
     */
    public static final long THIRTY_THREE_SECONDS = 33000;
    @BindColor(R.color.colorMono00)
    public int colorMono00;

    @BindColor(R.color.colorNeutralDark)
    public int colorNeutralDark;

    /**
     * The minimum number of rows to be displayed in the penalties table.
     */
    public static final int MIN_PENALTY_COUNT = 5;
    @BindColor(R.color.scoreGoalTextColor)
    public int scoreGoalTextColor;
    @BindColor(R.color.match_team_color)
    public int matchTeamColor;
    @BindColor(R.color.match_team_color_dark_theme)
    public int matchTeamColorDarkTheme;
    @BindColor(R.color.match_minute_text_color)
    public int minuteTextColor;

    @BindView(R.id.match_view_match_view_top)
    public MatchViewTopPart matchViewTop;
    @BindView(R.id.matchLive)
    public MatchViewLivePart matchViewLive;
    @BindView(R.id.match_view_custom_header)
    public ViewGroup customHeader;
    @BindView(R.id.match_view_custom_background)
    public ImageView customBackground;
    @BindView(R.id.match_view_custom_title_view)
    public TextView customTitleText;
    @BindView(R.id.match_view_aggregate)
    public LinearLayout aggregateLayout;
    @BindView(R.id.match_view_aggregate_txt)
    public TextView aggregateTxt;
    @BindView(R.id.match_view_highlights_share)
    public MatchViewHighlightSharePart matchHighlightShareView;
    /**
     * Set only by setToolbarHeaderView; every write to the four toolbar views is guarded by this
     * flag, because those views are null until a header is attached.
     */
    public boolean toolbarIsSet = false;

    public ImageView toolbarHomeTeamLogo;
    public ImageView toolbarAwayTeamLogo;
    public TextView toolbarScoreView;
    public TextView toolbarPenaltiesView;
    /**
     * Holds the pending forced-refresh timer so that a later display call, or a new goal, can
     * cancel it before it fires.
     */
    public CountDownTimer refreshTimer;

    /**
     * Changes click listeners, backgrounds, highlight visibility and the custom background, so it
     * must be set before displayMatchWrapper is called.
     */
    public boolean isInsideDetailView = false;

    /**
     * Overwritten by each displayMatchWrapper call and read later by the finished and live
     * renderers and by addHighlightsButton.
     */
    public boolean isHistoryMatch = false;

    public MatchView(final Context context) {
        this(context, null);
    }

    public MatchView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);

        // The layout is inflated into this view first, because ButterKnife.bind can only resolve
        // the @BindView ids once those child views exist.
        RelativeLayout.inflate(getContext(), R.layout.match_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Shortcut with no explicit theme and no final theme; a final match still gets the
     * competition's final theme inside the main overload unless isHistoryMatch is true.
     */
    public void displayMatchWrapper(@NonNull final MatchWrapper matchWrapper, final boolean isHistoryMatch) {
        displayMatchWrapper(matchWrapper, false, null, isHistoryMatch);
    }

    public void displayMatchWrapper(@NonNull final MatchWrapper matchWrapper, final boolean isHistoryMatch, final boolean useFinalTheme) {
        displayMatchWrapper(matchWrapper, useFinalTheme, null, isHistoryMatch);
    }

    public void displayMatchWrapper(@NonNull final MatchWrapper matchWrapper, @Nullable final MatchViewTheme theme) {
        displayMatchWrapper(matchWrapper, false, theme, false);
    }

    /**
     * The useFinalTheme argument is not read here; the final theme comes from getFinalTheme, and
     * it replaces the passed theme only for a non-history final for which the competition returns
     * a non-null theme.
     */
    public void displayMatchWrapper(@NonNull final MatchWrapper wrapper, final boolean useFinalTheme,
                                    @Nullable MatchViewTheme theme, final boolean isHistoryMatch) {
        this.isHistoryMatch = isHistoryMatch;
        // The view may be reused for another match, so state from the previous wrapper (alpha,
        // toolbar text, visibility, title font) is undone before anything new is drawn.
        resetViews();

        if (wrapper.isFinal() && !isHistoryMatch) {
            final MatchViewTheme finalTheme = getFinalTheme(wrapper);
            if (finalTheme != null) {
                theme = finalTheme;
            }
        }

        setCardTheme(wrapper, theme, isHistoryMatch);
        // Cancels a refresh timer scheduled for a previously shown wrapper, so that it cannot fire
        // after the view has been rebound.
        stopForcingWrapperRefresh();
        setBackground();

        // Fixtures get placeholder logos only, even in the toolbar, which keeps the logo images it
        // had before.
        if (wrapper.isFixture()) {
            // just set Team Logos via placeholder icon, set team Name and show default country code
            matchViewTop.loadTeamLogos();
            matchViewTop.setTeamNamesAndCountryCode(wrapper);
        } else {
            matchViewTop.loadTeamLogos(wrapper);
            // also load logos in toolbar view, if it is set
            if (toolbarIsSet) {
                TeamLogoLoader.load(wrapper.getHomeTeam())
                        .withSize(TeamLogoLoader.Size.MEDIUM)
                        .placeholder(R.drawable.placeholder_club)
                        .into(toolbarHomeTeamLogo);
                TeamLogoLoader.load(wrapper.getAwayTeam())
                        .withSize(TeamLogoLoader.Size.MEDIUM)
                        .placeholder(R.drawable.placeholder_club)
                        .into(toolbarAwayTeamLogo);
            }

            matchViewTop.setTeamNamesAndCountryCode(wrapper);
        }

        // Team click targets exist only in the detail view; the toolbar logos get listeners only
        // when a header is attached and a current competition is configured.
        if (isInsideDetailView) {
            matchViewTop.setTeamClickListener(wrapper);
            Competition competition = UefaCoreConfiguration.get().getCurrentCompetition();
            if (toolbarIsSet && competition != null) {
                ClubDetailFragment.setUpClickListener(getContext(), competition, toolbarHomeTeamLogo, wrapper.getHomeTeam());
                ClubDetailFragment.setUpClickListener(getContext(), competition, toolbarAwayTeamLogo, wrapper.getAwayTeam());
            }

            final MatchStatusModel status = wrapper.getStatus();
            // Before and during the match, the share part is shown only when there are
            // broadcasters to list; for every other status it starts hidden, and
            // addHighlightsButton may show it again for finished matches.
            if (MatchStatusModel.UPCOMING == status || MatchStatusModel.LIVE == status) {
                matchHighlightShareView.setVisibility(wrapper.getBroadcasters().isEmpty() ? View.GONE : View.VISIBLE);
            } else {
                matchHighlightShareView.setVisibility(View.GONE);
            }
        } else {
            // remove touchable backgrounds, if only outside the detail view
            matchViewTop.removeTeamLogoBackgrounds();
        }

        displayLiveReportingIfNeeded(wrapper);

        // The status checks are ordered, and the first match wins. Statuses not covered by any
        // branch leave the score area as resetViews left it.
        if ((wrapper.isFinished() || wrapper.isAbandoned())) {
            displayFinishedStatus(wrapper);
            displayMatchState(wrapper.getStatus(), false);

        } else if (wrapper.isUpcoming() || wrapper.isPostponed() || wrapper.isCancelled() || wrapper.isUnknown()) {
            displayUpcomingStatus(wrapper);
            displayMatchState(wrapper.getStatus(), false);

        } else if (wrapper.isLive() || wrapper.isSuspended()) {
            displayLiveStatus(wrapper, theme);
            // Only live or suspended matches can show the penalty state label; the other branches
            // always pass false.
            displayMatchState(wrapper.getStatus(), wrapper.isInPenaltyPhase());

        }
    }

    /**
     * Schedules a one-shot callback three seconds ahead; onTick is empty because only the end of
     * the countdown matters. Any earlier timer is cancelled first, so at most one is pending per
     * view.
     */
    private void forceWrapperRefresh(final MatchWrapper wrapper) {
        // we stop any possibly running timer, then set up a new one
        stopForcingWrapperRefresh();

        refreshTimer = new CountDownTimer(THREE_SECONDS, Constants.ONE_SECOND) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // Hands the same wrapper back to MatchProvider's listeners, so the display can run
                // again after the short goal window has passed.
                MatchProvider.with(getContext()).updateMatchForAllListeners(wrapper);
            }
        };
        refreshTimer.start();
    }

    private void stopForcingWrapperRefresh() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }

    /**
     * Shows the live score with one of three score styles: transparent during penalties, a
     * suspended background, or the regular live background. After that it works out the live
     * comment, the minute and the goal highlight. Red cards, the latest-event update and the
     * broadcasters are handled for every live or suspended state.
     */
    private void displayLiveStatus(final MatchWrapper wrapper, final MatchViewTheme theme) {
        matchViewTop.showMatchViewScore(wrapper, isHistoryMatch);
        if (wrapper.isInPenaltyPhase()) {
            setScoreStyle(android.R.color.transparent, colorMono00);
            displayPenaltyStatus(wrapper);
        } else {
            if (wrapper.isSuspended()) {
                setScoreStyle(R.drawable.bg_live_score_suspended, colorNeutralDark);
            } else {
                setScoreStyle(R.drawable.bg_live_score, colorNeutralDark);
            }

            final MatchEventDataModel latestEvent = wrapper.getLatestEvent();
            // No comment is set for a suspended match, so the suspended message shown by
            // displayMatchState stays visible.
            if (latestEvent != null && !wrapper.isSuspended()) {
                final boolean isPrimaryHomeTeam;
                String comment = "";

                if (EventTypeModel.KICK_OFF.equals(latestEvent.getType())) {
                    comment = getContext().getString(R.string.core_lib_match_card_live_kickoff);
                } else if (latestEvent.isGoal()) {
                    // The refresh is scheduled for every goal event, even one that was already
                    // handled, so repeated live updates keep pushing the timer three seconds
                    // forward.
                    forceWrapperRefresh(wrapper);
                    // we check if this goal was already handled
                    if (!latestEvent.getId().equals(wrapper.getGoalEventId())) {
                        if (latestEvent.isMinuteWithinGoalDisplayRange(wrapper)) {
                            if (wrapper.getHomeTeam().getId().equals(latestEvent.getPrimaryTeamId())) {
                                wrapper.setGoalDisplayState(MatchWrapper.GoalDisplayState.GOAL_HOME);
                            } else if (wrapper.getAwayTeam().getId().equals(latestEvent.getPrimaryTeamId())) {
                                wrapper.setGoalDisplayState(MatchWrapper.GoalDisplayState.GOAL_AWAY);
                            }

                            wrapper.setGoalEventId(latestEvent.getId());
                            wrapper.setGoalSystemTime(Calendar.getInstance().getTimeInMillis());
                        }
                    }
                }

                // A team-bound event is placed on its team's side. For an event without a team,
                // the auto text is used unless the kick-off text was already chosen.
                if (!TextUtils.isEmpty(latestEvent.getPrimaryTeamId())) {
                    isPrimaryHomeTeam = latestEvent.getPrimaryTeamId().equals(wrapper.getHomeTeam().getId());
                } else {
                    if (TextUtils.isEmpty(comment)) {
                        comment = latestEvent.getAutoText();
                    }
                    // if the event is not bound to team do not try to push a global/matchwide event to one team
                    isPrimaryHomeTeam = true;
                }

                setLiveCardComment(isPrimaryHomeTeam, latestEvent, comment);
            }

            setCurrentLiveMinute(wrapper.getMinuteDisplayString(), wrapper.isInExtraTime());

            // auto reset goal mode for wrapper
            if (wrapper.getGoalSystemTime() != null) {
                // Worked example: a goal stored at goalSystemTime 10,000 ms. At 12,000 neither
                // check passes and GOAL_HOME stays. At 14,000 it is past 13,000, so the state
                // becomes GOAL_HOME_LONG. At 44,000 it is past 43,000, so the state and the time
                // are both cleared.
                if (wrapper.getGoalSystemTime() + THIRTY_THREE_SECONDS < Calendar.getInstance().getTimeInMillis()) {
                    wrapper.setGoalDisplayState(null);
                    wrapper.setGoalSystemTime(null);
                } else if (wrapper.getGoalSystemTime() + THREE_SECONDS < Calendar.getInstance().getTimeInMillis()) {
                    if (wrapper.getGoalDisplayState() == MatchWrapper.GoalDisplayState.GOAL_HOME) {
                        wrapper.setGoalDisplayState(MatchWrapper.GoalDisplayState.GOAL_HOME_LONG);
                    } else if (wrapper.getGoalDisplayState() == MatchWrapper.GoalDisplayState.GOAL_AWAY) {
                        wrapper.setGoalDisplayState(MatchWrapper.GoalDisplayState.GOAL_AWAY_LONG);
                    }
                }
            }

            // Only the short states show the goal card. The LONG states fall through to the normal
            // score branch, which restores full alpha and shows the numeric score.
            if (wrapper.getGoalDisplayState() == MatchWrapper.GoalDisplayState.GOAL_HOME
                    || wrapper.getGoalDisplayState() == MatchWrapper.GoalDisplayState.GOAL_AWAY) {
                final String aggregateText;
                if (wrapper.isInPenaltyPhase()) {
                    aggregateText = MatchWrapperHelper.buildAggregateString(getContext(), wrapper, MatchWrapper.AggregateType.AGGREGATE_SHORT_WITH_PENALTIES);
                } else {
                    aggregateText = MatchWrapperHelper.buildAggregateString(getContext(), wrapper);
                }
                // During the goal highlight the score slots are left empty and the separator slot
                // holds the goal label. The team that did not score is dimmed to half alpha;
                // GOAL_AWAY is the implied else case.
                setUpMatchCard("", "", getContext().getString(R.string.core_lib_match_card_live_goal), aggregateText);

                if (wrapper.getGoalDisplayState() == MatchWrapper.GoalDisplayState.GOAL_HOME) {
                    matchViewTop.setTeamNameLogoAlpha(TeamType.AWAY, 0.5f);
                    if (toolbarIsSet) {
                        toolbarAwayTeamLogo.setAlpha(0.5f);
                    }
                } else {
                    matchViewTop.setTeamNameLogoAlpha(TeamType.HOME, 0.5f);
                    if (toolbarIsSet) {
                        toolbarHomeTeamLogo.setAlpha(0.5f);
                    }
                }
                int goalScoreColor = ContextCompat.getColor(getContext(), R.color.brand_primary);
                setScoreStyle(R.drawable.bg_live_score_goal, goalScoreColor);
            } else {
                matchViewTop.setTeamNameLogoAlpha(TeamType.HOME, 1.0f);
                matchViewTop.setTeamNameLogoAlpha(TeamType.AWAY, 1.0f);

                // A missing team score is shown as 0, so a live match with no score data reads "0
                // - 0".
                final int scoreHome = wrapper.getHomeTeamScore() != null ? wrapper.getHomeTeamScore().getScore() : 0;
                final int scoreAway = wrapper.getAwayTeamScore() != null ? wrapper.getAwayTeamScore().getScore() : 0;
                final String aggregateText = MatchWrapperHelper.buildAggregateString(getContext(), wrapper);
                setUpMatchCard(String.valueOf(scoreHome), String.valueOf(scoreAway), "-", aggregateText);
            }

            matchViewTop.displayScorers(wrapper);
        }

        matchViewTop.displayRedCards(wrapper);
        // Called after rendering, so this pass used the latest event as it was before the call.
        wrapper.updateLatestEvent();
        matchHighlightShareView.setupBroadcastersView(wrapper.getBroadcasters());
    }

    /**
     * The scores, the aggregate with reason and the penalty result are shown only when both team
     * scores exist; otherwise every score slot and the aggregate are blanked. The score style is
     * always made transparent at the end, and highlights are decided last.
     */
    private void displayFinishedStatus(final MatchWrapper matchWrapper) {
        matchViewTop.showMatchViewScore(matchWrapper, isHistoryMatch);
        final TeamScoreDataModel home = matchWrapper.getHomeTeamScore();
        final TeamScoreDataModel away = matchWrapper.getAwayTeamScore();
        if (home != null && away != null) {
            final String aggregateText = MatchWrapperHelper.buildAggregateString(getContext(), matchWrapper, MatchWrapper.AggregateType.AGGREGATE_SHORT_WITH_REASON);
            setUpMatchCard(String.valueOf(home.getScore()), String.valueOf(away.getScore()), "-", aggregateText);
            if (matchWrapper.hasPenaltyScore()) {
                matchViewTop.displayPenaltyResult(matchWrapper);

                if (toolbarIsSet) {
                    if (matchWrapper.getHomeTeamScore() != null && matchWrapper.getAwayTeamScore() != null) {
                        final String penaltiesHome = String.valueOf(matchWrapper.getHomeTeamScore().getPenaltyScore());
                        final String penaltiesAway = String.valueOf(matchWrapper.getAwayTeamScore().getPenaltyScore());

                        // The toolbar gets the short penalty text with a transparent background
                        // and a dimmed text colour, unlike the live penalty style that resetViews
                        // sets.
                        toolbarPenaltiesView.setText(
                                MatchViewUtils.getDisplayPenaltiesTextShort(getContext(), penaltiesHome, penaltiesAway, false));
                        toolbarPenaltiesView.setBackgroundResource(android.R.color.transparent);
                        toolbarPenaltiesView.setVisibility(View.VISIBLE);
                        toolbarPenaltiesView.setTextColor(ContextCompat.getColor(getContext(), R.color.neutrals_mono_00_80));
                    } else {
                        toolbarPenaltiesView.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            setUpMatchCard("", "", "", "");
        }

        matchViewTop.displayScorers(matchWrapper);
        matchViewTop.displayRedCards(matchWrapper);
        addHighlightsButton(matchWrapper);
        setScoreStyle(android.R.color.transparent, colorMono00);
    }

    /**
     * Detail-view history matches never show highlights. If there is no highlights video, nothing
     * here changes, and the share view keeps the visibility set earlier.
     */
    private void addHighlightsButton(final MatchWrapper matchWrapper) {
        if (isHistoryMatch && isInsideDetailView) {
            matchHighlightShareView.setVisibility(View.GONE);
            // Do not show highlight videos for history matches on detail view
            return;
        }

        if (matchWrapper.getHighlightsVideo() != null) {
            final MediaAccessRights mediaAccessRights = matchWrapper.getMediaAccessRights();
            // With access rights that are available, the button is shown and the unavailable text
            // is cleared. Without them, the unavailable text is set only outside the detail view,
            // with the availability time when rights exist and null otherwise.
            if (mediaAccessRights != null && mediaAccessRights.isAvailable()) {
                    matchHighlightShareView.setupHighlightsButton(matchWrapper, isInsideDetailView);
                    matchHighlightShareView.setVisibility(View.VISIBLE);
                    matchHighlightShareView.setupUnavailableHightlightsText(false, null);
            } else if (!isInsideDetailView) {
                if (mediaAccessRights != null) {
                    matchHighlightShareView.setupUnavailableHightlightsText(true, mediaAccessRights.getAvailableAt());
                } else {
                    matchHighlightShareView.setupUnavailableHightlightsText(true, null);
                }
            }
        }
    }

    /**
     * Cancelled and postponed matches show no kick-off time and no lineup marker. The aggregate
     * line uses the long first-leg form, and the score slots stay empty.
     */
    private void displayUpcomingStatus(final MatchWrapper matchWrapper) {
        if (matchWrapper.isCancelled() || matchWrapper.isPostponed()) {
            matchViewTop.displayNoMatchTimeAvailable();
        } else {
            matchViewTop.displayMatchTime(matchWrapper, isInsideDetailView);
            matchViewTop.setLineupAvailableVisibility(matchWrapper);
        }

        final String aggregateText = MatchWrapperHelper
                .buildAggregateString(getContext(), matchWrapper, MatchWrapper.AggregateType.FIRST_LEG_LONG);
        setUpMatchCard("", "", "", aggregateText);

        if (toolbarIsSet) {
            // The toolbar shows a divider string in place of a score, at the upcoming text size;
            // resetViews restores the default size on the next display.
            toolbarScoreView.setText(getResources().getString(R.string.core_line_divider));
            toolbarScoreView.setTextColor(scoreGoalTextColor);
            toolbarScoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelSize(R.dimen.toolbar_match_header_text_size_upcoming));
        }

        matchHighlightShareView.setupBroadcastersView(matchWrapper.getBroadcasters());
    }

    /**
     * Builds per-team kick rows from the penalty list and counts goals for the shoot-out result.
     * The last counted kick decides which side the live comment belongs to. Only entries in the
     * PENALTY phase with a team id are placed; others are skipped.
     */
    private void displayPenaltyStatus(final MatchWrapper match) {
        matchViewTop.displayPenaltyLive();
        // Each array needs one row per kick a team has taken, but never fewer than
        // MIN_PENALTY_COUNT rows, so the index writes in the loop stay in bounds.
        final int numRowsPenalties = getAdjustedPenaltyCount(match);
        final int[] homePenalties = new int[numRowsPenalties];
        final int[] awayPenalties = new int[numRowsPenalties];
        TeamScoreDataModel home = match.getHomeTeamScore();
        TeamScoreDataModel away = match.getAwayTeamScore();
        // Ends up naming the team of the last placed kick and defaults to home when none was
        // placed; setLiveCardComment uses it to choose a side.
        boolean isHomeTeam = true;
        int homeValue = 0;
        int awayValue = 0;

        MatchEventDataModel last = null;
        if (match.getPenaltyList() != null) {
            if (!match.getPenaltyList().isEmpty()) {
                last = match.getPenaltyList().get(match.getPenaltyList().size() - 1);
            }

            int homeIndex = 0;
            int awayIndex = 0;
            isHomeTeam = true;

            for (MatchEventDataModel penalty : match.getPenaltyList()) {
                if (penalty.getPhase() == MatchPhaseModel.PENALTY &&
                        !TextUtils.isEmpty(penalty.getPrimaryTeamId())) {
                    if (penalty.getPrimaryTeamId().equals(match.getHomeTeam().getId())) {
                        // we are handling home team updates
                        if (EventSubTypeModel.GOAL.equals(penalty.getSubType())) {
                            // Example: home GOAL, MISS, GOAL gives homePenalties {1, 2, 1, 0, 0}
                            // and homeValue 2. Subtypes other than GOAL and MISS still take a row,
                            // in the default state.
                            homePenalties[homeIndex] = PENALTY_SCORED;
                            homeValue++;
                        } else if (EventSubTypeModel.MISS.equals(penalty.getSubType())) {
                            homePenalties[homeIndex] = PENALTY_MISSED;
                        } else {
                            homePenalties[homeIndex] = PENALTY_DEFAULT;
                        }
                        homeIndex++;
                        isHomeTeam = true;
                    } else if (penalty.getPrimaryTeamId().equals(match.getAwayTeam().getId())) {
                        // we are handling away team updates
                        if (EventSubTypeModel.GOAL.equals(penalty.getSubType())) {
                            awayPenalties[awayIndex] = PENALTY_SCORED;
                            awayValue++;
                        } else if (EventSubTypeModel.MISS.equals(penalty.getSubType())) {
                            awayPenalties[awayIndex] = PENALTY_MISSED;
                        } else {
                            awayPenalties[awayIndex] = PENALTY_DEFAULT;
                        }
                        awayIndex++;
                        isHomeTeam = false;
                    }
                }
            }

            if (toolbarIsSet) {
                final String displayText = MatchViewUtils.getDisplayPenaltiesTextShort(getContext(), String.valueOf(homeValue), String.valueOf(awayValue), true);
                toolbarPenaltiesView.setText(displayText);
                toolbarPenaltiesView.setBackgroundResource(R.drawable.rounded_corner_background_live);
                toolbarPenaltiesView.setVisibility(View.VISIBLE);
            }
        }

        // Builds the shoot-out tally as "home - away", for example "4 - 3", from the goals counted
        // above and not from the team score model.
        CharSequence result = TextUtils.concat(String.valueOf(homeValue), " - ", String.valueOf(awayValue));
        // Set Result value
        matchViewTop.displayPenaltiesLiveResult(result.toString());
        matchViewTop.setUpPenaltiesCard(homePenalties, TeamType.HOME);
        matchViewTop.setUpPenaltiesCard(awayPenalties, TeamType.AWAY);

        // set live comment
        String comment = "";
        // The comment is taken from the latest event only when the penalty list was null or empty,
        // and only when that event has no team.
        if (last == null) {
            last = match.getLatestEvent();
            if (last != null) {
                if (TextUtils.isEmpty(last.getPrimaryTeamId())) {
                    comment = last.getAutoText();
                }
            }

        }

        if (home != null && away != null) {
            // The regular match score and aggregate are refreshed only when both team scores
            // exist; the shoot-out tally above is shown either way.
            displayMatchState(match.getStatus(), true);

            final String aggregateText = MatchWrapperHelper.buildAggregateString(getContext(), match);
            setUpMatchCard(String.valueOf(home.getScore()), String.valueOf(away.getScore()), "-", aggregateText);
        }

        if (!match.isSuspended()) {
            // if suspended do not overwrite suspended comment with comment
            setLiveCardComment(isHomeTeam, last, comment);
        }
        // The minute string is null during penalties; only the extra-time flag is passed on.
        setCurrentLiveMinute(null, match.isInExtraTime());
    }

    /**
     * Returns the row count for the penalty table: the larger of MIN_PENALTY_COUNT and the most
     * entries credited to either team. Any entry whose team id does not equal the home id,
     * including one without a team, counts as away. Example: 7 home and 6 away gives 7; 3 and 3
     * gives 5.
     */
    private int getAdjustedPenaltyCount(final MatchWrapper match) {
        int home = 0;
        int away = 0;
        int count = MIN_PENALTY_COUNT;

        if (match.getPenaltyList() != null) {
            for (MatchEventDataModel penalty : match.getPenaltyList()) {
                if (match.getHomeTeam().getId().equals(penalty.getPrimaryTeamId())) {
                    home++;
                } else {
                    away++;
                }
            }
        }

        count = Math.max(count, home);
        count = Math.max(count, away);
        return count;
    }

    /**
     * The live reporting marker appears only for upcoming or finished matches that have a reporter
     * available; every other status hides it.
     */
    private void displayLiveReportingIfNeeded(final MatchWrapper matchWrapper) {
        if ((MatchStatusModel.UPCOMING.equals(matchWrapper.getStatus()) ||
                MatchStatusModel.FINISHED.equals(matchWrapper.getStatus()))
                && matchWrapper.isReporterAvailable()) {
            matchViewTop.showLiveReporting();
        } else {
            matchViewTop.hideLiveReporting();
        }
    }

    /**
     * The status must be non-null, because a Java switch on a null enum throws
     * NullPointerException. For LIVE, the label is shown only in the penalty phase.
     */
    private void displayMatchState(final MatchStatusModel matchStatusModel, final boolean isPenalty) {
        switch (matchStatusModel) {
            case UPCOMING:
                matchViewTop.hideMatchStateText();
                break;
            case LIVE:
                if (isPenalty) {
                    matchViewTop.displayMatchStateText(R.string.core_lib_match_card_current_state_penalty);
                } else {
                    matchViewTop.hideMatchStateText();
                }
                break;
            case FINISHED:
                matchViewTop.displayMatchStateText(R.string.core_lib_match_card_current_state_result);
                break;
            case CANCELED:
                matchViewTop.displayMatchStateText(R.string.core_lib_match_card_state_message_cancelled);
                break;
            case SUSPENDED:
                matchViewTop.displayMatchStateText(R.string.core_lib_match_card_state_message_suspended);
                break;
            case POSTPONED:
                matchViewTop.displayMatchStateText(R.string.core_lib_match_card_state_message_postponed);
                break;
            case ABANDONED:
                matchViewTop.displayMatchStateText(R.string.core_lib_match_card_state_message_abandoned);
                break;
            case UNKNOWN:
                matchViewTop.hideMatchStateText();
                break;
            default:
                break;
        }
    }

    /**
     * A theme image id of -1 means there is no image. The background image is never shown in the
     * detail view, but its presence still keeps the header visible.
     */
    private void setCardTheme(@NonNull final MatchWrapper wrapper, @Nullable final MatchViewTheme theme, final boolean historyMatch) {
        final boolean backgroundImageAvailable = theme != null && theme.getBackgroundImage() != -1;
        if (backgroundImageAvailable && !isInsideDetailView) {
            customBackground.setVisibility(View.VISIBLE);
            customBackground.setImageResource(theme.getBackgroundImage());
        } else {
            customBackground.setVisibility(View.GONE);
        }

        final boolean titleImageAvailable = theme != null && theme.getTitleImage() != -1;
        if (titleImageAvailable) {
            customHeader.setBackgroundResource(theme.getTitleImage());
        } else {
            customHeader.setBackgroundResource(android.R.color.transparent);
        }

        // A history match without a title image gets a plain season title. A final shows the
        // season years; any other match shows round, leg and matchday. In both cases the text is
        // not all-caps and uses the smaller history font.
        if (historyMatch && !titleImageAvailable) {
            final String finalOrSemiFinal;
            if (wrapper.isFinal()) {
                finalOrSemiFinal = ContextStringUtil.seasonYearsTitle(ContextStringUtil.getSeasonStart(wrapper.getMatchDateTime(),
                        wrapper.getSeasonYear()));
            } else {
                finalOrSemiFinal = ContextStringUtil.getSeasonRoundAndLegTitle(
                        getContext(), wrapper.getMatchDateTime(), wrapper.getSeasonYear(),
                        wrapper.getRound(), wrapper.getLegNumber(), wrapper.getMatchDay());
            }
            customTitleText.setText(finalOrSemiFinal);
            customTitleText.setAllCaps(false);
            customTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelSize(R.dimen.match_view_custom_title_history_font_size));
        } else if (theme != null && theme.getTitleText(getContext(), wrapper) != null) {
            customTitleText.setAllCaps(true);
            customTitleText.setText(theme.getTitleText(getContext(), wrapper));
        } else {
            customTitleText.setText("");
        }

        // The header is hidden only when there is no title image, no background image and the
        // match is not a history match.
        if (!titleImageAvailable && !backgroundImageAvailable && !historyMatch) {
            customHeader.setVisibility(View.GONE);
        } else {
            customHeader.setVisibility(View.VISIBLE);
        }
        matchViewLive.setTheme(theme);
        matchHighlightShareView.setTheme(theme);
    }

    /**
     * Sets the background resource depending on whether this view is inside the detail page or not.
     */
    private void setBackground() {
        if (isInsideDetailView) {
            setBackgroundResource(android.R.color.transparent);
        } else {
            setBackgroundResource(R.color.match_card_background);
        }
    }

    /**
     * Restores every part this class changes while displaying, because later steps set only what a
     * given status needs and rely on this baseline.
     */
    @SuppressLint("ResourceAsColor")
    private void resetViews() {
        matchViewTop.resetViews();
        matchViewLive.resetViews();

        aggregateLayout.setVisibility(GONE);
        matchViewLive.setVisibility(GONE);

        matchHighlightShareView.resetViews();
        matchHighlightShareView.setVisibility(GONE);
        matchHighlightShareView.setupUnavailableHightlightsText(false, null);

        if (toolbarIsSet) {
            toolbarHomeTeamLogo.setAlpha(1f);
            toolbarAwayTeamLogo.setAlpha(1f);
            toolbarScoreView.setText(null);
            toolbarScoreView.setBackgroundResource(android.R.color.transparent);
            toolbarScoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                    getResources().getDimensionPixelSize(R.dimen.toolbar_match_header_text_size_default));
            toolbarScoreView.setTextColor(scoreGoalTextColor);

            toolbarPenaltiesView.setText(null);
            // The penalty badge gets its live background and colour back in advance; the finished
            // path overrides them when it shows a final penalty result.
            toolbarPenaltiesView.setBackgroundResource(R.drawable.rounded_corner_background_live);
            toolbarPenaltiesView.setTextColor(colorNeutralDark);

        }

        customTitleText.setAllCaps(true);
        customTitleText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(R.dimen.match_view_custom_title_default_font_size));
    }

    /**
     * Returns null when the match is not a final or no competition is configured; otherwise the
     * competition chooses a theme by season year, and that theme may itself be null.
     */
    @Nullable
    public static MatchViewTheme getFinalTheme(@NonNull MatchWrapper wrapper) {
        final Competition currentCompetition = UefaCoreConfiguration.get().getCurrentCompetition();
        if (wrapper.isFinal() && currentCompetition != null) {
            return currentCompetition.finalMatchViewTheme(wrapper.getSeasonYear());
        }

        return null;
    }

    private void setLiveCardComment(final boolean isPrimaryHomeTeam, final MatchEventDataModel matchEventDataModel,
                                    final String comment) {
        matchViewLive.setLiveCardComment(isPrimaryHomeTeam, matchEventDataModel, comment, isInsideDetailView);
    }

    /**
     * Example: "2", "1", "-" puts "2 - 1" in the toolbar. The empty values used for upcoming
     * matches give only spaces there, with the divider set afterwards by displayUpcomingStatus. An
     * empty aggregate text hides the aggregate row.
     */
    private void setUpMatchCard(final CharSequence homeScore, final CharSequence awayScore,
                                final CharSequence separator, final String aggregateText) {
        matchViewTop.setMatchScore(homeScore, awayScore, separator);

        if (toolbarIsSet) {
            // Update toolbar score view as well

            final CharSequence text = TextUtils.concat(homeScore, " ", separator, " ",
                    awayScore);
            toolbarScoreView.setText(text);
        }

        if (!TextUtils.isEmpty(aggregateText)) {
            aggregateLayout.setVisibility(View.VISIBLE);
            aggregateTxt.setText(aggregateText);
        } else {
            aggregateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the current minute for a live game or in extra time
     */
    private void setCurrentLiveMinute(final String minutesString, final boolean isInExtraTime) {
        matchViewTop.setCurrentLiveMinute(minutesString, isInExtraTime);
    }

    /**
     * The drawable is applied as a background resource, so android.R.color.transparent works here
     * to clear the score background. The toolbar score mirrors the same style.
     */
    private void setScoreStyle(@DrawableRes final int drawable, @ColorInt final int textColor) {
        matchViewTop.setScoreStyle(drawable, textColor);

        if (toolbarIsSet) {
            toolbarScoreView.setBackgroundResource(drawable);
            toolbarScoreView.setTextColor(textColor);
        }
    }

    /**
     * Sets up the toolbar header in the detail screen.
     *
     * @param headerView The header view that holds the views containing the team logos and scores for the match
     */
    public void setToolbarHeaderView(@Nullable final ViewGroup headerView) {
        // The toolbar is enabled only when all four child views are found. Passing null detaches
        // the header and drops every reference to it.
        if (headerView != null) {
            toolbarHomeTeamLogo = (ImageView) headerView.findViewById(R.id.toolbar_match_header_home_team_logo);
            toolbarAwayTeamLogo = (ImageView) headerView.findViewById(R.id.toolbar_match_header_away_team_logo);
            toolbarScoreView = (TextView) headerView.findViewById(R.id.toolbar_match_header_score);
            toolbarPenaltiesView = (TextView) headerView.findViewById(R.id.toolbar_match_header_penalties);
            if ((toolbarHomeTeamLogo != null) && (toolbarAwayTeamLogo != null) && (toolbarScoreView != null)
                    && (toolbarPenaltiesView != null)) {
                toolbarIsSet = true;
            }
        } else {
            toolbarIsSet = false;
            toolbarHomeTeamLogo = null;
            toolbarAwayTeamLogo = null;
            toolbarScoreView = null;
            toolbarPenaltiesView = null;
        }
    }

    /**
     * Starts the timer for the minute text view.
     */
    public void startTimer() {
        // Forwards to the top part, which owns the minute display.
        matchViewTop.startTimer();
    }

    /**
     * Stops the timer for the minute text view.
     */
    public void stopTimer() {
        matchViewTop.stopTimer();
    }

    /**
     * Applies the card background while a snapshot is taken inside the detail view.
     */
    public void prepareForSharing() {
        // Outside the detail view, the card background is already set, so nothing changes.
        if (isInsideDetailView) {
            setBackgroundResource(R.color.match_card_background);
        }
    }

    /**
     * Restores the regular background once the snapshot is done.
     */
    public void onSharingDone() {
        // Reapplies the normal background for the current isInsideDetailView value, undoing
        // prepareForSharing.
        setBackground();
    }

    /**
     * Does not redraw; the new value takes effect on the next displayMatchWrapper call.
     */
    public void setIsInsideDetailView(final boolean isInsideDetailView) {
        this.isInsideDetailView = isInsideDetailView;
    }

    /**
     * Shows the penalty shoot-out result (e.g. "Pens: 4-3") in the given view.
     */
    public static void displayPenaltyResult(@NonNull TextView penaltyScore, @NonNull String homeScore, @NonNull String awayScore) {
        // The two scores are formatted into a string resource that takes home then away as
        // arguments, and the view is made visible. This static helper does not touch any MatchView
        // instance.
        penaltyScore.setText(penaltyScore.getContext().getString(R.string.core_lib_match_penalty_result, homeScore, awayScore));
        penaltyScore.setVisibility(View.VISIBLE);
    }
}
