/*
 * Merges one or more live-blog source posts into a single displayable item keyed by an id. The
 * sources are composer, editorial photo, media manager, Tumblr and match event posts, plus REST
 * match events. Each add overload copies the fields relevant to its source and sets dataAdded,
 * which isValid reports. A wrapper that received nothing, or only a non-photo editorial post,
 * therefore stays invalid. Text from several posts is joined with HTML line breaks, while the
 * first non-empty image URL wins. Reporter details are attached separately through
 * setReporterInfos, and getImageUrl prefers a stored Tumblr photo sized to the screen.
 */
package com.bradara.android.core.ui.matchdetail.liveblog;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.component.data.EventSubTypeModel;
import com.bradara.android.core.component.data.EventTypeModel;
import com.bradara.android.core.component.data.MatchPhaseModel;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.rest.liveblog.model.ComposerPost;
import com.bradara.android.core.rest.liveblog.model.EditorialPost;
import com.bradara.android.core.rest.liveblog.model.LiveBlogReporter;
import com.bradara.android.core.rest.liveblog.model.MatchEventPost;
import com.bradara.android.core.rest.liveblog.model.MediaManagerPost;
import com.bradara.android.core.rest.liveblog.model.PostsResponse;
import com.bradara.android.core.rest.liveblog.model.TumblrPost;
import com.bradara.android.core.rest.model.match.MatchEvent;
import com.bradara.android.core.rest.model.team.TeamType;

import java.util.Arrays;
import java.util.Locale;

public class PostWrapper extends PostsResponse.BasePost {

    @Nullable public String additionalTime;
    @Nullable public String authorId;
    @Nullable public MatchEventPost.Phase eventPhase;
    @Nullable public String eventText;
    @Nullable public EventTypeModel eventType;
    @Nullable public EventSubTypeModel subType;
    @Nullable public String imageUrl;
    @Nullable public LiveBlogReporter liveBlogReporter;
    @Nullable public String minuteDisplayString;
    @Nullable public String primaryTeamId;
    @Nullable public String text;
    @Nullable public TeamType teamType;
    @Nullable public TumblrPost imageUrlSource;

    /**
     * Turns true once any add call accepts data and is never reset here; it is the only input to
     * isValid.
     */
    public boolean dataAdded = false;

    /**
     * Only the id is set, so every content field stays null until an add overload or
     * setReporterInfos fills it.
     */
    public PostWrapper(@Nullable String id) {
        super();
        setId(id);
    }

    /**
     * Appends after an HTML line break, so merging "A" then "B" gives "A<br>B"; when the current
     * text is null or empty the new piece is stored as is.
     */
    private void addText(@NonNull String text) {
        if (TextUtils.isEmpty(this.text)) {
            this.text = text;
        } else {
            this.text = String.format(Locale.getDefault(), "%s<br>%s", this.text, text);
        }
    }

    /**
     * Keeps the first non-empty URL and ignores later ones, so the earliest editorial or media
     * manager photo merged is the one shown.
     */
    private void setImageUrl(@NonNull String imageUrl) {
        if (TextUtils.isEmpty(this.imageUrl)) {
            this.imageUrl = imageUrl;
        }
    }

    /**
     * Overwrites all event fields, including additionalTime, with this post's values; text and
     * image fields from other posts are left alone.
     */
    public void add(@NonNull final MatchEventPost matchEventPost) {
        this.eventText = matchEventPost.getAutoText();
        this.eventType = matchEventPost.getType();
        this.subType = matchEventPost.getSubType();
        this.eventPhase = matchEventPost.getEventPhase();
        this.minuteDisplayString = matchEventPost.getMinuteDisplayString();
        this.additionalTime = matchEventPost.getAdditionalTime();
        this.primaryTeamId = matchEventPost.getPrimaryTeamId();
        dataAdded = true;
    }

    @Nullable
    public String getAdditionalTime() {
        return additionalTime;
    }

    @Nullable
    public String getAuthorId() {
        return authorId;
    }

    @Nullable
    public MatchEventPost.Phase getEventPhase() {
        return eventPhase;
    }

    @Nullable
    public String getEventText() {
        return eventText;
    }

    @Nullable
    public EventTypeModel getEventType() {
        return eventType;
    }

    /**
     * When a Tumblr photo was merged, asks it for the URL that best fits the screen's pixel width
     * and height. Otherwise it falls back to the editorial or media manager URL, which may be
     * null.
     */
    @Nullable
    public String getImageUrl(@NonNull final Context context) {
        final String url;
        if (imageUrlSource != null) {
            final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            url = imageUrlSource.getBestFittingImageUrl(displayMetrics.widthPixels, displayMetrics.heightPixels);
        } else {
            url = imageUrl;
        }
        return url;
    }

