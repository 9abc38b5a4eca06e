/*
 * Finds highlight videos for finished matches through EidosRepository, using the current language
 * in lower case. It then loads media access rights for the videos it found and stores both on the
 * MatchWrapper objects in place. Only finished matches lacking either a video or rights are
 * queried; if none qualify, the input comes back unchanged with no request. In each chain,
 * doOnSuccess assigns videos, flatMap loads rights or fails on an empty result, and map writes the
 * rights. List and feed variants pair videos with matches by the first football entity match id,
 * while the single variant takes the first result as is.
 */
package com.bradara.android.core.helper.highlights;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradara.android.core.api.eidos.EidosRepository;
import com.bradara.android.core.api.eidos.model.FootballEntities;
import com.bradara.android.core.api.eidos.model.FootballEntityMatch;
import com.bradara.android.core.api.eidos.model.VideoDetailData;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.rest.mediaaccess.MediaAccessRepository;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;

import io.reactivex.Single;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EidosHighlightsProvider implements HighlightsProvider {

    @Override
    @NonNull
    public Single<List<MatchWrapper>> loadHighlights(@NonNull Context context, @NonNull List<MatchWrapper> matchWrappers) {
        // A match qualifies only when finished and missing a video or rights, so a match with both
        // is never re-queried.
        Set<String> matchIds = new HashSet<>();
        for (MatchWrapper matchWrapper : matchWrappers) {
            if (matchWrapper.isFinished() && (matchWrapper.getHighlightsVideo() == null || matchWrapper.getMediaAccessRights() == null)) {
                matchIds.add(matchWrapper.getId());
            }
        }
        if (matchIds.isEmpty()) {
            return Single.just(matchWrappers);
        } else {
            // This variant has no doOnError, so a failed highlights request leaves every wrapper
            // untouched.
            return EidosRepository.loadHighlights(context, matchIds, LanguageHelper.getCurrentLanguageString().toLowerCase())
                    .doOnSuccess(videoDetailDataList -> {
                        for (MatchWrapper matchWrapper : matchWrappers) {
                            // Every video is checked against every wrapper. When several videos
                            // name the same match, the last one in the list wins, and videos whose
                            // first match entity is null are skipped.
                            for (VideoDetailData videoDetailData : videoDetailDataList) {
                                FootballEntityMatch footballEntityMatch = FootballEntities.getFirstMatch(
                                        videoDetailData.getAttributes().getFootballEntities());
                                if (footballEntityMatch != null && matchWrapper.getId().equals(footballEntityMatch.getMatchId())) {
                                    matchWrapper.setHighlightsVideo(ContentTeaser.fromEidosHighlights(videoDetailData));
                                }
                            }
                        }
                    })
                    .flatMap(videoDetailDataList -> {
                        // Rights are requested for every returned video id, including those that
                        // matched no wrapper.
                        if (!videoDetailDataList.isEmpty()) {
                            Set<String> videoIds = new HashSet<>();
                            for (VideoDetailData videoDetailData : videoDetailDataList) {
                                videoIds.add(videoDetailData.getId());
                            }
                            return MediaAccessRepository.loadAccessRights(context, videoIds);
                        } else {
                            // An empty result clears the video on every queried wrapper, and then
                            // fails.
                            for (MatchWrapper matchWrapper : matchWrappers) {
                                if (matchIds.contains(matchWrapper.getId())) {
                                    matchWrapper.setHighlightsVideo(null);
                                }
                            }
                            return Single.error(new IllegalStateException("VideoDetailData is empty"));
                        }
                    })
                    .map(rightsMap -> {
                        // Rights are set on every queried wrapper that has a video. Missing
                        // entries become null.
                        for (MatchWrapper matchWrapper : matchWrappers) {
                            // A queried match that received no new video keeps its earlier one, so
                            // its rights are looked up under that older id.
                            if (matchIds.contains(matchWrapper.getId()) && matchWrapper.getHighlightsVideo() != null) {
                                matchWrapper.setMediaAccessRights(rightsMap.get(matchWrapper.getHighlightsVideo().getId()));
                            }
                        }
                        return matchWrappers;
                    });
        }
    }

    @Override
    @NonNull
    public Single<MatchWrapper> loadHighlights(@NonNull Context context, @NonNull MatchWrapper matchWrapper) {
        // A single-element set, so the same repository call serves one match.
        Set<String> matchIds = Collections.singleton(matchWrapper.getId());
        // If the match is unfinished, both fields are cleared; if it already has both a video and
        // rights, it is returned unchanged.
        if (matchWrapper.isFinished() && (matchWrapper.getHighlightsVideo() == null || matchWrapper.getMediaAccessRights() == null)) {
            // The doOnError sits upstream of flatMap, so it clears the video only when the
            // highlights request itself fails, not when rights loading fails.
            return EidosRepository.loadHighlights(context, matchIds, LanguageHelper.getCurrentLanguageString().toLowerCase())
                    .doOnSuccess(videoDetailDataList -> {
                        if (!videoDetailDataList.isEmpty()) {
                            // Takes the first result without checking that it refers to this
                            // match.
                            matchWrapper.setHighlightsVideo(ContentTeaser.fromEidosHighlights(videoDetailDataList.get(0)));
                        }
                    })
                    .doOnError(throwable -> matchWrapper.setHighlightsVideo(null))
                    .flatMap(videoDetailDataList -> {
                        if (!videoDetailDataList.isEmpty()) {
                            return MediaAccessRepository.loadAccessRights(context, videoDetailDataList.get(0).getId());
                        } else {
                            // On an empty result, doOnSuccess left the video as it was and
                            // doOnError does not see this downstream error, so the previous video
                            // stays on the wrapper.
                            return Single.error(new IllegalStateException("VideoDetailData is empty"));
                        }
                    })
                    .map(accessRights -> {
                        // Replaces any rights the wrapper already had with the loaded value.
                        matchWrapper.setMediaAccessRights(accessRights);
                        return matchWrapper;
                    });
        } else {
            if (!matchWrapper.isFinished()) {
                // An unfinished match never keeps highlight data, even if it was set earlier.
                matchWrapper.setHighlightsVideo(null);
                matchWrapper.setMediaAccessRights(null);
            }
            return Single.just(matchWrapper);
        }
    }

    @Override
    @NonNull
    public Single<List<FeedItemTeaser>> loadHighlightsFromFeedItemTeasers(@NonNull Context context, @NonNull List<FeedItemTeaser> feedItemTeasers) {
        // Keyed by match id. If two teasers hold wrappers with the same id, only the last one put
        // is updated.
        Map<String, MatchWrapper> matchIdsToMatchWrappersMap = new HashMap<>();
        for (FeedItemTeaser teaser : feedItemTeasers) {
            // Same qualifying rule as the list variant, limited to match-type teasers whose
            // content is a MatchWrapper.
            if (FeedItemTeaser.Type.isMatch(teaser.getType())
                    && teaser.getTeaser() instanceof MatchWrapper
                    && ((MatchWrapper) teaser.getTeaser()).isFinished()
                    && (((MatchWrapper) teaser.getTeaser()).getHighlightsVideo() == null
                    || ((MatchWrapper) teaser.getTeaser()).getMediaAccessRights() == null)) {
                MatchWrapper matchWrapper = (MatchWrapper) teaser.getTeaser();
                matchIdsToMatchWrappersMap.put(matchWrapper.getId(), matchWrapper);
            }
        }
        if (matchIdsToMatchWrappersMap.isEmpty()) {
            return Single.just(feedItemTeasers);
        } else {
            return EidosRepository.loadHighlights(context, matchIdsToMatchWrappersMap.keySet(), LanguageHelper.getCurrentLanguageString().toLowerCase())
                    .doOnSuccess(videoDetailDataList -> {
                        for (VideoDetailData videoDetailData : videoDetailDataList) {
                            FootballEntityMatch footballEntityMatch = FootballEntities.getFirstMatch(videoDetailData.getAttributes().getFootballEntities());
                            if (footballEntityMatch != null) {
                                // Direct map lookup; a video for a match that was not queried
                                // gives null and is ignored.
                                MatchWrapper matchWrapper = matchIdsToMatchWrappersMap.get(footballEntityMatch.getMatchId());
                                if (matchWrapper != null) {
                                    matchWrapper.setHighlightsVideo(ContentTeaser.fromEidosHighlights(videoDetailData));
                                }
                            }
                        }
                    })
                    .doOnError(throwable -> {
                        // Clears the videos only when the highlights request fails. An empty
                        // result fails further down and leaves them as they were.
                        for (MatchWrapper matchWrapper : matchIdsToMatchWrappersMap.values()) {
                            matchWrapper.setHighlightsVideo(null);
                        }
                    })
                    .flatMap(videoDetailDataList -> {
                        if (!videoDetailDataList.isEmpty()) {
                            Set<String> videoIds = new HashSet<>();
                            for (VideoDetailData videoDetailData : videoDetailDataList) {
                                videoIds.add(videoDetailData.getId());
                            }
                            return MediaAccessRepository.loadAccessRights(context, videoIds);
                        } else {
                            return Single.error(new IllegalStateException("VideoDetailData is empty"));
                        }
                    })
                    .map(rightsMap -> {
                        for (MatchWrapper matchWrapper : matchIdsToMatchWrappersMap.values()) {
                            if (matchWrapper.getHighlightsVideo() != null) {
                                // Only wrappers that have a video get rights; ids missing from the
                                // map set the rights to null.
                                matchWrapper.setMediaAccessRights(rightsMap.get(matchWrapper.getHighlightsVideo().getId()));
                            }
                        }
                        // Returns the original list, whose wrappers were changed in place.
                        return feedItemTeasers;
                    });
        }
    }

}
