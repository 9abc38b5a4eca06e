/*
 * Holds the access state of one media asset: its id, an AVAILABLE or RESTRICTED status, and an
 * optional availability date and HLS stream URL. It is a Parceler model whose status is set
 * through the constructor and whose other fields are public and assigned directly.
 */
package com.bradara.android.core.rest.mediaaccess.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.Date;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class MediaAccessRights implements Validatable {

    public Date availableAt;
    public String mediaAssetId;
    public Status status;
    public String hlsStreamUrl;

    @ParcelConstructor
    public MediaAccessRights(final Status status) {
        this.status = status;
    }

    @Nullable
    public Date getAvailableAt() {
        return availableAt;
    }

    @Nullable
    public String getHlsStreamUrl() {
        return hlsStreamUrl;
    }

    @NonNull
    public String getMediaAssetId() {
        return mediaAssetId;
    }

    @NonNull
    public Status getStatus() {
        return status;
    }

    public boolean isAvailable() {
        // Only AVAILABLE counts, so a null or RESTRICTED status gives false.
        return Status.AVAILABLE == status;
    }

    @Override
    public boolean isValid() {
        // Both the asset id and the status are required, while the date and stream URL may be
        // missing.
        return Validator.nonEmpty(mediaAssetId) && Validator.nonNull(status);
    }

    @Override
    public String toString() {
        return "MediaAccessRights{"
                + "availableAt=" + availableAt
                + ", mediaAssetId='" + mediaAssetId + '\''
                + ", status=" + status
                + ", hlsStreamUrl='" + hlsStreamUrl + '\''
                + '}';
    }

    public enum Status {
        AVAILABLE,
        RESTRICTED
    }

}
