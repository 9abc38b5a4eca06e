/*
 * Base for the per-type teaser parsers that AbstractFeedItemTeaserDeserializer looks up by
 * FeedItemTeaser.Type. Each delegate declares the types it handles when it is constructed, and the
 * deserializer registers it under each of them. The deserializer then calls parseNullableTeaser,
 * which filters out a missing teaser element before the subclass's parseTeaser runs.
 */
package com.bradara.android.core.rest.feeditem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;

import java.util.Arrays;
import java.util.List;

public abstract class AbstractDeserializerDelegate {
    public final List<FeedItemTeaser.Type> supportedTypes;

    public AbstractDeserializerDelegate(@NonNull FeedItemTeaser.Type... supportedTypes) {
        // Arrays.asList returns a fixed-size list, so no types can be added after construction.
        // With no arguments the delegate supports nothing and is never looked up.
        this.supportedTypes = Arrays.asList(supportedTypes);
    }

    @NonNull
    public final List<FeedItemTeaser.Type> getSupportedTypes() {
        return supportedTypes;
    }

    @Nullable
    public BaseTeaser parseNullableTeaser(@NonNull JsonDeserializationContext deserializationContext,
                                          @Nullable JsonElement teaserJson,
                                          @NonNull FeedItemTeaser.Type type,
                                          @Nullable FeedItemTeaser.SubType subType) {
        // Subclasses may override this to supply a fallback teaser instead of null, as the live
        // audio delegate does.
        return teaserJson != null ? parseTeaser(deserializationContext, teaserJson, type, subType) : null;
    }

    /**
     * Implementations may return null to leave the feed item without a teaser. When reached
     * through parseNullableTeaser, teaserJson is never null.
     */
    @Nullable
    public abstract BaseTeaser parseTeaser(@NonNull JsonDeserializationContext deserializationContext,
                                           @NonNull JsonElement teaserJson,
                                           @NonNull FeedItemTeaser.Type type,
                                           @Nullable FeedItemTeaser.SubType subType);
}
