/*
 * Row holder that shows one team's statistic: logo, display name, value and a divider. create
 * inflates the statistics_team_item layout, and TeamStatisticViewHolder$$ViewBinder assigns the
 * view fields and teamNameSize. displayTeamStatistics writes a TeamStatistics entry into those
 * views and makes a tap on the row open the club's statistics tab.
 */
package com.bradara.ucl.ui.statistics.detail;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.TeamLogoLoader;
import com.bradara.ucl.rest.model.TeamStatistic;
import com.bradara.ucl.rest.model.TeamStatistics;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.club.ClubDetailFragment;

import me.grantland.widget.AutofitTextView;

public class TeamStatisticViewHolder extends BaseViewHolder {

    protected float teamNameSize;

    protected ImageView teamImage;

    protected AutofitTextView teamName;

    protected TextView value;

    protected View divider;

    public TeamStatisticViewHolder(View itemView) {
        super(itemView);
    }

    public static TeamStatisticViewHolder create(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds row views itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.statistics_team_item, parent, false);
        return new TeamStatisticViewHolder(view);
    }

    public void displayTeamStatistics(final TeamStatistics teamStatistics, boolean isLastElement) {
        TeamLogoLoader.load(teamStatistics.getTeam())
                .withSize(TeamLogoLoader.Size.MEDIUM)
                .placeholder(R.drawable.placeholder_club)
                .into(teamImage);
        // The size is reapplied in pixels on every bind, from the pixel value in teamNameSize, so
        // a recycled row starts from the same size.
        teamName.setTextSize(TypedValue.COMPLEX_UNIT_PX, teamNameSize);
        teamName.setText(teamStatistics.getTeam().getDisplayName());

        // Only the first statistic of the entry is shown, cast to TeamStatistic. An entry with an
        // empty statistics list throws here.
        value.setText(String.valueOf(((TeamStatistic) teamStatistics.getStatistics().get(0)).getValue()));

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClubDetailFragment.show(v.getContext(), teamStatistics.getTeam(), ClubDetailFragment.Tab.STATISTICS);
            }
        });

        // Visibility is set in both branches because rows are reused. Otherwise a row that was
        // once last could keep its divider hidden in another position.
        if (isLastElement) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
    }
}
