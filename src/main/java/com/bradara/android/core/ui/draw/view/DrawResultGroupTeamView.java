/*
 * Shows a single team entry for draw results: a medium-size logo and the team's display name,
 * inflated from draw_result_group_team_item into this LinearLayout.
 */
package com.bradara.android.core.ui.draw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.rest.model.team.TeamTeaser;

public class DrawResultGroupTeamView extends LinearLayout {

    @BindView(R.id.team_logo)
    public ImageView teamLogo;

    @BindView(R.id.team_name)
    public TextView teamName;

    public DrawResultGroupTeamView(Context context) {
        this(context, null);
    }

    public DrawResultGroupTeamView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("WeakerAccess")
    public DrawResultGroupTeamView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.draw_result_group_team_item, this);
        // Runs after inflate so that team_logo and team_name exist as children when they are
        // looked up.
        ButterKnife.bind(this);
    }

    public void bind(@NonNull TeamTeaser team) {
        // Loads the medium logo for every team, with placeholder_club shown until it arrives.
        // Unlike DrawPotTeamRowView, this view has no separate branch for placeholder teams.
        TeamLogoLoader.load(team)
                      .withSize(TeamLogoLoader.Size.MEDIUM)
                      .placeholder(R.drawable.placeholder_club)
                      .into(teamLogo);
        teamName.setText(team.getDisplayName());
    }
}
