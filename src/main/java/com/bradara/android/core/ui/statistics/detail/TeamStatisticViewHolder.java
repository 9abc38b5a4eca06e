/*
 * Row view for one team statistic. create inflates the team item layout, and ButterKnife binds the
 * logo, name, value and divider fields. displayTeamStatisticsV2 loads the team logo at medium size
 * with a club placeholder, then sets the name and counter text.
 */
package com.bradara.android.core.ui.statistics.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindDimen;
import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.statistics.detail.view.TeamStatisticsItemViewModel;

import me.grantland.widget.AutofitTextView;

public class TeamStatisticViewHolder extends BaseViewHolder {
	@BindView(3570)
	public ImageView teamImage;
	@BindView(3571)
	public AutofitTextView teamName;
	@BindView(3572)
	public TextView value;
	@BindDimen(1789)
	public float teamNameSize;
	@BindView(3569)
	public View divider;


	public TeamStatisticViewHolder(@NonNull View itemView) {super(itemView);}

	public static TeamStatisticViewHolder create(@NonNull ViewGroup parent) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.statistics_team_item, parent, false);

		return new TeamStatisticViewHolder(view);
	}

	public void displayTeamStatisticsV2(@NonNull TeamStatisticsItemViewModel item) {

		TeamLogoLoader.load(item.teamLogoHolder())
				.withSize(TeamLogoLoader.Size.MEDIUM)
				.placeholder(R.drawable.placeholder_club)
				.into(teamImage);


		// The title and counter are written on every bind, so a recycled row never keeps stale
		// text from its previous item.
		teamName.setText(item.title());
		value.setText(item.counter());
	}

}
