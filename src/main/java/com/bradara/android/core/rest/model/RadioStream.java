/*
 * Describes a radio stream by its status and an optional URL, and keeps whether the data is valid
 * apart from whether it can be played.
 */
package com.bradara.android.core.rest.model;

import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

public class RadioStream implements Validatable {

    public @NonNull Status status;
    public @Nullable String streamUrl;

    public enum Status {
        ACTIVE,
        INACTIVE
    }

    public @NonNull Status getStatus() {
        return status;
    }

    public @Nullable String getStreamUrl() {
        return streamUrl;
    }

    /**
     * Playing needs both ACTIVE status and a non-empty URL, so ACTIVE with a null or "" streamUrl
     * gives false.
     */
    public boolean isPlayable() {
        return status == RadioStream.Status.ACTIVE && !TextUtils.isEmpty(streamUrl);
    }

    @CallSuper
    @Override
    public boolean isValid() {
        // Only status is checked, so a valid stream may still be unplayable.
        return Validator.nonNull(status);
    }
}
