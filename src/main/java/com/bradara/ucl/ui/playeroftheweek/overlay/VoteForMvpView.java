/*
 * Shows one poll as a voting overlay. create inflates the layout, and when the poll is present the
 * constructor fills the header, the voting-end text and one tappable row per nominee. Tapping a
 * row shows the progress bar and sends the vote through MvpRestClientProvider. A SUCCESS status
 * hands a VotedForMvpView to PotmHelper and stores the vote with its token. Any other status, or a
 * request failure, hides the progress bar and offers a retry Snackbar that resends the same vote.
 */
package com.bradara.ucl.ui.playeroftheweek.overlay;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.ResponseStatus;
import com.bradara.ucl.rest.model.Vote;
import com.bradara.ucl.rest.model.VoteResponse;
import com.bradara.ucl.rest.mvp.MvpRestClientProvider;
import com.bradara.ucl.rest.mvp.model.MatchNominee;
import com.bradara.ucl.rest.mvp.model.MatchPoll;
import com.bradara.ucl.ui.playeroftheweek.MatchNomineeWrapper;
import com.bradara.ucl.ui.playeroftheweek.PotmHelper;

import timber.log.Timber;

import java.util.Iterator;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VoteForMvpView extends BaseVotedForMvpView {
	private static final String TAG = VoteForMvpView.class.getSimpleName();

	int actionRetryColor;

	LinearLayout playerContainer;
	FrameLayout progressBarContainer;

	private final MatchPoll matchPoll;

	/**
	 * With a null poll nothing is displayed and the nominee container stays empty; displayContent
	 * reads the bound views, so they must be set once super(context, view) returns.
	 */
	private VoteForMvpView(Context context, View view, MatchPoll matchPoll) {
		super(context, view);
		this.matchPoll = matchPoll;

		if (this.matchPoll != null) {
			displayContent();
		}
	}

	public static VoteForMvpView create(Context context, MatchPoll matchPoll) {
		// Inflated with no parent, so the caller decides where the root view is attached.
		View view = LayoutInflater.from(context).inflate(R.layout.vote_for_mvp_overlay, null);

		return new VoteForMvpView(context, view, matchPoll);
	}

	private void displayContent() {
		setVotingEndTime(matchPoll);
		setTitle(matchPoll);
		addAllNominees();
	}

	private void addAllNominees() {
		// Null nominees are skipped, but the last flag comes from the iterator, so a null entry at
		// the end still counts and the row before it keeps its divider.
		Iterator<MatchNominee> nomineeIterator = matchPoll.getNominees().iterator();
		while (nomineeIterator.hasNext()) {
			MatchNominee nominee = nomineeIterator.next();
			if (nominee != null) {
				// The flag is true only for the final element; with three nominees the calls get
				// false, false, true.
				View view = createPlayerView(nominee, nomineeIterator.hasNext() ? false : true);
				if (view != null) {
					playerContainer.addView(view);
				}
			}
		}
	}

	/**
	 * Creates the view for one Player that is nominee. If the player (nominee) is null or the view cannot be created, null is returned
	 * In this case no item is added to the layout for the nominee.
	 *
	 * @param nominee the player as nominee
	 * @param isLastNominee if this is the last nominee in the list of all nominees. If yes a divider in the item will not be displayed
	 * @return a view representing the player item
	 */
	private View createPlayerView(MatchNominee nominee, boolean isLastNominee) {
		View view = null;
		final MatchNomineeWrapper nomineeWrapper = MatchNomineeWrapper.create(nominee, matchPoll);
		if (nomineeWrapper != null) {
			VoteForPlayerItem playerItem = VoteForPlayerItem.create(playerContainer, nomineeWrapper);
			// setDividerVisible(true) hides the divider, so only the last row drops its separator.
			playerItem.setDividerVisible(isLastNominee);
			view = playerItem.getRootView();
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					vote(nomineeWrapper);
				}
			});
		}

		return view;
	}


	private void vote(final MatchNomineeWrapper nomineeWrapper) {
		// Every tap sends a new request; the progress bar is hidden again only in processVote or
		// handleError.
		progressBarContainer.setVisibility(View.VISIBLE);
		Vote vote = Vote.create(matchPoll, nomineeWrapper.getNominee());

		MvpRestClientProvider.with(getContext()).matchVote(vote, new Callback<VoteResponse>() {
			@Override
			public void success(VoteResponse voteResponse, Response response) {
				// A response that arrives still counts as a failed vote unless its body status
				// equals SUCCESS.
				if (ResponseStatus.SUCCESS.equals(voteResponse.getStatus())) {
					processVote(nomineeWrapper, voteResponse);
				} else {
					handleError(nomineeWrapper);
				}
			}

			@Override
			public void failure(RetrofitError error) {
				Timber.tag(TAG).d("Could not matchVote for a Potm. %s", error.getMessage());
				handleError(nomineeWrapper);
			}
		});
	}

	private void processVote(MatchNomineeWrapper nomineeWrapper, VoteResponse voteResponse) {
		progressBarContainer.setVisibility(View.GONE);
		VotedForMvpView votedForMvpView = VotedForMvpView.create(getContext(), nomineeWrapper.getMatchPoll(), String.valueOf(nomineeWrapper.getNominee().getPlayerId()));
		PotmHelper.get().setVoteItem(votedForMvpView.getRootView());
		// The match id and player id are stored as strings together with the token from the
		// response.
		PotmHelper.get().storeVote(getContext(), String.valueOf(nomineeWrapper.getMatchPoll().getMatchId()), String.valueOf(nomineeWrapper.getNominee().getPlayerId()), voteResponse.getToken());
	}

	private void handleError(final MatchNomineeWrapper nomineeWrapper) {
		progressBarContainer.setVisibility(View.GONE);
		final Snackbar snackbar = Snackbar.make(getRootView(), R.string.voting_error_message, Snackbar.LENGTH_LONG);
		// The retry listener holds the same wrapper, so retrying resends the vote for the nominee
		// first tapped.
		snackbar.setAction(R.string.retry, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				snackbar.dismiss();
				vote(nomineeWrapper);
			}
		}).setActionTextColor(actionRetryColor).show();
	}
}
