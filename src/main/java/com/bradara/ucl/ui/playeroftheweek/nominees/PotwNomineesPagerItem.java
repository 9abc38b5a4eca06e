package com.bradara.ucl.ui.playeroftheweek.nominees;

import android.content.Context;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.ButterKnife;

import com.squareup.picasso.RequestCreator;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.ResponseStatus;
import com.bradara.ucl.rest.model.Vote;
import com.bradara.ucl.rest.model.VoteResponse;
import com.bradara.ucl.rest.mvp.MvpRestClientProvider;
import com.bradara.ucl.rest.mvp.model.WeekPoll;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.playeroftheweek.PollPlayer;
import com.bradara.ucl.ui.playeroftheweek.PotwHelper;
import com.bradara.ucl.ui.playeroftheweek.statistics.PotwNomineeStatsInterface;
import com.bradara.ucl.ui.video.VideoPlayerActivity;
import com.bradara.ucl.ui.view.VoteButton;

import i.a.Logger;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Card for one nominee. It shows a header image, a player image or video poster, stats, and a vote
 * button that sends the vote and offers a retry snackbar when it fails.
 */
public class PotwNomineesPagerItem extends CardView
{
	ImageView playerImage;
	ImageView videoPlayImage;
	TextView playerInfo;
	ImageView videoPreviewImage;
	VoteButton voteButton;
	PotwNomineeStatsInterface potwNomineeStatsView;

	TextView nameText;

	int borderColor, borderRadius, actionRetryColor;

	private PollPlayer pollPlayer;

	/**
	 * onClickListener for the video image
	 */
	private View.OnClickListener videoClick = new View.OnClickListener()
	{
		@Override
		public void onClick(View view)
		{
			// This listener is only set for nominees with a video, and the check keeps a click
			// harmless otherwise.
			if (pollPlayer.getWeekNominee().getVideo() != null)
			{
				VideoPlayerActivity.show(getContext(), pollPlayer.getWeekNominee().getVideo().getId());
				// Swaps the play icon for the retry icon once the player has been opened.
				setWatched();
			}
		}
	};

	public PotwNomineesPagerItem(Context context)
	{
		super(context);
	}

	public PotwNomineesPagerItem(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public PotwNomineesPagerItem(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		// Views must be bound before the vote button is set up below, because the fields stay null
		// until then.
		ButterKnife.inject(this);

		voteButton.setVoteTextResId(R.string.potw_vote_for_this_player);
		voteButton.addHeartDrawable(R.drawable.button_vote_heart);
		voteButton.setButtonTextLeftAlign();
		// Called last, so the button lays out with the text, heart and alignment already applied.
		voteButton.invalidateButtonLayout();
	}

	/**
	 * display the content of the pollPlayer
	 *
	 * @param pollPlayer the pollPlayerData object to display
	 */
	public void displayContent(PollPlayer pollPlayer)
	{
		// A null pollPlayer or nominee leaves the card as it was, including any earlier listener
		// and content.
		if (pollPlayer != null && pollPlayer.getWeekNominee() != null)
		{
			//store pollPlayer
			this.pollPlayer = pollPlayer;

			//voting button
			voteButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View view)
				{
					// Clicks stay off while the request is sent, so a second vote cannot start
					// until handleVoteError turns them back on.
					voteButton.setClickable(false);
					voteButton.setVoteSending(true);
					vote();
				}
			});

