/*
 * Assembles a SkillsGroupTeaser for Type.SKILLS_GROUP feed items from a JSON array of skill items.
 * Each element is deserialized on its own, and only those that Validator accepts are kept. Unlike
 * the other delegates here, it always hands a list to SkillsGroupTeaser.create, even an empty one.
 */
package com.bradara.android.core.rest.deserializer;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.bradara.android.core.rest.feeditem.AbstractDeserializerDelegate;
import com.bradara.android.core.rest.model.SkillsGroupTeaser;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.validation.Validator;

import java.util.ArrayList;
import java.util.List;

public class SkillsGroupTeaserDeserializerDelegate extends AbstractDeserializerDelegate {
    public SkillsGroupTeaserDeserializerDelegate() {
        super(FeedItemTeaser.Type.SKILLS_GROUP);
    }

    @Nullable
    @Override
    public BaseTeaser parseTeaser(@NonNull JsonDeserializationContext deserializationContext,
                                  @NonNull JsonElement teaserJson,
                                  @NonNull FeedItemTeaser.Type type,
                                  @Nullable FeedItemTeaser.SubType subType) {
        final List<SkillsGroupTeaser.Item> items = new ArrayList<>();
        // A teaser that is an object or a primitive rather than an array is not treated as an
        // error. The loop is skipped and create receives an empty list.
        if (teaserJson.isJsonArray()) {
            final JsonArray skillItems = teaserJson.getAsJsonArray();

            for (final JsonElement element : skillItems) {
                final SkillsGroupTeaser.Item item = deserializationContext.deserialize(element, SkillsGroupTeaser.Item.class);
                // Filtering each element separately means one bad entry drops only itself. For
                // example, if the second of three entries is invalid, the group is built from the
                // first and third.
                if (Validator.isValid(item)) {
                    items.add(item);
                }
            }
        }
        return SkillsGroupTeaser.create(items);
    }
}
