/*
 * Shows on a feed card the nominee whose id matches GotwHelper's voted id for the poll: the goal
 * poster, which plays the video when tapped, a name line and a circular player logo.
 * createPollGoal finds that nominee, and displayContent fills the views only when one exists.
 */
package com.bradara.ucl.ui.goaloftheweek.feeditem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.gotw.model.GotwPoll;
import com.bradara.ucl.ui.goaloftheweek.GotwHelper;
import com.bradara.ucl.ui.goaloftheweek.PollGoal;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.video.VideoPlayerActivity;

public class GotwFeedVotedFor extends GotwFeedItemBaseClass {

    ImageView playerImage;
    TextView playerName;

    private GotwFeedVotedFor(View view) {
        super(view);
    }

    public static GotwFeedVotedFor create(View parent) {
        return new GotwFeedVotedFor(parent);
    }

    public void displayContent(GotwPoll content) {
        final PollGoal goal = createPollGoal(content);
        // With no matching nominee, PollGoal.create returns null, so nothing is updated and the
        // views keep their previous content.
        if (goal != null) {
            if (videoPreview != null) {
                PicassoProvider.with(videoPreview.getContext())
                               .load(goal.getGoalNominee().getVideo().getPosterImage())
                               .placeholder(R.drawable.placeholder)
                               .into(videoPreview);
                // A new listener is set on each call, so a tap plays the video of the nominee
                // shown last.
                videoPreview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VideoPlayerActivity.show(getContext(), goal.getGoalNominee().getVideo().getId());
                    }
                });
            }

            playerName.setText(getContext().getString(R.string.gotw_feed_item_card_voted_for_player_goal, goal.getGoalNominee().getName()));

            // The logo is cropped to a circle using the border color and radius that the binder
            // reads from resources.
            PicassoProvider.with(getContext())
                           .load(goal.getGoalNominee().getLogo())
                           .transform(new PicassoProvider.CircleTransformation(borderColor, borderRadius))
                           .placeholder(R.drawable.placeholder_player)
                           .into(playerImage);
        }
    }

    private PollGoal createPollGoal(GotwPoll poll) {
        GotwPoll.Nominee votedForNominee = null;
        String nomineeId = GotwHelper.get().getVotedId(getContext(), poll.getId());

        for (GotwPoll.Nominee nominee : poll.getNominees()) {
            // The first nominee with an equal id wins. If none matches, votedForNominee stays
            // null.
            if (nominee.getId().equals(nomineeId)) {
                votedForNominee = nominee;
                break;
            }
        }
        return PollGoal.create(poll, votedForNominee);
    }
}
