/*
 * Shows the closed poll's winner. The constructor sets the title text and the red title
 * background. displayContent fills the percent circle and label, the preview, the name with a
 * round bordered photo, and the team name. When the poll has no winner nothing is drawn, so the
 * views keep what they showed before. The preview shows the winner's video poster and opens the
 * video player on tap, or falls back to the logo with the play button hidden and no click action.
 */
package com.bradara.ucl.ui.playeroftheweek.feeditem;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.mvp.model.MatchDetails;
import com.bradara.ucl.rest.mvp.model.WeekPoll;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.video.VideoPlayerActivity;
import com.bradara.ucl.ui.view.PercentCircleView;

public class PotwFeedWinnerAnnouncement extends PotwFeedItemBaseClass {

    private PotwFeedWinnerAnnouncement(View itemView) {
        super(itemView);
        // title, titleBackground and titleString must already be bound here; the base constructor
        // has run just before.
        title.setText(titleString);
        titleBackground.setBackgroundResource(R.color.potw_card_general_red);
    }

    public static PotwFeedWinnerAnnouncement create(View itemView) {
        return new PotwFeedWinnerAnnouncement(itemView);
    }

    TextView title;
    LinearLayout titleBackground;
    ImageView playerImage;
    TextView playerName;
    TextView team;
    PercentCircleView voteView;
    TextView percentValue;
    ImageView playButton;

    String titleString;

    public void displayContent(WeekPoll weekPoll) {
        final WeekPoll.WeekNominee winner = weekPoll.getWinner();

        if (winner != null) {
            displayPercent(winner);
            displayVideoPreview(winner);
            displayPlayer(winner);
            displayTeam(winner);
        }
    }

    private void displayPercent(WeekPoll.WeekNominee winner) {
        // The same value feeds the circle and, through String.valueOf, the label: 42 shows as "42"
        // with no percent sign.
        Integer votePercent = winner.getVotePercent();
        voteView.setPercentage(votePercent);
        percentValue.setText(String.valueOf(votePercent));
    }

    private void displayVideoPreview(final WeekPoll.WeekNominee winner) {
        if (videoPreview != null && winner.getVideo() != null) {
            PicassoProvider.with(videoPreview.getContext())
                    .load(winner.getVideo().getPosterImage())
                    .placeholder(R.drawable.placeholder)
                    .into(videoPreview);
            videoPreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The video id is read when the preview is tapped, from the winner captured
                    // when it was displayed.
                    VideoPlayerActivity.show(getContext(), winner.getVideo().getId());
                }
            });
            playButton.setVisibility(View.VISIBLE);

            // If there is no video then show the logo of the winner
        } else if (videoPreview != null) {
            PicassoProvider.with(videoPreview.getContext())
                    .load(winner.getLogo())
                    .placeholder(R.drawable.placeholder)
                    .into(videoPreview);
            // Hiding the play button and clearing the listener undo what the video branch may have
            // set earlier on a reused card.
            playButton.setVisibility(View.GONE);
            videoPreview.setOnClickListener(null);
        }
    }

    private void displayPlayer(WeekPoll.WeekNominee winner) {
        playerName.setText(winner.getName());
        // The circle crop uses borderColor and borderRadius from the base binder for its border.
        PicassoProvider.with(getContext())
                .load(winner.getLogo())
                .transform(new PicassoProvider.CircleTransformation(borderColor, borderRadius))
                .placeholder(R.drawable.placeholder_player)
                .into(playerImage);
    }

    private void displayTeam(WeekPoll.WeekNominee winner) {
        // The winner's team id is compared with the home team's id. Any other value, a null teamId
        // included, shows the away team's name.
        String teamId = winner.getTeamId();
        MatchDetails.Team homeTeam = winner.getMatchDetails().getHomeTeam();
        MatchDetails.Team awayTeam = winner.getMatchDetails().getAwayTeam();

        if (homeTeam.getId().equals(teamId)) {
            team.setText(homeTeam.getName());
        } else {
            team.setText(awayTeam.getName());
        }
    }
}
