/*
 * Declares the video navigation and access hooks: opening a video or highlights, showing the
 * highlights login view by match id or by teaser with a playlist, and deciding from subtype and
 * publication date whether a video is unlocked.
 */
package com.bradara.android.core.helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.base.ContentFragmentContainer;

import java.util.Date;
import java.util.List;

public interface VideosOpener {

    void openVideoOrHighlights(@Nullable Context context, @Nullable ContentTeaser teaser, @Nullable List<ContentTeaser> playlist);

    void displayHighlightsLoginView(@Nullable ContentFragmentContainer view, @NonNull String matchId, @Nullable String videoId);

    void displayHighlightsLoginView(@Nullable ContentFragmentContainer view, @NonNull ContentTeaser teaser, @Nullable List<ContentTeaser> playlist);

    boolean shouldVideoBeUnlocked(@Nullable String videoSubType, @Nullable Date publicationDate);

    /**
     * A null enum subtype counts as unlocked without consulting the string overload. Otherwise the
     * constant's name() is passed on.
     */
    default boolean shouldVideoBeUnlocked(@Nullable FeedItemTeaser.SubType subType, @Nullable Date publicationDate) {
        if (subType == null) {
            return true;
        }
        return shouldVideoBeUnlocked(subType.name(), publicationDate);
    }

}
