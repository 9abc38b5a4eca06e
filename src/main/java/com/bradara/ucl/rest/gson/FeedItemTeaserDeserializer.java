/*
 * Turns one feed item JSON object into a FeedItemTeaser by reading its type and subType fields
 * first and then choosing the concrete teaser class to parse the teaser field into. Nested values
 * go back through the Gson context, so any adapters registered on it apply to them as well. Match
 * and draw teasers are additionally passed through their wrapper factories. When the type is
 * absent, has no listed case, or no teaser field exists, the item is still built, just with a null
 * teaser.
 */
package com.bradara.ucl.rest.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.bradara.ucl.rest.helper.DrawWrapper;
import com.bradara.ucl.rest.helper.MatchWrapper;
import com.bradara.ucl.rest.model.AllMatchesTeaser;
import com.bradara.ucl.rest.model.BaseTeaser;
import com.bradara.ucl.rest.model.CompetitionWinner;
import com.bradara.ucl.rest.model.ContentTeaser;
import com.bradara.ucl.rest.model.DrawTeaser;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.rest.model.FormGuideTeaser;
import com.bradara.android.core.rest.model.GroupStandings;
import com.bradara.ucl.rest.model.HeadToHeadTeaser;
import com.bradara.ucl.rest.model.HighlightsVideoTeaser;
import com.bradara.ucl.rest.model.InjuriesTeaser;
import com.bradara.ucl.rest.model.LineUpTeaser;
import com.bradara.ucl.rest.model.LiveBlogTeaser;
import com.bradara.ucl.rest.model.MatchSummary;
import com.bradara.ucl.rest.model.MatchTeaser;
import com.bradara.ucl.rest.model.MatchdaySummary;
import com.bradara.ucl.rest.model.PhotoGalleryTeaser;
import com.bradara.ucl.rest.model.BaseTeaser.PlaceholderTeaser;
import com.bradara.ucl.rest.model.WebLinkTeaser;

import java.lang.reflect.Type;

public class FeedItemTeaserDeserializer implements JsonDeserializer<FeedItemTeaser> {

    private static final String TYPE_KEY = "type";
    private static final String SUBTYPE_KEY = "subType";
    private static final String TEASER_KEY = "teaser";

    @Override
    public FeedItemTeaser deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context) throws JsonParseException {
        // Gson's getAsJsonObject throws if the element is not a JSON object, so a bare array or
        // primitive fails here rather than yielding an item.
        final JsonObject jsonObject = json.getAsJsonObject();

        // A missing key leaves the value null, the context's enum handling decides what an
        // unrecognised type string becomes, and a null type skips teaser parsing below.
        final FeedItemTeaser.Type type = jsonObject.has(TYPE_KEY) ? context.<FeedItemTeaser.Type>deserialize(jsonObject.get(TYPE_KEY), FeedItemTeaser.Type.class) : null;
        final FeedItemTeaser.SubType subType = jsonObject.has(SUBTYPE_KEY) ? context.<FeedItemTeaser.SubType>deserialize(jsonObject.get(SUBTYPE_KEY), FeedItemTeaser.SubType.class) : null;

        final BaseTeaser teaser;
        if (type != null) {
            // these types are represented by a PlaceholderTeaser, regardless of any teaser content
            if (type == FeedItemTeaser.Type.GOAL_OF_THE_WEEK || type == FeedItemTeaser.Type.PLAYER_OF_THE_WEEK
                            || type == FeedItemTeaser.Type.BAROMETER_EVOLUTION || type == FeedItemTeaser.Type.SELFIE_STICKER_CARD) {
                // The teaser field is not read at all for these types, so even malformed teaser
                // content cannot make parsing fail.
                teaser = new PlaceholderTeaser();
            } else if (jsonObject.has(TEASER_KEY)) {
                final JsonElement teaserJson = jsonObject.get(TEASER_KEY);
                // type is known to be non-null here, which the switch requires because switching
                // on a null enum throws NullPointerException.
                switch (type) {
                    case ARTICLE:
                        teaser = context.deserialize(teaserJson, ContentTeaser.class);
                        break;
                    case VIDEO:
                        // Calling equals on the constant keeps a missing (null) subType from
                        // throwing; only the free highlights subtype selects
                        // HighlightsVideoTeaser, and all other videos parse as ContentTeaser.
                        if (FeedItemTeaser.SubType.FREE_HIGHLIGHTS_INT.equals(subType)) {
                            teaser = context.deserialize(teaserJson, HighlightsVideoTeaser.class);
                        } else {
                            teaser = context.deserialize(teaserJson, ContentTeaser.class);
                        }
                        break;
                    case PHOTO_GALLERY:
                        teaser = context.deserialize(teaserJson, PhotoGalleryTeaser.class);
                        break;
                    case MATCH:
                        // The MatchTeaser is parsed first and then handed to MatchWrapper.create,
                        // whose result is stored as the BaseTeaser.
                        teaser = MatchWrapper.create(context.<MatchTeaser>deserialize(teaserJson, MatchTeaser.class));
                        break;
                    case LINEUP:
                        teaser = context.deserialize(teaserJson, LineUpTeaser.class);
                        break;
                    case FORM_GUIDE:
                        teaser = context.deserialize(teaserJson, FormGuideTeaser.class);
                        break;
                    case HEAD_TO_HEAD:
                        teaser = context.deserialize(teaserJson, HeadToHeadTeaser.class);
                        break;
                    case DRAW:
                        // Draws follow the same two-step pattern as matches, going through
                        // DrawWrapper.create.
                        teaser = DrawWrapper.create(context.<DrawTeaser>deserialize(teaserJson, DrawTeaser.class));
                        break;
                    case LIVE_BLOG:
                        teaser = context.deserialize(teaserJson, LiveBlogTeaser.class);
                        break;
                    case GROUP_STANDINGS:
                        teaser = context.deserialize(teaserJson, GroupStandings.class);
                        break;
                    case INJURIES_AND_SUSPENSIONS:
                        teaser = context.deserialize(teaserJson, InjuriesTeaser.class);
                        break;
                    case MATCHDAY_SUMMARY:
                        teaser = context.deserialize(teaserJson, MatchdaySummary.class);
                        break;
                    case MATCH_SUMMARY:
                        teaser = context.deserialize(teaserJson, MatchSummary.class);
                        break;
                    case COMPETITION_WINNER:
                        teaser = context.deserialize(teaserJson, CompetitionWinner.class);
                        break;
                    case ALL_MATCHES:
                        teaser = context.deserialize(teaserJson, AllMatchesTeaser.class);
                        break;
                    case WEB_LINK:
                        teaser = context.deserialize(teaserJson, WebLinkTeaser.class);
                        break;
                    // Any type constant without a case here ends with a null teaser even when
                    // teaser content is present.
                    default:
                        teaser = null;
                        break;
                }
            } else {
                // empty teaser
                teaser = null;
            }
        } else {
            // teaser without type
            teaser = null;
        }

        // Type, teaser and subType may each be null here; for example {"type":"ARTICLE"} with no
        // teaser key arrives as (ARTICLE, null, null).
        return FeedItemTeaser.create(type, teaser, subType);
    }
}
