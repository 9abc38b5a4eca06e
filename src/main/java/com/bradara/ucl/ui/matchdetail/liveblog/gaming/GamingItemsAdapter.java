/*
 * List adapter for the horizontal row of gaming cards. It registers one GameItemDelegate per
 * GameType and passes pause and resume on to the UEL delegate only, since that is the only
 * delegate whose cards have lifecycle hooks.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.gaming;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.util.List;

public class GamingItemsAdapter extends ListDelegationAdapter<List<GameItem>> {

    /**
     * Kept in a field so lifecycle calls reach the same instance that was registered and that
     * tracks UEL holders.
     */
    public final GameItemDelegate uelGameItemDelegate;

    public GamingItemsAdapter(@NonNull Context context, @Nullable GamingItemsCardViewHolder.OnGameDismissListener onGameDismissListener) {
        uelGameItemDelegate = new GameItemDelegate(context, GameType.FANTASY_UEL, onGameDismissListener);
        // The delegates are asked in this order, and each claims only items of its own type.
        delegatesManager
                .addDelegate(new GameItemDelegate(context, GameType.PREDICTOR, onGameDismissListener))
                .addDelegate(new GameItemDelegate(context, GameType.FANTASY, onGameDismissListener))
                .addDelegate(uelGameItemDelegate);
    }

    public void onPause() {
        uelGameItemDelegate.onPause();
    }

    public void onResume() {
        uelGameItemDelegate.onResume();
    }

    /**
     * Passes recycling to holders that extend BaseViewHolder, and skips the base class call, which
     * the delegate manager would otherwise receive.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).onViewRecycled();
        }
    }
}
