/*
 * Fills the shared match header of the poll overlays with each team's code and logo, the score, a
 * live or normal score background, and the voting-end text. The view fields and resource ints are
 * package-visible so the binder in this package can assign them. Both setters read those views, so
 * they must run only after binding.
 */
package com.bradara.ucl.ui.playeroftheweek.overlay;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.helper.MatchProvider;
import com.bradara.ucl.rest.helper.MatchWrapper;
import com.bradara.ucl.rest.mvp.model.MatchPoll;
import com.bradara.ucl.ui.base.BaseCustomViewHolder;
import com.bradara.ucl.ui.helper.DateTimeHelper;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.playeroftheweek.matchnominees.MatchScoreView;

import java.util.Date;

public abstract class BaseVotedForMvpView extends BaseCustomViewHolder {

	int borderColor;
	int borderRadius;

	protected BaseVotedForMvpView(Context context, View view) {
		super(context, view);
	}

	ImageView matchAwayTeamLogo;
	ImageView matchHomeTeamLogo;
	TextView matchHomeTeamText;
	MatchScoreView matchScoreView;
	TextView matchAwayTeamText;
	TextView votingEndText;

	protected void setVotingEndTime(MatchPoll matchPoll) {
		// Compares against the current device time. While the close time is still ahead, the
		// helper fills the text from it; at or after the close instant before() is false and the
		// closed label is shown instead.
		if (new Date().before(matchPoll.getCloseAt())) {
			DateTimeHelper.setPotmEstimatedTimeToCloseVoting(matchPoll.getCloseAt(), votingEndText);
		} else {
			votingEndText.setText(R.string.potm_match_voting_poll_closed);
		}
	}

	protected void setTitle(MatchPoll matchPoll) {
		matchHomeTeamText.setText(matchPoll.getMatchDetails().getHomeTeam().getTeamCode());
		PicassoProvider.with(getContext())
				.load(matchPoll.getMatchDetails().getHomeTeam().getLogo())
				.placeholder(R.drawable.placeholder_club)
				.into(matchHomeTeamLogo);
		matchScoreView.setMatchScore(matchPoll.getMatchDetails().getHomeScore(),
				matchPoll.getMatchDetails().getAwayScore(), false);

		// The live state comes from MatchProvider by match id, not from the poll; when no wrapper
		// is found, the score keeps the normal background.
		MatchWrapper matchWrapper = MatchProvider.with(getContext()).getMatchWrapper(matchPoll.getMatchId());
		if (matchWrapper != null && matchWrapper.isLive()) {
			matchScoreView.setTitleBackground(R.color.match_score_live_background);
		} else {
			matchScoreView.setTitleBackground(R.color.match_score_background);
		}

		PicassoProvider.with(getContext())
				.load(matchPoll.getMatchDetails().getAwayTeam().getLogo())
				.placeholder(R.drawable.placeholder_club)
				.into(matchAwayTeamLogo);
		matchAwayTeamText.setText(matchPoll.getMatchDetails().getAwayTeam().getTeamCode());
	}
}
