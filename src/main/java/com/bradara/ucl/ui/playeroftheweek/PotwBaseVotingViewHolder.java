package com.bradara.ucl.ui.playeroftheweek;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.mvp.model.WeekPoll;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.interfaces.PotwContent;
import com.bradara.ucl.ui.playeroftheweek.statistics.PotwNomineeStatsView;
import com.bradara.ucl.ui.video.VideoPlayerActivity;

/**
 * Base holder for a card showing one week-poll nominee. displayContent clears the views, keeps the
 * PollPlayer, and then fills the logo or video poster, the team info line and the stats view. The
 * view fields are package-private so the binder can assign them before displayContent runs.
 * Subclasses choose through the constructor whether the team info line shows the field position.
 */
public abstract class PotwBaseVotingViewHolder extends PotwBaseViewHolder {

    PotwNomineeStatsView potwNomineeStatsView;

    TextView nomineeDetails;

    ImageView videoImage;

    ImageView videoPlayButton;

    protected final boolean showFieldPosition;
    /**
     * Kept across displayContent calls and replaced only when the new content is a PollPlayer.
     */
    protected PollPlayer pollPlayer;

    /**
     * @param showFieldPosition determines if the nominee details should
     *                          include the nominee field position.
     */
    public PotwBaseVotingViewHolder(View itemView, boolean showFieldPosition) {
        super(itemView);

        this.showFieldPosition = showFieldPosition;
    }


    /**
     * videoPlayButton is not reset here; displayVideo sets its visibility in both branches.
     */
    protected void resetViews() {
        nomineeDetails.setText(null);
        videoImage.setImageDrawable(null);
        potwNomineeStatsView.resetViews();
    }

    @Override
    public void onViewRecycled() {
        // Cancelling the pending Picasso load stops an image from an earlier binding from landing
        // in this view after it is reused.
        PicassoProvider.with(getContext()).cancelRequest(videoImage);
        videoImage.setImageDrawable(null);
    }

    public void displayContent(PotwContent content) {
        resetViews();

        // When content is not a PollPlayer, the earlier pollPlayer, if any, is drawn again after
        // the reset.
        if(content instanceof PollPlayer) {
            this.pollPlayer = (PollPlayer) content;
        }

        if(pollPlayer != null) {
            displayVideo(pollPlayer.getWeekNominee());
            setNomineeInformations(pollPlayer);
        }
    }

    private void displayVideo(WeekPoll.WeekNominee weekNominee) {
        // Without a video, the logo is shown, the play button hidden and any click listener left
        // from an earlier binding removed. With a video, the poster is shown and a tap opens the
        // player with the video's id.
        if(weekNominee.getVideo() == null) {
            PicassoProvider.with(getContext()).load(weekNominee.getLogo())
                    .placeholder(R.drawable.placeholder)
                    .into(videoImage);
            videoPlayButton.setVisibility(View.GONE);
            videoImage.setOnClickListener(null);
        } else {
            PicassoProvider.with(getContext()).load(weekNominee.getVideo().getPosterImage())
                    .placeholder(R.drawable.placeholder)
                    .into(videoImage);
            videoImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VideoPlayerActivity.show(v.getContext(), weekNominee.getVideo().getId());
                }
            });
            videoPlayButton.setVisibility(View.VISIBLE);
        }
    }

    protected void setNomineeInformations(PollPlayer pollPlayer) {
        nomineeDetails.setText(
                WeekPoll.createPlayerTeamInfo(
                        getContext(),
                        pollPlayer.getWeekNominee(),
                        showFieldPosition,
                        false)
        );
        potwNomineeStatsView.setNomineeStats(pollPlayer.getWeekNominee().getStatistics());
    }
}
