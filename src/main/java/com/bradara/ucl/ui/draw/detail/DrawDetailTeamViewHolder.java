/*
 * Shows one team row of a draw. create inflates draw_team_item into a holder, displayTeam fills
 * the icon, the name and the country code, and onViewRecycled stops the logo load. The three view
 * fields stay null until the matching ViewBinder's bind has run.
 */
package com.bradara.ucl.ui.draw.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.ucl.ui.base.BaseViewHolder;
import com.bradara.android.core.picasso.PicassoProvider;

import me.grantland.widget.AutofitTextView;

public class DrawDetailTeamViewHolder extends BaseViewHolder {

    ImageView drawTeamIcon;
    AutofitTextView drawTeamName;
    TextView drawTeamCountry;

    public DrawDetailTeamViewHolder(View itemView) {
        super(itemView);
    }

    public static DrawDetailTeamViewHolder create(ViewGroup parent) {
        View itemVIew = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.draw_team_item, parent, false);
        return new DrawDetailTeamViewHolder(itemVIew);
    }

    /**
     * Cancels any pending logo request before clearing the image, so a late load cannot land on
     * the view once it is reused for another team.
     */
    @Override
    public void onViewRecycled() {
        PicassoProvider.with(getContext()).cancelRequest(drawTeamIcon);
        drawTeamIcon.setImageDrawable(null);
    }

    public void displayTeam(TeamTeaser teamTeaser) {
        // Drawn teams are dimmed to half opacity. The else branch must set full opacity again
        // because a recycled row keeps the alpha of its previous team.
        if (teamTeaser.isDrawn()) {
            drawTeamName.setAlpha(0.5f);
            drawTeamIcon.setAlpha(0.5f);
            drawTeamCountry.setAlpha(0.5f);
        } else {
            drawTeamName.setAlpha(1f);
            drawTeamIcon.setAlpha(1f);
            drawTeamCountry.setAlpha(1f);
        }
        // The logo is requested at MEDIUM size.
        TeamLogoLoader.load(teamTeaser).withSize(TeamLogoLoader.Size.MEDIUM).into(drawTeamIcon);
        drawTeamName.setText(teamTeaser.getDisplayName());
        drawTeamCountry.setText(teamTeaser.getCountryCode());
    }
}
