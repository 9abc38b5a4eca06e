/*
 * Handles one GameType in the gaming items list: it matches items of that type, creates the card
 * view holder for it and binds it with the shared dismiss listener. Card width is worked out
 * during the type check from the screen width and list size and then applied at bind time. It
 * keeps every FANTASY_UEL holder it creates, so that pause and resume can reach them.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.gaming;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GameItemDelegate extends AbsListItemAdapterDelegate<GameItem, GameItem, BaseGameItemViewHolder> {

    public final Context context;
    /**
     * Chooses both which items this delegate claims and which view holder onCreateViewHolder
     * builds.
     */
    public final GameType gameType;

    @Nullable
    public final GamingItemsCardViewHolder.OnGameDismissListener onGameDismissListener;
    /**
     * Set in isForViewType and read in setViewHolderParams, so the width comes from the most
     * recent type check.
     */
    public int itemWidth;

    /**
     * Holds each UEL holder created here. Nothing in this class removes them.
     */
    public final Set<FantasyUELCardViewHolder> uelCardViewHolders = new HashSet<>();


    public GameItemDelegate(@NonNull Context context, @NonNull GameType gameType, @Nullable GamingItemsCardViewHolder.OnGameDismissListener onGameDismissListener) {
        this.context = context;
        this.gameType = gameType;
        this.onGameDismissListener = onGameDismissListener;
    }

    /**
     * Creates RecyclerView layout params when the view has none, otherwise changes the existing
     * ones in place, fixing the width and wrapping the height.
     */
    private void setViewHolderParams(@NonNull BaseGameItemViewHolder viewHolder) {
        if (viewHolder.itemView.getLayoutParams() == null) {
            viewHolder.itemView.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        } else {
            viewHolder.itemView.getLayoutParams().width = itemWidth;
            viewHolder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    public void onPause() {
        for (FantasyUELCardViewHolder viewHolder : uelCardViewHolders) {
            viewHolder.onPause();
        }
    }

    public void onResume() {
        for (FantasyUELCardViewHolder fantasyUELCardViewHolder : uelCardViewHolders) {
            fantasyUELCardViewHolder.onResume();
        }
    }

    @Override
    public boolean isForViewType(@NonNull GameItem item, @NonNull List<GameItem> items, int position) {
        int size = items.size();
        // With more than one item each card takes 95% of the screen, so the next card shows at the
        // edge. A 1080 px screen gives 1026 px for several items and 1080 px for one.
        float width = (size > 1) ? 0.95f : 1f;
        itemWidth = (int) (context.getResources().getDisplayMetrics().widthPixels * width);
        // The width is updated before the type is compared, so it changes even when this delegate
        // does not claim the item.
        return gameType.equals(item.getGameType());
    }

    @Override
    public void onBindViewHolder(@NonNull GameItem item, @NonNull BaseGameItemViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Binding comes before the width is applied, so the final layout params are those of
        // setViewHolderParams.
        viewHolder.bind(item, onGameDismissListener);
        setViewHolderParams(viewHolder);
    }

    @NonNull
    @Override
    public BaseGameItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        switch (gameType) {
            case FANTASY:
                // FANTASY cards are not tracked, so they get no lifecycle calls.
                return FantasyUCLCardViewHolder.create(parent);

            case FANTASY_UEL:
                FantasyUELCardViewHolder viewHolder = FantasyUELCardViewHolder.create(parent);
                // Tracking here lets onPause and onResume reach every UEL card created.
                uelCardViewHolders.add(viewHolder);
                return viewHolder;

            case PREDICTOR:
                // Fall Through
            default:
                // PREDICTOR and any other type get the predictor card.
                return PredictorCardViewHolder.create(parent);
        }
    }
}
