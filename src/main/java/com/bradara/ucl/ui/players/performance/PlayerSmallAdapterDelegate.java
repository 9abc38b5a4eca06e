/*
 * Handles ranking entries ranked below a cutoff, drawing them as compact rows. isForViewType takes
 * an entry only when its rank order is greater than the last order shown in the big layout.
 * onCreateViewHolder inflates the small row, and onBindViewHolder hands the listener, list and
 * position to the holder. The holder runs the shared base binding first, then fills in the rank
 * number, the name, a circular player image and an arrow showing whether the player rose or fell.
 */
package com.bradara.ucl.ui.players.performance;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates2.AdapterDelegate;
import com.bradara.ucl.R;
import com.bradara.ucl.rest.barometer.model.RankingResponse;
import com.bradara.android.core.picasso.PicassoProvider;

import java.util.List;
import java.util.Locale;

import me.grantland.widget.AutofitTextView;

public class PlayerSmallAdapterDelegate implements AdapterDelegate<List<Object>> {
    private final PlayersPerformanceZoneAdapter.Listener listener;
    private final Integer lastBigRankOrder;

    public PlayerSmallAdapterDelegate(PlayersPerformanceZoneAdapter.Listener listener, Integer lastBigRankOrder) {
        this.listener = listener;
        this.lastBigRankOrder = lastBigRankOrder;
    }

    @Override
    public boolean isForViewType(List<Object> items, int position) {
        // Integer.compareTo returns 1 only when the order exceeds lastBigRankOrder, so order 6
        // with a cutoff of 5 is taken here, while order 5 or lower is left to another delegate.
        return items.get(position) instanceof RankingResponse.Entry
                && ((RankingResponse.Entry) items.get(position)).getRank().getOrder().compareTo(lastBigRankOrder) == 1;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_player_performance_small, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(List<Object> items, int position, RecyclerView.w viewHolder) {
        ((ViewHolder) viewHolder).bind(listener, items, position);
    }

    static class ViewHolder extends BasePlayerViewHolder {
        TextView positionView;
        AutofitTextView nameView;
        ImageView movingIndicator;

        int borderColor;
        int nameFontSize;
        int borderRadius;

        private ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bind(PlayersPerformanceZoneAdapter.Listener listener, List<Object> items, int position) {
            // This call must come first, because it sets the rank, player and team fields that the
            // lines below read.
            super.bind(listener, items, position);
            positionView.setText(String.format(Locale.getDefault(), "%d", rank.getOrder()));
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so nameFontSize is applied as raw pixels,
            // which matches the pixel size read from resources.
            nameView.setTextSize(0 /* px */, nameFontSize);
            nameView.setText(player.getName());
            PicassoProvider.with(getContext()).load(player.getImageUrl())
                    .placeholder(R.drawable.placeholder_player)
                    .transform(new PicassoProvider.CircleTransformation(borderColor, borderRadius))
                    .into(playerImage);
            Integer rankChange = rank.getRankChange();
            // A positive change turns the arrow 180 degrees and a negative one leaves it at 0; a
            // null or zero change hides it with INVISIBLE, which keeps its space in the layout.
            if (rankChange != null && rankChange != 0) {
                if (rankChange > 0) {
                    movingIndicator.setVisibility(View.VISIBLE);
                    movingIndicator.setRotation(180);
                } else if (rankChange < 0) {
                    movingIndicator.setVisibility(View.VISIBLE);
                    movingIndicator.setRotation(0);
                }
            } else {
                movingIndicator.setVisibility(View.INVISIBLE);
            }
        }
    }
}
