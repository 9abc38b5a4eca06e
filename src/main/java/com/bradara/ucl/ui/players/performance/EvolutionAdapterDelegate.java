/*
 * Plugs player evolution cards into a delegating list adapter. Any EvolutionResponse item is
 * claimed, gets a holder from PlayerEvolutionViewHolder.create and is bound with the flag fixed
 * when the delegate is built.
 */
package com.bradara.ucl.ui.players.performance;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.ucl.rest.barometer.model.EvolutionResponse;

import java.util.List;

/**
 * Adapter delegate for showing player evolution
 */
public class EvolutionAdapterDelegate extends AbsListItemAdapterDelegate<EvolutionResponse, Object, PlayerEvolutionViewHolder> {

    /**
     * Passed to bind as its hiding flag, so true hides the full-ranking link and title on every
     * card this delegate binds.
     */
    public final boolean isFullRanking;


    public EvolutionAdapterDelegate(boolean isFullRanking) {
        this.isFullRanking = isFullRanking;
    }

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        return (item instanceof EvolutionResponse);
    }

    @Override
    public void onBindViewHolder(@NonNull EvolutionResponse item, @NonNull PlayerEvolutionViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so every bind redraws the whole card.
        holder.bind(item, isFullRanking);
    }

    @NonNull
    @Override
    public PlayerEvolutionViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return PlayerEvolutionViewHolder.create(parent);
    }
}
