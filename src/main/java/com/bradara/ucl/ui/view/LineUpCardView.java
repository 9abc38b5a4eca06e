/*
 * Renders one match line-up inside a card, loading it on demand and choosing a layout by match
 * status. displayLineUpTeaser is the single entry point: it resets the views when the match
 * changes or a forced redisplay is pending, and starts loadLineUp when the line-up is missing or a
 * reload is forced. It then shows either the retry row or the content. Upcoming matches, and every
 * match when starting line-ups are forced, go to the tactical view; live and finished matches list
 * each team's players with event icons, bench and coaches. The LineUpTeaser carries the shared
 * state (line-up, loading and force flags) between these calls and the REST callbacks, which
 * re-enter displayLineUpTeaser.
 */
package com.bradara.ucl.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.c.b_2;
import android.support.v7.widget.CardView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.TealiumHelper;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.LineUpTeaser;
import com.bradara.ucl.rest.model.MatchEvent;
import com.bradara.ucl.rest.model.MatchEventSubType;
import com.bradara.ucl.rest.model.MatchLineUp;
import com.bradara.ucl.rest.model.TeamType;
import com.bradara.ucl.ui.helper.ShareHelper;
import com.bradara.ucl.ui.helper.UiHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import me.grantland.widget.AutofitTextView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LineUpCardView extends CardView {

    /**
     * Three letters appended to carry an ImageSpan. The span covers exactly their length, so the
     * icon is drawn in their place instead of the letters.
     */
    private static final String IMAGE_PLACEHOLDER = "img";

    /**
     * These view fields are written by LineUpCardView$$ViewBinder and are null outside
     * bind/unbind; every method here uses them without null checks.
     */
    protected ProgressBar progressBar;

    protected LinearLayout retryLayout;
    protected Button retryButton;

    protected TextView titleView;

    protected LinearLayout teamHeaderLayout;

    protected AutofitTextView homeTeamName;
    protected AutofitTextView awayTeamName;

    protected ImageView homeTeamLogo;
    protected ImageView awayTeamLogo;

    protected LinearLayout fieldLineupListLayout;

    protected LinearLayout homeTeamLayout;
    protected LinearLayout awayTeamLayout;

    protected TacticalLineupView tacticalLineupView;
    protected SimplifiedTacticalLineupView simplifiedTacticalLineupView;

    protected PercentRelativeLayout coachesBenchLayout;

    protected View benchDivider;

    protected AutofitTextView benchHomeTeamName;
    protected AutofitTextView benchAwayTeamName;

    protected LinearLayout homeBenchLayout;
    protected LinearLayout awayBenchLayout;

    protected TextView coachesTitle;
    protected AutofitTextView homeTeamCoach;
    protected AutofitTextView awayTeamCoach;

    protected ImageButton sharingButton;

    // Needed state info
    private LineUpTeaser lineUpTeaser;
    /**
     * Set once by initView. When true, every teaser renders through displayUpcoming under a
     * starting line-up title, the bench is never shown, and player rows carry no event icons. The
     * lineUpTeaser field above is the teaser currently shown; REST callbacks compare against it by
     * identity.
     */
    private boolean forceStartingLineups;

    //<editor-fold desc="Constructors">
    public LineUpCardView(Context context) {
        super(context);
    }

    public LineUpCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineUpCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    //</editor-fold>

    public void initView(boolean displayStartingLineups) {
        // Must come before every line below, since they all dereference view fields. initView must
        // run once after inflation and before any display call. The bold style set here is never
        // touched by resetViews.
        a_2.a(this);

        this.forceStartingLineups = displayStartingLineups;

        homeTeamName.setTypeface(null, Typeface.BOLD);
        awayTeamName.setTypeface(null, Typeface.BOLD);

        UiHelper.setUpTextViewSync(homeTeamName, awayTeamName);

        // Bench names only need syncing when the bench can appear; with forced starting line-ups,
        // displayUpcoming skips displayBench and no other display path runs.
        if (!displayStartingLineups) {
            UiHelper.setUpTextViewSync(benchHomeTeamName, benchAwayTeamName);
        }
    }

    /**
     * Returns every view to its default: header and player list visible, all optional parts
     * hidden, retry listener dropped. Runs only when the shown match changes or a forced redisplay
     * is pending, so content for the same match survives repeat calls.
     */
    private void resetViews() {
        titleView.setVisibility(GONE);
        teamHeaderLayout.setVisibility(VISIBLE);
        homeTeamLogo.setVisibility(GONE);
        awayTeamLogo.setVisibility(GONE);
        fieldLineupListLayout.setVisibility(VISIBLE);
        coachesBenchLayout.setVisibility(GONE);
        benchDivider.setVisibility(GONE);
        coachesTitle.setVisibility(GONE);
        homeTeamCoach.setVisibility(GONE);
        awayTeamCoach.setVisibility(GONE);
        tacticalLineupView.setVisibility(GONE);
        simplifiedTacticalLineupView.setVisibility(GONE);
        sharingButton.setVisibility(GONE);
        retryLayout.setVisibility(GONE);
        retryButton.setOnClickListener(null);

        // Remove previous views to prevent doubling and null text
        homeTeamLayout.removeAllViews();
        // This matters beyond duplicates: addLineUpItemViews returns early for a container that
        // already has children, so without clearing, a new match would keep the old match's
        // players.
        awayTeamLayout.removeAllViews();
        homeBenchLayout.removeAllViews();
        awayBenchLayout.removeAllViews();
        // displayBench sets these only when a bench is non-empty, so a match without a bench must
        // not inherit the previous names.
        benchHomeTeamName.setText(null);
        benchAwayTeamName.setText(null);

        // Reset text size for autofit
        homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.card_team_name_size));
        // Each name starts from the full dimension again; otherwise a long name shrunk for an
        // earlier match would leave a short one small.
        awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.card_team_name_size));
        benchHomeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.lineup_bench_team_name_size));
        benchAwayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.lineup_bench_team_name_size));
    }

    public void displayLineUpTeaser(final LineUpTeaser teaser) {

        // Only a zero measured width triggers this pre-measure, which uses the exact screen width
        // and leaves the height unspecified.
        if (getMeasuredWidth() == 0) {
            // If the cardview layout hasn't happened yet, do it now to have the size available
            measure(MeasureSpec.makeMeasureSpec(UiHelper.getScreenWidth(), MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }

        // Invalidate previous content if it is not this one
        if (lineUpTeaser == null || !lineUpTeaser.getMatchId().equals(teaser.getMatchId()) || teaser.isForceDisplay()) {
            // forceDisplay is consumed here, so the reset happens once per forced reload. Example:
            // the same match shown again with the flag false keeps its existing rows, and
            // addLineUpItemViews does not add them twice.
            teaser.setForceDisplay(false);
            lineUpTeaser = teaser;
            resetViews();
        }

        // A teaser whose last load failed is not retried automatically; only the retry button or
        // forceLoad starts a new request. Rendering continues below with whatever the teaser holds
        // now, and the callback calls this method again once the request ends.
        if ((teaser.getMatchLineUp() == null && !teaser.isLoadingFailed()) || teaser.isForceLoad()) {
            loadLineUp(getContext(), teaser);
        }

        // Reset values and display
        if (teaser.isLoadingFailed()) {
            // Show error view and retry button
            retryLayout.setVisibility(VISIBLE);
            // The listener captures this teaser. loadLineUp sends a request only if the teaser has
            // no line-up or is flagged forceLoad, and it clears loadingFailed and hides the retry
            // row before sending.
            retryButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadLineUp(getContext(), teaser);
                }
            });
        } else {
            retryLayout.setVisibility(GONE);
            retryButton.setOnClickListener(null);

            if (teaser.getMatchLineUp() != null) {
                // Sharing appears only after a line-up has arrived; resetViews hides the button
                // again for the next match.
                enableSharingButton(lineUpTeaser);
            }

            if (forceStartingLineups) {
                titleView.setVisibility(VISIBLE);
                titleView.setText(R.string.lineup_starting_lineup);
            }

            // Forced starting line-ups bypass the status switch entirely. Otherwise any status
            // other than UPCOMING or LIVE, not only a finished one, goes to displayFinished.
            if (forceStartingLineups) {
                displayUpcoming(lineUpTeaser);
            } else {
                switch (lineUpTeaser.getMatchStatus()) {
                    case UPCOMING:
                        displayUpcoming(lineUpTeaser);
                        break;

                    case LIVE:
                        displayLive(lineUpTeaser);
                        break;

                    default:
                        displayFinished(lineUpTeaser);
                        break;
                }
            }
        }
    }

    private void displayUpcoming(final LineUpTeaser teaser) {
        // Hides the header, divider and player list that resetViews made visible, and shows the
        // tactical view instead. The tactical view is given this card and the teaser even while
        // the line-up is still null. The bench is added only outside forced mode and once a
        // line-up has loaded.
        teamHeaderLayout.setVisibility(GONE);

        benchDivider.setVisibility(GONE);

        fieldLineupListLayout.setVisibility(GONE);

        tacticalLineupView.setVisibility(VISIBLE);

        if (!forceStartingLineups) {
            if (teaser.getMatchLineUp() != null) {
                displayBench(teaser.getMatchLineUp().getHomeTeam(), teaser.getMatchLineUp().getAwayTeam());
            }
        }
        tacticalLineupView.displayLineup(this, teaser);
    }

    private void displayLive(final LineUpTeaser teaser) {
        // Team names come from the teaser, so they show while the line-up is still loading. Player
        // lists, bench, coaches and the simplified tactical view appear only once a line-up
        // exists; that simplified view is the only difference from displayFinished.
        homeTeamName.setText(teaser.getHomeTeam().getDisplayName());
        awayTeamName.setText(teaser.getAwayTeam().getDisplayName());

        if (teaser.getMatchLineUp() != null) {
            MatchLineUp.TeamLineUp home = teaser.getMatchLineUp().getHomeTeam();
            MatchLineUp.TeamLineUp away = teaser.getMatchLineUp().getAwayTeam();

            addLineUpFieldViews(home, TeamType.HOME);
            addLineUpFieldViews(away, TeamType.AWAY);

            displayBench(home, away);
            displayCoaches(home, away);

            simplifiedTacticalLineupView.setVisibility(VISIBLE);
            simplifiedTacticalLineupView.displayLineup(this, teaser);
        }
    }

    private void displayFinished(final LineUpTeaser teaser) {
        // Same as displayLive, without the simplified tactical view.
        homeTeamName.setText(teaser.getHomeTeam().getDisplayName());
        awayTeamName.setText(teaser.getAwayTeam().getDisplayName());

        if (teaser.getMatchLineUp() != null) {
            MatchLineUp.TeamLineUp home = teaser.getMatchLineUp().getHomeTeam();
            MatchLineUp.TeamLineUp away = teaser.getMatchLineUp().getAwayTeam();

            addLineUpFieldViews(home, TeamType.HOME);
            addLineUpFieldViews(away, TeamType.AWAY);

            displayBench(home, away);
            displayCoaches(home, away);
        }
    }

    private void displayBench(MatchLineUp.TeamLineUp home, MatchLineUp.TeamLineUp away) {
        // The bench block appears if either team has substitutes. Both sides are then filled; an
        // empty bench list simply adds no rows.
        if (!home.getBench().isEmpty() || !away.getBench().isEmpty()) {
            coachesBenchLayout.setVisibility(VISIBLE);

            benchHomeTeamName.setText(home.getTeam().getDisplayName());
            benchAwayTeamName.setText(away.getTeam().getDisplayName());

            addLineUpBenchViews(home, TeamType.HOME);
            addLineUpBenchViews(away, TeamType.AWAY);
        }
    }

    private void displayCoaches(MatchLineUp.TeamLineUp home, MatchLineUp.TeamLineUp away) {
        // The title shows if at least one coach is known. Each coach line becomes visible only for
        // the side that has one, so the other stays hidden from resetViews.
        if (home.getCoach() != null || away.getCoach() != null) {
            coachesTitle.setVisibility(VISIBLE);

            if (home.getCoach() != null) {
                homeTeamCoach.setVisibility(VISIBLE);
                homeTeamCoach.setText(home.getCoach().getDisplayNameWithCountry());
            }

            if (away.getCoach() != null) {
                awayTeamCoach.setVisibility(VISIBLE);
                awayTeamCoach.setText(away.getCoach().getDisplayNameWithCountry());
            }
        }
    }

    private void enableSharingButton(final LineUpTeaser lineUpTeaser) {
        // Fills the string resource's format placeholders with the home display name first, then
        // the away one.
        String twitterText = String.format(getContext().getString(R.string.text_to_share_lineup), lineUpTeaser.getHomeTeam().getDisplayName(), lineUpTeaser.getAwayTeam().getDisplayName());
        // The tracking slug joins both international names, lowercased, with a hyphen (home
        // "Alpha" and away "Beta" give "alpha-beta"), and passes the match id along to
        // TealiumHelper.
        String actionSlug = TealiumHelper.buildTrackingString(getContext().getString(R.string.tracking_action_lineups), lineUpTeaser.getHomeTeam().getInternationalName().toLowerCase() + "-" + lineUpTeaser.getAwayTeam().getInternationalName().toLowerCase(), lineUpTeaser.getMatchId());
        ShareHelper.handleShareButton(getContext(), sharingButton, this, twitterText, actionSlug, true);

        sharingButton.setVisibility(VISIBLE);
    }

    private void addLineUpFieldViews(MatchLineUp.TeamLineUp teamLineUp, TeamType teamType) {
        // HOME and AWAY fill their own containers; any other TeamType adds nothing, and the same
        // holds in addLineUpBenchViews.
        switch (teamType) {
            case HOME:
                addLineUpItemViews(homeTeamLayout, teamLineUp.getField(), teamLineUp, teamType);
                break;

            case AWAY:
                addLineUpItemViews(awayTeamLayout, teamLineUp.getField(), teamLineUp, teamType);
                break;
        }
    }

    private void addLineUpBenchViews(MatchLineUp.TeamLineUp teamLineUp, TeamType teamType) {
        switch (teamType) {
            case HOME:
                addLineUpItemViews(homeBenchLayout, teamLineUp.getBench(), teamLineUp, teamType);
                break;

            case AWAY:
                addLineUpItemViews(awayBenchLayout, teamLineUp.getBench(), teamLineUp, teamType);
                break;
        }
    }

    private void addLineUpItemViews(final LinearLayout linearLayout, final List<MatchLineUp.TeamLineUp.LineUpItem> lineUpItems,
                                    final MatchLineUp.TeamLineUp teamLineUp, final TeamType teamType) {
        // Prevent reinflating views
        if (linearLayout.getChildCount() > 0) {
            // resetViews is the only place in this class that empties these containers, so a
            // second display pass for the same match keeps the rows already built instead of
            // adding another copy.
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(linearLayout.getContext());
        // Allocated once per call and cleared for each player, so no event carries over from one
        // player's row to the next.
        final List<MatchEvent> substitutions = new ArrayList<>();
        final List<MatchEvent> cards = new ArrayList<>();
        final List<MatchEvent> goals = new ArrayList<>();

        for (final MatchLineUp.TeamLineUp.LineUpItem item : lineUpItems) {
            View lineUpItemView;

            if (TeamType.HOME.equals(teamType)) {
                // Home and away rows use separate layouts. Passing false inflates with the
                // container's layout params without attaching the row; it is added only at the
                // end, once filled.
                lineUpItemView = inflater.inflate(R.layout.card_lineup_item_home, linearLayout, false);
            } else {
                lineUpItemView = inflater.inflate(R.layout.card_lineup_item_away, linearLayout, false);
            }
            final TextView jerseyNumber = (TextView) a_2.a(lineUpItemView, R.id.lineup_item_number);
            final TextView playerName = (TextView) a_2.a(lineUpItemView, R.id.lineup_item_name);
            // The name's text size in pixels, rounded. addImageSpan uses it as the icon's width
            // and height, so icons match the line's text.
            final int textSize = Math.round(playerName.getTextSize());

            jerseyNumber.setText(item.getJerseyNumber());
            final SpannableStringBuilder displayName = item.getDisplayNameShort(linearLayout.getContext(), TeamType.HOME.equals(teamType));

            // Forced starting line-ups show the plain name, with no substitution, card or goal
            // markers.
            if (forceStartingLineups) {
                playerName.setText(displayName);
            } else {
                // Copied before reversing so the list returned by getEventsByPlayerId is not
                // reordered; card and goal icons then follow the reversed order. Event types not
                // named in the switch are ignored.
                List<MatchEvent> events = new ArrayList<>(teamLineUp.getEventsByPlayerId(item.getId()));
                Collections.reverse(events);
                substitutions.clear();
                cards.clear();
                goals.clear();
                for (MatchEvent matchEvent : events) {
                    switch (matchEvent.getEventType()) {
                        case SUBSTITUTION:
                            substitutions.add(matchEvent);
                            break;

                        case YELLOW_CARD:
                        case RED_CARD:
                        case RED_YELLOW_CARD:
                            cards.add(matchEvent);
                            break;
                        case GOAL:
                            goals.add(matchEvent);
                    }
                }


                if (!substitutions.isEmpty()) {
                    View substitutionView = a_2.a(lineUpItemView, R.id.lineup_item_substitution);
                    // Two or more substitution events give the generic icon and the
                    // substituted-out name color. With exactly one, the player counts as going off
                    // when he is that event's primary player; otherwise he came on and keeps his
                    // normal name color.
                    if (substitutions.size() >= 2) {
                        substitutionView.setBackgroundResource(R.drawable.ic_substitution);
                        playerName.setTextColor(b_2.c(getContext(), R.color.lineup_substitution_out));
                    } else if (item.getId().equals(substitutions.get(0).getPrimaryPlayerId())) {
                        substitutionView.setBackgroundResource(R.drawable.substitution_out);
                        playerName.setTextColor(b_2.c(getContext(), R.color.lineup_substitution_out));
                    } else {
                        substitutionView.setBackgroundResource(R.drawable.substitution_in);
                    }
                }

                final SpannableStringBuilder nameEventStringBuilder = new SpannableStringBuilder();

                //Card
                if (!cards.isEmpty()) {
                    // A leading space separates the icons from the name. Icons are joined by
                    // non-breaking spaces so a wrap never splits them: yellow then red gives "
                    // img", a non-breaking space, then "img", with one ImageSpan per "img".
                    nameEventStringBuilder.append(" ");
                    Iterator<MatchEvent> cardIterator = cards.iterator();
                    while (cardIterator.hasNext()) {
                        MatchEvent matchEvent = cardIterator.next();
                        switch (matchEvent.getEventType()) {
                            case YELLOW_CARD:
                                addImageSpan(nameEventStringBuilder, textSize, R.drawable.ic_yellow_card);
                                break;
                            case RED_CARD:
                                addImageSpan(nameEventStringBuilder, textSize, R.drawable.ic_red_card);
                                break;
                            case RED_YELLOW_CARD:
                                addImageSpan(nameEventStringBuilder, textSize, R.drawable.ic_redyellow_card);
                                break;
                            default:
                                break;
                        }
                        if (cardIterator.hasNext()) {
                            nameEventStringBuilder.append("\u00A0");
                        }
                    }
                }
                //goal
                if (!goals.isEmpty()) {
                    Collections.sort(goals, new Comparator<MatchEvent>() {
                        @Override
                        public int compare(MatchEvent lhs, MatchEvent rhs) {
                            return lhs.getEventType().compareTo(rhs.getEventType());
                        }
                    });
                    // Holds the previous goal's icon so consecutive goals of the same kind share
                    // one icon. It starts at -1, so the first goal always takes the else branch.
                    // Example: plain goals at minutes m1 and m2 give " [goal] m1, m2", while a
                    // following own goal starts a new " [own goal] m3" group.
                    int iconResToCompare = -1;
                    for (MatchEvent goal : goals) {
                        int iconRes = -1;
                        if (goal.getSubType() != null) {
                            if (goal.getSubType().equals(MatchEventSubType.OWN_GOAL)) {
                                iconRes = R.drawable.ic_own_goal;
                            } else if (goal.getSubType().equals(MatchEventSubType.PENALTY_GOAL)) {
                                iconRes = R.drawable.ic_penalty_scored;
                            }
                        } else {
                            iconRes = R.drawable.ic_goal;
                        }
                        if (iconResToCompare != -1 && iconResToCompare == iconRes) {
                            nameEventStringBuilder.append(",");
                            // The comma and each minute are bold and black. Each span covers the
                            // characters just appended, measured back from the builder's end.
                            nameEventStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), nameEventStringBuilder.length() - 1, nameEventStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            nameEventStringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK), nameEventStringBuilder.length() - 1, nameEventStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            nameEventStringBuilder.append(" ");
                            nameEventStringBuilder.append(goal.getMinuteDisplayString());
                            nameEventStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), nameEventStringBuilder.length() - goal.getMinuteDisplayString().length(), nameEventStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            nameEventStringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK), nameEventStringBuilder.length() - goal.getMinuteDisplayString().length(), nameEventStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


                        } else {
                            nameEventStringBuilder.append(" ");
                            addImageSpan(nameEventStringBuilder, textSize, iconRes);
                            nameEventStringBuilder.append("\u00A0");
                            nameEventStringBuilder.append(goal.getMinuteDisplayString());
                            nameEventStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), nameEventStringBuilder.length() - goal.getMinuteDisplayString().length(), nameEventStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            nameEventStringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK), nameEventStringBuilder.length() - goal.getMinuteDisplayString().length(), nameEventStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        }

                        iconResToCompare = iconRes;
                    }
                }

                if (TeamType.HOME.equals(teamType)) {
                    // Home rows read name, then events. After the first layout the listener
                    // removes itself; if the text wrapped, it inserts a line break right after the
                    // name, so all events move to the second line instead of breaking mid-list.
                    nameEventStringBuilder.insert(0, displayName);
                    playerName.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            playerName.removeOnLayoutChangeListener(this);
                            if (playerName.getLineCount() > 1) {
                                nameEventStringBuilder.insert(displayName.length(), "\n");
                                playerName.setText(nameEventStringBuilder);
                            }
                        }
                    });
                } else {
                    // Away rows read events, then name, with a space between them only when there
                    // are events.
                    if (nameEventStringBuilder.length() != 0) {
                        nameEventStringBuilder.append(" ");
                    }
                    nameEventStringBuilder.append(displayName);
                    playerName.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            playerName.removeOnLayoutChangeListener(this);
                            if (playerName.getLineCount() > 1) {
                                // On wrap, the trailing name is cut off and moved to the front,
                                // followed by a line break: " img Smith" first becomes " img " and
                                // then "Smith\n img ", matching the home layout.
                                nameEventStringBuilder.replace(nameEventStringBuilder.length() - displayName.length(), nameEventStringBuilder.length(), "");
                                nameEventStringBuilder.insert(0, displayName);
                                nameEventStringBuilder.insert(displayName.length(), "\n");
                                playerName.setText(nameEventStringBuilder);
                            }
                        }
                    });
                }
                // Set before layout so the listeners above can read this text's line count; they
                // then change the same builder and set it again.
                playerName.setText(nameEventStringBuilder, TextView.BufferType.SPANNABLE);

            }
            // Every row, with or without events, is added only after it is fully set up.
            linearLayout.addView(lineUpItemView);
        }
    }

    /**
     * The Drawable for imageResId is sized to a textSize square and attached as a baseline-aligned
     * ImageSpan over the placeholder letters appended at the end of textBuilder.
     */
    private void addImageSpan(SpannableStringBuilder textBuilder, int textSize, int imageResId) {
        Drawable icon = b_2.a(getContext(), imageResId);
        icon.setBounds(0, 0, textSize, textSize);

        textBuilder.append(IMAGE_PLACEHOLDER);
        textBuilder.setSpan(new ImageSpan(icon, ImageSpan.ALIGN_BASELINE), textBuilder.length() - IMAGE_PLACEHOLDER.length(), textBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * A forced reload turns into forceDisplay, so the display pass after the response passes the
     * reset check and rebuilds the rows instead of keeping the old ones. Example: for a teaser
     * with a line-up and forceLoad true, displayLineUpTeaser calls here, forceDisplay becomes true
     * and forceLoad false. The old content stays until success re-enters displayLineUpTeaser,
     * which then resets and redraws.
     */
    private void loadLineUp(final Context context, final LineUpTeaser lineUpTeaser) {
        if (lineUpTeaser.getMatchLineUp() == null || lineUpTeaser.isForceLoad()) {
            retryLayout.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);

            if (lineUpTeaser.isForceLoad()) {
                lineUpTeaser.setForceDisplay(true);
            }

            // Both flags are cleared before the request, so a display pass while it is pending
            // neither starts a second request nor shows the retry row.
            lineUpTeaser.setForceLoad(false);
            lineUpTeaser.setLoadingFailed(false);

            RestClientProvider.with(context).loadMatchLineUp(lineUpTeaser.getMatchId(), new Callback<MatchLineUp>() {
                @Override
                public void success(MatchLineUp matchLineUp, Response response) {
                    // The line-up is stored on the teaser even if this card now shows another
                    // match, so the teaser has it when shown again. Redisplay happens only if it
                    // is still the current teaser, compared by identity.
                    lineUpTeaser.setMatchLineUp(matchLineUp);
                    progressBar.setVisibility(GONE);
                    if (LineUpCardView.this.lineUpTeaser == lineUpTeaser) {
                        displayLineUpTeaser(lineUpTeaser);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    i.a.a_2.d("Loading Lineup for match %s  failed - %s", lineUpTeaser.getMatchId(), error.getMessage());
                    progressBar.setVisibility(GONE);
                    // loadingFailed makes the next display pass show the retry row and keeps the
                    // automatic load in displayLineUpTeaser from firing again.
                    lineUpTeaser.setLoadingFailed(true);
                    if (LineUpCardView.this.lineUpTeaser == lineUpTeaser) {
                        displayLineUpTeaser(lineUpTeaser);
                    }
                }
            });
        }
    }

}
