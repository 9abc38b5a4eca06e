/*
 * Turns every BAROMETER_EVOLUTION and SIGNUP feed teaser into a new PlaceholderTeaser. The JSON,
 * type and subtype are never read. Both parse methods return the same kind of object, so the
 * result is the same whether or not teaser JSON is present.
 */
package com.bradara.ucl.rest.feed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.bradara.android.core.rest.feeditem.AbstractDeserializerDelegate;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.ucl.rest.model.PlaceholderTeaser;

/**
 * Delegate replacing barometer evolution and signup teasers with placeholders.
 */
public class PlaceholderTeaserDeserializerDelegate extends AbstractDeserializerDelegate {

    public PlaceholderTeaserDeserializerDelegate() {
        // Both types go to the base class together, so both get the identical placeholder result.
        super(FeedItemTeaser.Type.BAROMETER_EVOLUTION, FeedItemTeaser.Type.SIGNUP);
    }

    @Override
    @Nullable
    public BaseTeaser parseNullableTeaser(@NonNull final JsonDeserializationContext context, @Nullable final JsonElement teaserJson,
                                          @NonNull final FeedItemTeaser.Type type, @Nullable final FeedItemTeaser.SubType subType) {
        // A fresh instance each call, so no placeholder object is shared between feed items.
        return new PlaceholderTeaser();
    }

    @Nullable
    @Override
    public BaseTeaser parseTeaser(@NonNull final JsonDeserializationContext context, @NonNull final JsonElement teaserJson,
                                  @NonNull final FeedItemTeaser.Type type, @Nullable final FeedItemTeaser.SubType subType) {
        // Same result as the nullable path, so the presence of JSON makes no difference.
        return new PlaceholderTeaser();
    }
}
