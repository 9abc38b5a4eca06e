/*
 * Fills the package-visible view and resource fields of a MatchNomineeView and clears them again.
 * bind casts each finder result to the field's widget type, keyed by a layout id and a field
 * description string, and then reads dimensions and strings from the Resources reached through the
 * finder. unbind nulls only the seven view fields. bind must have run before any MatchNomineeView
 * method touches these fields.
 */
package com.bradara.ucl.ui.playeroftheweek.matchnominees;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;

public class MatchNomineeView$$ViewBinder<T extends MatchNomineeView> implements a_2.d_2<T> {

    @Override
    public void bind(a_2.b_2 finder, T target, Object source) {
        // Each view field goes through two finder calls with the same id and description, and the
        // result is cast. A layout id that names a different widget type therefore fails here with
        // a ClassCastException.
        target.matchScoreView = (MatchScoreView) finder.a(
                (View) finder.a(source, R.id.card_potw_match_nominees_score_title, "field 'matchScoreView'"), R.id.card_potw_match_nominees_score_title, "field 'matchScoreView'");
        target.matchTitle = (TextView) finder.a(
                (View) finder.a(source, R.id.card_potw_match_nominees_title, "field 'matchTitle'"), R.id.card_potw_match_nominees_title, "field 'matchTitle'");
        target.subtitle = (TextView) finder.a(
                (View) finder.a(source, R.id.card_potw_match_nominees_subtitle, "field 'subtitle'"), R.id.card_potw_match_nominees_subtitle, "field 'subtitle'");
        target.votingEndText = (TextView) finder.a(
                (View) finder.a(source, R.id.card_potw_match_voting_info, "field 'votingEndText'"), R.id.card_potw_match_voting_info, "field 'votingEndText'");
        target.nomineeTextInfo = (TextView) finder.a(
                (View) finder.a(source, R.id.potm_match_closed_nominee_info, "field 'nomineeTextInfo'"), R.id.potm_match_closed_nominee_info, "field 'nomineeTextInfo'");
        target.voteButton = (Button) finder.a(
                (View) finder.a(source, R.id.potw_button_vote_now, "field 'voteButton'"), R.id.potw_button_vote_now, "field 'voteButton'");
        target.nomineesContainer = (RelativeLayout) finder.a(
                (View) finder.a(source, R.id.card_potw_match_nominees_container, "field 'nomineesContainer'"), R.id.card_potw_match_nominees_container, "field 'nomineesContainer'");

        Resources resources = finder.a(source).getResources();
        // playerItemWidth keeps the fractional dimension as a float, while getDimensionPixelSize
        // turns cardPotwImageSpace into whole pixels. Both feed the avatar offsets computed in
        // addPlayerItem.
        target.playerItemWidth = resources.getDimension(R.dimen.card_gotw_poll_results_profile_picture_size);
        target.cardPotwImageSpace = resources.getDimensionPixelSize(R.dimen.card_potw_image_space);

        // Both strings are used as format patterns filled with a single player-name argument in
        // displayVotedForOrWinnerText.
        target.voteFor = resources.getString(R.string.potm_match_player_of_the_match_voted);
        target.playerOfTheMatch = resources.getString(R.string.potm_match_player_of_the_match_winner);
    }

    @Override
    public void unbind(T target) {
        // Only view references are cleared; the float, int and String fields keep their values
        // after unbind.
        target.matchScoreView = null;
        target.matchTitle = null;
        target.subtitle = null;
        target.votingEndText = null;
        target.nomineeTextInfo = null;
        target.voteButton = null;
        target.nomineesContainer = null;
    }
}
