/*
 * Maps the teaser JSON of Type.DRAW_V2 feed items onto a DrawTeaser and returns it wrapped by
 * DrawWrapper rather than as is. The subType plays no part here.
 */
package com.bradara.android.core.rest.deserializer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.bradara.android.core.helper.DrawWrapper;
import com.bradara.android.core.rest.feeditem.AbstractDeserializerDelegate;
import com.bradara.android.core.rest.model.draw.DrawTeaser;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;

public class DrawTeaserDeserializerDelegate extends AbstractDeserializerDelegate {
    public DrawTeaserDeserializerDelegate() {
        super(FeedItemTeaser.Type.DRAW_V2);
    }

    @Nullable
    @Override
    public BaseTeaser parseTeaser(@NonNull JsonDeserializationContext deserializationContext,
                                  @NonNull JsonElement teaserJson,
                                  @NonNull FeedItemTeaser.Type type,
                                  @Nullable FeedItemTeaser.SubType subType) {
        final DrawTeaser teaser = deserializationContext.deserialize(teaserJson, DrawTeaser.class);
        // When deserialization yields null, the wrapper is skipped and null is returned, which
        // leaves the feed item without a teaser.
        if (teaser != null) {
            // The feed item is given whatever DrawWrapper.create returns, not the DrawTeaser
            // itself, so code reading the teaser must expect the wrapper type.
            return DrawWrapper.create(teaser);
        } else {
            return null;
        }
    }
}
