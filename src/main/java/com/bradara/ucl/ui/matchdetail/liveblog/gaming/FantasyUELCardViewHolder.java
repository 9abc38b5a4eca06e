/*
 * View holder for the FANTASY_UEL game card. Unlike the other card types it has pause and resume
 * hooks, which GameItemDelegate calls on every UEL holder it has created when the host fragment
 * pauses or resumes.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.gaming;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.ucl.R;

public class FantasyUELCardViewHolder extends BaseGameItemViewHolder {

    public FantasyUELCardViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @NonNull
    public static FantasyUELCardViewHolder create(@NonNull ViewGroup parent) {
        // Inflated without attaching, since the RecyclerView adds the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_fantasy_uel_card, parent, false);
        return new FantasyUELCardViewHolder(view);
    }

    @Override
    public void bind(@NonNull GameItem gameItem, @Nullable GamingItemsCardViewHolder.OnGameDismissListener onGameDismissListener) {
    }

    /**
     * Reached through GamingItemsAdapter and then GameItemDelegate, which loop over every tracked
     * UEL holder.
     */
    public void onPause() {
    }

    public void onResume() {
    }
}
