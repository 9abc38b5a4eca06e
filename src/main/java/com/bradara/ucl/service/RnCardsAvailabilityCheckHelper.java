/*
 * Filters a feed's teasers by dropping game cards whose games are not available. It picks the
 * teasers whose sub-type is a key of GamingConstants.getCardTypes() and asks
 * GamingHubAvailabilityManager to load availability. It then removes each card whose game id is
 * missing or not available as a home feed card, and hands the trimmed list to the listener. When
 * CompetitionHelper.isEuropaLeague() is true, the list passes through unchecked.
 */
package com.bradara.ucl.service;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.gaminghubrncorelibrary.service.GamingHubAvailabilityManager;
import com.bradara.ucl.helper.CompetitionHelper;
import com.bradara.ucl.helper.gaminghub.GamingConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import timber.log.Timber;

public class RnCardsAvailabilityCheckHelper {

    /**
     * Reused across calls and cleared at the start of each check, so one helper should not run two
     * checks at once.
     */
    @NonNull public final List<FeedItemTeaser> toBeRemoved = new ArrayList<>();

    public interface OnCheckDoneListener {
        void onChecksDone(@NonNull final List<FeedItemTeaser> teasers);
    }

    @NonNull private List<FeedItemTeaser> getRnCardsToCheck(@NonNull final List<FeedItemTeaser> itemTeasers) {
        Set<FeedItemTeaser.SubType> allCardTypes = GamingConstants.getCardTypes().keySet();
        List<FeedItemTeaser> rnCards = new ArrayList<>();

        for (FeedItemTeaser itemTeaser : itemTeasers) {
            if (allCardTypes.contains(itemTeaser.getSubType())) {
                rnCards.add(itemTeaser);
            }
        }

        return rnCards;
    }

    /**
     * Edits teasers in place with removeAll, so the list must be mutable; the listener receives
     * that same list object.
     */
    public void cardsAvailability(@NonNull final List<FeedItemTeaser> teasers, @NonNull final OnCheckDoneListener listener) {
        if (CompetitionHelper.isEuropaLeague()) {
            Timber.d("[RN] card availability check: for UEL we don't check the availability");
            listener.onChecksDone(teasers);
        } else {
            toBeRemoved.clear();

            final List<FeedItemTeaser> cardsToCheck = getRnCardsToCheck(teasers);
            if (cardsToCheck.size() > 0) {
                GamingHubAvailabilityManager.getAvailability(new GamingHubAvailabilityManager.Listener() {
                    @Override
                    public void onLoadComplete(boolean cacheAvailable) {
                        // A card is kept only when it maps to a game id and that game is available
                        // for HOMEFEED_CARD; the cacheAvailable flag is not consulted.
                        for (FeedItemTeaser teaser : cardsToCheck) {
                            boolean isGameAvailable = true;

                            final String gameId = GamingConstants.getGameId(teaser.getSubType());
                            if (gameId == null || !GamingHubAvailabilityManager.isAvailable(gameId, GamingHubAvailabilityManager.Resource.HOMEFEED_CARD)) {
                                isGameAvailable = false;
                                toBeRemoved.add(teaser);
                            }

                            Timber.d("[RN] Bridge response: {GameId = " + gameId + ", isGameAvailable = " + isGameAvailable + "}");
                        }

                        teasers.removeAll(toBeRemoved);
                        listener.onChecksDone(teasers);
                    }
                });
            } else {
                Timber.d("[RN] card availability check: there are no cards.");
                teasers.removeAll(cardsToCheck);
                listener.onChecksDone(teasers);
            }
        }
    }
}
