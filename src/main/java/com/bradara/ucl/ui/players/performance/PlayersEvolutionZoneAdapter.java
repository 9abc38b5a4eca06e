/*
 * Recycler adapter for the evolution zone list that dispatches items through delegates: an
 * optional ad row, a ranking-type header and the evolution content. It passes resume, pause and
 * view destruction on to the ad delegate when one exists. It also changes the header padding and
 * the ad background when a row is bound.
 */
package com.bradara.ucl.ui.players.performance;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.android.core.ui.adapter.AnimatedDelegationAdapter;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.view.ad.UefaAdView;
import com.bradara.android.core.ui.view.ad.UefaAdViewAdapterDelegate;
import com.bradara.android.core.ui.view.ad.UefaAdViewModel;
import com.bradara.ucl.R;

import java.util.List;

public class PlayersEvolutionZoneAdapter extends AnimatedDelegationAdapter<Object> implements UefaAdView.Lifecycle {

    /**
     * This is null when no ad model was given, and the lifecycle methods then do nothing.
     */
    @Nullable public final UefaAdViewAdapterDelegate adViewAdapterDelegate;

    public PlayersEvolutionZoneAdapter(@NonNull HeaderAdapterDelegate.RankingChangeListener listener, @Nullable UefaAdViewModel adViewModel) {

        if (adViewModel != null) {
            adViewAdapterDelegate = new UefaAdViewAdapterDelegate(adViewModel.getTargetingPos());
            delegatesManager.addDelegate(adViewAdapterDelegate);
        } else {
            adViewAdapterDelegate = null;
        }

        delegatesManager.addDelegate(new HeaderAdapterDelegate(listener))
            .addDelegate(new EvolutionAdapterDelegate(true));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // The delegate binds first, so the padding and background set below override whatever it
        // applied.
        super.onBindViewHolder(holder, position, payloads);

        final Object item = items.get(position);

        if (item instanceof HeaderAdapterDelegate.HeaderItem) {
            // Only the bottom padding is replaced with card_half_padding, and the other three
            // sides are kept as they are.
            final int padding = holder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.card_half_padding);
            holder.itemView.setPadding(holder.itemView.getPaddingLeft(),
                holder.itemView.getPaddingTop(),
                holder.itemView.getPaddingRight(),
                padding);
        }

        if (item instanceof UefaAdViewModel) {
            holder.itemView.setBackgroundColor(Color.WHITE);
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Only BaseViewHolder rows receive the recycle callback, and other holder types are
        // skipped.
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).onViewRecycled();
        }
    }

    @Override
    public void onResume() {
        if (adViewAdapterDelegate != null) {
            adViewAdapterDelegate.onResume();
        }
    }

    @Override
    public void onPause() {
        if (adViewAdapterDelegate != null) {
            adViewAdapterDelegate.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        if (adViewAdapterDelegate != null) {
            adViewAdapterDelegate.onDestroyView();
        }
    }

    @Override
    public void setItemsAnimated(List<Object> performanceZoneItems) {
        super.setItemsAnimated(performanceZoneItems);
        // Position 0 holds the header in the lists the fragment builds, and that header is one
        // shared instance changed in place. This explicit notice makes it rebind with the new
        // ranking type. An empty list sends no notice.
        if (performanceZoneItems.size() > 0) {
            notifyItemChanged(0);
        }
    }
}
