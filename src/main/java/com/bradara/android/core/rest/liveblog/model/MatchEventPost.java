/*
 * A live blog post describing one match event, filled from JSON through the Gson field names and
 * parceled by MatchEventPost$$Parcelable. Its getters turn raw fields into display-ready values:
 * defaults for phase and minute, a "+" prefix on additional time, a fallback team id, and
 * conversion of type and sub type to the newer model types. A post is valid only with a non-null
 * type and auto text that Validator.nonEmpty accepts.
 */
package com.bradara.android.core.rest.liveblog.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.component.data.EventSubTypeModel;
import com.bradara.android.core.component.data.EventTypeModel;
import com.bradara.android.core.rest.model.match.MatchEventSubType;
import com.bradara.android.core.rest.model.match.MatchEventType;
import com.bradara.android.core.rest.validation.Validator;

import org.parceler.Parcel;

/**
 * Model for match event data.
 */
@Parcel
public class MatchEventPost extends PostsResponse.BasePost {

    @SerializedName("EventEnumType")
    public MatchEventType type;

    @SerializedName("TranslatedEvent")
    public String autoText;

    @SerializedName("MinuteFrontEnd")
    public String minuteDisplayString;

    @SerializedName("StrTime")
    public String additionalTime;

    @SerializedName("IdTeam")
    public String primaryTeamId;

    @SerializedName("IdTeamTo")
    public String secondaryTeamId;

    @SerializedName("EventEnumSubType")
    public MatchEventSubType subType;

    @SerializedName("Phase")
    @Nullable
    public Phase eventPhase;

    /**
     * JSON values "1" to "5" map to the first five constants. OTHER has no serialized name and is
     * what getEventPhase returns when the field is null.
     */
    public enum Phase {
        @SerializedName("1") FIRST_HALF,
        @SerializedName("2") SECOND_HALF,
        @SerializedName("3") EXTRA_TIME_FIRST_HALF,
        @SerializedName("4") EXTRA_TIME_SECOND_HALF,
        @SerializedName("5") PENALTY,
        OTHER
    }

    @Nullable
    private String getValidId(final String id) {
        // Accepts only ids that parse as integers above zero. For example, "12" is returned, "0"
        // and "-3" give null, and "abc" throws NumberFormatException, which is caught and also
        // gives null.
        try {
            if (id != null && Integer.valueOf(id) > 0) {
                return id;
            }
        } catch (final NumberFormatException e) {
            return null;
        }
        return null;
    }

    @Nullable
    public String getAdditionalTime() {
        // For example, "2" becomes "+2", while null or "" gives null.
        if (!TextUtils.isEmpty(additionalTime)) {
            return "+" + additionalTime;
        }
        return null;
    }

    @NonNull
    public String getAutoText() {
        return autoText;
    }

    @NonNull
    public Phase getEventPhase() {
        return eventPhase != null ? eventPhase : Phase.OTHER;
    }

    @NonNull
    public String getMinuteDisplayString() {
        return minuteDisplayString != null ? minuteDisplayString : "";
    }

    @Nullable
    public String getPrimaryTeamId() {
        // Falls back to the secondary team when the primary id is unusable. For example, a primary
        // of "0" with a secondary of "57" returns "57", and null is returned when both fail.
        final String validId = getValidId(primaryTeamId);
        return validId != null ? validId : getValidId(secondaryTeamId);
    }

    @Nullable
    public EventSubTypeModel getSubType() {
        return MatchEventSubType.toNewType(subType);
    }

    @NonNull
    public EventTypeModel getType() {
        // Both type and subType feed the conversion, so changing either one can change the
        // resulting model type.
        return MatchEventType.toNewType(type, subType);
    }

    @Override
    public boolean isValid() {
        return Validator.nonNull(type) && Validator.nonEmpty(autoText);
    }

}
