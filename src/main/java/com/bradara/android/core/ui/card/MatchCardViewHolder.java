/*
 * Shows a single match in a feed card and can keep it updated while it is displayed. A feed teaser
 * is cast to a MatchWrapper, a theme is chosen for it, and then the borders are coloured, the
 * match is drawn in MatchView and click handling is handed to the configured match detail opener.
 * When an update observable was supplied, the holder registers for the match id, and
 * onMatchUpdated later redraws using the stored theme.
 */
package com.bradara.android.core.ui.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.tracking.card.CardTracker;
import com.bradara.android.core.helper.tracking.card.CardTrackingModel;
import com.bradara.android.core.helper.tracking.card.CardTrackingModelFactory;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.allmatches.MatchUpdateObservable;
import com.bradara.android.core.ui.allmatches.MatchUpdateObserver;
import com.bradara.android.core.ui.view.match.MatchView;
import com.bradara.android.core.ui.view.match.MatchViewTheme;

public class MatchCardViewHolder extends FeedItemTeaserCardViewHolder implements MatchUpdateObserver {

    /**
     * Null for holders built by create(parent) or createForCardView, in which case no live updates
     * are registered.
     */
    @Nullable
    public final MatchUpdateObservable matchUpdateObservable;
    @BindView(R.id.matchView)
    public MatchView matchView;
    @BindView(R.id.top_border)
    public View topBorder;
    @BindView(R.id.bottom_border)
    public View bottomBorder;
    /**
     * Latest match shown; onMatchUpdated replaces it, and the click listener reads it at click
     * time.
     */
    public MatchWrapper matchWrapper;
    /**
     * Kept so that onMatchUpdated redraws with the same theme chosen by the last
     * displayMatchWrapper call.
     */
    @Nullable
    public MatchViewTheme theme;

    public MatchCardViewHolder(@NonNull View viewHolder, @Nullable MatchUpdateObservable matchUpdateObservable) {
        super(viewHolder);
        this.matchUpdateObservable = matchUpdateObservable;
    }

    @Nullable
    private CardTrackingModel buildCardTrackModel(@NonNull MatchWrapper matchWrapper) {
        // Reads both team objects without null checks, so it expects a match that has home and
        // away teams.
        return CardTrackingModelFactory.forMatchOpenDetail(matchWrapper.getId(), matchWrapper.getHomeTeam().getInternationalName(), matchWrapper.getAwayTeam().getInternationalName());
    }

    /**
     * Create the MatchCardViewHolder with the provided {@link ViewGroup} as parent.
     *
     * @param parent the parent viewGroup
     * @return a new MatchCardViewHolder
     */
    @NonNull
    public static MatchCardViewHolder create(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_match, parent, false);
        return new MatchCardViewHolder(view, null);
    }

    /**
     * Create the MatchCardViewHolder with the provided {@link MatchUpdateObservable} to observe the progress of match.
     *
     * @param parent the parent viewGroup
     * @return a new MatchCardViewHolder
     */
    @NonNull
    public static MatchCardViewHolder create(@NonNull ViewGroup parent, @NonNull MatchUpdateObservable updateObservable) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_match, parent, false);
        return new MatchCardViewHolder(view, updateObservable);
    }

    @NonNull
    public static MatchCardViewHolder createForCardView(@NonNull View cardView) {
        return new MatchCardViewHolder(cardView, null);
    }

    /**
     * Falls back to brand_divider_primary unless the theme gives a non-zero drawable; for example,
     * a null theme or one returning 0 keeps the default on both borders.
     */
    private void setCardBorderColor(@Nullable MatchViewTheme theme) {
        @DrawableRes
        int cardBorderDrawable = R.drawable.brand_divider_primary;
        if (theme != null && theme.getCardBorderDrawable() != 0) {
            cardBorderDrawable = theme.getCardBorderDrawable();
        }
        // Both borders must be present; if either is missing, neither is changed.
        if (topBorder != null && bottomBorder != null) {
            topBorder.setBackgroundResource(cardBorderDrawable);
            bottomBorder.setBackgroundResource(cardBorderDrawable);
        }
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        // The teaser payload must be a MatchWrapper, or the cast throws ClassCastException.
        MatchWrapper matchWrapper = (MatchWrapper) feedItemTeaser.getTeaser();
        displayMatchWrapper(matchWrapper);
    }

    public void displayMatchWrapper(MatchWrapper matchWrapper) {
        displayMatchWrapper(matchWrapper, MatchView.getFinalTheme(matchWrapper));
    }

    @Override
    public void onMatchUpdated(MatchWrapper matchWrapper) {
        // A null update is ignored and the previous match stays on screen.
        if (matchWrapper != null) {
            this.matchWrapper = matchWrapper;
            if (matchView != null) {
                matchView.displayMatchWrapper(matchWrapper, theme);
            }
        }
    }

    /**
     * Display a MatchWrapper.
     *
     * @param matchWrapper the matchWrapper
     * @param theme        the theme
     */
    public void displayMatchWrapper(MatchWrapper matchWrapper, MatchViewTheme theme) {
        this.matchWrapper = matchWrapper;
        this.theme = theme;
        setCardBorderColor(theme);

        if (matchUpdateObservable != null) {
            // Registration happens on every display call and is keyed by the id of the match just
            // stored.
            matchUpdateObservable.addMatchObserver(this, this.matchWrapper.getId());
        }

        if (matchView != null) {
            matchView.displayMatchWrapper(matchWrapper, theme);

            // The lambda reads this.matchWrapper when clicked rather than capturing the parameter,
            // so after onMatchUpdated the click is tracked with the newest match data.
            View.OnClickListener onClickListener = view -> {
                CardTrackingModel cardTrackingModel = buildCardTrackModel(this.matchWrapper);
                if (cardTrackingModel != null) {
                    CardTracker.trackCardClick(view.getContext(), cardTrackingModel);
                }
            };

            // The whole card view is passed to the opener together with the tracking listener;
            // this only happens when matchView is bound.
            UefaCoreConfiguration.get().getMatchDetailOpener().handleMatchDetailOpening(itemView, matchWrapper, onClickListener, true);
        }
    }
}
