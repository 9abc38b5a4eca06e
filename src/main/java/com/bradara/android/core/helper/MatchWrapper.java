package com.bradara.android.core.helper;

import com.bradara.android.core.component.data.GroupDataModel;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.component.data.LegNumberModel;
import com.bradara.android.core.component.data.LineupStatusModel;
import com.bradara.android.core.component.data.MatchDataModel;
import com.bradara.android.core.component.data.MatchEventDataModel;
import com.bradara.android.core.component.data.MatchPhaseModel;
import com.bradara.android.core.component.data.MatchStatusModel;
import com.bradara.android.core.component.data.MatchWinnerStateModel;
import com.bradara.android.core.component.data.MatchdayDataModel;
import com.bradara.android.core.component.data.RoundDataModel;
import com.bradara.android.core.component.data.StadiumDataModel;
import com.bradara.android.core.component.data.TeamDataModel;
import com.bradara.android.core.component.data.TeamScoreDataModel;
import com.bradara.android.core.rest.broadcaster.model.MatchBroadcaster;
import com.bradara.android.core.rest.liveblog.LiveBlogInfoHolder;
import com.bradara.android.core.rest.liveblog.model.LiveBlogInfo;
import com.bradara.android.core.R;
import com.bradara.android.core.component.data.PlayerEventDataModel;
import com.bradara.android.core.rest.mediaaccess.model.MediaAccessRights;
import com.bradara.android.core.rest.model.ContentTeaser;
import com.bradara.android.core.rest.model.ScorerString;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Wraps a {@link MatchDataModel} with the state the match views keep about it between updates
 * (goal display, forced refresh, version hash, latest event, penalties, broadcasters, related article, live blog).
 */
public class MatchWrapper extends BaseTeaser implements LiveBlogInfoHolder {

    public enum GoalDisplayState {
        GOAL_HOME,
        GOAL_AWAY,
        GOAL_HOME_LONG,
        GOAL_AWAY_LONG
    }

    public enum AggregateType {
        FIRST_LEG_SHORT,
        FIRST_LEG_LONG,
        AGGREGATE_SHORT,
        AGGREGATE_SHORT_WITH_PENALTIES,
        AGGREGATE_SHORT_WITH_REASON
    }

    /**
     * Replaced by {@link #updateWith(MatchWrapper)} when a newer state of the match is loaded.
     */
    @NonNull
    MatchDataModel match;
    boolean forceUpdate = false;
    boolean eventUpdated = false;
    String versionHash;
    String goalEventId;
    Long goalSystemTime;
    GoalDisplayState goalDisplayState;
    boolean phaseChanged = false;
    @Nullable
    MatchEventDataModel latestEvent;
    @Nullable
    List<MatchEventDataModel> penaltyList;
    @NonNull
    List<MatchBroadcaster> broadcasters = Collections.emptyList();
    @Nullable
    ContentTeaser relatedArticle;
    @Nullable
    LiveBlogInfo liveBlogInfo;
    @Nullable
    ContentTeaser highlightsVideo;
    @NonNull
    List<ContentTeaser> additionalHighlightsVideos = Collections.emptyList();
    @Nullable
    MediaAccessRights mediaAccessRights;
    /** Filled again by each getCombinedScorerList call. */
    @NonNull
    final transient List<ScorerString> scorerDisplayList = new ArrayList<>();

    MatchWrapper(@NonNull MatchDataModel match) {
        this.match = match;
        this.id = match.getId();
        this.competitionId = match.getCompetitionId();
    }

    /**
     * @return a new wrapper of the match, or null for a null match.
     */
    @Nullable
    public static MatchWrapper create(@Nullable Context context, @Nullable MatchDataModel match) {
        return match != null ? new MatchWrapper(match) : null;
    }

    @NonNull
    public MatchDataModel getMatchData() {
        return match;
    }

    @Override
    public String getId() {
        return match.getId();
    }

    @Override
    public String getCompetitionId() {
        return match.getCompetitionId();
    }

    public MatchStatusModel getStatus() {
        return match.getStatus();
    }

    public Date getMatchDateTime() {
        return match.getMatchDateTime();
    }

    public TeamDataModel getHomeTeam() {
        return match.getHomeTeam();
    }

    public TeamDataModel getAwayTeam() {
        return match.getAwayTeam();
    }

