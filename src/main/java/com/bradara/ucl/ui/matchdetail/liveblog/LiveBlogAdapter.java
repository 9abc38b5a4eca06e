/*
 * Supplies the match live blog list with an adapter that extends the shared core live blog adapter
 * by one more row type, a card of gaming items. The constructor registers a
 * GamingItemsCardDelegate with the inherited delegate manager, and the pause and resume calls are
 * passed on to that delegate. The create factories accept any LiveBlogInfoHolder and pass it on
 * only when it is a MatchWrapper, so the core adapter gets null for every other holder.
 */
package com.bradara.ucl.ui.matchdetail.liveblog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.rest.liveblog.LiveBlogInfoHolder;
import com.bradara.android.core.ui.matchdetail.liveblog.CoreLiveBlogAdapter;
import com.bradara.android.core.ui.matchdetail.liveblog.FooterViewHolder;
import com.bradara.ucl.ui.matchdetail.liveblog.gaming.GamingItemsCardDelegate;
import com.bradara.ucl.ui.matchdetail.liveblog.gaming.GamingItemsCardViewHolder;

public class LiveBlogAdapter extends CoreLiveBlogAdapter {

    /**
     * Kept in a field because lifecycle calls must reach the same delegate instance that was
     * registered and that tracks the card view holders.
     */
    public final GamingItemsCardDelegate gamingItemsCardDelegate;

    public LiveBlogAdapter(@NonNull FooterViewHolder.OnRetryClickListener listener, @Nullable MatchWrapper matchWrapper, @Nullable GamingItemsCardViewHolder.OnGameDismissListener onGameDismissListener) {
        super(listener, matchWrapper);
        gamingItemsCardDelegate = new GamingItemsCardDelegate(onGameDismissListener);
        // Adding the delegate after super returns lets the core adapter's own delegates come
        // first.
        delegatesManager.addDelegate(gamingItemsCardDelegate);
    }

    /**
     * Forwards the host's pause so every gaming card created so far can react.
     */
    public void onPause() {
        gamingItemsCardDelegate.onPause();
    }

    public void onResume() {
        gamingItemsCardDelegate.onResume();
    }

    public static LiveBlogAdapter create(@NonNull FooterViewHolder.OnRetryClickListener onRetryClickListener, @Nullable LiveBlogInfoHolder liveBlogInfoHolder) {
        // Passes a null dismiss listener, which the gaming delegate then hands to each card it
        // binds.
        return create(onRetryClickListener, liveBlogInfoHolder, null);
    }

    public static LiveBlogAdapter create(@NonNull FooterViewHolder.OnRetryClickListener onRetryClickListener, @Nullable LiveBlogInfoHolder liveBlogInfoHolder, @Nullable GamingItemsCardViewHolder.OnGameDismissListener onGameDismissListener) {
        // A holder of any other type, or null, leads to a null match, for example when the blog is
        // not tied to a match.
        if (liveBlogInfoHolder instanceof MatchWrapper) {
            return new LiveBlogAdapter(onRetryClickListener, (MatchWrapper) liveBlogInfoHolder, onGameDismissListener);
        } else {
            return new LiveBlogAdapter(onRetryClickListener, null, onGameDismissListener);
        }
    }
}
