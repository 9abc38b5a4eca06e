/*
 * Deserializes the teaser of Type.LIVE_AUDIO feed items straight into LiveAudioTeaser. It
 * overrides parseNullableTeaser so that a live audio feed item always carries a teaser object. The
 * parent deserializer calls parseNullableTeaser rather than parseTeaser, which is why the fallback
 * lives in that override.
 */
package com.bradara.android.core.rest.deserializer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.bradara.android.core.rest.feeditem.AbstractDeserializerDelegate;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.model.feeditem.LiveAudioTeaser;

/**
 * Deserializer for live audio teaser. When the teaser json is missing or yields no teaser,
 * an empty {@link LiveAudioTeaser} is returned instead of null.
 */
public class LiveAudioTeaserDerserializerDelegate extends AbstractDeserializerDelegate {

    public LiveAudioTeaserDerserializerDelegate() {
        super(FeedItemTeaser.Type.LIVE_AUDIO);
    }

    @Nullable
    @Override
    public BaseTeaser parseTeaser(@NonNull JsonDeserializationContext deserializationContext,
                                  @NonNull JsonElement teaserJson,
                                  @NonNull FeedItemTeaser.Type type,
                                  @Nullable FeedItemTeaser.SubType subType) {
        // The subType is ignored. Whatever the context returns, null included, is passed up to
        // parseNullableTeaser below.
        return deserializationContext.deserialize(teaserJson, LiveAudioTeaser.class);
    }

    @Nullable
    @Override
    public BaseTeaser parseNullableTeaser(@NonNull JsonDeserializationContext deserializationContext,
                                          @Nullable JsonElement teaserJson,
                                          @NonNull FeedItemTeaser.Type type,
                                          @Nullable FeedItemTeaser.SubType subType) {
        // A missing "teaser" element arrives as null and skips parseTeaser, as in the base class.
        // As a result, an absent element and JSON that yields no object both end in the same
        // fallback.
        BaseTeaser teaser = teaserJson != null ? parseTeaser(deserializationContext, teaserJson, type, subType) : null;
        if (teaser == null) {
            // json error handling: return a fake teaser
            teaser = new LiveAudioTeaser();
        }
        return teaser;
    }

}