			loadNomineeContent();
		}
	}

	/**
	 * process the weekVote
	 */
	private void vote()
	{
		Vote vote = Vote.create(pollPlayer);
		MvpRestClientProvider.with(getContext()).weekVote(vote, new Callback<VoteResponse>()
		{
			@Override
			public void success(VoteResponse voteResponse, Response response)
			{
				// A delivered response counts as a vote only when its status is SUCCESS. Any other
				// status is handled like a network failure.
				if (ResponseStatus.SUCCESS.equals(voteResponse.getStatus()))
				{
					processVote(voteResponse);
				}
				else
				{
					handleVoteError();
				}
			}

			@Override
			public void failure(RetrofitError error)
			{
				Logger.debug("Could not weekVote for Player. %s", error.getMessage());

				handleVoteError();
			}
		});


	}

	/**
	 * store and process the successful vote
	 *
	 * @param response the response object
	 */
	private void processVote(final VoteResponse response)
	{
		voteButton.setVoted(true);
		// The card is registered with PotwHelper before the delayed storeVote runs.
		PotwHelper.get().setVoteItem(this);

		// storeVote runs 100 ms later on this thread's looper, with the token taken from the vote
		// response.
		new Handler().postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				PotwHelper.get().storeVote(getContext(), pollPlayer.getWeekPoll().getId(), pollPlayer.getWeekNominee().getPlayerId(), response.getToken());
			}
		}, 100);
	}

	/**
	 * handle a weekVote that wasn't successful
	 */
	private void handleVoteError()
	{
		// Undoes the sending state, so the button can be used again without the snackbar.
		voteButton.setClickable(true);
		voteButton.setVoteSending(false);

		// inform user
		final Snackbar snackbar = Snackbar.make(this, R.string.voting_error_message, Snackbar.LENGTH_LONG);
		snackbar.setAction(R.string.retry, new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// Retry sends the vote again for the same pollPlayer.
				snackbar.dismiss();
				if (!voteButton.isClickable())
				{
					return;
				}
				voteButton.setClickable(false);
				voteButton.setVoteSending(true);
				vote();
			}
		}).setActionTextColor(actionRetryColor).show();

	}

	/**
	 * apply the changes that are necessary when the video was watched
	 */
	private void setWatched()
	{
		// videoPlayImage is an optional view and may be absent from the layout.
		if (videoPlayImage != null)
		{
			videoPlayImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.ic_retry));
		}
	}

	/**
	 * load the content of a nominee
	 */
	private void loadNomineeContent()
	{
		// if video was not available or did not exist
		if (pollPlayer.getWeekNominee().getVideo() == null)
		{
			if (videoPlayImage != null)
			{
				// also hide the play button
				videoPlayImage.setVisibility(GONE);
			}

			// don't react on clicks on the image
			videoPreviewImage.setOnClickListener(null);

			//load team logo
			String teamLogo = pollPlayer.getWeekNominee().getTeamLogo(pollPlayer.getWeekNominee().getMatchDetails());
			displayHeaderImage(teamLogo, R.drawable.placeholder_club, false);

			// load player image into the preview
			if (pollPlayer.getWeekNominee().getLogo() != null)
			{
				videoPreviewImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
				displayPreviewImage(pollPlayer.getWeekNominee().getLogo(), R.drawable.ic_potw_player_mask);
			}
			else
			{
				//handle missing image
				if (nameText != null)
				{
					videoPreviewImage.setImageResource(R.drawable.ic_potw_player_mask);
					videoPreviewImage.setScaleType(ImageView.ScaleType.FIT_XY);
					videoPreviewImage.setAdjustViewBounds(true);
					nameText.setText(pollPlayer.getWeekNominee().getName());
				}
			}

			displayPlayerStatsInfo();
		}
		// if video exists, can be loaded and played
		else
		{
			if (videoPlayImage != null)
			{
				// show play button
				videoPlayImage.setVisibility(VISIBLE);
			}

			// load player image
			videoPreviewImage.setOnClickListener(videoClick);
			// With a video, the header shows the rounded player logo, the preview shows the video
			// poster, and tapping it opens the player.
			displayHeaderImage(pollPlayer.getWeekNominee().getLogo(), R.drawable.placeholder_player, true);
			displayPreviewImage(pollPlayer.getWeekNominee().getVideo().getPosterImage(), R.drawable.placeholder);

			displayPlayerStatsInfo();
		}
	}

	/**
	 * load the stats info of a nominee
	 */
	private void displayPlayerStatsInfo()
	{

		playerInfo.setText(WeekPoll.createPlayerTeamInfo(getContext(), pollPlayer.getWeekNominee(), true, true));

		potwNomineeStatsView.setNomineeStats(pollPlayer.getWeekNominee().getStatistics());
	}

	/**
	 * display a given image in the preview image
	 *
	 * @param imageUrl         the image url
	 * @param placeholderResId the resource id of the placeholder
	 */
	private void displayPreviewImage(final String imageUrl, final int placeholderResId)
	{
		PicassoProvider.with(getContext())
				.load(imageUrl)
				.placeholder(placeholderResId)
				.into(videoPreviewImage);
	}

	/**
	 * display a given image in the header image, this image can be a rounded image
	 *
	 * @param imageUrl         the image url
	 * @param placeholderResId the resource id of the placeholder
	 * @param isRounded        flag if the header image should be rounded
	 */
	private void displayHeaderImage(final String imageUrl, final int placeholderResId, final boolean isRounded)
	{
		// A null URL leaves playerImage untouched, so not even the placeholder is shown.
		if (imageUrl != null)
		{
			RequestCreator picassoRequestCreator = PicassoProvider.with(getContext()).load(imageUrl);

			if (isRounded)
			{
				// The border colour and radius are the values read from resources when the views
				// are bound.
				picassoRequestCreator.transform(new PicassoProvider.CircleTransformation(borderColor, borderRadius));
			}

			picassoRequestCreator.placeholder(placeholderResId)
					.into(playerImage);
		}
	}
}
