/*
 * Builds one result row in the voted overlay, filled by the constructor when a nominee wrapper is
 * given. It marks the row of the voted-for player with the favourite icon and a grey background,
 * loads the circled player image and the optional team logo, and shows the vote share as a bar and
 * as text. The most voted nominee gets a lighter bar color and larger percent text. In
 * setDividerVisible, true hides the separator.
 */
package com.bradara.ucl.ui.playeroftheweek.overlay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.base.BaseCustomViewHolder;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.playeroftheweek.MatchNomineeWrapper;
import com.bradara.ucl.ui.view.PercentBarView;

public class VotedForMvpPlayerItem extends BaseCustomViewHolder {

	private static final String PERCENT_SYMBOL = "%";

	private final MatchNomineeWrapper nomineeWrapper;
	private final String votedPlayerId;

	int borderColor;
	int borderRadius;
	int lightGrey;

	float mostVotedTextSize;

	ImageView playerImage;
	ImageView favouriteIcon;
	ImageView playerTeamLogoImage;
	TextView percentText;
	TextView playerName;
	PercentBarView percentView;
	View divider;

	protected VotedForMvpPlayerItem(Context context, View view, MatchNomineeWrapper nomineeWrapper, String votedPlayerId) {
		super(context, view);
		this.votedPlayerId = votedPlayerId;
		this.nomineeWrapper = nomineeWrapper;
		if (this.nomineeWrapper != null) {
			displayContent();
		}
	}

	public static VotedForMvpPlayerItem create(Context context, MatchNomineeWrapper nomineeWrapper, String votedPlayerId) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_voted_for_player, null);
		return new VotedForMvpPlayerItem(context, view, nomineeWrapper, votedPlayerId);
	}

	@SuppressLint("SetTextI18n")
	private void displayContent() {
		// The voted id is a string, so the nominee's id is converted with String.valueOf before
		// the comparison; a null votedPlayerId marks no row.
		if (votedPlayerId != null && votedPlayerId.equals(String.valueOf(nomineeWrapper.getNominee().getPlayerId()))) {
			favouriteIcon.setVisibility(View.VISIBLE);
			getRootView().setBackgroundColor(lightGrey);
		} else {
			// INVISIBLE rather than GONE keeps the icon's space in the layout.
			favouriteIcon.setVisibility(View.INVISIBLE);
		}

		PicassoProvider.with(getContext())
				.load(nomineeWrapper.getNominee().getLogo())
				.transform(new PicassoProvider.CircleTransformation(borderColor, borderRadius))
				.placeholder(R.drawable.placeholder_player)
				.into(playerImage);

		String logo = nomineeWrapper.getNominee().getTeamLogo(nomineeWrapper.getMatchPoll().getMatchDetails());
		if (logo != null) {
			playerTeamLogoImage.setVisibility(View.VISIBLE);
			PicassoProvider.with(getContext())
					.load(logo)
					.placeholder(R.drawable.placeholder_club)
					.into(playerTeamLogoImage);
		}

		playerName.setText(nomineeWrapper.getNominee().getName());
		percentView.setVotePercent(nomineeWrapper.getNominee().getVotePercent());
		// The share is shown as its value followed by the percent sign, so a share of 42 reads as
		// "42%"; this concatenation is why the text lint warning is suppressed.
		percentText.setText(nomineeWrapper.getNominee().getVotePercent() + PERCENT_SYMBOL);
		if (nomineeWrapper.isMostVoted()) {
			percentView.setVoteColor(ContextCompat.getColor(getContext(), R.color.general_light_color));
			// Only the most voted row changes text size; the others keep the layout's size.
			percentText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mostVotedTextSize);
		} else {
			percentView.setVoteColor(ContextCompat.getColor(getContext(), R.color.general_color));
		}
	}

	/**
	 * true hides the separator and false shows it.
	 */
	public void setDividerVisible(boolean visible) {
		if (visible) {
			divider.setVisibility(View.GONE);
		} else {
			divider.setVisibility(View.VISIBLE);
		}
	}
}
