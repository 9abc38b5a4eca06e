/*
 * Compound view that shows a match's main score or a time string in one text view, and an optional
 * penalty result in a second, auto-sizing text view. Construction inflates a layout into this view
 * and then binds the child views and pixel dimensions, so every setter relies on init having run.
 * Callers write the main line with setMatchScore or setMatchTime and the penalty line with
 * setPenaltyScore. resetViews restores a blank, non-live state before the view shows another
 * match. Text colours come from theme attributes chosen by whether the match is live.
 */
package com.bradara.android.core.ui.allmatches;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.ThemeHelper;
import com.bradara.android.core.theme.Font;
import com.bradara.android.core.ui.view.match.MatchView;

import me.grantland.widget.AutofitTextView;

public class MatchScoreView extends RelativeLayout {

    @BindView(3225)
    public AutofitTextView penaltyScore;

    @BindView(2704)
    public TextView matchScoreTitle;

    @BindDimen(1401)
    public int textSize;

    @BindDimen(1440)
    public int textSizePenalty;

    @BindDimen(1400)
    public int textSizeMatchScore;

    @BindDimen(1396)
    public int penaltyPadding;

    public MatchScoreView(Context context) {
        this(context, null);
    }

    public MatchScoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors both chain here, so init runs once per instance however the view is
     * created.
     */
    public MatchScoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @ColorInt
    private int getScoreTextColor(boolean isLive) {
        if (isLive) {
            return ThemeHelper.getColorAttributeInt(getContext(), R.attr.core_all_matches_live_score_text_color, android.R.color.black);
        } else {
            return ThemeHelper.getColorAttributeInt(getContext(), R.attr.core_all_matches_small_match_text_color, android.R.color.black);
        }
    }

    private void init() {
        // Inflation must come before binding, because the bind step looks up child views inside
        // the layout that was just added to this view.
        inflate(getContext(), R.layout.card_match_score_layout_small, this);
        ButterKnife.bind(this);
    }

    /**
     * Hides and empties the penalty view, makes its background transparent, gives it the non-live
     * colour and restores its maximum text size, so no later call inherits the previous match's
     * state.
     */
    private void resetPenaltyGroup() {
        penaltyScore.setBackgroundResource(android.R.color.transparent);
        penaltyScore.setVisibility(View.GONE);
        penaltyScore.setText(null);

        final int scoreTextColor = getScoreTextColor(false);
        penaltyScore.setTextColor(scoreTextColor);
        penaltyScore.setMaxTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePenalty);
    }

    public void resetViews() {
        resetPenaltyGroup();
        setTitleBackground(android.R.color.transparent);
    }

    /**
     * A single dash is shown when either score is null; for example, 2 and 1 give "2 - 1". The
     * size is set back to the score size because setMatchTime shrinks this same view.
     */
    public void setMatchScore(@Nullable Integer homeScore, @Nullable Integer awayScore, boolean isLive) {
        final int textColor = getScoreTextColor(isLive);

        matchScoreTitle.setTextColor(textColor);
        matchScoreTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeMatchScore);
        matchScoreTitle.setTypeface(Font.ROBOTO_BOLD.typeface(getContext()));

        final String score;
        if (homeScore != null && awayScore != null) {
            score = homeScore + " - " + awayScore;
        } else {
            score = "-";
        }

        matchScoreTitle.setText(score);
    }

    /**
     * Shares the score title view, using the smaller penalty text size and a caller-supplied
     * colour; setMatchScore sets size, colour and typeface again.
     */
    public void setMatchTime(String matchTime, @ColorInt int textColor) {
        matchScoreTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePenalty);
        matchScoreTitle.setText(matchTime);
        matchScoreTitle.setTextColor(textColor);
        matchScoreTitle.setTypeface(Font.ROBOTO_BOLD.typeface(getContext()));
    }

    /**
     * Starts from the reset state. A live penalty gets the live background and is shown here. A
     * non-live penalty keeps a transparent background and leaves its text and visibility to
     * MatchView.displayPenaltyResult, so after the reset it stays GONE unless that call shows it.
     * The colour is applied last so it replaces the non-live colour set by the reset.
     */
    public void setPenaltyScore(String homeScore, String awayScore, boolean isLive) {
        resetPenaltyGroup();

        if (isLive) {
            penaltyScore.setBackgroundResource(R.drawable.bg_live_score);
            penaltyScore.setText(String.format("%s %s %s", homeScore, " - " , awayScore));
            penaltyScore.setVisibility(View.VISIBLE);
        } else {
            penaltyScore.setBackgroundResource(android.R.color.transparent);
            MatchView.displayPenaltyResult(penaltyScore, homeScore, awayScore);
        }

        final int textColor = getScoreTextColor(isLive);
        penaltyScore.setTextColor(textColor);
    }

    public void setTitleBackground(@DrawableRes int resId) {
        matchScoreTitle.setBackgroundResource(resId);
    }
}
