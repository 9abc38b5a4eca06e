/*
 * Shows a match linked from an article as a match card and keeps it current while the item is on
 * screen. displayRelatedMatch stores the match, draws the card, wires the card to open match
 * details and subscribes this holder to a MatchProvider. The provider is created on first use and
 * then reused. Attach subscribes and detach unsubscribes. Updates are drawn only when they carry
 * the same id as the match currently shown.
 */
package com.bradara.android.core.ui.article.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.MatchProvider;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.card.MatchCardViewHolder;

public class ArticleRelatedMatchViewHolder extends BaseViewHolder implements MatchProvider.Listener {

    @BindView(2691) public CardView cardView;

    @Nullable
    public MatchProvider matchProvider;
    @Nullable
    public MatchWrapper matchWrapper;

    public final MatchCardViewHolder cardViewHolder = MatchCardViewHolder.createForCardView(cardView);

    public ArticleRelatedMatchViewHolder(@NonNull final View view) {
        super(view);
    }

    @NonNull
    public static ArticleRelatedMatchViewHolder create(@NonNull final ViewGroup parent) {

        final View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_article_related_match,
                parent,
                false);

        return new ArticleRelatedMatchViewHolder(view);
    }

    /**
     * Creates the provider on first use only, then subscribes this holder to it; both display and
     * attach go through here.
     */
    private void setupMatchProviderAndSubscribe() {

        if (matchProvider == null) {
            matchProvider = MatchProvider.with(getContext());
        }

        matchProvider.subscribe(this);
    }

    public void displayRelatedMatch(@NonNull final MatchWrapper matchWrapper) {

        setupMatchProviderAndSubscribe();

        this.matchWrapper = matchWrapper;
        cardViewHolder.displayMatchWrapper(matchWrapper);
        UefaCoreConfiguration.get()
                .getMatchDetailOpener()
                .handleMatchDetailOpening(cardView, this.matchWrapper, false);
    }

    @Override
    public void onMatchUpdated(final MatchWrapper newMatchWrapper) {

        // Updates that arrive before any match is displayed, or that carry another match's id, are
        // ignored. For example, with match id 5 shown, an update for id 7 leaves the card
        // unchanged.
        if (newMatchWrapper != null && matchWrapper != null) {

            if (newMatchWrapper.getId().equals(matchWrapper.getId()) && cardView != null) {

                matchWrapper = newMatchWrapper;

                cardViewHolder.displayMatchWrapper(newMatchWrapper);
            }
        }
    }

    /**
     * Failed updates are ignored, so the card keeps showing the last known match.
     */
    @Override
    public void onMatchUpdateFailed(@Nullable final String reason) {
    }

    public void onViewAttachedToWindow() {

        setupMatchProviderAndSubscribe();
    }

    /**
     * Only unsubscribes; the provider is kept so a later attach reuses it.
     */
    public void onViewDetachedFromWindow() {

        if (matchProvider != null) {
            matchProvider.unsubscribe(this);
        }
    }
}
