/*
 * Wraps a BaseTeaser as a feed card with a Type, an optional SubType mapped from the raw subtype
 * string, an optional competition code and nested sub-cards. The create factories chain down to
 * the five-argument one. That factory returns null instead of a card when the type or teaser is
 * missing or the teaser fails its own validity check. Static helpers scan a list for a live audio
 * card or remove cards by teaser id in place, and equals and hashCode both use the same six
 * fields.
 */
package com.bradara.android.core.rest.model.feeditem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.EditorialSubtypeParseHelper;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class FeedItemTeaser implements Validatable {

    public Type type;
    public SubType subType;
    /**
     * Kept alongside the SubType mapped from it, so the original string stays available.
     */
    public @Nullable String subtypeAsString;
    public @Nullable String competitionCode;
    public List<FeedItemTeaser> subCards;
    public BaseTeaser teaser;

    public FeedItemTeaser() {
    }

    public FeedItemTeaser(@NonNull Type type, @NonNull BaseTeaser teaser, @Nullable SubType subType,
                          @Nullable String subtypeAsString, @Nullable String competitionCode, @Nullable List<FeedItemTeaser> subCards) {
        this.type = type;
        this.teaser = teaser;
        this.subType = subType;
        this.subtypeAsString = subtypeAsString;
        this.competitionCode = competitionCode;
        this.subCards = subCards;
    }

    public @Nullable
    static FeedItemTeaser create(@Nullable Type type, @Nullable BaseTeaser teaser) {
        return create(type, teaser, null);
    }

    public @Nullable
    static FeedItemTeaser create(@Nullable Type type, @Nullable BaseTeaser teaser, @Nullable String subtypeAsString) {
        return create(type, teaser, subtypeAsString, null, null);
    }

    public @Nullable
    static FeedItemTeaser create(@Nullable Type type, @Nullable BaseTeaser teaser, @Nullable String subtypeAsString,
                                 @Nullable String competitionCode, @Nullable List<FeedItemTeaser> subCards) {
        // A teaser that does not implement Validatable passes this check; LiveAudioTeaser does
        // implement it, but its isValid always returns true.
        if (type == null || teaser == null || (teaser instanceof Validatable && !((Validatable) teaser).isValid())) {
            return null;
        }
        // The raw string goes to the helper even when null, and is stored unchanged next to the
        // mapped value.
        SubType subtype = EditorialSubtypeParseHelper.mapEidosSubTypeToFeedItemTeaserSubtype(subtypeAsString);
        return new FeedItemTeaser(type, teaser, subtype, subtypeAsString, competitionCode, subCards);
    }

    public static boolean listContainsLiveAudioTeaser(@NonNull List<FeedItemTeaser> feedItemTeasers) {
        boolean containsLiveAudio = false;
        // Stops at the first LIVE_AUDIO card; an empty list returns false.
        for (FeedItemTeaser feedItemTeaser : feedItemTeasers) {
            if (FeedItemTeaser.Type.LIVE_AUDIO.equals(feedItemTeaser.getType())) {
                containsLiveAudio = true;
                break;
            }
        }
        return containsLiveAudio;
    }

    /**
     * Mutates feedItemTeasers in place, so it must be a list that supports removal.
     */
    public static void removeByIds(@NonNull List<String> excludeIds, @NonNull List<FeedItemTeaser> feedItemTeasers) {
        Iterator<FeedItemTeaser> iterator = feedItemTeasers.iterator();

        // Removing through the iterator rather than the list avoids
        // ConcurrentModificationException during the loop. A card is dropped when its teaser id is
        // in excludeIds, so cards with ids a and b and excludeIds [b] leave only a.
        while (iterator.hasNext()) {
            FeedItemTeaser feedItemTeaser = iterator.next();
            if (excludeIds.contains(feedItemTeaser.getTeaser().getId()))
                iterator.remove();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so an instance of a subclass never equals a FeedItemTeaser.
        if (o == null || FeedItemTeaser.class != o.getClass()) return false;
        FeedItemTeaser itemTeaser = (FeedItemTeaser) o;
        return type == itemTeaser.type &&
                subType == itemTeaser.subType &&
                Objects.equals(teaser, itemTeaser.teaser) &&
                Objects.equals(subCards, itemTeaser.subCards) &&
                Objects.equals(subtypeAsString, itemTeaser.subtypeAsString) &&
                Objects.equals(competitionCode, itemTeaser.competitionCode);
    }

    public @Nullable
    String getCompetitionCode() {
        return competitionCode;
    }

    public @Nullable
    List<FeedItemTeaser> getSubCards() {
        return subCards;
    }

    public @Nullable
    SubType getSubType() {
        return subType;
    }

    public @Nullable String getSubTypeAsString() {
        return subtypeAsString;
    }

    public @NonNull
    BaseTeaser getTeaser() {
        return teaser;
    }

    public @NonNull
    Type getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so change both together.
        return Objects.hash(type, subType, teaser, subCards, subtypeAsString, competitionCode);
    }

    @Override
    public boolean isValid() {
        // Weaker than create: only type and teaser must be non-null, and the teaser's own validity
        // is not checked here.
        return Validator.nonNull(type) && Validator.nonNull(teaser);
    }

    public enum Type {
        ARTICLE,
        PHOTO_GALLERY,
        VIDEO,
        MATCH,
        MATCH_V2,
        LINEUP,
        FORM_GUIDE,
        DRAW_V2,
        GROUP_STANDINGS,
        INJURIES_AND_SUSPENSIONS,
        HEAD_TO_HEAD,
        MATCHDAY_SUMMARY,
        MATCH_SUMMARY,
        COMPETITION_WINNER,
        WEB_LINK,
        ALL_MATCHES_V2,
        BAROMETER_EVOLUTION,
        LIVE_AUDIO,
        SKILLS_GROUP,
        GAMING,
        PLAYER_SEASON_STATS,
        TEAM_SEASON_STATS,
        SIGNUP,
        LEADERBOARD,
        NEWS_HEADER,
        LINK_HEADER,
        MATCH_INFO_HEADER,
        TEAM_FORM_GUIDE,
        TOP_SCORERS,
        STATISTICS_PREVIEW,
        VIDEO_FEATURED,
        PHOTO_GALLERY_FEATURED,
        EXAMPLE_FEED,
        PRESENTED_BY,
        SRP,
        OVERVIEW_STATS,
        TEAM_SQUAD,
        COEFFICIENTS;

        /**
         * True for MATCH and MATCH_V2 only; null gives false.
         */
        public static boolean isMatch(@Nullable FeedItemTeaser.Type type) {
            return MATCH.equals(type) || MATCH_V2.equals(type);
        }
    }

    public enum SubType {
        MASTERCARD,
        FREE_HIGHLIGHTS_INT,
        PLAYER_OF_THE_WEEK,
        GOAL_OF_THE_WEEK,
        MATCH_BACKGROUND,
        MATCH_REPORT,
        MATCH_REVIEW,
        NEWS_ARTICLE,
        SEASON_REVIEW,
        PLAYER_BAROMETER,
        TEAM_OF_THE_WEEK,
        SEASONAL_MESSAGE,
        APP_PROMOTIONS,
        DOMESTIC_ROUNDUP,
        FEATURE,
        FINALS,
        CLASSIC_FANTASY_HOME_CARD,
        DAILY_FANTASY_HOME_CARD,
        DAILY_FANTASY_HOME_CARD_V2,
        LIVE_MANAGER_HOME_CARD,
        PREDICTOR_HOME_CARD,
        GOTW_HOME_CARD,
        POTW_HOME_CARD,
        IN_APP_NOTIFICATION_CARD
    }
}
