/*
 * Routes video loading between the Eidos and Digital API providers using two different rules.
 * loadVideo chooses per ID via EidosIdHelper.isNewCmsId, while loadVideosWithSubtypeForCompetition
 * chooses via the SettingsHelper.useNewCms setting through getProvider, so a single video and a
 * competition list can come from different backends.
 */
package com.bradara.ucl.helper;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradara.android.core.api.eidos.helper.EidosIdHelper;
import com.bradara.android.core.helper.DigitalApiVideoDataProvider;
import com.bradara.android.core.helper.EidosVideoDataProvider;
import com.bradara.android.core.helper.VideoDataProvider;
import com.bradara.android.videoplayer.VideoAsset;
import com.bradara.ucl.ui.helper.SettingsHelper;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class VideoDataProviderRouter implements VideoDataProvider {

    @NonNull
    @NotNull
    @Override
    public Single<VideoAsset> loadVideo(@NonNull Context context, @NonNull String videoId) {
        if (EidosIdHelper.isNewCmsId(videoId)) {
            return new EidosVideoDataProvider().loadVideo(context, videoId);
        }
        return new DigitalApiVideoDataProvider().loadVideo(context, videoId);
    }

    @NonNull
    private VideoDataProvider getProvider(@NonNull Context context) {
        // The choice follows the current setting on each call, so a change affects the next list
        // load without recreating the router.
        if (SettingsHelper.useNewCms(context)) {
            return new EidosVideoDataProvider();
        }
        return new DigitalApiVideoDataProvider();
    }

    @NonNull
    @Override
    public Single<List<VideoAsset>> loadVideosWithSubtypeForCompetition(@NonNull Context context, @NonNull String competitionId, @NonNull String videoSubType) {
        // The competition ID and subtype pass through untouched, and the Single comes straight
        // from the chosen provider.
        return getProvider(context).loadVideosWithSubtypeForCompetition(context, competitionId, videoSubType);
    }
}
