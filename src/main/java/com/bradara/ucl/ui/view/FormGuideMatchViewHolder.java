/*
 * Shows one match of a team's form guide in a compact circle TextView and in an expanded table row
 * with the scoreline, date and competition. The circle is passed in, while the expanded views and
 * the labels are assigned by the companion ViewBinder's bind, which must run before display or
 * reset. display works out the result from the team's side, and a single displayMatch call sets
 * the label and background on both circles and fills the expanded row.
 */
package com.bradara.ucl.ui.view;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TableRow;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.MatchTeaser;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class FormGuideMatchViewHolder {

    final TextView circle;
    /**
     * Formats dates as day and short month, for example "5 Mar" in an English locale. The locale
     * is fixed when the holder is created.
     */
    final SimpleDateFormat dateFormat = new SimpleDateFormat("d MMM", Locale.getDefault());

    TextView expandedCircle;
    TextView expandedMatchString;
    TextView expandedDate;
    TextView expandedCompetition;

    String winString, loseString, drawString;

    public FormGuideMatchViewHolder(TextView circle, TableRow expandedView) {
        this.circle = circle;
        a_2.a(this, expandedView);
    }

    /**
     * Clears both circle labels and gives both circles the draw background. Because the match is
     * null, the expanded match, date and competition texts are left untouched.
     */
    public void reset() {
        displayMatch(null, null, R.drawable.card_formguide_draw, null);
    }

    public void display(String teamId, MatchTeaser match) {
        // Teams are compared by ID, so any teamId that is not the home team's ID is treated as the
        // away side.
        boolean isHomeTeam = match.getHomeTeam().getId().equals(teamId);

        // A null winner leaves every view as it was.
        if(match.getWinner() != null) {
            switch (match.getWinner()) {
                case HOME:
                    if (isHomeTeam) {
                        displayWin(teamId, match);
                    } else {
                        displayLoss(teamId, match);
                    }
                    break;
                case AWAY:
                    if (isHomeTeam) {
                        displayLoss(teamId, match);
                    } else {
                        displayWin(teamId, match);
                    }
                    break;
                case DRAW:
                    displayDraw(teamId, match);
                    break;
            }
        }
    }

    private void displayWin(String teamId, MatchTeaser match) {
        displayMatch(teamId, match, R.drawable.card_formguide_win, winString);
    }

    private void displayLoss(String teamId, MatchTeaser match) {
        displayMatch(teamId, match, R.drawable.card_formguide_lose, loseString);
    }

    private void displayDraw(String teamId, MatchTeaser match) {
        displayMatch(teamId, match, R.drawable.card_formguide_draw, drawString);
    }

    private void displayMatch(String teamId, MatchTeaser match, int background, String circleString) {
        circle.setText(circleString);
        circle.setBackgroundResource(background);

        expandedCircle.setBackgroundResource(background);
        expandedCircle.setText(circleString);

        if(match != null) {
            SpannableStringBuilder matchString = new SpannableStringBuilder(match.getHomeTeam().getDisplayName());
            // Only the opponent's name and the score are bolded. With teamId set to the home team,
            // "Home 2 - 1 Away" shows "2 - 1" and "Away" in bold.
            if (!match.getHomeTeam().getId().equals(teamId)) {
                // SPAN_EXCLUSIVE_EXCLUSIVE stops the bold from spreading onto text appended later,
                // such as the space that follows.
                matchString.setSpan(new StyleSpan(Typeface.BOLD), 0, matchString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            matchString.append(" ");
            if (match.getHomeTeamScore() != null && match.getAwayTeamScore() != null) {
                String result = match.getHomeTeamScore().getScore() + " - " + match.getAwayTeamScore().getScore();
                matchString.append(result);
                // The span covers only the appended score. For "Home 2 - 1", the length 10 minus
                // the result length 5 starts the span at index 5.
                matchString.setSpan(new StyleSpan(Typeface.BOLD), matchString.length() - result.length(), matchString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            matchString.append(" ").append(match.getAwayTeam().getDisplayName());
            if (!match.getAwayTeam().getId().equals(teamId)) {
                matchString.setSpan(new StyleSpan(Typeface.BOLD), matchString.length() - match.getAwayTeam().getDisplayName().length(), matchString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            expandedMatchString.setText(matchString);

            if (match.getMatchDateTime() != null) {
                expandedDate.setText(dateFormat.format(match.getMatchDateTime()));
            }

            if (match.getCompetition() != null) {
                expandedCompetition.setText(match.getCompetition().getDisplayName());
            }
        }
    }
}
