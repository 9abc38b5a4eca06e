/*
 * Shows each RankingResponse.Entry as a large card with a player image view above a performance
 * content view. The delegate receives a card-click listener and a compare listener when it is
 * built and passes both on every bind. The holder sets them on the content view and then shows the
 * entry in both children. On recycling, the holder passes the event on to both children so they
 * release their own state.
 */
package com.bradara.ucl.ui.players.performance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.barometer.model.RankingResponse;

import java.util.List;

/**
 * Shows a BIG player view cell
 *
 * - Displays the player image on top and below it the card with player info
 */
public class PlayerBigAdapterDelegate extends AbsListItemAdapterDelegate<RankingResponse.Entry, Object, PlayerBigAdapterDelegate.ViewHolder> {

    /**
     * Non-null by contract and passed on unchanged each time a row is bound.
     */
    @NonNull
    public final PlayersPerformanceZoneAdapter.CardClickListener clickListener;
    @NonNull
    public final PlayersPerformanceZoneAdapter.CompareListener compareListener;

    public PlayerBigAdapterDelegate(@NonNull PlayersPerformanceZoneAdapter.CardClickListener clickListener, @NonNull PlayersPerformanceZoneAdapter.CompareListener compareListener) {
        this.compareListener = compareListener;
        this.clickListener = clickListener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        // Any RankingResponse.Entry is claimed, whatever its position.
        return (item instanceof RankingResponse.Entry);
    }

    @Override
    public void onBindViewHolder(@NonNull RankingResponse.Entry item, @NonNull ViewHolder holder, @NonNull List<Object> payloads) {
        holder.bind(clickListener, compareListener, item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // attachToRoot is false so that RecyclerView can attach the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_player_performance_big, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.player_image_view) public PerformancePlayerImageView playerImageView;
        @BindView(R.id.player_performance_content_view) public PlayerPerformanceCardContentView playerContentView;

        private ViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(@NonNull PlayersPerformanceZoneAdapter.CardClickListener clickListener, @NonNull PlayersPerformanceZoneAdapter.CompareListener compareListener, @NonNull RankingResponse.Entry entry) {
            // Listeners are reset on every bind, so a recycled row uses this delegate's current
            // pair.
            playerContentView.setCardClickListener(clickListener);
            playerContentView.setCompareListener(compareListener);
            playerContentView.displayContent(entry, true);
            playerImageView.displayContent(entry);
        }

        @Override
        public void onViewRecycled() {
            // Base recycling runs first, then both children release their own state.
            super.onViewRecycled();

            playerContentView.onViewRecycled();
            playerImageView.onViewRecycled();
        }
    }

}
