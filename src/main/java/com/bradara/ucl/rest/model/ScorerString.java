/*
 * Builds the styled text for one scorer line in a match view: the player's short name in bold, an
 * own-goal label when it applies, then each matching goal's type and minute, separated by commas.
 * It records whether the goal counts for the home side and the plain player name. The name length
 * is later used as the offset for an optional line break. handleMinuteLinebreak defers that break
 * until a TextView has laid the text out and wrapped it. Equality compares display text and
 * tolerates that inserted break.
 */
package com.bradara.ucl.rest.model;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.helper.MatchWrapper;

import java.util.List;

public class ScorerString {
    /**
     * Transient and rebuilt only by the full constructor, so it is empty after Gson or parcel
     * restoration.
     */
    transient final SpannableStringBuilder displayString;
    boolean hasLineBeenBroken = false;
    boolean isHome;
    String playerName;

    public ScorerString() {
        displayString = new SpannableStringBuilder("");
    }

    public ScorerString(Context context, PlayerEvent playerEvent, List<PlayerEvent> scorersList, String homeTeamId) {
        displayString = new SpannableStringBuilder("");
        String ownGoalString = "";
        boolean isOwnGoal = false;
        // An own goal adds its label after the name and limits the goals listed below to own goals
        // by the same scorer.
        if (MatchEventSubType.OWN_GOAL.equals(playerEvent.getSubType())) {
            ownGoalString = " " + context.getString(R.string.scorer_type_own_goal);
            isOwnGoal = true;
        }

        String displayName = playerEvent.getPlayerTeaser().getDisplayNameShort();
        // first scorer without comma
        displayString.append(getBoldScorer(displayName + ownGoalString));

        boolean hasOneOccurrence = false;
        for (PlayerEvent scorer : scorersList) {
            // Collects every goal in the list by the same non-empty scorer id and of the same
            // own-goal kind. This includes the given event when it is in the list, since the loop
            // does not skip it.
            if (isSameId(scorer.getScorerId(), playerEvent.getScorerId()) && isSameOwnGoalType(isOwnGoal, scorer)) {
                if (hasOneOccurrence) {
                    displayString.append(", ");
                } else {
                    hasOneOccurrence = true;
                }
                // Bold type text is non-empty only for penalties, so a plain goal adds just the
                // minute after a space.
                displayString.append(getBoldScorerType(context, scorer));
                String minute = MatchWrapper.getMinuteDisplayString(scorer.getMinute(), scorer.getInjuryTime());
                if (!TextUtils.isEmpty(minute)) {
                    displayString.append(" ").append(minute);
                }
            }
        }

        // Credits the goal to the side it counts for. A home player's normal goal is home. A home
        // player's own goal is away. An away player's own goal is home.
        isHome = !playerEvent.getTeamId().equals(homeTeamId) && isOwnGoal
                || playerEvent.getTeamId().equals(homeTeamId) && !isOwnGoal;

        playerName = playerEvent.getPlayerTeaser().getDisplayNameShort();
    }

    public boolean isHome() {
        return isHome;
    }

    public SpannableStringBuilder getDisplayString() {
        return displayString;
    }

    public boolean hasLineBeenBroken() {
        return hasLineBeenBroken;
    }

    /**
     * Inserts a line break after the player name, once, so the minutes start on a new line.
     */
    public void setMinuteLineBreak() {
        if (!hasLineBeenBroken) {
            // The insert offset is the player name's length, which is where the name ends in the
            // display text because the bold name comes first. The flag makes repeated calls insert
            // only one break.
            displayString.insert(playerName.length(), "\n");
            hasLineBeenBroken = true;
        }
    }

    /**
     * Returns the given string with a line break inserted after the player name, if the string
     * is long enough to contain it.
     */
    private String getStringWithMinuteLineBreak(String displayString) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(displayString);
        // The break is added only when the text is at least as long as the name, so a shorter or
        // empty text is returned unchanged.
        if (displayString.length() >= playerName.length()) {
            spannableStringBuilder.insert(playerName.length(), "\n");
        }
        return spannableStringBuilder.toString();
    }

    private SpannableStringBuilder getBoldScorer(String string) {
        // Trimming drops surrounding spaces from the name plus label before a single trailing
        // space is appended.
        if (!TextUtils.isEmpty(string))
            string = string.trim();

        SpannableStringBuilder s = new SpannableStringBuilder(string);
        setBoldSpan(s);
        return s.append(" ");
    }

    private SpannableStringBuilder getBoldScorerType(Context context, PlayerEvent playerEvent) {
        SpannableStringBuilder s = new SpannableStringBuilder("");
        if (MatchEventSubType.PENALTY_GOAL.equals(playerEvent.getSubType())) {
            s.append(context.getString(R.string.scorer_type_penalty));
        }
        setBoldSpan(s);
        return s;
    }

    private void setBoldSpan(SpannableStringBuilder s) {
        // An empty builder gets no span, so a plain goal's empty type text stays unstyled.
        if (s.length() != 0) {
            s.setSpan(new StyleSpan(Typeface.BOLD), 0, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private boolean isSameOwnGoalType(boolean isOwnGoal, PlayerEvent scorer) {
        return isOwnGoal && MatchEventSubType.OWN_GOAL.equals(scorer.getSubType())
                || !isOwnGoal && !MatchEventSubType.OWN_GOAL.equals(scorer.getSubType());
    }

    private boolean isSameId(String se, String ps) {
        return !TextUtils.isEmpty(se) && se.equals(ps);
    }

    /**
     * Matches either this text unchanged or this text with the name break inserted, so an already
     * broken copy of the same line compares equal. The break is inserted only into this object's
     * text, not into the other's.
     */
    private boolean isSameDisplayString(String scorerDisplayString) {
        return !TextUtils.isEmpty(scorerDisplayString)
                && (getStringWithMinuteLineBreak(getDisplayString().toString()).equals(scorerDisplayString)
                || getDisplayString().toString().equals(scorerDisplayString));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ScorerString
                && isSameDisplayString(((ScorerString) other).getDisplayString().toString());
    }

    /**
     * After the next layout, inserts the minute line break into the scorer string if the
     * TextView shows more than one line.
     */
    public static void handleMinuteLinebreak(final TextView tv, final ScorerString scorerString) {
        if (!scorerString.hasLineBeenBroken()) {
            tv.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Removed first so the listener runs at most once; the setText below triggers
                    // another layout that must not re-enter it.
                    tv.removeOnLayoutChangeListener(this);
                    // More than one line means the text wrapped, so the minutes are moved to their
                    // own line. The second flag check covers a break inserted after the listener
                    // was registered.
                    if (tv.getLineCount() > 1 && !scorerString.hasLineBeenBroken()) {
                        scorerString.setMinuteLineBreak();
                        // The builder was changed in place, so it is set on the view again to show
                        // the break.
                        tv.setText(scorerString.getDisplayString());
                    }
                }
            });
        }
    }
}
