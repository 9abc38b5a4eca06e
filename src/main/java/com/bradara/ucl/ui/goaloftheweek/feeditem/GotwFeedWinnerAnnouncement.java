/*
 * Shows the winning nominee of a closed goal poll inside a feed card: the vote share as a circle
 * and a number, the goal video poster, the player's name and round picture, and the scorer's team.
 * displayContent takes the poll's winner and hands it to four display steps, and nothing is drawn
 * when the poll has no winner. The view fields and titleString are filled by the matching
 * ViewBinder, while borderColor, borderRadius and videoPreview are inherited from
 * GotwFeedItemBaseClass.
 */
package com.bradara.ucl.ui.goaloftheweek.feeditem;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.gotw.model.GotwPoll;
import com.bradara.ucl.rest.mvp.model.MatchDetails;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.video.VideoPlayerActivity;
import com.bradara.ucl.ui.view.PercentCircleView;

public class GotwFeedWinnerAnnouncement extends GotwFeedItemBaseClass {
    TextView title;
    ImageView playerImage;
    TextView playerName;
    TextView team;
    PercentCircleView voteView;
    TextView percentValue;

    String titleString;

    /**
     * Private, so instances come only from create.
     */
    private GotwFeedWinnerAnnouncement(View view) {
        super(view);
        title.setText(titleString);
    }

    public static GotwFeedWinnerAnnouncement create(View view){
        return new GotwFeedWinnerAnnouncement(view);
    }

    /**
     * With a null winner nothing is updated, so the views keep whatever an earlier poll set.
     */
    public void displayContent(final GotwPoll gotwPoll){
        final GotwPoll.Nominee winner = gotwPoll.getWinner();
        if(winner != null) {
            displayPercent(winner);
            displayVideoPreview(winner);
            displayPlayer(winner);
            displayTeam(winner);
        }
    }

    private void displayPercent(GotwPoll.Nominee winner) {
        // The same Integer drives the circle and the label, e.g. 42 sets the circle to 42 and the
        // text to "42", with no percent sign added here.
        Integer votePercent = winner.getVotePercent();
        voteView.setPercentage(votePercent);
        percentValue.setText(String.valueOf(votePercent));
    }

    private void displayVideoPreview(final GotwPoll.Nominee winner) {
        // The video step is skipped when the layout has no preview view; tapping the poster opens
        // the player for the winner's video id.
        if (videoPreview != null) {
            PicassoProvider.with(videoPreview.getContext()).load(winner.getVideo().getPosterImage())
                    .placeholder(R.drawable.placeholder).into(videoPreview);

            videoPreview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VideoPlayerActivity.show(getContext(), winner.getVideo().getId());
                }
            });
        }
    }

    private void displayPlayer(GotwPoll.Nominee winner) {
        playerName.setText(winner.getName());
        PicassoProvider.with(getContext()).load(winner.getLogo())
                .transform(new PicassoProvider.CircleTransformation(borderColor, borderRadius))
                .placeholder(R.drawable.placeholder_player).into(playerImage);
    }

    private void displayTeam(GotwPoll.Nominee winner) {
        // The scorer's teamId is compared with the home team id only, so any mismatch, e.g. home
        // "50" and teamId "52", shows the away team name.
        String teamId = winner.getTeamId();
        MatchDetails.Team homeTeam = winner.getMatchDetails().getHomeTeam();
        MatchDetails.Team awayTeam = winner.getMatchDetails().getAwayTeam();
        if(homeTeam.getId().equals(teamId)) {
            team.setText(homeTeam.getName());
        } else {
            team.setText(awayTeam.getName());
        }
    }

}
