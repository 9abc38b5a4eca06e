/*
 * Turns the JSON of an article teaser into a ContentTeaser whose concrete class is picked from the
 * feed item's subType, then records that subType on the result. It is registered for Type.ARTICLE
 * only. AbstractFeedItemTeaserDeserializer reaches parseTeaser through parseNullableTeaser, and
 * only when the "teaser" element is present.
 */
package com.bradara.android.core.rest.deserializer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.bradara.android.core.rest.feeditem.AbstractDeserializerDelegate;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.rest.model.MatchArticleTeaser;
import com.bradara.android.core.rest.model.TeamOfTheWeekTeaser;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;

public class ArticleTeaserDeserializerDelegate extends AbstractDeserializerDelegate {
    public ArticleTeaserDeserializerDelegate() {
        super(FeedItemTeaser.Type.ARTICLE);
    }

    @Nullable
    @Override
    public BaseTeaser parseTeaser(@NonNull JsonDeserializationContext deserializationContext,
                                  @NonNull JsonElement teaserJson,
                                  @NonNull FeedItemTeaser.Type type,
                                  @Nullable FeedItemTeaser.SubType subType) {
        // Declared as ContentTeaser so that both subclasses and the plain fallback can share the
        // single setSubType call below.
        final ContentTeaser teaser;

        // The constant sits on the left, so a null subType makes every equals call false and falls
        // through to a plain ContentTeaser. For example, a MATCH_REVIEW item becomes a
        // MatchArticleTeaser.
        if (FeedItemTeaser.SubType.MATCH_REPORT.equals(subType) ||
                FeedItemTeaser.SubType.MATCH_REVIEW.equals(subType) ||
                FeedItemTeaser.SubType.MATCH_BACKGROUND.equals(subType)) {
            teaser = deserializationContext.deserialize(teaserJson, MatchArticleTeaser.class);
        } else if (FeedItemTeaser.SubType.TEAM_OF_THE_WEEK.equals(subType)) {
            teaser = deserializationContext.deserialize(teaserJson, TeamOfTheWeekTeaser.class);
        } else {
            teaser = deserializationContext.deserialize(teaserJson, ContentTeaser.class);
        }

        // If either the subType or the deserialized result is null, the setter is skipped, and the
        // teaser keeps whatever subType it already had.
        if (teaser != null && subType != null) {
            teaser.setSubType(subType);
        }

        return teaser;
    }
}
