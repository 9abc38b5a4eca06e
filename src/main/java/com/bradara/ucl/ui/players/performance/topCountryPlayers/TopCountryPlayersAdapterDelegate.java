/*
 * Plugs the top-players card into an adapter-delegates list. Entries that are TopCountryPlayers
 * are claimed by this delegate. Each one gets a view holder built from the card layout, and
 * binding hands the whole item to that holder's bind.
 */
package com.bradara.ucl.ui.players.performance.topCountryPlayers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.ucl.R;

import java.util.List;

public class TopCountryPlayersAdapterDelegate extends AbsListItemAdapterDelegate<TopCountryPlayers, Object, TopCountryPlayersCardViewHolder> {

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        // The item argument and items.get(position) refer to the same list entry, so either would
        // answer the check.
        return items.get(position) instanceof TopCountryPlayers;
    }

    @Override
    public void onBindViewHolder(@NonNull TopCountryPlayers item, @NonNull TopCountryPlayersCardViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.bind(item);
    }

    @NonNull
    @Override
    public TopCountryPlayersCardViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup) {
        // Inflating against the parent with attachToRoot false gives the card layout params from
        // the parent's type, while the list attaches the view itself.
        View view   = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.card_top_country_players, viewGroup, false);

        return new TopCountryPlayersCardViewHolder(view);
    }

}
