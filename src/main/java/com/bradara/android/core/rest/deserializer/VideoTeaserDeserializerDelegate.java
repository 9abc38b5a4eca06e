/*
 * Picks the class for Type.VIDEO teasers from the subType. FREE_HIGHLIGHTS_INT gives a
 * HighlightsVideoTeaser, and every other value, null included, gives a plain ContentTeaser.
 */
package com.bradara.android.core.rest.deserializer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.bradara.android.core.rest.feeditem.AbstractDeserializerDelegate;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.rest.model.HighlightsVideoTeaser;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;

public class VideoTeaserDeserializerDelegate extends AbstractDeserializerDelegate {
    public VideoTeaserDeserializerDelegate() {
        super(FeedItemTeaser.Type.VIDEO);
    }

    @Nullable
    @Override
    public BaseTeaser parseTeaser(@NonNull JsonDeserializationContext deserializationContext,
                                  @NonNull JsonElement teaserJson,
                                  @NonNull FeedItemTeaser.Type type,
                                  @Nullable FeedItemTeaser.SubType subType) {
        // Putting the constant first keeps a null subType from throwing. Unlike the article
        // delegate, this one writes no subType back onto the result, so the chosen class is the
        // only trace of it.
        if (FeedItemTeaser.SubType.FREE_HIGHLIGHTS_INT.equals(subType)) {
            return deserializationContext.deserialize(teaserJson, HighlightsVideoTeaser.class);
        } else {
            return deserializationContext.deserialize(teaserJson, ContentTeaser.class);
        }
    }
}
