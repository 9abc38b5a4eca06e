/*
 * Supplies VideoAsset objects from Eidos video data. Single loads combine the video with pre-roll
 * advertising config from SettingsRepository, and list loads convert each video without any
 * config. Both paths share videoDetailToVideoAsset.
 */
package com.bradara.android.core.helper;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.api.eidos.EidosRepository;
import com.bradara.android.core.api.eidos.model.VideoDetailData;
import com.bradara.android.core.api.settings.PreRollConfigFilter;
import com.bradara.android.core.api.settings.SettingsRepository;
import com.bradara.android.core.api.settings.model.PreRollConfigBlock;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.videoplayer.VideoAsset;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EidosVideoDataProvider implements VideoDataProvider {

    @NonNull
    private VideoAsset videoDetailToVideoAsset(@NonNull VideoDetailData videoData, @Nullable List<PreRollConfigBlock> preRollConfigBlocks) {
        VideoAsset.Builder videoAssetBuilder = new VideoAsset.Builder(videoData.getId())
                .title(videoData.getTitle())
                .imageUrl(videoData.getImageUrl())
                .publicationDate(videoData.getPublicationDate())
                .subtitle(videoData.getSummary())
                .subType(videoData.getSubType());

        String preRollUrl = new PreRollConfigFilter(preRollConfigBlocks, videoData)
                .getVastUrl(LanguageHelper.getCurrentLanguageString());
        if (!TextUtils.isEmpty(preRollUrl)) {
            videoAssetBuilder.adUrl(preRollUrl);
        }

        return videoAssetBuilder.build();
    }

    @NotNull
    @Override
    public Single<VideoAsset> loadVideo(@NonNull Context context, @NonNull String videoId) {
        // Both requests run together, and the asset is built once both have emitted. A failed
        // settings load is replaced by an empty list, so a missing pre-roll config does not fail
        // the video; a failed video load still fails the result.
        return Single.zip(SettingsRepository.loadPreRollConfig(context, CompetitionHelper.getCompetitionAcronym(context)).onErrorReturnItem(new ArrayList<>()),
                EidosRepository.loadVideoById(context, videoId),
                (preRollConfigs, videoData) -> videoDetailToVideoAsset(videoData, preRollConfigs)
        );
    }

    @NonNull
    @Override
    public Single<List<VideoAsset>> loadVideosWithSubtypeForCompetition(@NonNull Context context, @NonNull String subType, @NonNull String competitionId) {
        // Here the language string is lowercased before it is sent. Each video is converted with a
        // null config list, and toList gathers the results back into one list in the original
        // order.
        return EidosRepository.loadVideosBySubTypeAndCompetition(context, competitionId, subType, LanguageHelper.getCurrentLanguageString().toLowerCase())
                .flattenAsObservable(videos -> videos)
                .map(video -> videoDetailToVideoAsset(video, null))
                .toList();
    }

}
