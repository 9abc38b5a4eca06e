/*
 * Groups content teasers into a feed teaser. create passes items through Validator.buildValidList
 * and builds a group only from a non-empty result. An Item reports itself valid only when its
 * ContentTeaser is valid and its media type is VIDEO.
 */
package com.bradara.android.core.rest.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.List;

public class SkillsGroupTeaser extends BaseTeaser {
    @NonNull
    public final List<Item> teaser;

    public SkillsGroupTeaser(@NonNull List<Item> items) {
        this.teaser = items;
    }

    @Nullable
    public static SkillsGroupTeaser create(@NonNull List<Item> items) {
        // When no item comes back from validation, null is returned instead of an empty group.
        List<Item> validItems = Validator.buildValidList(items);
        if (validItems.isEmpty()) {
            return null;
        }
        return new SkillsGroupTeaser(validItems);
    }

    @NonNull
    public List<Item> getTeaser() {
        return teaser;
    }


    public static class Item implements Validatable {

        @NonNull
        public ContentTeaser teaser;

        @NonNull
        public FeedItemTeaser.Type mediaType;

        public Item(@NonNull ContentTeaser teaser, @NonNull FeedItemTeaser.Type mediaType) {
            this.teaser = teaser;
            this.mediaType = mediaType;
        }

        public static Item create(@NonNull ContentTeaser teaser, @NonNull FeedItemTeaser.Type mediaType) {
            return new Item(teaser, mediaType);
        }

        public ContentTeaser getTeaser() {
            return teaser;
        }

        @Override
        public boolean isValid() {
            // Any media type other than VIDEO fails, even with a valid teaser.
            return Validator.isValid(teaser) && FeedItemTeaser.Type.VIDEO.equals(mediaType);
        }
    }
}
