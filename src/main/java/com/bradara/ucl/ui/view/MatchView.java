/*
 * Renders one match as a card: team logos and names, date and time or a countdown for upcoming
 * matches, the score with aggregate and win-reason lines, scorers, red cards, live event comments,
 * penalty shoot-out slots and a highlights button. Every call to displayMatchWrapper first returns
 * the views to a blank state with resetViews and cancels any pending refresh, then picks one
 * display path from the wrapper's status. When setToolbarHeaderView has supplied a header holding
 * all three toolbar views, the paths also mirror logos, score text and score colours into it. A
 * live goal starts a timed highlight whose state and start time are stored in the MatchWrapper
 * itself, and a three-second timer asks MatchProvider to update the match for all listeners.
 */
package com.bradara.ucl.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.support.v4.c.b_2;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.ContextHelper;
import com.bradara.ucl.helper.MPSHelper;
import com.bradara.ucl.helper.TealiumHelper;
import com.bradara.ucl.helper.TeamLogoLoader;
import com.bradara.ucl.rest.helper.MatchProvider;
import com.bradara.ucl.rest.helper.MatchWrapper;
import com.bradara.ucl.rest.model.ContentTeaser;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.rest.model.Match;
import com.bradara.ucl.rest.model.MatchEvent;
import com.bradara.ucl.rest.model.MatchEventSubType;
import com.bradara.ucl.rest.model.MatchEventType;
import com.bradara.ucl.rest.model.PlayerEvent;
import com.bradara.ucl.rest.model.ScorerString;
import com.bradara.ucl.rest.model.TeamType;
import com.bradara.ucl.ui.club.ClubDetailFragment;
import com.bradara.ucl.ui.helper.DateTimeHelper;
import com.bradara.ucl.ui.helper.PicassoProvider;
import com.bradara.ucl.ui.helper.ShareHelper;
import com.bradara.ucl.ui.helper.UiHelper;
import com.bradara.ucl.ui.highlights.HighlightsLoginFragmentBuilder;
import com.bradara.ucl.ui.video.VideoPlayerActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import me.grantland.widget.AutofitTextView;

/**
 * The view, colour and size fields below have no access modifier so that MatchView$$ViewBinder, in
 * the same package, can assign them.
 */
public class MatchView extends RelativeLayout {
    /**
     * Goal highlight timing: the short goal banner holds until more than THREE_SECONDS have passed
     * since the goal was recorded, then a bold score holds until more than THIRTY_THREE_SECONDS
     * (3000 × 11 = 33000 ms); the same three seconds is the delay of the forced refresh.
     */
    private static final long THREE_SECONDS = 3000L;
    private static final long THIRTY_THREE_SECONDS = THREE_SECONDS * 11L;

    /**
     * Used only by displayPenaltyResult, which yields for example "( 4 - 3 )"; the other score
     * texts use SCORE_SEPARATOR trimmed to "-".
     */
    private static final String CLAMP_LEFT = "( ";
    private static final String CLAMP_RIGHT = " )";
    private static final String SCORE_SEPARATOR = " - ";

    ImageView homeTeamLogo;
    AutofitTextView homeTeamName;
    LinearLayout homeRedCardsLayout;

    ImageView awayTeamLogo;
    AutofitTextView awayTeamName;
    LinearLayout awayRedCardsLayout;

    TextView matchDate;
    View matchDateTimeDivider;
    TextView matchTime;

    RelativeLayout scoreLayout;
    LinearLayout scorerLayout;
    TextView matchScoreHome;
    TextView matchScoreAway;
    TextView matchScoreDivider;

    LinearLayout scorerHome;
    LinearLayout scorerAway;

    LinearLayout aggregateLayout;
    TextView aggregateHeaderTxt;
    TextView aggregateTxt;

    RelativeLayout liveLayout;
    TextView liveCurrentMinute;
    TextView liveStaticComment;
    TableLayout homeCommentLayout;
    TextView homeCommentMinute;
    TextView homeCommentTxt;
    TableLayout awayCommentLayout;
    TextView awayCommentMinute;
    TextView awayCommentTxt;

    LinearLayout penaltiesLayout;

    CounterView counter;
    TextView penaltyScore;
    TextView currentState;

    ImageButton sharingButton;
    TextView stateMessage;

    View highlightsButtonDivider;
    Button highlightsButton;

    List<TextView> penaltiesHome;
    List<TextView> penaltiesAway;

    /**
     * Pending refresh from forceWrapperRefresh; at most one is kept because a new one cancels the
     * old, and displayMatchWrapper cancels it before every redraw.
     */
    private CountDownTimer refreshTimer;

    /**
     * Resolved colour ints and a pixel size filled in by the binder from resources, not resource
     * ids.
     */
    int scoreTextColorLive;

    int scoreTextColor;
    int minuteTextColor;
    int scoreGoalTextColor;
    float teamNameSize;

    /**
     * Optional mirror of the score in a toolbar header; only touched when toolbarIsSet is true.
     */
    private ImageView toolbarHomeTeamLogo;
    private ImageView toolbarAwayTeamLogo;
    private TextView toolbarScoreView;

    // values of a pk state entry
    private static final int PENALTY_DEFAULT = 0;
    /**
     * Slot states for the arrays passed to setUpPenaltiesCard; any other value leaves a slot's
     * styling untouched.
     */
    private static final int PENALTY_SCORED = 1;
    private static final int PENALTY_MISSED = 2;

    /**
     * Slots per team, equal to the length of the state arrays and of the bound penaltiesHome and
     * penaltiesAway lists; a sixth kick by one team wipes that team's row and starts again at slot
     * 0.
     */
    private static final int MAX_PENALTY_COUNT = 5;

