/*
 * A view holder for a predictor card: create inflates the card layout without attaching it to the
 * parent, and bind ignores the item and the listener, so the card shows only what its layout
 * holds.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.gaming;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.ucl.R;

public class PredictorCardViewHolder extends BaseGameItemViewHolder {

    public PredictorCardViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @NonNull
    public static PredictorCardViewHolder create(@NonNull ViewGroup parentContainer) {
        View predictorView = LayoutInflater
                .from(parentContainer.getContext())
                .inflate(R.layout.card_predictor_card, parentContainer, false);
        return new PredictorCardViewHolder(predictorView);
    }

    @Override
    public void bind(@NonNull GameItem item, @Nullable GamingItemsCardViewHolder.OnGameDismissListener onGameDismissListener) {

    }
}
