/*
 * Small match header with a home name, a centre text and an away name, plus a penalty line.
 * setMatchTitle fills all three after calling resetViews. setMatchScore and setMatchTime replace
 * the centre text and hide both names, and nothing here makes the names visible again.
 * MatchNomineeView changes only the centre background, through setTitleBackground.
 */
package com.bradara.ucl.ui.playeroftheweek.matchnominees;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.helper.UiHelper;
import com.bradara.ucl.ui.view.MatchView;

import me.grantland.widget.AutofitTextView;

public class MatchScoreView extends RelativeLayout {

    /**
     * The centre text is always SPACE, then the score or separator, then SPACE. Scores 2 and 1
     * give " 2 - 1 ", and missing scores give "  -  ".
     */
    private static final String SCORE_SEPARATOR = " - ";
    private static final String SPACE = " ";

    AutofitTextView matchHomeTeamName;
    TextView matchScoreTitle;
    AutofitTextView matchAwayTeamName;
    TextView penaltyText;

    int textSize;
    int textSizeMatchScore;
    int penaltyPadding;

    public MatchScoreView(Context context) {
        this(context, null, 0);
    }

    public MatchScoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchScoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.card_match_score_layout_small, this);
        a_2.a(this);
        // The name-sync set-up is skipped below API 16.
        if (Build.VERSION.SDK_INT >= 16) {
            UiHelper.setUpTextViewSync(matchHomeTeamName, matchAwayTeamName);
        }
    }

    /**
     * Calls resetViews first, so any earlier penalty text and live background are cleared before
     * the names and score are set. Home 3 and away 0 give " 3 - 0 "; if either score is null, only
     * the separator shows.
     */
    public void setMatchTitle(String matchHomeTeamNameText, Integer matchHomeScore, Integer matchAwayScore, String matchAwayTeamNameText) {
        resetViews();
        matchHomeTeamName.setText(matchHomeTeamNameText);
        String s = SPACE;
        if(matchHomeScore != null && matchAwayScore != null) {
            s += matchHomeScore + SCORE_SEPARATOR + matchAwayScore;
        } else {
            s += SCORE_SEPARATOR;
        }
        s += SPACE;
        matchScoreTitle.setText(s);
        matchAwayTeamName.setText(matchAwayTeamNameText);
    }

    /**
     * Score-only mode: both names are hidden and the score is bold. With a penalty result it also
     * switches to the larger score size and black text, and resetViews does not restore either for
     * the centre text.
     */
    public void setMatchScore(Integer homeTeamScore, Integer awayTeamScore, boolean hasPenaltyResult) {
        if(hasPenaltyResult) {
            matchScoreTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizeMatchScore);
            matchScoreTitle.setTextColor(Color.BLACK);
        }
        String s = SPACE;
        if(homeTeamScore != null && awayTeamScore != null) s += homeTeamScore + SCORE_SEPARATOR + awayTeamScore;
        else s += SCORE_SEPARATOR;
        s += SPACE;
        matchScoreTitle.setText(s);
        matchScoreTitle.setTypeface(Typeface.DEFAULT_BOLD);
        matchHomeTeamName.setVisibility(GONE);
        matchAwayTeamName.setVisibility(GONE);
    }

    /**
     * Takes any resource id accepted by setBackgroundResource; MatchNomineeView passes colour
     * resources here.
     */
    public void setTitleBackground(int drawable) {
        matchScoreTitle.setBackgroundResource(drawable);
    }

    /**
     * Resets only the team-name sizes to textSize, not the centre text, and leaves name visibility
     * as it is.
     */
    public void resetViews() {
        matchHomeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        matchAwayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        penaltyText.setText(null);
        penaltyText.setVisibility(View.GONE);
        setTitleBackground(R.color.match_small_match_score_background);
    }

    /**
     * Time mode: normal size and weight, the caller's colour, and both names hidden.
     */
    public void setMatchTime(String time, int color) {
        matchScoreTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        matchScoreTitle.setText(time);
        matchScoreTitle.setTextColor(color);
        matchScoreTitle.setTypeface(Typeface.DEFAULT);
        matchHomeTeamName.setVisibility(GONE);
        matchAwayTeamName.setVisibility(GONE);
    }

    public void setPenaltyScore(String penaltyWinner, String penaltyScore) {
        // MatchView sets the penalty line's text and visibility.
        MatchView.displayPenaltyResult(penaltyText, penaltyWinner, penaltyScore);
    }
}
