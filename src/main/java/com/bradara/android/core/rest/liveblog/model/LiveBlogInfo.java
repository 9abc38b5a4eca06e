/*
 * Immutable live blog description: its id, up to three reporters, a summary, the match id and
 * whether the match reporter is active. create is the checked factory for callers. The constructor
 * is also the one the parcel reader calls, with values in its parameter order. isValid only asks
 * for a non-empty id.
 */
package com.bradara.android.core.rest.liveblog.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class LiveBlogInfo implements Validatable {
    @NonNull
    public final String liveBlogId;
    /**
     * Null when absent or when create rejected it.
     */
    @Nullable
    public final LiveBlogReporter homeTeamReporter;
    @Nullable
    public final LiveBlogReporter awayTeamReporter;
    @Nullable
    public final LiveBlogReporter matchReporter;
    @Nullable
    public final String matchId;
    public final boolean matchReporterActive;
    @Nullable
    public final String summary;

    /**
     * Returns null when liveBlogId is null or empty. Home and away reporters are kept only when
     * Validator.isValid accepts them and become null otherwise, while matchReporter is passed
     * through as given.
     */
    @Nullable
    public static LiveBlogInfo create(@Nullable String liveBlogId,
                                      @Nullable LiveBlogReporter homeTeamReporter,
                                      @Nullable LiveBlogReporter awayTeamReporter,
                                      @Nullable LiveBlogReporter matchReporter,
                                      @Nullable String summary,
                                      @Nullable String matchId,
                                      boolean matchReporterActive) {
        LiveBlogReporter homeTeamReporterValidated = (Validator.isValid(homeTeamReporter)) ? homeTeamReporter : null;
        LiveBlogReporter awayTeamReporterValidated = (Validator.isValid(awayTeamReporter)) ? awayTeamReporter : null;

        if (TextUtils.isEmpty(liveBlogId)) {
            return null;
        }
        return new LiveBlogInfo(liveBlogId, homeTeamReporterValidated, awayTeamReporterValidated, matchReporter, summary, matchId, matchReporterActive);
    }


    /**
     * Takes summary before matchId, unlike the field order. LiveBlogInfo$$Parcelable.read calls it
     * in this order, so any reordering of parameters must be matched there.
     */
    @ParcelConstructor
    public LiveBlogInfo(@NonNull String liveBlogId,
                        @Nullable LiveBlogReporter homeTeamReporter,
                        @Nullable LiveBlogReporter awayTeamReporter,
                        @Nullable LiveBlogReporter matchReporter,
                        @Nullable String summary,
                        @Nullable String matchId,
                        boolean matchReporterActive) {
        this.liveBlogId = liveBlogId;
        this.homeTeamReporter = homeTeamReporter;
        this.awayTeamReporter = awayTeamReporter;
        this.matchReporter = matchReporter;
        this.matchId = matchId;
        this.matchReporterActive = matchReporterActive;
        this.summary = summary;
    }

    @Nullable
    public LiveBlogReporter getAwayTeamReporter() {
        return awayTeamReporter;
    }

    @Nullable
    public LiveBlogReporter getHomeTeamReporter() {
        return homeTeamReporter;
    }

    @NonNull
    public String getLiveBlogId() {
        return liveBlogId;
    }

    @Nullable
    public String getMatchId() {
        return matchId;
    }

    @Nullable
    public LiveBlogReporter getMatchReporter() {
        return matchReporter;
    }

    @Nullable
    public String getSummary() {
        return summary;
    }

    public boolean isMatchReporterActive() {
        return matchReporterActive;
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(liveBlogId);
    }
}
