/*
 * Pairs a content item with the match it covers and reports the FREE_HIGHLIGHTS_INT subtype.
 * create copies the ContentData fields through updateWithContentData, attaches the match, and
 * returns the teaser only if isValid passes, otherwise null. isForActiveRound then decides whether
 * that match belongs to a given round's active match day or leg, reading the match's round through
 * getRound.
 */
package com.bradara.android.core.rest.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.api.eidos.model.ContentData;
import com.bradara.android.core.component.data.RoundDataModel;
import com.bradara.android.core.component.data.RoundModeTypeModel;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.validation.Validator;

import org.parceler.Parcel;

@SuppressWarnings("unused")
@Deprecated
@Parcel
public class HighlightsVideoTeaser extends ContentTeaser {

    public MatchWrapper match;

    @Nullable
    public static HighlightsVideoTeaser create(@NonNull MatchWrapper matchWrapper,
                                               @NonNull ContentData contentData) {

        HighlightsVideoTeaser hightlightsVideo = new HighlightsVideoTeaser();
        updateWithContentData(hightlightsVideo, contentData);
        hightlightsVideo.match = matchWrapper;

        // Callers get null, not an invalid object, when the content or match check fails.
        return hightlightsVideo.isValid() ? hightlightsVideo : null;
    }

    @NonNull
    public MatchWrapper getMatch() {
        return match;
    }

    @Nullable
    public RoundDataModel getRound() {
        // Assumes match is set.
        return match.getRound();
    }

    @Nullable
    @Override
    public FeedItemTeaser.SubType getSubType() {
        return FeedItemTeaser.SubType.FREE_HIGHLIGHTS_INT;
    }

    /**
     * Checks if the current game belongs to the given round and its active match day or leg.
     */
    public boolean isForActiveRound(@Nullable Round round) {
        RoundDataModel thisMatchRound = getRound();

        if (thisMatchRound == null || round == null || !getRound().getId().equals(round.getId())) {
            return false; // No match available or different round
        }

        switch (round.getMode()) {
            case GROUP:
                // For group rounds: check the match day
                return (match.getMatchDay() != null &&
                        round.getActiveMatchDayId() != null) &&
                        round.getActiveMatchDayId().equals(match.getMatchDay().getId());

            case KNOCK_OUT:
                // For one-legged knock-out rounds, any match counts
                if (RoundModeTypeModel.KNOCK_OUT_ONE_LEG.equals(round.getModeType())) {
                    return true;
                }

                // When two-legged, check the active leg number
                return (match.getLegNumber() != null && round.getActiveLegNumber() != null)
                        && round.getActiveLegNumber().equals(match.getLegNumber().asInt());

            // Any other round mode counts the match as active.
            default:
                return true;
        }
    }

    @Override
    public boolean isValid() {
        // Adds the match requirement on top of ContentTeaser's own checks.
        return super.isValid() && Validator.nonNull(this.match);
    }
}
