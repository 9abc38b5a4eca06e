/*
 * Holds one draw teaser: id, title, date, two status enums, two availability flags, an optional
 * team count, a live blog id and a stream URL. Gson fills it from JSON, and DrawTeaser$$Parcelable
 * reads and writes the package-private fields directly. create yields a bare instance carrying
 * only an id, and isValid decides whether an instance is complete enough to use.
 */
package com.bradara.ucl.rest.model;

import com.google.gson.annotations.SerializedName;
import com.bradara.ucl.rest.gson.DisableJsonRequired;
import com.bradara.ucl.rest.validation.Validatable;
import com.bradara.ucl.rest.validation.Validator;

import java.util.Date;

@DisableJsonRequired
public class DrawTeaser implements Validatable {

    public enum Status {
        UPCOMING, LIVE, FINISHED
    }

    public enum CommentaryStatus {
        UPCOMING, LIVE, FINISHED;
    }

    String id;
    String title;
    Date date;
    Status status;
    CommentaryStatus commentaryStatus;
    boolean videoStreamAvailable;
    boolean potsAvailable;
    /**
     * An Integer rather than an int, so it can be absent; the parcel wrapper writes a null marker
     * for it.
     */
    Integer numberOfParticipatingTeams;
    String liveBlogId;

    /**
     * Filled from the JSON key "videoPath", not from a key named after the field.
     */
    @SerializedName("videoPath")
    String streamUrl;

    /**
     * Only id is set, so the result fails isValid until title, date, status and commentaryStatus
     * are also filled.
     */
    public static DrawTeaser create(String id) {

        DrawTeaser drawTeaser = new DrawTeaser();
        drawTeaser.id = id;

        return drawTeaser;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Date getDate() {
        return date;
    }

    public Status getStatus() {
        return status;
    }

    public CommentaryStatus getCommentaryStatus() {
        return commentaryStatus;
    }

    public boolean isVideoStreamAvailable() {
        return videoStreamAvailable;
    }

    public boolean arePotsAvailable() {
        return potsAvailable;
    }

    public Integer getNumberOfParticipatingTeams() {
        return numberOfParticipatingTeams;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getLiveBlogId() {
        return liveBlogId;
    }

    @Override
    public boolean isValid() {
        // Passes only when id and title pass nonEmpty and date, status and commentaryStatus pass
        // nonNull. streamUrl, liveBlogId, the team count and both flags play no part.
        return Validator.nonEmpty(id) &&
                Validator.nonEmpty(title) &&
                Validator.nonNull(date) &&
                Validator.nonNull(status) &&
                Validator.nonNull(commentaryStatus);
    }
}
