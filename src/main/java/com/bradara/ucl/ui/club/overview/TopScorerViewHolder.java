/*
 * Shows a top scorer card: the player's short name, the first statistic value and a circular
 * player image, with a tap opening the player's detail. displayFeedItemTeaser sets all of this on
 * each bind, and onViewRecycled undoes the image so a reused holder starts clean.
 */
package com.bradara.ucl.ui.club.overview;

import android.content.res.Resources;
import android.support.v4.c.b_2;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.rest.model.PlayerStatistic;
import com.bradara.ucl.rest.model.PlayerStatistics;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.player.PlayerDetailFragment;

public class TopScorerViewHolder extends FeedItemTeaserCardViewHolder {

    ImageView playerImage;

    TextView playerName;

    TextView playerStatsValue;

    private TopScorerViewHolder(View itemView) {
        super(itemView);
    }

    public static TopScorerViewHolder create(ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        View itemView = inflater.inflate(R.layout.club_overview_top_scorer, container, false);
        return new TopScorerViewHolder(itemView);
    }


    @Override
    public void onViewRecycled() {
        // Cancelling before clearing stops a pending load for the previous player from landing in
        // the view after it is reused.
        PicassoProvider.with(getContext()).cancelRequest(playerImage);
        playerImage.setImageDrawable(null);
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        TopScorerTeaser teaser = (TopScorerTeaser) feedItemTeaser.getTeaser();
        final PlayerStatistics playerStatistics = teaser.getPlayerStatistics();

        Resources res = getContext().getResources();

        // One color value is shared by the name text and the image's circle border.
        int color = b_2.c(getContext(), R.color.general_light_color);
        playerName.setText(playerStatistics.getPlayer().getDisplayNameShort());
        playerName.setTextColor(color);
        // getDimensionPixelSize returns pixels, so COMPLEX_UNIT_PX keeps the number from being
        // scaled again as sp.
        playerName.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimensionPixelSize(R.dimen.club_stats_top_scorers_top_name));

        // Only the first statistic is shown, so the list is expected to hold at least one entry,
        // and that entry must be a PlayerStatistic.
        PlayerStatistic playerStatistic = (PlayerStatistic) playerStatistics.getStatistics().get(0);
        playerStatsValue.setText(playerStatistic.getValueDisplayString());
        playerStatsValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimensionPixelSize(R.dimen.club_stats_top_scorers_top_value));

        PicassoProvider.with(getContext())
                .load(playerStatistics.getPlayer().getImageUrl())
                .transform(new PicassoProvider.CircleTransformation(color, res.getDimensionPixelSize(R.dimen.club_stats_top_scorers_image_border_radius)))
                .placeholder(R.drawable.placeholder_player)
                .into(playerImage);

        // The listener is replaced on each bind and captures this bind's playerStatistics, so a
        // tap opens the current player on the stats tab.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerDetailFragment.show(itemView.getContext(), playerStatistics.getPlayer(), playerStatistics.getTeam(), PlayerDetailFragment.Tab.STATS);
            }
        });
    }

}
