/*
 * Describes what a top-performer card shows: a list of item models, whether the card ranks players
 * or clubs, its competition phase and an optional tracking screen.
 */
package com.bradara.android.core.ui.card.topPerformance;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.ui.card.topPerformance.listItem.TopPerformerItemViewModel;

import java.util.List;

public interface TopPerformerCardViewModel {

    /**
     * The card type later picks the placeholder and shape of item images and is handed to click
     * listeners.
     */
    enum CardType {
        PLAYER,
        CLUB
    }


    /*
     * Getter
     */

    @NonNull
    List<TopPerformerItemViewModel> getStatistics();

    @NonNull
    TopPerformerCardViewModel.CardType getCardType();

    @Nullable
    TrackingScreen getTrackingScreen();

    @NonNull
    CompetitionPhase getCompetitionPhase();
}
