/*
 * Fills PotmWinnerCardViewHolder's three view fields by resource id and its two style values from
 * resources. bind resolves the views in source through the finder, then reads the border colour
 * and the radius from the resources reached through it. unbind clears only the view fields, so
 * borderColor and borderRadius keep their values.
 */
package com.bradara.ucl.ui.matchdetail.liveblog;

import b.a_2;

import com.bradara.ucl.R;

public class PotmWinnerCardViewHolder$$ViewBinder<T extends PotmWinnerCardViewHolder>
        implements a_2.d_2<T> {
    @Override
    public void bind(a_2.b_2 finder, T target, Object source) {
        target.winnerNameText = finder.a((android.view.View) finder.a(source, R.id.card_potm_winner_name, "field 'winnerNameText'"), R.id.card_potm_winner_name, "field 'winnerNameText'");
        target.teamLogo = finder.a((android.view.View) finder.a(source, R.id.card_potm_for_player_profile_team_logo_image, "field 'teamLogo'"), R.id.card_potm_for_player_profile_team_logo_image, "field 'teamLogo'");
        target.playerLogo = finder.a((android.view.View) finder.a(source, R.id.card_potm_voted_for_player_profile_image, "field 'playerLogo'"), R.id.card_potm_voted_for_player_profile_image, "field 'playerLogo'");
        android.content.res.Resources res = finder.a(source).getResources();
        target.borderColor = res.getColor(R.color.toolbar_color);
        // The dimension is stored as whole pixels for the circle transformation that the holder
        // applies to the winner image.
        target.borderRadius = res.getDimensionPixelSize(R.dimen.player_image_border_radius);
    }

    @Override
    public void unbind(T target) {
        target.winnerNameText = null;
        target.teamLogo = null;
        target.playerLogo = null;
    }
}
