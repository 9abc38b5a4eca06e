/*
 * Holds one automatic match event as Gson fills it from its wire names. This includes the team
 * ids, phase, minute, event type and subtype, and generated text. Composer text is attached
 * afterwards by PostsResponseDeserializer. Getters substitute defaults for missing values: an
 * empty minute, the OTHER phase and a fallback team id.
 */
package com.bradara.ucl.rest.liveblog.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.bradara.ucl.rest.GenericMatchEvent;
import com.bradara.ucl.rest.model.MatchEventSubType;
import com.bradara.ucl.rest.model.MatchEventType;
import com.bradara.ucl.rest.validation.Validator;

public class MatchEventPost extends PostsResponse.BasePost implements GenericMatchEvent {

    public enum Phase {
        @SerializedName("1")
        FIRST_HALF,

        @SerializedName("2")
        SECOND_HALF,

        @SerializedName("3")
        EXTRA_TIME_FIRST_HALF,

        @SerializedName("4")
        EXTRA_TIME_SECOND_HALF,

        @SerializedName("5")
        PENALTY,

        /**
         * Has no wire value, so it is reached only when getEventPhase replaces a null phase.
         */
        OTHER
    }

    @SerializedName("IdTeam")
    String primaryTeamId;

    @SerializedName("Phase")
    Phase eventPhase;

    @SerializedName("EventEnumType")
    MatchEventType type;

    @SerializedName("MinuteFrontEnd")
    String minuteDisplayString;

    @SerializedName("StrTime")
    String additionalTime;

    @SerializedName("EventEnumSubType")
    MatchEventSubType subType;

    @SerializedName("TranslatedEvent")
    String autoText;

    @SerializedName("IdTeamTo")
    String secondaryTeamId;

    /**
     * Transient, so it is not set by Gson or carried by MatchEventPost$$Parcelable.
     */
    private transient String composerText;

    public MatchEventPost() {
    }

    @Override
    public MatchEventType getEventType() {
        return this.type;
    }

    @Override
    public MatchEventSubType getSubType() {
        return this.subType;
    }

    @Override
    public String getMinuteDisplayString() {
        return this.minuteDisplayString != null ? this.minuteDisplayString : "";
    }

    @Override
    public String getAutoText() {
        return this.autoText;
    }

    @Override
    public String getPrimaryTeamId() {
        String primaryTeamId = this.getValidId(this.primaryTeamId);
        // A missing or non-positive primary id falls back to the secondary one. For example,
        // IdTeam "0" and IdTeamTo "52" give "52", and when both fail the result is null.
        return primaryTeamId == null ? this.getValidId(this.secondaryTeamId) : primaryTeamId;
    }

    public Phase getEventPhase() {
        return this.eventPhase != null ? this.eventPhase : Phase.OTHER;
    }

    public void setComposerText(String composerText) {
        this.composerText = composerText;
    }

    public String getComposerText() {
        return this.composerText;
    }

    public boolean hasComposerText(){
        return !TextUtils.isEmpty(this.composerText);
    }

    /**
     * Example: autoText "Goal" and composer text "Great strike" give "<p>Goal</p></br></br>Great
     * strike".
     */
    public String getCombinedText() {
        StringBuilder sb = new StringBuilder();
        // We prepend the auto-generated text to the editorial text
        sb.append("<p>").append(this.autoText).append("</p>");
        sb.append("</br></br>");
        sb.append(this.composerText);
        return sb.toString();
    }

    public String getAdditionalTime() {
        // "2" becomes "+2". Null or empty additional time gives null, not an empty string.
        return !TextUtils.isEmpty(this.additionalTime) ? "+" + this.additionalTime : null;
    }

    private String getValidId(String id) {
        // Integer.valueOf throws NumberFormatException for an id that is not an integer.
        return id != null && Integer.valueOf(id) > 0 ? id : null;
    }

    @Override
    public boolean isValid() {
        // Composer text is not required, so an event with a type and auto text is valid on its
        // own.
        return Validator.nonNull(type)
               && Validator.nonEmpty(autoText);
    }
}
