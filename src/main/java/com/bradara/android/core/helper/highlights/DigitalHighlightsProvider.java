/*
 * Attaches media access rights to the highlight videos that matches already carry. Each method
 * gathers the highlight video ids, loads rights once through MediaAccessRepository, and writes
 * each match's entry back onto its MatchWrapper in place. It then returns the same list or wrapper
 * it was given. The feed variant only looks at match-type teasers whose content is a MatchWrapper.
 */
package com.bradara.android.core.helper.highlights;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.rest.mediaaccess.MediaAccessRepository;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;

import io.reactivex.Single;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DigitalHighlightsProvider implements HighlightsProvider {

    @Override
    @NonNull
    public Single<List<MatchWrapper>> loadHighlights(@NonNull Context context, @NonNull List<MatchWrapper> matchWrappers) {
        // The set removes duplicate ids. The rights request is still made when the set is empty.
        Set<String> videoIds = new HashSet<>();
        for (MatchWrapper match : matchWrappers) {
            if (match.getHighlightsVideo() != null) {
                videoIds.add(match.getHighlightsVideo().getId());
            }
        }

        return MediaAccessRepository
                .loadAccessRights(context, videoIds)
                .map(rightsMap -> {
                    for (MatchWrapper match : matchWrappers) {
                        if (match.getHighlightsVideo() != null) {
                            // An id the map lacks sets the rights to null, replacing whatever the
                            // wrapper held before.
                            match.setMediaAccessRights(rightsMap.get(match.getHighlightsVideo().getId()));
                        }
                    }
                    return matchWrappers;
                });
    }

    @NonNull
    @Override
    public Single<List<FeedItemTeaser>> loadHighlightsFromFeedItemTeasers(@NonNull Context context, @NonNull List<FeedItemTeaser> feedItemTeasers) {
        Set<String> videoIds = new HashSet<>();
        for (FeedItemTeaser feedItemTeaser : feedItemTeasers) {
            // This filter is repeated when the rights are applied below, and the two must stay
            // identical so that every id requested is also written back.
            if (FeedItemTeaser.Type.isMatch(feedItemTeaser.getType()) && feedItemTeaser.getTeaser() instanceof MatchWrapper) {
                MatchWrapper matchWrapper = (MatchWrapper) feedItemTeaser.getTeaser();
                if (matchWrapper.getHighlightsVideo() != null) {
                    videoIds.add(matchWrapper.getHighlightsVideo().getId());
                }
            }
        }

        return MediaAccessRepository
                .loadAccessRights(context, videoIds)
                .map(rightsMap -> {
                    for (FeedItemTeaser feedItemTeaser : feedItemTeasers) {
                        if (FeedItemTeaser.Type.isMatch(feedItemTeaser.getType()) && feedItemTeaser.getTeaser() instanceof MatchWrapper) {
                            MatchWrapper matchWrapper = (MatchWrapper) feedItemTeaser.getTeaser();
                            if (matchWrapper.getHighlightsVideo() != null) {
                                matchWrapper.setMediaAccessRights(rightsMap.get(matchWrapper.getHighlightsVideo().getId()));
                            }
                        }
                    }
                    return feedItemTeasers;
                });
    }

    @Override
    @NonNull
    public Single<MatchWrapper> loadHighlights(@NonNull Context context, @NonNull MatchWrapper matchWrapper) {
        if (matchWrapper.getHighlightsVideo() != null) {
            return MediaAccessRepository.loadAccessRights(context, matchWrapper.getHighlightsVideo().getId()).map(mediaAccessRights -> {
                matchWrapper.setMediaAccessRights(mediaAccessRights);
                return matchWrapper;
            });
        } else {
            // With no highlight video there is nothing to look up, so the Single fails without any
            // request.
            return Single.error(new NullPointerException("MatchDetail.getHighlightsVideo() is null"));
        }
    }

}