    @Nullable
    public TeamScoreDataModel getHomeTeamScore() {
        return match.getHomeTeamScore();
    }

    @Nullable
    public TeamScoreDataModel getAwayTeamScore() {
        return match.getAwayTeamScore();
    }

    @Nullable
    public RoundDataModel getRound() {
        return match.getRound();
    }

    @Nullable
    public MatchdayDataModel getMatchDay() {
        return match.getMatchDay();
    }

    @Nullable
    public GroupDataModel getGroupTeaser() {
        return match.getGroupTeaser();
    }

    @NonNull
    public List<PlayerEventDataModel> getRedCardList() {
        return match.getRedCardList();
    }

    /**
     * A match whose teams are not known yet (placeholders, e.g. before a draw).
     */
    public boolean isFixture() {
        return match.getHomeTeam().isPlaceHolder() || match.getAwayTeam().isPlaceHolder();
    }

    /**
     * One line per scorer (the latest goal first), each with all their goals of the match.
     */
    @NonNull
    public List<ScorerString> getCombinedScorerList(@Nullable Context context) {
        scorerDisplayList.clear();
        // Copied before reversing so the match's own list is left untouched.
        List<PlayerEventDataModel> list = new ArrayList<>(match.getScorerList());
        Collections.reverse(list);
        for (PlayerEventDataModel playerEvent : list) {
            ScorerString scorerString = ScorerString.create(context, playerEvent, list, getHomeTeam().getId(), getAwayTeam().getId());
            if (scorerString != null && !containsScorer(scorerString)) {
                scorerDisplayList.add(scorerString);
            }
        }
        return scorerDisplayList;
    }

