/*
 * Pairs a top performer teaser's competition phase with UI state attached after creation: a card
 * view model and click listeners, set together through setTopPerformerData. Validity depends only
 * on the phase, so a teaser can be valid before any view model is attached. The tracking variant
 * comes from the attached view model's card type and is null until one is set.
 */
package com.bradara.android.core.rest.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;
import com.bradara.android.core.ui.card.topPerformance.TopPerformerCardViewHolder;
import com.bradara.android.core.ui.card.topPerformance.TopPerformerCardViewModel;
import com.bradara.android.core.ui.card.topPerformance.listItem.TopPerformerItemViewHolder;

/**
 * REST response class for top performer card based on EIDOS API.
 *
 * {@see TopPerformerCardViewHolder}
 */
public class TopPerformerTeaser
    extends BaseTeaser
    implements Validatable {

    public CompetitionPhase phase;

    @Nullable
    public TopPerformerCardViewModel viewModel;

    @Nullable
    public TopPerformerCardViewHolder.ShowMoreCTAClickListener ctaClickListener;

    @Nullable
    public TopPerformerItemViewHolder.OnTopPerformerClickListener itemClickListener;

    /**
     * The intersection bound requires one object to implement both listener interfaces, so that
     * one instance is stored as both the CTA listener and the item listener. Passing null clears
     * both listeners but still replaces the view model.
     */
    public <T extends TopPerformerCardViewHolder.ShowMoreCTAClickListener & TopPerformerItemViewHolder.OnTopPerformerClickListener> void setTopPerformerData(@NonNull TopPerformerCardViewModel viewModel,
            @Nullable T ctaClickListener) {
        this.viewModel = viewModel;
        this.ctaClickListener = ctaClickListener;
        this.itemClickListener = ctaClickListener;
    }

    @NonNull
    public CompetitionPhase getCompetitionPhase() {
        return phase;
    }

    @Nullable
    public TopPerformerCardViewHolder.ShowMoreCTAClickListener getCtaClickListener() {
        return ctaClickListener;
    }

    @Nullable
    public TopPerformerItemViewHolder.OnTopPerformerClickListener getItemClickListener() {
        return itemClickListener;
    }

    @Nullable
    public TopPerformerCardViewModel getTopPerformerViewModel() {
        return viewModel;
    }

    @Override
    public boolean isValid() {
        // Only the phase is checked; the view model and listeners may still be null on a valid
        // teaser.
        return Validator.nonNull(phase);
    }

    @Nullable
    public String getTrackingVariant() {
        // Returns null when no view model is attached or its card type is neither PLAYER nor CLUB;
        // for example, a CLUB card yields "team".
        if (viewModel != null) {
            final TopPerformerCardViewModel.CardType cardType = viewModel.getCardType();
            // Calling equals on the constant means a null card type does not throw and falls
            // through to the null result.
            if (TopPerformerCardViewModel.CardType.PLAYER.equals(cardType)) {
                return "player";
            } else if (TopPerformerCardViewModel.CardType.CLUB.equals(cardType)) {
                return "team";
            }
        }
        return null;
    }
}
