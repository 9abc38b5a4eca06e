/*
 * Builds a styled scorer line for one player from a list of match events. The line holds the
 * player's short name in a medium font, then each of that player's matching goals with an optional
 * penalty label and a grey minute text. The constructor also works out whether the goal counts for
 * the home or away side, crediting own goals to the opponent. handleMinuteLinebreak later inserts
 * a newline after the name when the text wraps in a TextView, and equals treats texts with and
 * without that newline as the same.
 */
package com.bradara.android.core.rest.model;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bradara.android.core.R;
import com.bradara.android.core.component.data.EventSubTypeModel;
import com.bradara.android.core.component.data.PlayerEventDataModel;
import com.bradara.android.core.helper.MatchWrapperHelper;
import com.bradara.android.core.theme.Font;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class ScorerString {

    /**
     * Holds all the styling as spans. It is transient and not parcelled, so a restored or
     * no-argument instance has empty text.
     */
    public final transient SpannableStringBuilder displayString;

    public String playerName;
    public boolean hasLineBeenBroken = false;
    /**
     * Position of the space appended after the name. For "Ann " of length 4 it is 3, so the
     * newline goes between "Ann" and the space.
     */
    private transient int lineBreakIndex;
    public boolean isAway;
    public boolean isHome;

    @Nullable
    public static ScorerString create(@Nullable Context context,
                                      @NonNull PlayerEventDataModel originalEvent,
                                      @NonNull List<PlayerEventDataModel> events,
                                      @NonNull String homeTeam,
                                      @NonNull String awayTeam) {
        // Without a context no strings or colours can be resolved, so no instance is made.
        if (context == null) {
            return null;
        }
        return new ScorerString(context, originalEvent, events, homeTeam, awayTeam);
    }

    public ScorerString() {
        this.displayString = new SpannableStringBuilder("");
    }

    public ScorerString(@NonNull Context context,
                        @NonNull PlayerEventDataModel originalEvent,
                        @NonNull List<PlayerEventDataModel> events,
                        @NonNull String homeTeam,
                        @NonNull String awayTeam) {
        this.displayString = new SpannableStringBuilder("");
        boolean isOwnGoal = false;
        String ownGoalType = "";

        // The own-goal label is appended to the name itself. isOwnGoal then limits the loop to
        // own-goal events.
        if (EventSubTypeModel.OWN_GOAL.equals(originalEvent.getSubType())) {
            isOwnGoal = true;
            ownGoalType = " " + context.getString(R.string.core_lib_scorer_type_own_goal);
        }

        displayString.append(
                getBoldScorer(context, originalEvent.getPlayerTeaser().getDisplayNameShort() + ownGoalType));
        lineBreakIndex = displayString.length() - 1;

        // Stays false until the first matching event, so only later events are preceded by a comma
        // separator.
        boolean flag = false;
        for (PlayerEventDataModel event : events) {

            // Only events with the same non-empty scorer id and the same own-goal kind as
            // originalEvent are listed. originalEvent itself counts if it is in events.
            if (isSameId(event.getScorerId(), originalEvent.getScorerId()) && isSameOwnGoalType(isOwnGoal, event)) {

                if (flag) {
                    displayString.append(", ");
                } else {
                    flag = true;
                }

                displayString.append(getScorerType(context, event));

                String minuteText = MatchWrapperHelper
                        .getMinuteDisplayString(event.getMinute(), event.getInjuryTime());

                if (!TextUtils.isEmpty(minuteText)) {
                    // The grey span starts one character before the appended space and ends after
                    // the minute text.
                    int spanStart = displayString.length() - 1;
                    displayString.append(" ").append(minuteText);
                    displayString.setSpan(
                            new ForegroundColorSpan(ContextCompat.getColor(context, R.color.neutrals_mono_00_80)),
                            spanStart,
                            displayString.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }

        // An own goal counts for the other side: a home player's own goal sets isAway, and an away
        // player's sets isHome. A team id matching neither team leaves both false.
        isHome = originalEvent.getTeamId().equals(homeTeam) && !isOwnGoal
                || originalEvent.getTeamId().equals(awayTeam) && isOwnGoal;

        isAway = originalEvent.getTeamId().equals(awayTeam) && !isOwnGoal
                || originalEvent.getTeamId().equals(homeTeam) && isOwnGoal;

        // Stored untrimmed.
        playerName = originalEvent.getPlayerTeaser().getDisplayNameShort();
    }

    @NonNull
    private SpannableStringBuilder getBoldScorer(@NonNull Context context, @Nullable String playerName) {
        // Empty names are not trimmed. The trailing space is appended after the bold span is set,
        // so it stays unstyled.
        String name = TextUtils.isEmpty(playerName) ? playerName : playerName.trim();
        SpannableStringBuilder boldScorer = new SpannableStringBuilder(name);
        setBoldSpan(context, boldScorer);
        boldScorer.append(" ");
        return boldScorer;
    }

    @NonNull
    private SpannableStringBuilder getScorerType(@NonNull Context context, @NonNull PlayerEventDataModel scorer) {
        SpannableStringBuilder type = new SpannableStringBuilder("");
        // Only penalty goals get a label; other kinds add an empty builder.
        if (EventSubTypeModel.PENALTY_GOAL.equals(scorer.getSubType())) {
            type.append(context.getString(R.string.core_lib_scorer_type_penalty));
        }
        return type;
    }

    @NonNull
    private String getStringWithMinuteLineBreak(String scorerString) {
        // Applies the same insertion as setMinuteLineBreak to a copy, and only when the text is at
        // least as long as the break index.
        SpannableStringBuilder returnString = new SpannableStringBuilder(scorerString);
        if (scorerString.length() >= lineBreakIndex) {
            returnString.insert(lineBreakIndex, "\n");
        }
        return returnString.toString();
    }

    public static void handleMinuteLinebreak(@Nullable final TextView textView,
                                             @Nullable final ScorerString scorerString) {
        // Skipped once the break is in, so a view bound again does not get a listener for an
        // already broken string.
        if (textView != null && scorerString != null && !scorerString.hasLineBeenBroken()) {
            textView.addOnLayoutChangeListener(
                    new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View view,
                                                   int left,
                                                   int top,
                                                   int right,
                                                   int bottom,
                                                   int oldLeft,
                                                   int oldTop,
                                                   int oldRight,
                                                   int oldBottom) {
                            // The listener removes itself on the first layout change, so the check
                            // runs once per call.
                            textView.removeOnLayoutChangeListener(this);

                            if (textView.getLineCount() > 1 && !scorerString.hasLineBeenBroken()) {
                                scorerString.setMinuteLineBreak();
                                // re-apply the text so the inserted line break is shown
                                textView.setText(scorerString.getDisplayString());
                            }
                        }
                    }
            );
        }
    }

    private void setBoldSpan(@NonNull Context context, @NonNull SpannableStringBuilder string) {
        if (string.length() != 0) {
            string.setSpan(Font.ROBOTO_MEDIUM.span(context), 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void setMinuteLineBreak() {
        // Prevents a second newline from being inserted, which would shift the later text again.
        if (!hasLineBeenBroken) {
            displayString.insert(lineBreakIndex, "\n");
            hasLineBeenBroken = true;
        }
    }

    private boolean hasLineBeenBroken() {
        return hasLineBeenBroken;
    }

    @Override
    public boolean equals(Object obj) {
        // Equal when either text matches the other either as is or with the minute line break
        // inserted. An empty text being compared is never matched.
        return obj instanceof ScorerString &&
                (isSameDisplayString(((ScorerString) obj).getDisplayString().toString())
                        || ((ScorerString) obj).isSameDisplayString(getDisplayString().toString()));
    }

    private boolean isSameDisplayString(@NonNull String otherDisplayString) {
        // Only this side's text is tried with the break added. equals calls it in both directions
        // to cover either side holding the break.
        return !TextUtils.isEmpty(otherDisplayString) && (getStringWithMinuteLineBreak(getDisplayString().toString()).equals(otherDisplayString) ||
                getDisplayString().toString().equals(otherDisplayString));
    }

    private boolean isSameId(@NonNull String id1, @NonNull String id2) {
        // An empty or null id1 never matches, so events without a scorer id are not grouped
        // together.
        return !TextUtils.isEmpty(id1) && id1.equals(id2);
    }

    private boolean isSameOwnGoalType(boolean isOwnGoal, @NonNull PlayerEventDataModel event) {
        // True when both are own goals or neither is.
        return isOwnGoal && EventSubTypeModel.OWN_GOAL.equals(event.getSubType()) ||
                !isOwnGoal && !EventSubTypeModel.OWN_GOAL.equals(event.getSubType());
    }

    @NonNull
    public SpannableStringBuilder getDisplayString() {
        return displayString;
    }

    public boolean isAway() {
        return isAway;
    }

    public boolean isHome() {
        return isHome;
    }

}
