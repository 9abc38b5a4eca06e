/*
 * Builds the teaser of Type.MATCH feed items. The JSON becomes a MatchTeaser, which is checked
 * with isValid and then wrapped as a MatchTeaserDataModel inside MatchWrapper. A null or invalid
 * result gives no teaser at all.
 */
package com.bradara.android.core.rest.deserializer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.bradara.android.core.component.data.MatchTeaserDataModel;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.rest.feeditem.AbstractDeserializerDelegate;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.model.match.MatchTeaser;

public class MatchTeaserDeserializerDelegate extends AbstractDeserializerDelegate {
    public MatchTeaserDeserializerDelegate() {
        super(FeedItemTeaser.Type.MATCH);
    }

    @Nullable
    @Override
    public BaseTeaser parseTeaser(@NonNull JsonDeserializationContext deserializationContext,
                                  @NonNull JsonElement teaserJson,
                                  @NonNull FeedItemTeaser.Type type,
                                  @Nullable FeedItemTeaser.SubType subType) {
        final MatchTeaser teaser = deserializationContext.deserialize(teaserJson, MatchTeaser.class);
        // The null check comes first, so isValid is never called on a null result. A teaser
        // failing isValid yields null, the same as an absent one.
        if (teaser != null && teaser.isValid()) {
            // The first argument to MatchWrapper.create is passed as null; only the data model
            // built from the teaser is supplied.
            return MatchWrapper.create(null, new MatchTeaserDataModel(teaser));
        } else {
            return null;
        }
    }
}