    /**
     * Becomes true only when setToolbarHeaderView finds all three toolbar views; every toolbar
     * access in this class is guarded by it.
     */
    private boolean toolbarIsSet = false;

    /**
     * Inside the detail view, team views link to club details and the countdown may show; outside
     * it, the share button and live comments are used instead.
     */
    private boolean isInsideDetailView;

    public MatchView(Context context) {
        this(context, null);
    }

    public MatchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflation must come before a_2.a(this) because the bound fields refer to views of
     * match_view, and UiHelper.setUpTextViewSync runs last because it receives two of those
     * fields.
     */
    public MatchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.match_view, this);
        a_2.a(this);
        UiHelper.setUpTextViewSync(homeTeamName, awayTeamName);
    }

    public void setIsInsideDetailView(boolean insideDetailView) {
        isInsideDetailView = insideDetailView;
    }

    /**
     * A non-null header enables mirroring only if all three ids are found in it; a null header
     * turns mirroring off and drops the references. The toolbar is written only while a match is
     * displayed, so this must be called before displayMatchWrapper to take effect.
     */
    public void setToolbarHeaderView(LinearLayout view) {
        if (view != null) {
            toolbarHomeTeamLogo = a_2.a(view, R.id.toolbar_match_header_home_team_logo);
            toolbarAwayTeamLogo = a_2.a(view, R.id.toolbar_match_header_away_team_logo);
            toolbarScoreView = a_2.a(view, R.id.toolbar_match_header_score);
            if (toolbarHomeTeamLogo != null && toolbarAwayTeamLogo != null && toolbarScoreView != null) {
                toolbarIsSet = true;
            }
        } else {
            toolbarIsSet = false;
            toolbarHomeTeamLogo = null;
            toolbarAwayTeamLogo = null;
            toolbarScoreView = null;
        }
    }

    /**
     * Returns every view that a display path may show, fade, recolour or fill to its hidden or
     * default state, so nothing from the previous match carries over; stateMessage is left to
     * displayMatchState.
     */
    @SuppressLint("ResourceAsColor")
    private void resetViews() {
        homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_PX, teamNameSize);
        awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_PX, teamNameSize);
        matchDate.setVisibility(GONE);
        matchDateTimeDivider.setVisibility(GONE);
        matchTime.setVisibility(GONE);
        scoreLayout.setVisibility(GONE);
        liveLayout.setVisibility(GONE);
        penaltiesLayout.setVisibility(GONE);
        aggregateLayout.setVisibility(GONE);
        aggregateTxt.setVisibility(GONE);
        liveStaticComment.setVisibility(View.GONE);
        penaltyScore.setVisibility(GONE);
        liveCurrentMinute.setVisibility(View.GONE);
        currentState.setVisibility(View.GONE);
        sharingButton.setVisibility(GONE);
        highlightsButtonDivider.setVisibility(GONE);
        highlightsButton.setVisibility(GONE);
        highlightsButton.setOnClickListener(null);
        scorerLayout.setVisibility(GONE);
        // Scorer and red card rows are added as child views on each pass, so they are removed here
        // or they would pile up.
        scorerAway.removeAllViews();
        scorerHome.removeAllViews();
        homeRedCardsLayout.removeAllViews();
        awayRedCardsLayout.removeAllViews();
        matchDate.setText(null);
        matchTime.setText(null);

        awayTeamName.setAlpha(1f);
        awayTeamLogo.setAlpha(1f);
        homeTeamName.setAlpha(1f);
        homeTeamLogo.setAlpha(1f);

        // Mixed arguments: a colour resource id for the backgrounds and the resolved text colour
        // int.
        setScoreStyle(R.color.match_score_background, scoreTextColor);

        counter.setVisibility(View.GONE);
        // Cancels any running countdown so a card shown for another match does not keep ticking
        // for the old one.
        counter.cancelCountDown();

        if (toolbarIsSet) {
            toolbarHomeTeamLogo.setAlpha(1f);
            toolbarAwayTeamLogo.setAlpha(1f);
            toolbarScoreView.setText(null);
            toolbarScoreView.setBackgroundResource(android.R.color.transparent);
            // getDimensionPixelSize gives whole pixels, applied with COMPLEX_UNIT_PX;
            // displayUpcomingStatus swaps in a larger size for the vs text.
            toolbarScoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.toolbar_match_header_text_size_default));
            toolbarScoreView.setTextColor(scoreGoalTextColor);
        }
    }

    /**
     * Same as passing false, so non-fixture cards outside the detail view get their share button.
     */
    public void displayMatchWrapper(MatchWrapper wrapper) {
        displayMatchWrapper(wrapper, false);
    }

    /**
     * Reset and timer cancel come first so the status path below draws on a clean card without a
     * stale refresh from the previous match. disableHighlightButton is read only to skip the share
     * button setup; addHighlightsButton does not look at it.
     */
    public void displayMatchWrapper(final MatchWrapper wrapper, boolean disableHighlightButton) {
        resetViews();
        stopForcingWrapperRefresh();

        // load pictures
        if (wrapper.isFixture()) {
            // Fixtures get placeholder logos on both sides and no team names are set; real matches
            // load medium logos, while the toolbar copies use the loader's default size.
            setBackgroundResource(R.color.fixture_background_color);
            PicassoProvider.with(getContext()).load(R.drawable.upcoming_club_placeholder).into(homeTeamLogo);
            PicassoProvider.with(getContext()).load(R.drawable.upcoming_club_placeholder).into(awayTeamLogo);
        } else {
            setBackgroundResource(R.color.match_card_background);
            TeamLogoLoader.load(wrapper.getHomeTeam())
                    .withSize(TeamLogoLoader.Size.MEDIUM)
                    .placeholder(R.drawable.placeholder_club)
                    .into(homeTeamLogo);
            TeamLogoLoader.load(wrapper.getAwayTeam())
                    .withSize(TeamLogoLoader.Size.MEDIUM)
                    .placeholder(R.drawable.placeholder_club)
                    .into(awayTeamLogo);

            if (toolbarIsSet) {
                TeamLogoLoader.load(wrapper.getHomeTeam())
                        .placeholder(R.drawable.placeholder_club)
                        .into(toolbarHomeTeamLogo);
                TeamLogoLoader.load(wrapper.getAwayTeam())
                        .placeholder(R.drawable.placeholder_club)
                        .into(toolbarAwayTeamLogo);
            }
            homeTeamName.setText(wrapper.getHomeTeam().getDisplayName());
            awayTeamName.setText(wrapper.getAwayTeam().getDisplayName());
        }

        if (isInsideDetailView) {
            ClubDetailFragment.setUpClickListener(getContext(), homeTeamLogo, wrapper.getHomeTeam());
            ClubDetailFragment.setUpClickListener(getContext(), homeTeamName, wrapper.getHomeTeam());
            ClubDetailFragment.setUpClickListener(getContext(), awayTeamLogo, wrapper.getAwayTeam());
            ClubDetailFragment.setUpClickListener(getContext(), awayTeamName, wrapper.getAwayTeam());

            if (toolbarIsSet) {
                ClubDetailFragment.setUpClickListener(getContext(), toolbarHomeTeamLogo, wrapper.getHomeTeam());
                ClubDetailFragment.setUpClickListener(getContext(), toolbarAwayTeamLogo, wrapper.getAwayTeam());
            }
        } else {
            // Non-fixture cards get a share button whose text is the wrapper's sharing text, a
            // space and its web reference, together with a tracking string.
            if (!wrapper.isFixture() && !disableHighlightButton) {
                String shareText = wrapper.getSharingText(getContext());
                String trackingText = TealiumHelper.buildMatchTracking(getContext(), wrapper);
                shareText += " " + wrapper.getWebReference();
                ShareHelper.handleShareButton(getContext(), sharingButton, MatchView.this, shareText, trackingText, false);
            }

            // Clears any background on the logos; this happens only outside the detail view.
            homeTeamLogo.setBackgroundResource(0);
            awayTeamLogo.setBackgroundResource(0);
        }

        // card header with match info
        if (wrapper.isFinished() || wrapper.isAbandoned() || wrapper.isSuspended()) {
            // The branches are tested in this order, so a wrapper reporting several states takes
            // the first that matches. A live wrapper without match detail, or a status matching
            // none, gets only the reset card with logos and names.
            displayFinishedStatus(wrapper);
            displayMatchState(wrapper.getStatus());
        } else if (wrapper.isUpcoming() || wrapper.isPostponed() || wrapper.isCancelled() || wrapper.isUnknown()) {
            displayUpcomingStatus(wrapper);
            displayMatchState(wrapper.getStatus());
        } else if (wrapper.isLive() && wrapper.getMatchDetail() != null) {
            displayLiveStatus(wrapper);
            displayMatchState(wrapper.getStatus());
        }
    }

    // Shows a state message for abandoned, cancelled, postponed and suspended matches
    private void displayMatchState(Match.Status status) {
        // FINISHED, UPCOMING, LIVE and UNKNOWN hide the message and then fall through to the empty
        // default; any other status leaves the visibility as it was.
        switch (status){
            case ABANDONED:
                stateMessage.setVisibility(View.VISIBLE);
                stateMessage.setText(R.string.match_card_state_message_abandoned);
                break;
            case CANCELLED:
                stateMessage.setVisibility(View.VISIBLE);
                stateMessage.setText(R.string.match_card_state_message_cancelled);
                break;
            case POSTPONED:
                stateMessage.setVisibility(View.VISIBLE);
                stateMessage.setText(R.string.match_card_state_message_postponed);
                break;
            case SUSPENDED:
                stateMessage.setVisibility(View.VISIBLE);
                stateMessage.setText(R.string.match_card_state_message_suspended);
                break;
            case FINISHED:
            case UPCOMING:
            case LIVE:
            case UNKNOWN:
                stateMessage.setVisibility(View.GONE);
            default:
                break;
        }
    }

    /**
     * Shows the score row, then either the shoot-out view or the regular live view; red cards are
     * drawn in both cases.
     */
    private void displayLiveStatus(MatchWrapper wrapper) {
        scoreLayout.setVisibility(VISIBLE);
        if (wrapper.isInPenaltyPhase()) {
            displayPenaltyStatus(wrapper);
        } else {
            if (wrapper.getLatestEvent() != null) {
                String staticMessage = "";
                MatchEventType eventType = wrapper.getLatestEvent().getEventType();
                MatchEventSubType eventSubType = wrapper.getLatestEvent().getSubType();
                // A kickoff sets the static message. A goal or scored penalty schedules a forced
                // refresh and, when its id differs from the stored goalEventId, records the
                // scoring side, the id and the current time; a goal seen before therefore keeps
                // its first time instead of restarting the highlight.
                if (MatchEventType.KICK_OFF.equals(eventType)) {
                    staticMessage = getContext().getString(R.string.match_card_live_kickoff);
                } else if (MatchEventType.GOAL.equals(eventType) ||
                        (MatchEventType.PENALTY.equals(eventType) && MatchEventSubType.PENALTY_GOAL.equals(eventSubType))) {
                    forceWrapperRefresh(wrapper);
                    if (!wrapper.getLatestEvent().getId().equals(wrapper.getGoalEventId())) { // new event
                        // If the primary team id matches neither side, the id and time are still
                        // recorded but the display state stays as it was.
                        if (wrapper.getHomeTeam().getId().equals(wrapper.getLatestEvent().getPrimaryTeamId())) {
                            wrapper.setGoalDisplayState(MatchWrapper.GoalDisplayState.GOAL_HOME);
                        } else if (wrapper.getAwayTeam().getId().equals(wrapper.getLatestEvent().getPrimaryTeamId())) {
                            wrapper.setGoalDisplayState(MatchWrapper.GoalDisplayState.GOAL_AWAY);
                        }
                        wrapper.setGoalEventId(wrapper.getLatestEvent().getId());
                        wrapper.setGoalSystemTime(Calendar.getInstance().getTimeInMillis());
                    }
                }
                // With a team id the comment goes on that side, home only when the id equals the
                // home id; without one the event's auto text is used unless a kickoff message is
                // already set. A kickoff message, once set, is passed on and takes precedence in
                // setUpLiveCard.
                boolean homeEvent = true;
                if (!TextUtils.isEmpty(wrapper.getLatestEvent().getPrimaryTeamId())) {
                    homeEvent = wrapper.getLatestEvent().getPrimaryTeamId().equals(wrapper.getHomeTeam().getId());
                } else if (TextUtils.isEmpty(staticMessage)) {
                    staticMessage = wrapper.getLatestEvent().getAutoText();
                }

                setUpLiveCard(homeEvent,
                        wrapper.getMinuteDisplayString(),
                        wrapper.getLatestEvent(),
                        staticMessage,
                        wrapper.isInExtraTime());
            }
            // Ages the highlight: with a goal recorded at 10000 ms, at 13001 ms GOAL_HOME becomes
            // GOAL_HOME_LONG, and at 43001 ms state and time are cleared. Both checks are strict,
            // so exactly 3000 ms after the goal the short state still holds. This runs only while
            // displaying, so each change shows at the first redraw after its threshold.
            if (wrapper.getGoalSystemTime() != null) {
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

            // Short goal state: the score digits are blanked and the divider slot carries the goal
            // text, the other side is faded to half opacity and goal colours are applied.
            if (wrapper.getGoalDisplayState() == MatchWrapper.GoalDisplayState.GOAL_HOME) {
                setUpMatchCard("",
                        "",
                        getContext().getString(R.string.match_card_live_goal),
                        buildAggregateString(wrapper.getHomeTeamScore(), wrapper.getAwayTeamScore()),
                        "");
                awayTeamName.setAlpha(0.5f);
                awayTeamLogo.setAlpha(0.5f);
                if (toolbarIsSet) {
                    toolbarAwayTeamLogo.setAlpha(0.5f);
                }
                setScoreStyle(R.color.goal_color, scoreGoalTextColor);
            } else if (wrapper.getGoalDisplayState() == MatchWrapper.GoalDisplayState.GOAL_AWAY) {
                setUpMatchCard("",
                        "",
                        getContext().getString(R.string.match_card_live_goal),
                        buildAggregateString(wrapper.getHomeTeamScore(), wrapper.getAwayTeamScore()),
                        "");
                homeTeamName.setAlpha(0.5f);
                homeTeamLogo.setAlpha(0.5f);
                if (toolbarIsSet) {
                    toolbarHomeTeamLogo.setAlpha(0.5f);
                }
                setScoreStyle(R.color.goal_color, scoreGoalTextColor);
            } else {
                // Missing scores show as 0. In a LONG state the scoring side's number and the
                // divider are bold, e.g. 2 - 1 with the home 2 in bold after a home goal.
                int homeScore = (wrapper.getHomeTeamScore() != null) ? wrapper.getHomeTeamScore().getScore() : 0;
                int awayScore = (wrapper.getAwayTeamScore() != null) ? wrapper.getAwayTeamScore().getScore() : 0;

                SpannableString homeScoreString = new SpannableString(String.valueOf(homeScore));
                SpannableString awayScoreString = new SpannableString(String.valueOf(awayScore));
                SpannableString scoreDivider = new SpannableString(SCORE_SEPARATOR.trim());
                if (wrapper.getGoalDisplayState() == MatchWrapper.GoalDisplayState.GOAL_HOME_LONG) {
                    homeScoreString.setSpan(new StyleSpan(Typeface.BOLD), 0, homeScoreString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (wrapper.getGoalDisplayState() == MatchWrapper.GoalDisplayState.GOAL_AWAY_LONG) {
                    awayScoreString.setSpan(new StyleSpan(Typeface.BOLD), 0, awayScoreString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                if (wrapper.getGoalDisplayState() == MatchWrapper.GoalDisplayState.GOAL_HOME_LONG ||
                        wrapper.getGoalDisplayState() == MatchWrapper.GoalDisplayState.GOAL_AWAY_LONG) {
                    scoreDivider.setSpan(new StyleSpan(Typeface.BOLD), 0, scoreDivider.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                setUpMatchCard(homeScoreString,
                        awayScoreString,
                        scoreDivider,
                        buildAggregateString(wrapper.getHomeTeamScore(), wrapper.getAwayTeamScore()),
                        "");

                // Live colours are applied only here; the goal branches above use goal colours
                // instead.
                setScoreStyle(R.color.match_score_live_background, scoreTextColorLive);
            }
            displayScorers(wrapper);
        }
        displayRedCards(wrapper);
        wrapper.setEventList(wrapper.getEventList());
    }

    /**
     * Rebuilds both teams' five penalty slots from the penalty list on every pass, shows the
     * regular score with the penalty state label, and puts the latest kick in the live comment on
     * the kicking side.
     */
    private void displayPenaltyStatus(MatchWrapper wrapper) {
        penaltiesLayout.setVisibility(View.VISIBLE);
        currentState.setVisibility(View.VISIBLE);
        currentState.setText(getContext().getString(R.string.match_card_current_state_penalty));

        // initialize penalty score renderer
        int homePenalty[] = {PENALTY_DEFAULT, PENALTY_DEFAULT, PENALTY_DEFAULT, PENALTY_DEFAULT, PENALTY_DEFAULT};
        int awayPenalty[] = {PENALTY_DEFAULT, PENALTY_DEFAULT, PENALTY_DEFAULT, PENALTY_DEFAULT, PENALTY_DEFAULT};

        // default event display logic
        MatchEvent latestEvent = null;
        String displayString = "";

        // whether the latest penalty was taken by the home team
        boolean isLeftTeam = true;

        if (wrapper.getPenaltyList() != null) {
            // The latest event is the list's last element whatever its phase, so a non-null list
            // is expected to hold at least one event.
            latestEvent = wrapper.getPenaltyList().get(wrapper.getPenaltyList().size() - 1);

            // count to next space in the penalty score render matrix
            int homeIndex = 0;
            int awayIndex = 0;

            // Only PENALTY-phase events with a team id fill slots, each team's index advancing
            // once per kick. Example: home's sixth kick finds homeIndex 5, so the row is cleared
            // and that kick lands in slot 0, leaving slots 1 to 4 in default look. GOAL marks
            // scored, MISS marks missed, any other subtype takes a slot in default look;
            // isLeftTeam ends as the side of the last counted kick.
            for (MatchEvent penaltyEvent : wrapper.getPenaltyList()) {
                if (penaltyEvent.getPhase() == Match.Phase.PENALTY) {
                    if (!TextUtils.isEmpty(penaltyEvent.getPrimaryTeamId())) {
                        if (penaltyEvent.getPrimaryTeamId().equals(wrapper.getHomeTeam().getId())) {
                            isLeftTeam = true;
                            if (homeIndex == MAX_PENALTY_COUNT) { // count exceeds scoring element limits
                                homeIndex = 0; // reset index
                                homePenalty = new int[]{PENALTY_DEFAULT, PENALTY_DEFAULT, PENALTY_DEFAULT, PENALTY_DEFAULT, PENALTY_DEFAULT}; // clear penalty view
                            }
                            if (penaltyEvent.getSubType() == MatchEventSubType.GOAL) {
                                homePenalty[homeIndex] = PENALTY_SCORED;
                            } else if (penaltyEvent.getSubType() == MatchEventSubType.MISS) {
                                homePenalty[homeIndex] = PENALTY_MISSED;
                            } else {
                                homePenalty[homeIndex] = PENALTY_DEFAULT;
                            }
                            homeIndex++;
                        } else if (penaltyEvent.getPrimaryTeamId().equals(wrapper.getAwayTeam().getId())) {
                            isLeftTeam = false;
                            if (awayIndex == MAX_PENALTY_COUNT) { // count exceeds scoring element limits
                                awayIndex = 0; // reset index
                                awayPenalty = new int[]{PENALTY_DEFAULT, PENALTY_DEFAULT, PENALTY_DEFAULT, PENALTY_DEFAULT, PENALTY_DEFAULT}; // clear penalty view
                            }
                            if (penaltyEvent.getSubType() == MatchEventSubType.GOAL) {
                                awayPenalty[awayIndex] = PENALTY_SCORED;
                            } else if (penaltyEvent.getSubType() == MatchEventSubType.MISS) {
                                awayPenalty[awayIndex] = PENALTY_MISSED;
                            } else {
                                awayPenalty[awayIndex] = PENALTY_DEFAULT;
                            }
                            awayIndex++;
                        }
                    }
                }
            }
        }

        // if there is no latest penalty event, use latest ordered event (latest action happened)
        if (latestEvent == null) {
            // Without a penalty list the general latest event is shown; its auto text becomes a
            // static comment only when the event names no team.
            latestEvent = wrapper.getLatestEvent();
            if (latestEvent != null && TextUtils.isEmpty(latestEvent.getPrimaryTeamId())) {
                displayString = latestEvent.getAutoText();
            }
        }

        // set views
        setUpMatchCard(String.valueOf(wrapper.getHomeTeamScore().getScore()),
                String.valueOf(wrapper.getAwayTeamScore().getScore()),
                SCORE_SEPARATOR.trim(),
                buildAggregateString(wrapper.getHomeTeamScore(), wrapper.getAwayTeamScore()),
                "");
        // A null minute string hides the current minute during the shoot-out.
        setUpLiveCard(isLeftTeam, null, latestEvent, displayString, wrapper.isInExtraTime());
        setUpPenaltiesCard(homePenalty, TeamType.HOME);
        setUpPenaltiesCard(awayPenalty, TeamType.AWAY);
    }

    /**
     * Used for finished, abandoned and suspended matches; only finished ones get the result label.
     */
    private void displayFinishedStatus(MatchWrapper wrapper) {
        scoreLayout.setVisibility(VISIBLE);

        // check if match is finished and side item should be displayed
        if (wrapper.isFinished()) {
            currentState.setVisibility(View.VISIBLE);
            currentState.setText(getContext().getString(R.string.match_card_current_state_result));
        } else {
            currentState.setVisibility(View.GONE);
        }

        Match.TeamScore homeTeamScore = wrapper.getHomeTeamScore();
        Match.TeamScore awayTeamScore = wrapper.getAwayTeamScore();
        if (homeTeamScore != null && awayTeamScore != null) {
            // The win-reason text goes into the aggregate text slot, which setUpMatchCard shows
            // only when an aggregate header exists, so without aggregated scores the reason stays
            // hidden.
            setUpMatchCard(String.valueOf(homeTeamScore.getScore()),
                    String.valueOf(awayTeamScore.getScore()),
                    SCORE_SEPARATOR.trim(),
                    buildAggregateString(homeTeamScore, awayTeamScore),
                    wrapper.getReasonOfWinDisplayText());

            // Penalty scores appear beside the score, e.g. "( 4 - 3 )".
            if (wrapper.hasPenaltyScores()) {
                displayPenaltyResult(penaltyScore, String.valueOf(wrapper.getHomeTeamScore().getPenaltyScore()),
                        String.valueOf(wrapper.getAwayTeamScore().getPenaltyScore()));
            }
        } else {
            // Without both team scores the score row is shown blank.
            setUpMatchCard("", "", "", "", "");
        }

        displayScorers(wrapper);
        displayRedCards(wrapper);
        // Scorers and red cards are added into the containers resetViews emptied; the highlights
        // button appears only if the wrapper has a highlights video.
        addHighlightsButton(wrapper);
    }

    /**
     * Also used for postponed, cancelled and unknown matches. The countdown is allowed only inside
     * the detail view and only for upcoming matches; with no date the date and time views stay
     * empty from resetViews.
     */
    private void displayUpcomingStatus(MatchWrapper wrapper) {
        matchTime.setVisibility(VISIBLE);
        matchDateTimeDivider.setVisibility(View.VISIBLE);
        matchDate.setVisibility(VISIBLE);
        Date matchDateTime = wrapper.getMatchDateTime();
        if (matchDateTime != null) {
            boolean showCounter = isInsideDetailView && wrapper.isUpcoming();
            DateTimeHelper.displayDateAndTime(getContext(), matchDateTime,
                    matchDate, matchTime, counter, showCounter, matchDateTimeDivider);
        }
        // This blanks the score and sets the toolbar text to the joined empty parts, so the vs
        // text below must come after it to stay visible.
        setUpMatchCard("", "", "", "", "");
        if (toolbarIsSet) {
            toolbarScoreView.setText(getResources().getString(R.string.match_detail_team_vs));
            toolbarScoreView.setTextColor(scoreGoalTextColor);
            toolbarScoreView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.toolbar_match_header_text_size_upcoming));
        }
    }

    /**
     * resetViews hides the counter on every display, so only a counter made visible since then is
     * restored; stopTimer cancels whatever its state.
     */
    public void startTimer() {
        if (counter.getVisibility() == VISIBLE) {
            counter.restoreCountdown();
        }
    }

    public void stopTimer() {
        counter.cancelCountDown();
    }

    /**
     * The score parts are CharSequences so the live path can pass bold spans through; the toolbar
     * shows them joined with spaces, e.g. "2 - 1". An empty aggregate header hides the whole
     * aggregate block, including any aggregate text.
     */
    private void setUpMatchCard(CharSequence homeScore, CharSequence awayScore,
                                CharSequence scoreSeparator, String aggregateHeader, String aggregateText) {
        matchScoreHome.setText(homeScore);
        matchScoreAway.setText(awayScore);
        matchScoreDivider.setText(scoreSeparator);

        if (toolbarIsSet) {
            CharSequence headerText = TextUtils.concat(homeScore, " ", scoreSeparator, " ", awayScore);
            toolbarScoreView.setTextColor(scoreGoalTextColor);
            toolbarScoreView.setText(headerText);
        }

        if (!TextUtils.isEmpty(aggregateHeader)) {
            aggregateLayout.setVisibility(VISIBLE);
            aggregateHeaderTxt.setText(aggregateHeader);
            if (!TextUtils.isEmpty(aggregateText)) {
                aggregateTxt.setText(aggregateText);
                aggregateTxt.setVisibility(VISIBLE);
            } else {
                aggregateTxt.setVisibility(GONE);
            }
       } else {
            aggregateLayout.setVisibility(GONE);
       }
    }

    /**
     * Adds one row per scorer; a null or empty list leaves scorerLayout hidden as resetViews left
     * it.
     */
    private void displayScorers(MatchWrapper wrapper) {
        List<ScorerString> combinedScoreList = wrapper.getCombinedScorerList(getContext());
        if (combinedScoreList != null && !combinedScoreList.isEmpty()) {
            scorerLayout.setVisibility(VISIBLE);
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());

            for (ScorerString scorerString : combinedScoreList) {
                addScorer(layoutInflater, scorerString);
            }
        }
    }

    /**
     * Returns the aggregate label, a space and both aggregated scores joined by the trimmed
     * separator, e.g. the label then "3-2"; if either score or aggregated value is missing it
     * returns an empty string, which hides the aggregate block.
     */
    private String buildAggregateString(Match.TeamScore homeTeamScore, Match.TeamScore awayTeamScore) {
        StringBuilder aggregateStringBuilder = new StringBuilder();

        if (homeTeamScore != null && awayTeamScore != null &&
                homeTeamScore.getAggregatedScore() != null && awayTeamScore.getAggregatedScore() != null) {
            aggregateStringBuilder.append(getContext().getString(R.string.match_card_aggregate))
                    .append(" ").append(homeTeamScore.getAggregatedScore())
                    .append(SCORE_SEPARATOR.trim())
                    .append(awayTeamScore.getAggregatedScore());
        }

        return aggregateStringBuilder.toString();
    }

    /**
     * Home scorers are right-aligned in the home column and away scorers left-aligned in the away
     * column; inflating with the parent but without attaching gives each row its layout params
     * before addView.
     */
    @SuppressLint("RtlHardcoded")
    private void addScorer(LayoutInflater inflater, ScorerString scorerString) {
        TextView view;
        if (scorerString.isHome()) {
            view = (TextView) inflater.inflate(R.layout.match_view_scorer_item, scorerHome, false);
            view.setGravity(Gravity.RIGHT);
            scorerHome.addView(view);
        } else {
            view = (TextView) inflater.inflate(R.layout.match_view_scorer_item, scorerAway, false);
            view.setGravity(Gravity.LEFT);
            scorerAway.addView(view);
        }
        ScorerString.handleMinuteLinebreak(view, scorerString);
        view.setText(scorerString.getDisplayString());
    }

    /**
     * Any red card whose team id is not the home id, including a null one, goes to the away side.
     * The margin is on the left for home cards and on the right for away cards, which relies on
     * the params from inflating with the parent being LinearLayout params. getRedCardList must not
     * return null.
     */
    private void displayRedCards(MatchWrapper wrapper) {
        if (!wrapper.getRedCardList().isEmpty()) {
            LayoutInflater layoutInflater = LayoutInflater.from(getContext());
            for (PlayerEvent redCard : wrapper.getRedCardList()) {
                if (wrapper.getHomeTeam().getId().equals(redCard.getTeamId())) {
                    View view = layoutInflater.inflate(R.layout.match_red_card, homeRedCardsLayout, false);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                    params.leftMargin = getResources().getDimensionPixelSize(R.dimen.match_red_card_margin);
                    view.setLayoutParams(params);
                    homeRedCardsLayout.addView(view);
                } else {
                    View view = layoutInflater.inflate(R.layout.match_red_card, awayRedCardsLayout, false);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
                    params.rightMargin = getResources().getDimensionPixelSize(R.dimen.match_red_card_margin);
                    view.setLayoutParams(params);
                    awayRedCardsLayout.addView(view);
                }
            }
        }
    }

    /**
     * matchStatus is true when the event belongs to the home side. Goal colours are used when the
     * event type is GOAL or its subtype is GOAL, so scored shoot-out kicks are coloured too.
     */
    private void setUpLiveCard(boolean matchStatus, String minuteString, MatchEvent matchEvent, String displayString, boolean extraTime) {
        boolean show = false;

        // always hide states
        homeCommentMinute.setVisibility(View.GONE);
        awayCommentMinute.setVisibility(View.GONE);
        liveStaticComment.setVisibility(View.GONE);
        homeCommentLayout.setVisibility(View.GONE);
        awayCommentLayout.setVisibility(View.GONE);

        if (matchEvent != null && (MatchEventType.GOAL == matchEvent.getEventType() || MatchEventSubType.GOAL == matchEvent.getSubType())) {
            // goal colours
            homeCommentLayout.setBackgroundResource(R.color.match_live_comment_background_goal_color);
            awayCommentLayout.setBackgroundResource(R.color.match_live_comment_background_goal_color);
            homeCommentTxt.setTextColor(scoreGoalTextColor);
            awayCommentTxt.setTextColor(scoreGoalTextColor);
            homeCommentMinute.setTextColor(scoreGoalTextColor);
            awayCommentMinute.setTextColor(scoreGoalTextColor);
        } else {
            // default colours
            homeCommentLayout.setBackgroundResource(R.color.match_live_comment_background_color);
            awayCommentLayout.setBackgroundResource(R.color.match_live_comment_background_color);
            homeCommentTxt.setTextColor(scoreTextColorLive);
            awayCommentTxt.setTextColor(scoreTextColorLive);
            homeCommentMinute.setTextColor(minuteTextColor);
            awayCommentMinute.setTextColor(minuteTextColor);
        }

        // A null or empty minute hides the current minute; in extra time it is prefixed by the
        // extra-time label and a space.
        if (TextUtils.isEmpty(minuteString)) {
            liveCurrentMinute.setVisibility(View.GONE);
        } else {
            homeCommentMinute.setVisibility(View.VISIBLE);
            awayCommentMinute.setVisibility(View.VISIBLE);
            liveCurrentMinute.setVisibility(View.VISIBLE);

            if (extraTime) {
                String extraTimeText = getResources().getString(R.string.match_card_extra_time) + " ";
                liveCurrentMinute.setText(extraTimeText + minuteString);
            } else {
                liveCurrentMinute.setText(minuteString);
            }

        }

        // Inside the detail view no comment is shown, so show stays false and the live layout is
        // hidden. Otherwise a static message wins over side comments, and with no event nothing is
        // shown.
        if (!isInsideDetailView) {
            // OPTIONAL LIVE STATIC COMMENT OR LOGIC BASED DISPLAY OF HOME AND AWAY TEAM EVENTS
            if (!TextUtils.isEmpty(displayString)) {
                // static comment must be displayed
                liveStaticComment.setText(displayString);
                liveStaticComment.setVisibility(View.VISIBLE);
                show = true;
            } else if (matchStatus /* home team event */ && matchEvent != null) {
                // show comment on home team side
                homeCommentMinute.setText(matchEvent.getMinuteDisplayString());
                homeCommentTxt.setText(matchEvent.getAutoText());
                homeCommentLayout.setVisibility(View.VISIBLE);
                show = true;
            } else if (matchEvent != null /* away team event */) {
                // show comment on away team side
                awayCommentMinute.setText(matchEvent.getMinuteDisplayString());
                awayCommentTxt.setText(matchEvent.getAutoText());
                awayCommentLayout.setVisibility(View.VISIBLE);
                show = true;
            }
        }


        if (show) {
            liveLayout.setVisibility(View.VISIBLE);
        } else {
            liveLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Styles slot i of the chosen team from penaltyArray[i]; the list is read by the array's
     * index, so it needs at least as many views as the array has entries.
     */
    private void setUpPenaltiesCard(int penaltyArray[], TeamType teamType) {
        TextView penaltyView;
        for (int i = 0; i < penaltyArray.length; i++) {
            if (TeamType.HOME.equals(teamType)) {
                penaltyView = penaltiesHome.get(i);
            } else {
                penaltyView = penaltiesAway.get(i);
            }
            switch (penaltyArray[i]) {
                case PENALTY_DEFAULT:
                    penaltyView.setTextColor(b_2.c(getContext(), R.color.match_live_penalty_circle));
                    penaltyView.setBackgroundResource(R.drawable.card_match_penalty);
                    break;
                case PENALTY_MISSED:
                    penaltyView.setTextColor(Color.WHITE);
                    penaltyView.setBackgroundResource(R.drawable.card_match_penalty_missed);
                    break;
                case PENALTY_SCORED:
                    penaltyView.setTextColor(Color.WHITE);
                    penaltyView.setBackgroundResource(R.drawable.card_match_penalty_scored);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * background is a colour resource id while textColor is an already resolved colour int; the
     * toolbar score copies both when present.
     */
    private void setScoreStyle(int background, int textColor) {
        matchScoreHome.setBackgroundResource(background);
        matchScoreDivider.setBackgroundResource(background);
        matchScoreAway.setBackgroundResource(background);

        // adjust text Color
        matchScoreHome.setTextColor(textColor);
        matchScoreHome.setTextColor(textColor);
        matchScoreDivider.setTextColor(textColor);
        matchScoreAway.setTextColor(textColor);

        if (toolbarIsSet) {
            toolbarScoreView.setBackgroundResource(background);
            toolbarScoreView.setTextColor(textColor);
        }
    }

    /**
     * Below Lollipop the divider is shown and the button width is switched to wrap its content.
     * The icon gets explicit bounds because setCompoundDrawables draws with the drawable's own
     * bounds rather than its intrinsic size.
     */
    private void addHighlightsButton(MatchWrapper wrapper) {
        final ContentTeaser highlightsVideo = wrapper.getHighlightsVideo();
        if (highlightsVideo != null) {
            highlightsButton.setVisibility(VISIBLE);

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                highlightsButtonDivider.setVisibility(VISIBLE);
                ((LayoutParams)highlightsButton.getLayoutParams()).width = LayoutParams.WRAP_CONTENT;
            }

            Drawable drawable = b_2.a(getContext(), R.drawable.ic_watch_live);
            UiHelper.tintDrawable(b_2.c(getContext(), R.color.general_light_color), drawable);
            drawable.setBounds(0, 0,
                    getResources().getDimensionPixelSize(R.dimen.match_card_higlights_icon_width),
                    getResources().getDimensionPixelSize(R.dimen.match_card_higlights_icon_height));
            highlightsButton.setCompoundDrawables(drawable, null, null, null);
            // A video that MPSHelper reports as unlocked for free highlights, judged by its
            // publication date, opens the player; otherwise the highlights login screen is added
            // to the main activity, and nothing happens if there is none.
            highlightsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MPSHelper.shouldVideoBeUnlocked(FeedItemTeaser.SubType.FREE_HIGHLIGHTS_INT, highlightsVideo.getPublicationDate())) {
                        VideoPlayerActivity.show(getContext(), highlightsVideo.getId(), highlightsVideo.getTitle());
                    } else if (ContextHelper.getMainActivity(getContext()) != null) {
                        ContextHelper.getMainActivity(getContext()).addContentFragment(new HighlightsLoginFragmentBuilder()
                                .videoId(highlightsVideo.getId())
                                .videoTitle(highlightsVideo.getTitle())
                                .build());
                    }
                }
            });
        }
    }

    /**
     * Updates the given match for all listeners after three seconds.
     * @param wrapper The MatchWrapper to be refreshed
     */
    private void forceWrapperRefresh(final MatchWrapper wrapper) {
        // Cancelling first keeps at most one refresh outstanding. The ticks are ignored; only
        // onFinish matters, and it updates the same wrapper instance captured here.
        stopForcingWrapperRefresh();
        refreshTimer = new CountDownTimer(THREE_SECONDS, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // nothing to do here
            }
            @Override
            public void onFinish() {
                MatchProvider.with(getContext()).updateMatchForAllListeners(wrapper);
            }
        };
        refreshTimer.start();
    }

    /**
     * refreshTimer stays assigned after cancel; cancelling a CountDownTimer that has already
     * finished has no effect.
     */
    private void stopForcingWrapperRefresh() {
        if (refreshTimer != null){
            refreshTimer.cancel();
        }
    }

    /**
     * Static so other views can reuse the format; a null view is ignored. For example homeScore
     * "4" and awayScore "3" give "( 4 - 3 )".
     */
    public static void displayPenaltyResult(TextView penaltyScore, String homeScore, String awayScore) {
        if (penaltyScore != null) {
            penaltyScore.setText(CLAMP_LEFT
                    + homeScore
                    + SCORE_SEPARATOR
                    + awayScore
                    + CLAMP_RIGHT);
            penaltyScore.setVisibility(VISIBLE);
        }
    }

}
