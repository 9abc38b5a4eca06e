/*
 * Declares asynchronous highlight loaders for one match, a list of matches and a feed of teasers.
 * The implementations shown emit the same objects they receive, with highlight data set on them.
 */
package com.bradara.android.core.helper.highlights;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;

import io.reactivex.Single;

import java.util.List;

public interface HighlightsProvider {

    @NonNull
    Single<MatchWrapper> loadHighlights(@NonNull Context context, @NonNull MatchWrapper matchWrapper);

    @NonNull
    Single<List<MatchWrapper>> loadHighlights(@NonNull Context context, @NonNull List<MatchWrapper> matchWrappers);

    @NonNull
    Single<List<FeedItemTeaser>> loadHighlightsFromFeedItemTeasers(@NonNull Context context, @NonNull List<FeedItemTeaser> feedItemTeasers);
}
