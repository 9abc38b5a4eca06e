/*
 * Card for one goal nominee in the pager: it shows the goal details and video poster and lets the
 * user vote for that goal. displayContent stores the PollGoal, wires the vote and video listeners
 * and fills the views. With a null poll or nominee it stops before any of that, so the buttons get
 * no listener. A vote tap locks the button and sends the vote through GotwRestClientProvider. A
 * SUCCESS status marks the button voted and stores the vote through GotwHelper; any other status
 * or a network failure unlocks the button and offers a retry.
 */
package com.bradara.ucl.ui.goaloftheweek.nominees;

import android.content.Context;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.gotw.GotwRestClientProvider;
import com.bradara.ucl.rest.model.ResponseStatus;
import com.bradara.ucl.rest.model.Vote;
import com.bradara.ucl.rest.model.VoteResponse;
import com.bradara.ucl.rest.mvp.model.WeekPoll;
import com.bradara.ucl.ui.goaloftheweek.GotwHelper;
import com.bradara.ucl.ui.goaloftheweek.PollGoal;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.video.VideoPlayerActivity;
import com.bradara.ucl.ui.view.VoteButton;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GotwNomineePagerItem extends CardView {

    TextView playerInfo;
    ImageView playerImage;
    ImageView videoPlayButton;
    ImageView videoPreviewImage;
    TextView goalDistance;
    TextView goalTime;
    TextView goalMethod;
    VoteButton voteButton;

    /**
     * These three ints are set by the binder from resources, not by the constructors.
     */
    int actionRetryColor;
    int borderColor;
    int borderRadius;

    /**
     * Set in displayContent and read by the vote, video and display steps, which all need it
     * non-null.
     */
    private PollGoal poll;

    public GotwNomineePagerItem(Context context) {
        super(context);
        // Each constructor enables the drawing cache, so the card behaves the same however it is
        // created.
        setDrawingCacheEnabled(true);
    }

    public GotwNomineePagerItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDrawingCacheEnabled(true);
    }

    public GotwNomineePagerItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDrawingCacheEnabled(true);
    }

    public void displayContent(PollGoal poll) {
        // Called before the null check, so it runs even when the poll has nothing to show.
        a_2.a(this);
        if(poll == null || poll.getGoalNominee() == null) {
            return;
        }
        this.poll = poll;
        voteButton.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                // Locking the button before the request stops a second tap from sending another
                // vote until handleVoteError unlocks it.
                voteButton.setClickable(false);
                voteButton.setVoteSending(true);
                vote();
            }
        });

        videoPreviewImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the poll field at tap time, so it follows the latest displayContent call.
                VideoPlayerActivity.show(getContext(), GotwNomineePagerItem.this.poll.getGoalNominee().getVideo().getId());
                setWatched();
            }
        });
        displayNomineeInfo();
    }

    private void vote() {
        // The request is built from the stored PollGoal.
        Vote vote = Vote.create(poll);
        GotwRestClientProvider.with(getContext()).vote(vote, new Callback<VoteResponse>() {
            @Override
            public void success(VoteResponse response, Response response2) {
                // A delivered response is not enough: its status must equal
                // ResponseStatus.SUCCESS, otherwise it is handled like a failure.
                if (ResponseStatus.SUCCESS.equals(response.getStatus())) {
                    processVote(response);
                } else {
                    handleVoteError();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // The error message fills the %s placeholder.
                i.a.a_2.d("Could not matchVote for Goal. %s", error.getMessage());
                handleVoteError();
            }
        });
    }

    private void processVote(final VoteResponse response) {
        // setVoteItem receives this card after the button already shows the voted state.
        voteButton.setVoted(true);
        GotwHelper.get().setVoteItem(this);
        // store the vote after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 100 ms after processVote on the looper of the thread that created the
                // Handler, reading poll and its ids at that moment together with this response's
                // token.
                GotwHelper.get().storeVote(getContext(), poll.getGotwPoll().getId(), poll.getGoalNominee().getId(), response.getToken());
            }
        }, 100);
    }

    private void handleVoteError() {
        // Undoes the lock set on tap, so the user can vote again by hand.
        voteButton.setClickable(true);
        voteButton.setVoteSending(false);

        final Snackbar snackbar = Snackbar.a(this, R.string.voting_error_message, 0);
        // The retry action repeats the tap steps after calling snackbar.c: it locks the button,
        // sets the sending state and sends a fresh vote.
        snackbar.a(R.string.retry, new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        snackbar.c();
                        voteButton.setClickable(false);
                        voteButton.setVoteSending(true);
                        vote();
                    }
                }).e(actionRetryColor).b();
    }

    private void setWatched() {
        // Only the preview tap calls this, swapping the play icon for the retry drawable.
        videoPlayButton.setBackgroundResource(R.drawable.ic_retry);
    }

    private void displayNomineeInfo() {
        playerInfo.setText(WeekPoll.createPlayerTeamInfo(getContext(), poll.getGoalNominee(), true, true));
        // The round picture uses borderColor and borderRadius from the binder and the player
        // placeholder while loading.
        PicassoProvider.with(getContext()).load(poll.getGoalNominee().getLogo())
                .transform(new PicassoProvider.CircleTransformation(borderColor, borderRadius))
                .placeholder(R.drawable.placeholder_player).into(playerImage);

        goalTime.setText(poll.getGoalNominee().getEvent().getFormattedMinute());
        goalDistance.setText(poll.getGoalNominee().getEvent().getFormattedDistance());
        goalMethod.setText(poll.getGoalNominee().getEvent().getBodyPartDisplayString(getContext()));
        // The poster loads with the generic placeholder, unlike the player picture.
        PicassoProvider.with(videoPreviewImage.getContext()).load(poll.getGoalNominee().getVideo().getPosterImage())
                .placeholder(R.drawable.placeholder).into(videoPreviewImage);
    }

}
