/*
 * Generic delegate that maps a teaser element straight onto one fixed class, for any number of
 * feed item types and with no subType logic. addDelegate(Class, Type...) builds it.
 */
package com.bradara.android.core.rest.feeditem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;

public class SimpleDeserializerDelegate extends AbstractDeserializerDelegate {
    /**
     * This is a raw Class, and it must name a BaseTeaser subclass. Otherwise the result fails the
     * implicit cast to BaseTeaser when parseTeaser returns it.
     */
    public final Class clazz;

    public SimpleDeserializerDelegate(@NonNull Class clazz, @NonNull FeedItemTeaser.Type... supportedTypes) {
        super(supportedTypes);
        this.clazz = clazz;
    }

    @Nullable
    @Override
    public BaseTeaser parseTeaser(@NonNull JsonDeserializationContext deserializationContext,
                                  @NonNull JsonElement teaserJson,
                                  @NonNull FeedItemTeaser.Type type,
                                  @Nullable FeedItemTeaser.SubType subType) {
        return deserializationContext.deserialize(teaserJson, clazz);
    }
}
