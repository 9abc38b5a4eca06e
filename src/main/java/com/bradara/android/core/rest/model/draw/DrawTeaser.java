/*
 * Model of a draw teaser that Gson fills from JSON, marked with Parceler's @Parcel so it can be
 * passed in a Parcel. isValid decides whether a parsed teaser is usable. The nested Status carries
 * the event and commentary state plus two availability flags.
 */
package com.bradara.android.core.rest.model.draw;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.bradara.android.core.rest.model.RoundTeaser;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class DrawTeaser implements Validatable {

    public String id;
    public String title;
    public Date date;
    public List<RoundTeaser> rounds;
    public Integer numberOfParticipatingTeams;
    public Status status;
    /**
     * Gson reads this field from the JSON key videoPath.
     */
    @SerializedName("videoPath")
    public String streamUrl;

    /**
     * Sets only the id; every other field stays null.
     */
    public static @NonNull DrawTeaser create(@NonNull String id) {
        DrawTeaser drawTeaser = new DrawTeaser();
        drawTeaser.id = id;
        return drawTeaser;
    }

    public @NonNull
    Date getDate() {
        return date;
    }

    public @NonNull
    String getId() {
        return id;
    }

    public @Nullable
    Integer getNumberOfParticipatingTeams() {
        return numberOfParticipatingTeams;
    }

    public @NonNull
    List<RoundTeaser> getRounds() {
        // Passes the field through Validator.buildValidList rather than returning it directly.
        // isValid uses this result, while the parcel wrapper reads the raw field.
        return Validator.buildValidList(rounds);
    }

    public @NonNull
    Status getStatus() {
        return status;
    }

    public @Nullable
    String getStreamUrl() {
        return streamUrl;
    }

    public @NonNull
    String getTitle() {
        return title;
    }

    public boolean isFinished() {
        // Comparing from the constant keeps a null event status from throwing and yields false.
        return EventStatus.FINISHED.equals(status.getEventStatus());
    }

    @Override
    public boolean isValid() {
        // Requires a non-empty id, title and round list, a date, and a valid Status;
        // numberOfParticipatingTeams and streamUrl are optional.
        return Validator.nonEmpty(id) && Validator.nonEmpty(title) && Validator.nonNull(date)
                && Validator.nonEmpty(getRounds()) && Validator.isValid(status);
    }

    @Parcel
    public static class Status implements Validatable {

        public EventStatus eventStatus;
        public CommentaryStatus commentaryStatus;
        public boolean potsAndResultsAvailable;
        public boolean videoStreamAvailable;

        public boolean arePotsAndResultsAvailable() {
            return potsAndResultsAvailable;
        }

        public @NonNull
        CommentaryStatus getCommentaryStatus() {
            return commentaryStatus;
        }

        public @NonNull
        EventStatus getEventStatus() {
            return eventStatus;
        }

        @Override
        public boolean isValid() {
            // Only the two enums are checked, since the boolean flags have no invalid value.
            return Validator.nonNull(eventStatus) && Validator.nonNull(commentaryStatus);
        }

        public boolean isVideoStreamAvailable() {
            return videoStreamAvailable;
        }
    }

    public enum EventStatus {

        UPCOMING, LIVE, FINISHED
    }

    public enum CommentaryStatus {

        UPCOMING, LIVE, FINISHED
    }
}
