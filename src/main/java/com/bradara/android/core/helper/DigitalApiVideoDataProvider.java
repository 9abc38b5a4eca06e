/*
 * Supplies video assets from the digital API. It loads either one video by reference, sent with a
 * client name taken from a string resource, or all videos of a subtype for one competition. Each
 * result is converted into a VideoAsset with VideoAssetHelper.
 */
package com.bradara.android.core.helper;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradara.android.core.R;
import com.bradara.android.core.rest.UefaRestClientProvider2;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.videoplayer.VideoAsset;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DigitalApiVideoDataProvider implements VideoDataProvider {
    @NotNull
    @Override
    public Single<VideoAsset> loadVideo(@NonNull Context context, @NonNull String reference) {
        return UefaRestClientProvider2.with(context)
                .loadVideo(reference, context.getString(R.string.video_detail_client))
                .map(VideoAssetHelper::videoAssetFromVideo);
    }

    @NonNull
    @Override
    public Single<List<VideoAsset>> loadVideosWithSubtypeForCompetition(@NonNull Context context, @NonNull String competitionId, @NonNull String subType) {
        // The feed list is flattened into single teasers so each one can be filtered and mapped,
        // then collected back into one list. An empty feed, or one with no matching teasers, gives
        // an empty list rather than an error.
        return UefaRestClientProvider2.with(context)
                .loadEditorialContentForSubType(RequestHelper.CacheControl.DEFAULT, new String[]{competitionId}, "VIDEO", subType)
                .flattenAsObservable(feedItemTeasers -> feedItemTeasers)
                // only video teasers with content can be turned into assets
                .filter(feedItemTeaser -> FeedItemTeaser.Type.VIDEO.equals(feedItemTeaser.getType())
                        && feedItemTeaser.getTeaser() instanceof ContentTeaser)
                .map(feedItemTeaser -> VideoAssetHelper.videoAssetFromContentTeaser((ContentTeaser) feedItemTeaser.getTeaser()))
                .toList();
    }
}
