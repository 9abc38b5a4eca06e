// Stand-in for the Gigya Android SDK's GigyaApiResponse (com.sap.oss.gigya-android-sdk, not served): an account
// response as JSON, its fields read by dotted path.
package com.gigya.android.sdk.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public class GigyaApiResponse {

    @NonNull
    private final JSONObject json;

    public GigyaApiResponse(@NonNull JSONObject json) {
        this.json = json;
    }

    /** The value at the dotted path (e.g. "profile.nickname"), or null where the path or the type doesn't match. */
    @Nullable
    public <T> T getField(@NonNull String path, @NonNull Class<T> type) {
        Object value = json;
        for (String key : path.split("\\.")) {
            if (!(value instanceof JSONObject)) {
                return null;
            }
            value = ((JSONObject) value).opt(key);
        }
        if (type == Integer.class && value instanceof Number) {
            value = ((Number) value).intValue();
        }
        return type.isInstance(value) ? type.cast(value) : null;
    }

    /** Whether the response holds a value at the dotted path. */
    public boolean contains(@NonNull String path) {
        return getField(path, Object.class) != null;
    }
}
