/*
 * Converts Video and ContentTeaser models into VideoAsset objects for the video player through
 * VideoAsset.Builder, copying shared fields and setting the subtype only when the source has one.
 */
package com.bradara.android.core.helper;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.rest.model.Video;
import com.bradara.android.videoplayer.VideoAsset;

public class VideoAssetHelper {

    @NonNull
    public static VideoAsset videoAssetFromVideo(@NonNull Video video) {
        // The VAST URL becomes the ad URL and the comment becomes the subtitle.
        VideoAsset.Builder builder =
                new VideoAsset.Builder(video.getId())
                        .adUrl(video.getVastUrl())
                        .imageUrl(video.getImageUrl())
                        .publicationDate(video.getPublicationDate())
                        .title(video.getTitle())
                        .subtitle(video.getComment());
        // The subtype is only set when present, so a null subtype leaves the builder's default.
        if (video.getSubTypeAsString() != null) {
            builder.subType(video.getSubTypeAsString());
        }

        return builder.build();
    }

    @NonNull
    public static VideoAsset videoAssetFromContentTeaser(
            @NonNull ContentTeaser contentTeaser) {
        // A teaser carries no ad URL or subtitle, so only id, image, date and title are copied.
        VideoAsset.Builder video =
                new VideoAsset.Builder(contentTeaser.getId())
                        .imageUrl(contentTeaser.getImageUrl())
                        .publicationDate(contentTeaser.getPublicationDate())
                        .title(contentTeaser.getTitle());
        if (contentTeaser.getSubTypeAsString() != null) {
            video.subType(contentTeaser.getSubTypeAsString());
        }

        return video.build();
    }
}
