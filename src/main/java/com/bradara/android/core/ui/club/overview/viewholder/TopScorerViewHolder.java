/*
 * Shows a club's top scorer as a card with a fixed title and one player row. create inflates the
 * card layout. The constructor sets the title only once, since it is the same string for every
 * item. displayFeedItemTeaser takes the TopScorerTeaser from the feed item and builds a view model
 * for the player row from the player and the first statistic.
 */
package com.bradara.android.core.ui.club.overview.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.component.ui.card.title.CardTitleView;
import com.bradara.android.core.component.ui.card.title.CardTitleViewModelImpl;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.model.player.PlayerStatistic;
import com.bradara.android.core.rest.model.player.PlayerStatistics;
import com.bradara.android.core.rest.model.player.PlayerTeaser;
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.android.core.ui.club.overview.viewmodel.TopScorerTeaser;
import com.bradara.android.core.ui.component.rows.player.PlayerRowView;
import com.bradara.android.core.ui.component.rows.player.PlayerRowViewModelImpl;

public class TopScorerViewHolder extends FeedItemTeaserCardViewHolder {

    @BindView(R.id.player)
    public PlayerRowView playerView;
    @BindView(R.id.title)
    public CardTitleView titleView;

    @NonNull
    public static TopScorerViewHolder create(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        View view = inflater.inflate(R.layout.club_overview_top_scorer, parent, false);

        return new TopScorerViewHolder(view);
    }

    public TopScorerViewHolder(@NonNull View itemView) {
        super(itemView);
        // titleView must already be set when super returns; otherwise this call fails with a
        // NullPointerException.
        CardTitleViewModelImpl titleViewModel = new CardTitleViewModelImpl(getContext().getString(R.string.core_lib_club_overview_top_scorer));
        titleView.bind(titleViewModel);
    }

    @Override
    public void displayFeedItemTeaser(@NonNull FeedItemTeaser feedItemTeaser) {
        // The cast expects only TOP_SCORERS items, whose teaser is a TopScorerTeaser.
        TopScorerTeaser topScorerTeaser = (TopScorerTeaser) feedItemTeaser.getTeaser();

        PlayerStatistics playerStatistics = topScorerTeaser.getPlayerStatistics();
        PlayerTeaser player = playerStatistics.getPlayer();

        // Only element 0 of the statistics list is read, so the list must not be empty; an empty
        // list throws IndexOutOfBoundsException.
        PlayerRowViewModelImpl playerRowViewModel = PlayerRowViewModelImpl.create(
                player.getId(),
                player.getDisplayNameShort(),
                player.getCountryName(),
                player.getImageUrl(),
                ((PlayerStatistic) playerStatistics.getStatistics().get(0)).getValueDisplayString(),
                false);

        playerView.bind(playerRowViewModel);
    }
}
