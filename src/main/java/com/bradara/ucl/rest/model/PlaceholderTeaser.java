package com.bradara.ucl.rest.model;

import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;

import java.util.List;

public final class PlaceholderTeaser extends BaseTeaser {
    /**
     * Checks if the list contains a placeholder item.
     *
     * @param itemTeasers - The item teasers.
     * @return True if a placeholder exists.
     */
    public static boolean listContainsPlaceholder(@Nullable final List<FeedItemTeaser> itemTeasers) {
        // A null list counts as having no placeholder, so callers need no null check.
        if (itemTeasers == null) {
            return false;
        }
        for (final FeedItemTeaser it : itemTeasers) {
            // Only each item's inner teaser is checked, and subclasses also match. A null teaser
            // fails instanceof rather than throwing.
            if (it.getTeaser() instanceof PlaceholderTeaser) {
                return true;
            }
        }
        return false;
    }
}
