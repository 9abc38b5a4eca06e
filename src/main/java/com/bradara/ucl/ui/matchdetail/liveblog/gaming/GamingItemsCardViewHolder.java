/*
 * Shows a gaming card post as a horizontal RecyclerView of game items. The first bind creates the
 * adapter and the padding decoration; later binds reuse them and only swap in the new item list.
 * On recycle the layout manager's scroll state is saved, and the next bind restores it once and
 * then clears it, so a reused card keeps its scroll position. onPause and onResume are passed on
 * to the adapter only after it exists.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.gaming;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;

import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.ucl.R;

public class GamingItemsCardViewHolder extends BaseViewHolder {

    @BindView(R.id.gaming_card_recycler_view)
    public RecyclerView recyclerView;
    @BindDimen(R.dimen.base_padding_half)
    public int baseHalfPadding;

    @Nullable
    public GameItemPaddingDecoration gameItemPaddingDecoration;

    public interface OnGameDismissListener {
        void onDismiss(GameType gameType);
    }

    @Nullable
    public GamingItemsAdapter gamingItemsAdapter;
    /**
     * Scroll state saved in onViewRecycled; it is null when nothing is waiting to be restored.
     */
    public Parcelable recyclerViewState;

    public static GamingItemsCardViewHolder create(@NonNull ViewGroup parentContainer) {
        View gamingView = LayoutInflater
                .from(parentContainer.getContext())
                .inflate(R.layout.card_gaming, parentContainer, false);
        return new GamingItemsCardViewHolder(gamingView);
    }

    public GamingItemsCardViewHolder(@NonNull View itemView) {
        super(itemView);

        // Needs recyclerView to be bound already; the horizontal layout manager is set once per
        // holder.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    public void bind(@NonNull GamingItemsCardPost gamingItemsCardPost, @Nullable OnGameDismissListener onGameDismissListener) {
        // The listener from the first bind stays with the adapter, so a different listener passed
        // on a later bind is ignored.
        if (gamingItemsAdapter == null) {
            gamingItemsAdapter = new GamingItemsAdapter(getContext(), onGameDismissListener);
            recyclerView.setAdapter(gamingItemsAdapter);
        }

        // Created only once, because a second addItemDecoration would add the padding again on
        // each rebind.
        if (gameItemPaddingDecoration == null) {
            gameItemPaddingDecoration = new GameItemPaddingDecoration(baseHalfPadding);
            recyclerView.addItemDecoration(gameItemPaddingDecoration);
        }

        recyclerView.setNestedScrollingEnabled(false);

        gamingItemsAdapter.setItems(gamingItemsCardPost.getGameItemList());
        gamingItemsAdapter.notifyDataSetChanged();
        // Restores the position only after the new items are set, then clears the state so later
        // binds don't scroll back.
        if (null != recyclerViewState && null != recyclerView.getLayoutManager()) {
            recyclerView.getLayoutManager().onRestoreInstanceState(recyclerViewState);
            recyclerViewState = null;
        }
    }

    public void onPause() {
        if (null != gamingItemsAdapter) {
            gamingItemsAdapter.onPause();
        }
    }

    public void onResume() {
        if (null != gamingItemsAdapter) {
            gamingItemsAdapter.onResume();
        }
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();

        if (null != recyclerView.getLayoutManager()) {
            recyclerViewState = recyclerView.getLayoutManager().onSaveInstanceState();
        }
    }
}
