/*
 * Fills ResultListItem's fields: seven views are found by id and cast to their field types, then
 * colors and sizes are read from the resources reached through source. unbind clears only the
 * seven view fields; the colors and sizes are primitives and keep their values.
 */
package com.bradara.ucl.ui.playeroftheweek.pollresults;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.view.PercentBarView;

public class ResultListItem$$ViewBinder<T extends ResultListItem> implements a_2.d_2<T> {
	@Override
	public void bind(final a_2.b_2 finder, final T target, Object source) {
		target.playerImage = (ImageView) finder.a(
				(View)finder.a(source, R.id.potw_voted_for_player_profile_image, "field 'playerImage'"),
				R.id.potw_voted_for_player_profile_image, "field 'playerImage'");
		target.playerTeamLogoImage = (ImageView) finder.a(
				(View)finder.a(source, R.id.potw_voted_for_player_profile_team_logo_image, "field 'playerTeamLogoImage'"),
				R.id.potw_voted_for_player_profile_team_logo_image, "field 'playerTeamLogoImage'");
		target.favoriteIcon = (ImageView) finder.a(
				(View)finder.a(source, R.id.potw_voted_for_player_favourite_icon, "field 'favoriteIcon'"),
				R.id.potw_voted_for_player_favourite_icon, "field 'favoriteIcon'");
		target.play = (ImageView) finder.a(
				(View)finder.a(source, R.id.potw_voted_for_potw_player_play_button, "field 'play'"),
				R.id.potw_voted_for_potw_player_play_button, "field 'play'");
		target.playerName = (TextView) finder.a(
				(View)finder.a(source, R.id.potw_voted_for_player_name, "field 'playerName'"),
				R.id.potw_voted_for_player_name, "field 'playerName'");
		target.percentText = (TextView) finder.a(
				(View)finder.a(source, R.id.potw_voted_for_player_percent_text, "field 'percentText'"),
				R.id.potw_voted_for_player_percent_text, "field 'percentText'");
		target.percentBar = (PercentBarView) finder.a(
				(View)finder.a(source, R.id.potw_voted_for_player_percent_view, "field 'percentBar'"),
				R.id.potw_voted_for_player_percent_view, "field 'percentBar'");

		// The cardPadding and cardHalfPadding set here are what the ResultListItem constructor
		// passes to setPadding, so that padding is zero unless this bind has run before the call.
		Resources res = finder.a(source).getResources();
		// borderColor outlines the circular player image, and lightGrey is the background
		// ResultListItem gives the row of the user's own vote.
		target.borderColor = res.getColor(R.color.toolbar_color);
		target.lightGrey = res.getColor(R.color.potw_ligher_grey);
		// getDimensionPixelSize rounds to whole pixels. mostVotedTextSize below keeps the
		// unrounded float from getDimension, because it is applied as a pixel text size.
		target.borderRadius = res.getDimensionPixelSize(R.dimen.player_image_border_radius);
		target.cardPadding = res.getDimensionPixelSize(R.dimen.card_padding);
		target.cardHalfPadding = res.getDimensionPixelSize(R.dimen.card_half_padding);
		target.mostVotedTextSize = res.getDimension(R.dimen.card_gotw_poll_results_most_voted_text_size);
	}

	@Override
	public void unbind(T target) {
		target.playerImage = null;
		target.playerTeamLogoImage = null;
		target.favoriteIcon = null;
		target.play = null;
		target.playerName = null;
		target.percentText = null;
		target.percentBar = null;
	}
}
