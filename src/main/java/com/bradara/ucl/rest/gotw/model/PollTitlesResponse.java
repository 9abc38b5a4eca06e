/*
 * Reads the POLL_NAME object of a translations file into a map from poll id to title; getPollTitle
 * returns null for a missing map, an empty id or an unknown id.
 */
package com.bradara.ucl.rest.gotw.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class PollTitlesResponse {
    @SerializedName("POLL_NAME")
    private Map<String, String> pollTitles;

    public String getPollTitle(String pollId) {
        if (pollTitles == null || TextUtils.isEmpty(pollId)) {
            return null;
        }
        return pollTitles.get(pollId);
    }
}
