/*
 * Shows one drawn pairing as a card with a home and an away team, each with a name and a logo.
 * displayResult takes the first two entries of the pairing's team list and puts an empty
 * TeamTeaser in place of any side not drawn yet. Such a side is shown with a numbered label in a
 * separate color. onViewRecycled undoes the logo loading, so a reused card starts blank.
 */
package com.bradara.ucl.ui.draw.detail;

import android.graphics.Color;
import android.support.v4.c.b_2;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.TeamLogoLoader;
import com.bradara.ucl.rest.model.DrawResultPairing;
import com.bradara.ucl.rest.model.DrawTeam;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.helper.UiHelper;

import java.util.List;

import me.grantland.widget.AutofitTextView;

public class DrawDetailPairingViewHolder extends BaseViewHolder {

    ImageView homeTeamLogo;

    AutofitTextView homeTeamName;

    ImageView awayTeamLogo;

    AutofitTextView awayTeamName;

    public DrawDetailPairingViewHolder(View itemView) {
        super(itemView);

        UiHelper.setUpTextViewSync(homeTeamName, awayTeamName);
    }

    public static DrawDetailPairingViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_draw_team_vs_layout, parent, false);
        return new DrawDetailPairingViewHolder(view);
    }

    @Override
    public void onViewRecycled() {
        // Cancelling first keeps a slow load for the old pairing from landing in a view that
        // already shows another one.
        PicassoProvider.with(getContext()).cancelRequest(homeTeamLogo);
        PicassoProvider.with(getContext()).cancelRequest(awayTeamLogo);

        homeTeamLogo.setImageDrawable(null);
        awayTeamLogo.setImageDrawable(null);
    }

    public void displayResult(DrawResultPairing drawResult) {
        List<DrawTeam> teamLists = drawResult.getTeamLists();

        // The name size is reset from the dimension, in pixels, on every bind, so a size left by
        // an earlier bind of this reused view does not carry over.
        homeTeamName.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.card_match_team_name_size)
        );
        awayTeamName.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.card_match_team_name_size)
        );

        TeamTeaser homeTeam, awayTeam;
        // Zero entries leave both sides undrawn, one entry fills only the home side, and entries
        // past the second are ignored.
        if (teamLists.size() == 0) {
            homeTeam = new TeamTeaser();
            awayTeam = new TeamTeaser();
        } else if (teamLists.size() == 1) {
            homeTeam = teamLists.get(0).getTeam();
            awayTeam = new TeamTeaser();
        } else {
            homeTeam = teamLists.get(0).getTeam();
            awayTeam = teamLists.get(1).getTeam();
        }

        // A null display name marks an undrawn side; e.g. with one drawn team, the home name shows
        // in black and the away side gets the team label formatted with 2, in the undrawn color.
        if (homeTeam.getDisplayName() == null) {
            homeTeamName.setText(String.format(getContext().getString(R.string.draw_detail_team), 1));
            homeTeamName.setTextColor(b_2.c(getContext(), R.color.draw_group_undrawn_team_color));
        } else {
            homeTeamName.setText(homeTeam.getDisplayName());
            homeTeamName.setTextColor(Color.BLACK);
        }

        if (awayTeam.getDisplayName() == null) {
            awayTeamName.setText(String.format(getContext().getString(R.string.draw_detail_team), 2));
            awayTeamName.setTextColor(b_2.c(getContext(), R.color.draw_group_undrawn_team_color));
        } else {
            awayTeamName.setText(awayTeam.getDisplayName());
            awayTeamName.setTextColor(Color.BLACK);
        }

        // Both sides go through the loader, undrawn ones as empty TeamTeaser objects, and each
        // uses the same placeholder drawable.
        TeamLogoLoader.load(homeTeam).withSize(TeamLogoLoader.Size.MEDIUM)
                .placeholder(R.drawable.ic_draw_team_placeholder)
                .into(homeTeamLogo);

        TeamLogoLoader.load(awayTeam).withSize(TeamLogoLoader.Size.MEDIUM)
                .placeholder(R.drawable.ic_draw_team_placeholder)
                .into(awayTeamLogo);
    }
}
