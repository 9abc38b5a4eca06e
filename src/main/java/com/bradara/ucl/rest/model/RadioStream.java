/*
 * Deserialized radio stream whose isPlayable gates playback on both the status and the URL.
 */
package com.bradara.ucl.rest.model;

import android.text.TextUtils;

import com.bradara.ucl.rest.gson.JsonRequired;

public class RadioStream {

    public enum Status {
        ACTIVE, INACTIVE
    }

    @JsonRequired private Status status;

    private String streamUrl;

    public Status getStatus() {
        return status;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public boolean isPlayable() {
        // Both conditions must hold: an ACTIVE stream with a null or empty URL is not playable.
        return status == Status.ACTIVE && !TextUtils.isEmpty(streamUrl);
    }
}
