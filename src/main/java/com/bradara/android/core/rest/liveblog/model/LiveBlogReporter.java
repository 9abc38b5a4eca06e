/*
 * Reporter shown in a live blog, with id, display name, role and optional author images. It is
 * filled by Gson from JSON keys or built from a BaseReporter. It counts as valid only with a
 * non-empty id and display name.
 */
package com.bradara.android.core.rest.liveblog.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.api.eidos.model.liveblog.BaseReporter;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class LiveBlogReporter implements Validatable {
    @Parcel
    public static class AuthorImages {
        @SerializedName("SMALL")
        @Nullable
        public String smallImageUrl;

        @Nullable
        public String getSmallImageUrl() {
            return smallImageUrl;
        }
    }

    @SerializedName("id")
    public String id;
    @SerializedName("displayname")
    public String displayName;
    /**
     * Has no SerializedName, so Gson matches the JSON key by the field name role.
     */
    public String role;

    @Nullable
    public static LiveBlogReporter create(@NonNull BaseReporter parcel) {
        LiveBlogReporter reporter = new LiveBlogReporter(parcel.getId(), parcel.getName(), parcel.getRole());
        return (reporter.isValid()) ? reporter : null;
    }

    /**
     * Not set by the constructor; Gson or the parcel reader assigns it after construction.
     */
    @SerializedName("Images")
    public AuthorImages images;

    @ParcelConstructor
    public LiveBlogReporter(String id, String displayName, String role) {
        this.id = id;
        this.displayName = displayName;
        this.role = role;
    }

    @Nullable
    public AuthorImages getAuthorImages() {
        return images;
    }

    @NonNull
    public String getDisplayName() {
        return displayName;
    }

    @NonNull
    public String getId() {
        return id;
    }

    @Nullable
    public String getRole() {
        return role;
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(id) && Validator.nonEmpty(displayName);
    }

    public void setRole(@Nullable String role) {
        this.role = role;
    }
}
