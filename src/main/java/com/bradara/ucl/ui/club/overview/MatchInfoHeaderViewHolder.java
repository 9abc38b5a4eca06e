/*
 * Card view holder that shows a match-info header: a title line, and a secondary line built from
 * the round, leg and matchday. headerText and secondaryText are filled by the matching
 * $$ViewBinder, so displayFeedItemTeaser needs that binding done first.
 */
package com.bradara.ucl.ui.club.overview;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.ucl.ui.helper.UiHelper;

public class MatchInfoHeaderViewHolder extends FeedItemTeaserCardViewHolder {

    protected TextView headerText;

    protected TextView secondaryText;


    private MatchInfoHeaderViewHolder(View itemView) {
        super(itemView);
    }

    public static MatchInfoHeaderViewHolder create(ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        // Passing the container lets layout params be resolved against it, while false leaves
        // attaching the view to the caller.
        View itemView = inflater.inflate(R.layout.match_info_header, container, false);
        return new MatchInfoHeaderViewHolder(itemView);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        // The cast requires the teaser to be a MatchInfoHeaderTeaser; any other teaser type throws
        // ClassCastException here.
        final MatchInfoHeaderTeaser teaser = (MatchInfoHeaderTeaser) feedItemTeaser.getTeaser();

        headerText.setText(teaser.getTitle());
        secondaryText.setText(UiHelper.buildMatchdayLegString(getContext(), teaser.getRound(), teaser.getLegNumber(), teaser.getMatchDay(), " - "));
    }

}