    @Nullable
    public LiveBlogReporter getLiveBlogReporter() {
        return liveBlogReporter;
    }

    @Nullable
    public String getMinuteDisplayString() {
        return minuteDisplayString;
    }

    @Nullable
    public String getPrimaryTeamId() {
        return primaryTeamId;
    }

    @Nullable
    public EventSubTypeModel getSubType() {
        return subType;
    }

    @Nullable
    public TeamType getTeamType() {
        return teamType;
    }

    @Nullable
    public String getText() {
        return text;
    }

    /**
     * True with no match, or when primaryTeamId equals neither team id; a null primaryTeamId
     * counts as general because equals(null) is false. Both teams and their ids must be non-null.
     */
    public boolean isGeneralEvent(@Nullable final MatchWrapper matchWrapper) {
        return matchWrapper == null
                || (!matchWrapper.getHomeTeam().getId().equals(primaryTeamId)
                && !matchWrapper.getAwayTeam().getId().equals(primaryTeamId)
        );
    }

    public boolean isPhaseEvent() {
        // A null event type is not in the list, so it yields false.
        return Arrays.asList(EventTypeModel.START_PHASE, EventTypeModel.END_PHASE, EventTypeModel.CHANGE_PHASE, EventTypeModel.EXT_TIME).contains(getEventType());
    }

    @Override
    public boolean isValid() {
        return dataAdded;
    }

    public void setReporterInfos(@NonNull final LiveBlogReporter liveBlogReporter, @Nullable final TeamType teamType) {
        this.liveBlogReporter = liveBlogReporter;
        this.teamType = teamType;
    }

    /**
     * Composer posts add their publication date and append their text, so several composer posts
     * build one multi-line text.
     */
    public void add(@NonNull ComposerPost post) {
        setPublicationDate(post.getPublicationDate());
        addText(post.getText());
        dataAdded = true;
    }

    public void add(@NonNull EditorialPost post) {
        // Only photo editorial posts are merged; any other type leaves the wrapper, including
        // dataAdded, unchanged. The type must be non-null, because equals is called on it.
        if (post.getType().equals(EditorialPost.MediaType.PHOTO)) {
            setPublicationDate(post.getPublicationDate());
            setImageUrl(post.getImageUrl());
            dataAdded = true;
        }
    }

    public void add(@NonNull MediaManagerPost post) {
        setPublicationDate(post.getPublicationDate());
        setImageUrl(post.getImageUrl());
        dataAdded = true;
    }

    /**
     * Each Tumblr post overwrites authorId and appends non-empty text. A photo post is kept whole
     * as imageUrlSource so getImageUrl can choose a size later, with a later photo replacing an
     * earlier one.
     */
    public void add(@NonNull TumblrPost post) {
        setPublicationDate(post.getPublicationDate());
        authorId = post.getAuthorId();
        if (post.getText() != null && !TextUtils.isEmpty(post.getText())) {
            addText(post.getText());
        }
        if (TumblrPost.Type.PHOTO.equals(post.getType())) {
            imageUrlSource = post;
        }
        dataAdded = true;
    }

    /**
     * Unlike the MatchEventPost overload, this one leaves additionalTime untouched.
     */
    public void add(@NonNull MatchEvent matchEvent) {
        final MatchPhaseModel matchPhase = matchEvent.getPhase();
        if (matchPhase != null) {
            // Phases without a matching post phase, and a null phase below, both map to OTHER.
            switch (matchPhase) {
                case FIRST_HALF:
                    eventPhase = MatchEventPost.Phase.FIRST_HALF;
                    break;

                case SECOND_HALF:
                    eventPhase = MatchEventPost.Phase.SECOND_HALF;
                    break;

                case EXTRA_TIME_FIRST_HALF:
                    eventPhase = MatchEventPost.Phase.EXTRA_TIME_FIRST_HALF;
                    break;

                case EXTRA_TIME_SECOND_HALF:
                    eventPhase = MatchEventPost.Phase.EXTRA_TIME_SECOND_HALF;
                    break;

                case PENALTY:
                    eventPhase = MatchEventPost.Phase.PENALTY;
                    break;

                default:
                    eventPhase = MatchEventPost.Phase.OTHER;
            }
        } else {
            eventPhase = MatchEventPost.Phase.OTHER;
        }
        this.eventText = matchEvent.getAutoText();
        this.eventType = matchEvent.getType();
        this.subType = matchEvent.getSubType();
        this.minuteDisplayString = matchEvent.getMinuteDisplayString();
        this.primaryTeamId = matchEvent.getPrimaryTeamId();
        dataAdded = true;
    }
}
