/*
 * Holds the fields shared by poll models that Gson fills from JSON, and works out a poll's state
 * from its closing time and the user's recorded votes. hasFinished and shouldDisplayWinner compare
 * closingDateTime with the current clock, so it must be non-null before either is called.
 * getStatus checks the finished state first, then asks the helper for the concrete subclass
 * whether this id was voted for. compareTo sorts polls with the latest closing time first.
 */
package com.bradara.ucl.ui.base;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.bradara.ucl.rest.gotw.model.GotwPoll;
import com.bradara.ucl.rest.gson.JsonRequired;
import com.bradara.ucl.rest.potw.model.PotwPoll;
import com.bradara.ucl.ui.goaloftheweek.GotwHelper;
import com.bradara.ucl.ui.interfaces.ContentItemViewType;
import com.bradara.ucl.ui.playeroftheweek.PotwHelper;

import java.util.Date;

public abstract class BasePoll implements Comparable<BasePoll> {

    @SerializedName("ID")
    @JsonRequired
    String id;

    @SerializedName("LanguagePollID")
    @JsonRequired
    String languagePollId;

    @SerializedName("StartDateTime")
    Date startDateTime;

    @SerializedName("ClosingDateTime")
    @JsonRequired
    Date closingDateTime;

    @SerializedName("Title")
    String title;

    @SerializedName("TotalVotes")
    Integer totalVotes;

    protected ContentItemViewType viewType;

    public String getId() {
        return id;
    }

    public String getLanguagePollId() {
        return languagePollId;
    }

    public Date getStartDateTime() {
        return startDateTime;
    }

    public Date getClosingDateTime() {
        return closingDateTime;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTotalVotes() {
        return totalVotes;
    }

    /**
     * The check is strict, so a poll closing at exactly the current millisecond is not yet
     * finished.
     */
    public boolean hasFinished() {
        return closingDateTime.before(new Date(System.currentTimeMillis()));
    }

    public boolean shouldDisplayWinner() {
        final long millisSinceClosing = System.currentTimeMillis() - closingDateTime.getTime();

        // The window is 604,800,000 ms, which is 7 days. A poll closed 8 days ago has finished but
        // returns false. The long literals keep the product in long arithmetic.
        return hasFinished() && millisSinceClosing < 1000l * 60l * 60l * 24l * 7l; // less than 1 weeks after the closing
    }

    /**
     * Order matters: a finished poll reports FINISHED even if the user voted. A subclass that is
     * neither GotwPoll nor PotwPoll never reports USER_VOTED.
     */
    public Status getStatus(Context context) {
        if (hasFinished()) {
            return Status.FINISHED;
        }

        if (this instanceof GotwPoll && GotwHelper.getInstance(context).hasVotedFor(id)) {
            return Status.USER_VOTED;
        }

        if (this instanceof PotwPoll && PotwHelper.getInstance(context).hasVotedFor(id)) {
            return Status.USER_VOTED;
        }

        return Status.NOMINEES_AVAILABLE;
    }

    public boolean localized() {
        // True whenever the id lacks the substring "NE" anywhere. A null languagePollId throws
        // NullPointerException.
        return !getLanguagePollId().contains("NE");
    }

    @Override
    public int compareTo(BasePoll poll) {
        // The argument is compared to this poll, which reverses the natural order. Closing times
        // 10 and 20 therefore sort as 20, then 10.
        return poll.getClosingDateTime().compareTo(this.getClosingDateTime());
    }

    public enum Status {
        NOMINEES_AVAILABLE,
        USER_VOTED,
        FINISHED
    }
}
