/*
 * Picks which gaming feed teasers become a GameCardTeaser, choosing by subtype and by the
 * competition CompetitionHelper reports as current, without reading the teaser JSON. The
 * constructor passes FeedItemTeaser.Type.GAMING to the base class. parseNullableTeaser makes every
 * choice, and parseTeaser returns null for every input.
 */
package com.bradara.ucl.rest.feed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.bradara.android.core.rest.feeditem.AbstractDeserializerDelegate;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.ucl.helper.CompetitionHelper;
import com.bradara.ucl.rest.model.GameCardTeaser;

/**
 * Delegate parsing gaming teaser types.
 */
public class GamingTeaserDeserializerDelegate extends AbstractDeserializerDelegate {

    public GamingTeaserDeserializerDelegate() {
        super(FeedItemTeaser.Type.GAMING);
    }

    @Override
    @Nullable
    public BaseTeaser parseNullableTeaser(@NonNull final JsonDeserializationContext context, @Nullable final JsonElement teaserJson,
                                          @NonNull final FeedItemTeaser.Type type, @Nullable final FeedItemTeaser.SubType subType) {

        // Switching on a null enum would throw a NullPointerException, so a missing subtype
        // returns null before the switch.
        if (subType == null) {
            return null;
        }

        // The five subtypes listed together share one competition check, and the V2 subtype has
        // the opposite check. For example, DAILY_FANTASY_HOME_CARD yields a card only under the
        // Champions League and DAILY_FANTASY_HOME_CARD_V2 only under the Europa League, so at most
        // one of the two appears.
        switch (subType) {
            case CLASSIC_FANTASY_HOME_CARD:
            case DAILY_FANTASY_HOME_CARD:
            case LIVE_MANAGER_HOME_CARD:
            case PREDICTOR_HOME_CARD:
            case GOTW_HOME_CARD:
                // these teasers are only available for the Champions League
                return CompetitionHelper.isChampionsLeague()
                        ? new GameCardTeaser()
                        : null;

            case DAILY_FANTASY_HOME_CARD_V2:
                // daily fantasy teaser available only for the Europa League
                return CompetitionHelper.isEuropaLeague()
                        ? new GameCardTeaser()
                        : null;

            // The result does not depend on the competition.
            case POTW_HOME_CARD:
                return new GameCardTeaser();

            // Every gaming subtype not named above yields null.
            default:
                return null;
        }
    }

    @Nullable
    @Override
    public BaseTeaser parseTeaser(@NonNull final JsonDeserializationContext context, @NonNull final JsonElement teaserJson,
                                  @NonNull final FeedItemTeaser.Type type, @Nullable final FeedItemTeaser.SubType subType) {
        // The JSON is not inspected on this path.
        return null;
    }
}
