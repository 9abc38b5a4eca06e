/*
 * Builds one nominee row in the voting overlay. create inflates it against the parent without
 * attaching it, and the constructor fills it at once when the content is a MatchNomineeWrapper.
 * The player image is cropped to a bordered circle, the team logo appears only when one is found
 * for the poll's match, and the team name is cleared when none is found. setDividerVisible lets
 * the list owner hide the separator on its last row.
 */
package com.bradara.ucl.ui.playeroftheweek.overlay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.ui.base.BaseCustomViewHolder;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.interfaces.PotwContent;
import com.bradara.ucl.ui.playeroftheweek.MatchNomineeWrapper;

public class VoteForPlayerItem extends BaseCustomViewHolder {

	int borderColor;
	int borderRadius;
	ImageView playerImage;
	ImageView playerTeamLogoImage;
	TextView playerName;
	TextView playerTeamName;
	View divider;

	private MatchNomineeWrapper nomineeWrapper;

	protected VoteForPlayerItem(Context context, View view, PotwContent content) {
		super(context, view);
		// Any other PotwContent, or null, leaves nomineeWrapper null and the row unfilled;
		// displayContent relies on the views and border values already being bound when super
		// returns.
		if (content != null && content instanceof MatchNomineeWrapper) {
			nomineeWrapper = (MatchNomineeWrapper) content;
			displayContent();
		}
	}

	public static VoteForPlayerItem create(ViewGroup parent, PotwContent content) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vote_for_player, parent, false);
		return new VoteForPlayerItem(parent.getContext(), view, content);
	}

	private void displayContent() {
		PicassoProvider.with(getContext())
				.load(nomineeWrapper.getNominee().getLogo())
				.transform(new PicassoProvider.CircleTransformation(borderColor, borderRadius))
				.placeholder(R.drawable.placeholder_player)
				.into(playerImage);

		String logo = nomineeWrapper.getNominee().getTeamLogo(nomineeWrapper.getMatchPoll().getMatchDetails());
		// With no logo, the image keeps whatever visibility the layout gives it.
		if (logo != null) {
			playerTeamLogoImage.setVisibility(View.VISIBLE);
			PicassoProvider.with(getContext())
					.load(logo)
					.placeholder(R.drawable.placeholder_club)
					.into(playerTeamLogoImage);
		}


		playerName.setText(nomineeWrapper.getNominee().getName());

		String teamName = nomineeWrapper.getNominee().getTeamName(nomineeWrapper.getMatchPoll().getMatchDetails());
		if (teamName != null) {
			playerTeamName.setText(teamName);
		} else {
			// Passing null clears any text, so the row shows no team name.
			playerTeamName.setText(null);
		}
	}

	/**
	 * true hides the divider and false shows it, matching the caller, which passes whether the row
	 * is last.
	 */
	public void setDividerVisible(boolean visible) {
		if (visible) {
			divider.setVisibility(View.GONE);
		} else {
			divider.setVisibility(View.VISIBLE);
		}
	}
}
