/*
 * Shows one goal nominee of a poll in a voting row: poster image, goal minute, distance, body
 * part, player and team info, vote percentage and poll title. displayContent accepts only PollGoal
 * content. It clears the views, stores the PollGoal in poll and fills each view from it. The
 * stored poll is what the video click listener reads later.
 */
package com.bradara.ucl.ui.goaloftheweek;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.gotw.model.GotwPoll;
import com.bradara.ucl.rest.mvp.model.WeekPoll;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.interfaces.GotwContent;
import com.bradara.ucl.ui.video.VideoPlayerActivity;
import com.bradara.ucl.ui.view.PercentCircleView;

public abstract class GotwVoteViewHolder extends GotwBaseViewHolder {
    LinearLayout content;
    PercentCircleView percentView;
    TextView percentText;
    TextView nomineeDetails;
    ImageView videoImage;
    TextView goalDistance;
    TextView goalTime;
    TextView goalMethod;
    TextView gotwRoundTitle;
    View playButton;

    protected PollGoal poll;

    int borderColor;
    int borderRadius;

    public GotwVoteViewHolder(View itemView) {
        super(itemView);
    }

    @Override public void displayContent(GotwContent content) {
        // Content of any other type, or null, is ignored, and the views keep whatever they showed
        // before.
        if (content != null && content instanceof PollGoal) {
            // Clearing first keeps a reused holder from showing the previous nominee's text or
            // image while the new poster loads.
            resetViews();
            this.poll = (PollGoal) content;

            GotwPoll.Nominee nominee = ((PollGoal) content).getGoalNominee();

            PicassoProvider.with(videoImage.getContext())
                    .load(poll.getGoalNominee().getVideo().getPosterImage())
                    .placeholder(R.drawable.placeholder)
                    .into(videoImage);

            videoImage.setOnClickListener(handleVideoClick);

            goalTime.setText(nominee.getEvent().getFormattedMinute());
            goalDistance.setText(nominee.getEvent().getFormattedDistance());
            // this.content is the LinearLayout field, not the content parameter, so its Context is
            // used here.
            goalMethod.setText(nominee.getEvent().getBodyPartDisplayString(this.content.getContext()));

            nomineeDetails.setText(WeekPoll.createPlayerTeamInfo(getContext(), nominee, false, false));

            // The same vote percentage feeds both the circle and, through String.valueOf, the
            // text.
            percentView.setPercentage(poll.getGoalNominee().getVotePercent());
            percentText.setText(String.valueOf(poll.getGoalNominee().getVotePercent()));

            gotwRoundTitle.setText(poll.getGotwPoll().getPollTitle());
        }
    }

    /**
     * gotwRoundTitle is not cleared here, because displayContent overwrites it for each PollGoal.
     */
    private void resetViews() {
        percentView.setPercentage(0);
        percentText.setText(null);
        nomineeDetails.setText(null);
        goalDistance.setText(null);
        goalTime.setText(null);
        goalMethod.setText(null);

        videoImage.setImageDrawable(null);
    }

    /**
     * Created with the holder but attached only in displayContent, after poll is assigned. A click
     * therefore opens the video of the nominee shown last.
     */
    private final View.OnClickListener handleVideoClick = new View.OnClickListener() {
        @Override public void onClick(View v) {
            VideoPlayerActivity.show(v.getContext(), poll.getGoalNominee().getVideo().getId());
        }
    };
}
