/*
 * Feed card for a poll whose match has not started. For a PotmTeaser it shows the two team names
 * and a kick-off countdown; other teaser types are ignored.
 */
package com.bradara.ucl.ui.playeroftheweek.matchnominees;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.rest.model.PotmTeaser;
import com.bradara.ucl.rest.mvp.model.MatchPoll;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.ucl.ui.helper.DateTimeHelper;

public class PotmUpcomingViewHolder extends FeedItemTeaserCardViewHolder {

    TextView textViewMatchDetails;
    TextView textViewMatchTime;

    private PotmUpcomingViewHolder(View itemView) {
        super(itemView);
    }

    public static PotmUpcomingViewHolder create(ViewGroup parent) {
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_potm_upcoming, parent, false);
        return new PotmUpcomingViewHolder(view);
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        if(feedItemTeaser.getTeaser() instanceof PotmTeaser) {
            PotmTeaser potmTeaser = (PotmTeaser) feedItemTeaser.getTeaser();
            displayContent(potmTeaser.getMatchPoll());
        }
    }

    public void displayContent(MatchPoll matchPoll) {
        // The team-vs-team string is used as a format with two arguments, home name then away
        // name. The countdown text comes from DateTimeHelper, based on the poll's kickoffAt.
        textViewMatchDetails.setText(String.format(getContext().getResources().getString(R.string.potm_match_team_vs_team), matchPoll.getMatchDetails().getHomeTeam().getName(), matchPoll.getMatchDetails().getAwayTeam().getName()));
        DateTimeHelper.setPotmEstimatedTimeToStartMatch(matchPoll.getKickoffAt(), textViewMatchTime);
    }
}
