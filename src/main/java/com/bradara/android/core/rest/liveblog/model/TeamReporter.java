/*
 * Live blog reporter model, filled by Gson from JSON and parceled through Parceler, whose wrapper
 * reads and writes these package-private fields directly.
 */
package com.bradara.android.core.rest.liveblog.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import org.parceler.Parcel;

@Parcel
public class TeamReporter implements Validatable {

    @SerializedName("id")
    String id;
    @SerializedName("displayname")
    String displayName;
    @SerializedName("Images")
    AuthorImages images;

    /**
     * It has no SerializedName, so Gson maps it from the key role, and setRole can also assign it
     * later.
     */
    String role;

    @NonNull
    public String getId() {
        return id;
    }

    @NonNull
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public String getRole() {
        return role;
    }

    public void setRole(@Nullable String role) {
        this.role = role;
    }

    @Nullable
    public AuthorImages getAuthorImages() {
        return images;
    }


    @Parcel
    public static class AuthorImages {

        /**
         * Filled from the SMALL key of the Images object.
         */
        @SerializedName("SMALL")
        @Nullable
        String smallImageUrl;

        @Nullable
        public String getSmallImageUrl() {
            return smallImageUrl;
        }
    }

    /**
     * Valid only when Validator.nonEmpty accepts both id and displayName; role and images are not
     * checked.
     */
    @Override
    public boolean isValid() {
        return Validator.nonEmpty(id)
                && Validator.nonEmpty(displayName);
    }
}
