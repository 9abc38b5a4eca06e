/*
 * Assigns MatchScoreView's four text views and three pixel sizes, and clears the views on unbind.
 * Each view is cast to its declared type, with both team names cast to AutofitTextView. The sizes
 * are whole pixels from getDimensionPixelSize, and MatchScoreView uses them when it resets or
 * resizes its text.
 */
package com.bradara.ucl.ui.playeroftheweek.matchnominees;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

import me.grantland.widget.AutofitTextView;

public class MatchScoreView$$ViewBinder<T extends MatchScoreView> implements a_2.d_2<T> {

    @Override
    public void bind(a_2.b_2 finder, T target, Object source) {
        // Both team names must be AutofitTextView, because MatchScoreView.init passes the pair to
        // UiHelper.setUpTextViewSync.
        target.matchHomeTeamName = (AutofitTextView) finder.a(
                (View) finder.a(source, R.id.card_match_team_home, "field 'matchHomeTeamName'"), R.id.card_match_team_home, "field 'matchHomeTeamName'");
        target.matchScoreTitle = (TextView) finder.a(
                (View) finder.a(source, R.id.card_match_score_divider, "field 'matchScoreTitle'"), R.id.card_match_score_divider, "field 'matchScoreTitle'");
        target.matchAwayTeamName = (AutofitTextView) finder.a(
                (View) finder.a(source, R.id.card_match_team_away, "field 'matchAwayTeamName'"), R.id.card_match_team_away, "field 'matchAwayTeamName'");
        target.penaltyText = (TextView) finder.a((View) finder.a(source, R.id.card_penalty_text, "field 'penaltyText'"), R.id.card_penalty_text, "field 'penaltyText'");

        Resources resources = finder.a(source).getResources();
        // textSize is the size for the team names and the time text; textSizeMatchScore is applied
        // to the centre score only for penalty results.
        target.textSize = resources.getDimensionPixelSize(R.dimen.card_potw_item_header_text_size);
        target.textSizeMatchScore = resources.getDimensionPixelSize(R.dimen.all_matches_card_score_size);
        target.penaltyPadding = resources.getDimensionPixelSize(R.dimen.all_matches_card_penalty_padding);
    }

    @Override
    public void unbind(T target) {
        // The size fields keep their values; only view references are nulled.
        target.matchHomeTeamName = null;
        target.matchScoreTitle = null;
        target.matchAwayTeamName = null;
        target.penaltyText = null;
    }
}