    private boolean containsScorer(@NonNull ScorerString scorerString) {
        for (ScorerString shown : scorerDisplayList) {
            if (shown.isHome == scorerString.isHome && shown.isAway == scorerString.isAway
                    && shown.displayString.toString().equals(scorerString.displayString.toString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * "Home vs Away", as shared with the match's picture.
     */
    @NonNull
    public String getSharingText(@NonNull Context context) {
        return String.format("%s %s %s", getHomeTeam().getDisplayName(), context.getString(R.string.core_lib_match_detail_team_vs),
                getAwayTeam().getDisplayName());
    }

    /**
     * The latest event has been shown: it no longer counts as an update.
     */
    public void updateLatestEvent() {
        eventUpdated = false;
    }

    /**
     * A match reporter (live audio) is offered for live matches only while a broadcaster covers the match.
     */
    public boolean isReporterAvailable() {
        return isLive() && !broadcasters.isEmpty();
    }

    @Nullable
    public ContentTeaser getHighlightsVideo() {
        return highlightsVideo;
    }

    public void setHighlightsVideo(@Nullable ContentTeaser highlightsVideo) {
        this.highlightsVideo = highlightsVideo;
    }

    public boolean hasHighlightsVideo() {
        return highlightsVideo != null;
    }

    @NonNull
    public List<ContentTeaser> getAdditionalHighlightsVideos() {
        return additionalHighlightsVideos;
    }

    @Nullable
    public MediaAccessRights getMediaAccessRights() {
        return mediaAccessRights;
    }

    public void setMediaAccessRights(@Nullable MediaAccessRights mediaAccessRights) {
        this.mediaAccessRights = mediaAccessRights;
    }

    @Nullable
    public LegNumberModel getLegNumber() {
        return match.getLegNumber();
    }

    @Nullable
    public StadiumDataModel getStadium() {
        return match.getStadium();
    }

    public int getSeasonYear() {
        return match.getSeasonYear();
    }

    @Nullable
    public LineupStatusModel getLineupStatus() {
        return match.getLineupStatus();
    }

    @Nullable
    public String getWebReference() {
        return match.getWebReference();
    }

    public boolean hasMatchTime() {
        return match.hasMatchTime();
    }

    public boolean hasPenaltyScore() {
        return match.hasPenaltyScore();
    }

    public boolean shouldDisplayCountryCode() {
        return match.shouldDisplayCountryCode();
    }

    public boolean isFinal() {
        return match.isFinal();
    }

    public boolean isTacticalLineUpAvailable() {
        return match.isTacticalLineUpAvailable();
    }

    public boolean isInHalfTimeBreak() {
        return match.isInHalfTimeBreak();
    }

    public boolean isInExtraTime() {
        return match.isInExtraTime();
    }

    public boolean isInPenaltyPhase() {
        return match.isInPenaltyPhase();
    }

    public boolean isUpcoming() {
        return match.isUpcoming();
    }

    public boolean isLive() {
        return match.isLive();
    }

    public boolean isFinished() {
        return match.isFinished();
    }

    public boolean isAbandoned() {
        return match.isAbandoned();
    }

    public boolean isSuspended() {
        return match.isSuspended();
    }

    public boolean isPostponed() {
        return match.isPostponed();
    }

    public boolean isCancelled() {
        return match.isCancelled();
    }

    public boolean isUnknown() {
        return match.isUnknown();
    }

    /**
     * Example: minute 45 with injury time 2 gives "45' +2". A null, zero or negative minute gives
     * null, and injury time of zero or less is left out.
     */
    @Nullable
    public String getMinuteDisplayString() {
        return MatchWrapperHelper.getMinuteDisplayString(match.getCurrentMinute(), match.getInjuryTime());
    }

    @Nullable
    public MatchWinnerStateModel getWinner() {
        return match.getWinner();
    }

    /**
     * Takes the match data of a newer load of the same match; the state kept here (events, version
     * hash, goal display...) stays. Records whether the phase changed with it.
     */
    public void updateWith(@NonNull MatchWrapper newer) {
        final MatchPhaseModel previousPhase = match.getPhase();
        match = newer.match;
        phaseChanged = previousPhase != match.getPhase();
    }

    /**
     * @return whether the last {@link #updateWith(MatchWrapper)} moved the match to another phase.
     */
    public boolean isPhaseChanged() {
        return phaseChanged;
    }

    /**
     * Takes the latest event of the list (the service lists the newest first): while the match is
     * live, the first goal newer than the current latest event, else the first event; the goal
     * already on display ({@link #getGoalEventId()}) is passed over. A null list changes nothing.
     */
    public void setEventList(@Nullable List<? extends MatchEventDataModel> eventList) {
        if (eventList == null) {
            return;
        }
        MatchEventDataModel firstEvent = null;
        MatchEventDataModel goal = null;
        for (MatchEventDataModel event : eventList) {
            if (event.getId().equals(goalEventId)) {
                continue;
            }
            if (firstEvent == null) {
                firstEvent = event;
            }
            if (isLive() && event.isGoal() && (latestEvent == null || event.compareTo(latestEvent) == -1)) {
                goal = event;
                break;
            }
        }
        final MatchEventDataModel candidate = goal != null ? goal : firstEvent;
        if (candidate != null) {
            setLatestEvent(candidate);
        }
    }

    /**
     * A newer event (comparing as -1) replaces the latest one and marks the events as updated; an
     * equal one replaces it silently.
     */
    private void setLatestEvent(@NonNull MatchEventDataModel event) {
        if (latestEvent == null || event.compareTo(latestEvent) == -1) {
            eventUpdated = true;
            latestEvent = event;
        } else if (event.compareTo(latestEvent) == 0) {
            latestEvent = event;
        }
    }

    @Nullable
    public MatchEventDataModel getLatestEvent() {
        return latestEvent;
    }

    @Nullable
    public List<MatchEventDataModel> getPenaltyList() {
        return penaltyList;
    }

    public void setPenaltyList(@Nullable List<? extends MatchEventDataModel> penaltyList) {
        this.penaltyList = penaltyList != null ? new ArrayList<>(penaltyList) : null;
    }

    @NonNull
    public List<MatchBroadcaster> getBroadcasters() {
        return broadcasters;
    }

    public void setBroadcasters(@Nullable List<MatchBroadcaster> broadcasters) {
        this.broadcasters = broadcasters != null ? broadcasters : Collections.emptyList();
    }

    @Nullable
    public ContentTeaser getRelatedArticle() {
        return relatedArticle;
    }

    public void setRelatedArticle(@Nullable ContentTeaser relatedArticle) {
        this.relatedArticle = relatedArticle;
    }

    /**
     * Whether the match has a related article of this subtype.
     */
    public boolean hasRelatedArticle(@NonNull FeedItemTeaser.SubType subType) {
        return relatedArticle != null && subType.equals(relatedArticle.getSubType());
    }

    @Nullable
    @Override
    public LiveBlogInfo getLiveBlogInfo() {
        return liveBlogInfo;
    }

    @Override
    public void setLiveBlogInfo(@Nullable LiveBlogInfo liveBlogInfo) {
        this.liveBlogInfo = liveBlogInfo;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    /**
     * A forced update is given once and then cleared. Live and suspended matches always update;
     * upcoming ones from 15 minutes before kick-off; the other statuses never.
     */
    public boolean shouldBeUpdated() {
        if (forceUpdate) {
            forceUpdate = false;
            return true;
        }
        if (isLive() || isSuspended()) {
            return true;
        }
        if (!isUpcoming()) {
            return false;
        }
        final Long timeUntilStart = getTimeUntilStart();
        return timeUntilStart != null && timeUntilStart <= 15 * DateUtils.MINUTE_IN_MILLIS;
    }

    /**
     * @return milliseconds until kick-off (negative once it has passed), or null without a date.
     */
    @Nullable
    public Long getTimeUntilStart() {
        final Date kickOff = match.getMatchDateTime();
        return kickOff != null ? kickOff.getTime() - System.currentTimeMillis() : null;
    }

    public boolean isEventUpdated() {
        return eventUpdated;
    }

    public void setEventUpdated(boolean eventUpdated) {
        this.eventUpdated = eventUpdated;
    }

    public String getVersionHash() {
        return versionHash;
    }

    public void setVersionHash(String versionHash) {
        this.versionHash = versionHash;
    }

    public String getGoalEventId() {
        return goalEventId;
    }

    public void setGoalEventId(String goalEventId) {
        this.goalEventId = goalEventId;
    }

    public Long getGoalSystemTime() {
        return goalSystemTime;
    }

    public void setGoalSystemTime(Long goalSystemTime) {
        this.goalSystemTime = goalSystemTime;
    }

    public GoalDisplayState getGoalDisplayState() {
        return goalDisplayState;
    }

    public void setGoalDisplayState(GoalDisplayState goalDisplayState) {
        this.goalDisplayState = goalDisplayState;
    }

    public static void sortByKickOffTime(List<MatchWrapper> matchWrapperList) {
        Collections.sort(matchWrapperList, (o1, o2) -> o1.getMatchDateTime().compareTo(o2.getMatchDateTime()));
    }

    /**
     * Reorders the list in place: live and suspended matches first, then finished ones (both latest
     * kick-off first), then all others by kick-off. Equal times are ordered by id.
     */
    public static void sortForLiveFilter(List<MatchWrapper> matchWrapperList) {
        final List<MatchWrapper> live = new ArrayList<>();
        final List<MatchWrapper> finished = new ArrayList<>();
        final List<MatchWrapper> others = new ArrayList<>();
        for (MatchWrapper matchWrapper : matchWrapperList) {
            if (matchWrapper.isLive() || matchWrapper.isSuspended()) {
                live.add(matchWrapper);
            } else if (matchWrapper.isFinished()) {
                finished.add(matchWrapper);
            } else {
                others.add(matchWrapper);
            }
        }
        Collections.sort(live, (o1, o2) -> compareByKickOff(o1, o2, true));
        Collections.sort(finished, (o1, o2) -> compareByKickOff(o1, o2, true));
        Collections.sort(others, (o1, o2) -> compareByKickOff(o1, o2, false));
        matchWrapperList.clear();
        matchWrapperList.addAll(live);
        matchWrapperList.addAll(finished);
        matchWrapperList.addAll(others);
    }

    private static int compareByKickOff(MatchWrapper o1, MatchWrapper o2, boolean latestFirst) {
        final int byTime = o1.getMatchDateTime().compareTo(o2.getMatchDateTime());
        final int result = latestFirst ? -byTime : byTime;
        return result == 0 ? o1.getId().compareTo(o2.getId()) : result;
    }

    /**
     * Suspended matches count as live, as in {@link #sortForLiveFilter(List)}.
     */
    public static int liveMatchCount(List<MatchWrapper> matchWrapperList) {
        int count = 0;
        for (MatchWrapper matchWrapper : matchWrapperList) {
            if (matchWrapper.isLive() || matchWrapper.isSuspended()) {
                count++;
            }
        }
        return count;
    }
}
