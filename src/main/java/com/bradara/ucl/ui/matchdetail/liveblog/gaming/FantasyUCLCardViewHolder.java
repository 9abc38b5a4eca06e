/*
 * View holder for the card of the FANTASY game type, made by GameItemDelegate and inflated from
 * its own layout, with a bind method that takes the item and the optional dismiss listener.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.gaming;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.ucl.R;

public class FantasyUCLCardViewHolder extends BaseGameItemViewHolder {

    public FantasyUCLCardViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @NonNull
    public static FantasyUCLCardViewHolder create(@NonNull ViewGroup parent) {
        // Passes false for attachToRoot because the RecyclerView attaches the view itself. The
        // parent still supplies layout params for the inflated root.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_fantasy_card, parent, false);
        return new FantasyUCLCardViewHolder(view);
    }

    @Override
    public void bind(@NonNull GameItem gameItem, @Nullable GamingItemsCardViewHolder.OnGameDismissListener onGameDismissListener) {
    }
}
