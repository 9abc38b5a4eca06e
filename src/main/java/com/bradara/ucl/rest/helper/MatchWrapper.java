/*
 * Combines a match teaser, which every wrapper has, with an optional, richer MatchDetail. Most
 * getters prefer a non-null detail value and fall back to the teaser. The wrapper also tracks live
 * state: setEventList picks the event to show and raises `eventUpdated`, setMatchDetail records a
 * switch to FINISHED, and `shouldBeUpdated` decides from status and kick-off time whether data
 * should be refetched. Static factories reuse wrappers from the MatchProvider cache when one
 * exists, and static helpers sort and count wrapper lists for display. The package-private fields
 * are read and written directly by MatchWrapper$$Parcelable, so a new field must be added there in
 * both write and read.
 */
package com.bradara.ucl.rest.helper;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.matchcommentarysupport.LiveBlogIdHolder;
import com.bradara.ucl.rest.model.BaseTeaser;
import com.bradara.ucl.rest.model.ContentTeaser;
import com.bradara.ucl.rest.model.GroupTeaser;
import com.bradara.ucl.rest.model.Match.Phase;
import com.bradara.ucl.rest.model.Match.Status;
import com.bradara.ucl.rest.model.Match.TeamScore;
import com.bradara.ucl.rest.model.Match.Winner;
import com.bradara.android.core.rest.model.match.MatchDay;
import com.bradara.ucl.rest.model.MatchDetail;
import com.bradara.ucl.rest.model.MatchEvent;
import com.bradara.ucl.rest.model.MatchEventSubType;
import com.bradara.ucl.rest.model.MatchEventType;
import com.bradara.ucl.rest.model.MatchTeaser;
import com.bradara.ucl.rest.model.PlayerEvent;
import com.bradara.ucl.rest.model.Round;
import com.bradara.ucl.rest.model.ScorerString;
import com.bradara.android.core.rest.model.team.TeamTeaser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Wrapper containing a match and additional scorer information.
 */
@SuppressWarnings("PMD.ExcessivePublicCount")
public class MatchWrapper extends BaseTeaser implements LiveBlogIdHolder {
  /**
   * The fallback source for every merged getter. The factories only pass non-null teasers.
   */
  final MatchTeaser matchTeaser;
  /**
   * Stays null until setMatchDetail is called. Every getter guards against null, and the phase
   * checks return false without it.
   */
  MatchDetail matchDetail;

  /**
   * Rebuilt on each call to getCombinedScorerList, which hands out this same instance.
   */
  List<ScorerString> scorerDisplayList = new ArrayList<>();

  List<MatchEvent> eventList;
  /**
   * Changed only through setLatestEvent, which decides whether the new event replaces it.
   */
  MatchEvent latestEvent;
  List<MatchEvent> penaltyList;
  String liveBlogId;
  /**
   * An event with this id is skipped when setEventList chooses the latest event.
   */
  String goalEventId;
  String versionHash;

  /**
   * Set to true by setLatestEvent. It is cleared only through setEventUpdated, so callers must
   * reset it after handling the change.
   */
  boolean eventUpdated = false;
  /**
   * Recomputed by every call to setMatchDetail.
   */
  boolean statusChangedToFinished = false;
  /**
   * Consumed by shouldBeUpdated, which returns true once and then clears it.
   */
  boolean forceUpdate = false;

  GoalDisplayState goalDisplayState;
  Long goalSystemTime;

  /**
   * Package-private, so wrappers come from the create factories or from parcel reading.
   */
  MatchWrapper(MatchTeaser matchTeaser) {
    this.matchTeaser = matchTeaser;
  }

  /**
   * Creates a new {@link MatchWrapper}. If a MatchWrapper from the Cache already exists, this is reused instead.
   * Otherwise, a new wrapper is created and flagged for a forced update.
   *
   * @param context the context for the cache. Can be null.
   * @param matchId the id of the match to be retrieved.
   *
   * @return the relevant {@link MatchWrapper} stored in the cache, or a newly created one. Null if the match id is
   *         empty.
   */
  public static MatchWrapper create(Context context, String matchId) {
    MatchWrapper wrapper = null;

    if (!TextUtils.isEmpty(matchId)) {
      // With a null context the cache is not consulted, so a non-empty id always yields a new
      // wrapper flagged for update.
      if (context != null) {
        wrapper = MatchProvider.with(context).getMatchWrapper(matchId);
      }

      if (wrapper == null) {
        // If the match wrapper object could not be found in the cache, create a new MatchTeaser object and pass to
        // MatchWrapper for future use.
        MatchTeaser matchTeaser = new MatchTeaser();
        matchTeaser.setId(matchId);
        wrapper = MatchWrapper.create(matchTeaser);
        // The new teaser carries only the id, so the forced flag makes the first shouldBeUpdated
        // call request full data.
        wrapper.setForceUpdate(true);
      }
    }

    return wrapper;
  }

  /**
   * Creates a new {@link MatchWrapper}.
   *
   * @param matchTeaser the matchTeaser object.
   *
   * @return new {@link MatchWrapper}, or null if the matchTeaser is null.
   */
  public static MatchWrapper create(MatchTeaser matchTeaser) {
    return matchTeaser != null ? new MatchWrapper(matchTeaser) : null;
  }

  /**
   * Creates a list of {@link MatchWrapper} by retrieving stored wrappers from the cache. Should an object not be found
   * in the cache, a new object is created.
   *
   * @param context the context for the cache.
   * @param matchTeaserList the list of temporarily built match teaser objects.
   *
   * @return newly created List of {@link MatchWrapper}.
   */
  public static List<MatchWrapper> create(Context context, List<MatchTeaser> matchTeaserList) {
    final MatchProvider cacheProvider = MatchProvider.with(context);
    final List<MatchWrapper> matchWrappers = new ArrayList<>();

    if (matchTeaserList != null) {
      MatchWrapper wrapper;
      for (MatchTeaser matchTeaser : matchTeaserList) {
        // Null teasers are dropped, so the result can be shorter than the input. Input order is
        // kept.
        if (matchTeaser != null) {
          wrapper = cacheProvider.getMatchWrapper(matchTeaser.getId());

          if (wrapper != null) {
            matchWrappers.add(wrapper);
          } else {
            // Unlike the single-id factory, wrappers created here are not flagged for a forced
            // update.
            matchWrappers.add(create(matchTeaser));
          }
        }
      }
    }

    return matchWrappers;
  }

  @Override
  public String getId() {
    return matchTeaser.getId();
  }

  public Date getMatchDateTime() {
    // Merged-getter pattern: the detail's value wins when the detail exists and its value is
    // non-null, otherwise the teaser's value is used. For example, with a detail whose kick-off is
    // null, the teaser's kick-off is returned.
    return matchDetail != null && matchDetail.getMatchDateTime() != null ? matchDetail.getMatchDateTime()
        : matchTeaser.getMatchDateTime();
  }

  public TeamTeaser getHomeTeam() {
    return matchDetail != null && matchDetail.getHomeTeam() != null ? matchDetail.getHomeTeam() : matchTeaser
        .getHomeTeam();
  }

  public TeamTeaser getAwayTeam() {
    return matchDetail != null && matchDetail.getAwayTeam() != null ? matchDetail.getAwayTeam() : matchTeaser
        .getAwayTeam();
  }

  public Winner getWinner() {
    return matchDetail != null && matchDetail.getWinner() != null ? matchDetail.getWinner() : matchTeaser.getWinner();
  }

  public Status getStatus() {
    return matchDetail != null && matchDetail.getStatus() != null ? matchDetail.getStatus() : matchTeaser.getStatus();
  }

  public List<PlayerEvent> getScorerList() {
    // Once a detail exists its list is returned even if null. The teaser is used only when there
    // is no detail, as also in getRedCardList, getWebReference and isFixture.
    return matchDetail != null ? matchDetail.getScorerList() : matchTeaser.getScorerList();
  }

  public List<PlayerEvent> getRedCardList() {
    return matchDetail != null ? matchDetail.getRedCardList() : matchTeaser.getRedCardList();
  }

  public TeamScore getHomeTeamScore() {
    return matchDetail != null && matchDetail.getHomeTeamScore() != null ? matchDetail.getHomeTeamScore()
        : matchTeaser.getHomeTeamScore();
  }

  public TeamScore getAwayTeamScore() {
    return matchDetail != null && matchDetail.getAwayTeamScore() != null ? matchDetail.getAwayTeamScore()
        : matchTeaser.getAwayTeamScore();
  }

  public String getReasonOfWinDisplayText() {
    return matchDetail != null && matchDetail.getReasonOfWinDisplayText() != null ? matchDetail
        .getReasonOfWinDisplayText() : matchTeaser.getReasonOfWinDisplayText();
  }

  public MatchDay getMatchDay() {
    return matchDetail != null && matchDetail.getMatchDay() != null ? matchDetail.getMatchDay() : matchTeaser
        .getMatchDay();
  }

  public String getWebReference() {
    return matchDetail != null ? matchDetail.getWebReference() : matchTeaser.getWebReference();
  }

  public GroupTeaser getGroupTeaser() {
    return matchDetail != null && matchDetail.getGroupTeaser() != null ? matchDetail.getGroupTeaser() : matchTeaser
        .getGroupTeaser();
  }

  public Integer getLegNumber() {
    return matchDetail != null && matchDetail.getLegNumber() != null ? matchDetail.getLegNumber() : matchTeaser
        .getLegNumber();
  }

  public Round getRound() {
    return matchDetail != null && matchDetail.getRound() != null ? matchDetail.getRound() : matchTeaser.getRound();
  }

  public ContentTeaser getHighlightsVideo() {
    return matchDetail != null && matchDetail.getHighlightsVideo() != null ? matchDetail.getHighlightsVideo()
        : matchTeaser
            .getHighlightsVideo();
  }

  public boolean isFixture() {
    return matchDetail != null ? matchDetail.isFixture() : matchTeaser.isFixture();
  }

  public boolean isInExtraTime() {
    // Only the detail's phase is consulted, so without a detail this returns false.
    return matchDetail != null && Arrays.asList(Phase.EXTRA_TIME_FIRST_HALF, Phase.EXTRA_TIME_BREAK,
        Phase.EXTRA_TIME_SECOND_HALF).contains(matchDetail.getPhase());
  }

  public boolean isInHalfTimeBreak() {
    return matchDetail != null && Phase.HALF_TIME_BREAK.equals(matchDetail.getPhase());
  }

  public boolean isInPenaltyPhase() {
    return matchDetail != null && Phase.PENALTY.equals(matchDetail.getPhase());
  }

  public MatchDetail getMatchDetail() {
    return matchDetail;
  }

  /**
   * Sets the new {@link MatchDetail} for this wrapper and records whether the status changed to finished.
   *
   * @param matchDetail the new {@link MatchDetail} for this wrapper.
   */
  public void setMatchDetail(MatchDetail matchDetail) {
    // Computed before the assignment, because getStatus still reflects the previous data. For
    // example, old LIVE and new FINISHED gives true, while old FINISHED and new FINISHED gives
    // false. A null detail or an unknown old status gives false.
    statusChangedToFinished = matchDetail != null && matchDetail.getStatus() == Status.FINISHED && getStatus() != null
        && !matchDetail.getStatus().equals(getStatus());

    this.matchDetail = matchDetail;
  }

  public List<MatchEvent> getEventList() {
    return eventList;
  }

  public void setEventList(List<MatchEvent> eventList) {
    // A null list is ignored, and the previous list and latest event stay as they are.
    if (eventList != null) {
      this.eventList = eventList;

      MatchEvent lastEvent = null;
      MatchEvent firstEvent = null;

      for (MatchEvent event : eventList) {
        // When goalEventId is null no event matches, so none is skipped.
        if (event.getId().equals(getGoalEventId())) {
          // Skip the pending goal event.
          continue;
        }

        // Despite its name, this keeps the first non-skipped event in list order.
        if (lastEvent == null) {
          lastEvent = event;
        }

        // While the match is live, the first goal or scored penalty that compares as -1 against
        // the current latest event is chosen, and the search stops there.
        if (getStatus() == Status.LIVE && (latestEvent == null || -1 == event.compareTo(latestEvent))
            && (event.getEventType() == MatchEventType.GOAL || event.getEventType() == MatchEventType.PENALTY && event
                .getSubType() == MatchEventSubType.GOAL)) {
          firstEvent = event;
          break;
        }
      }

      // Without a matching goal, fall back to the first event that was not skipped.
      if (firstEvent == null) {
        firstEvent = lastEvent;
      }

      if (firstEvent != null) {
        // The choice is only a candidate. setLatestEvent may still keep the current event.
        setLatestEvent(firstEvent);
      }
    }
  }

  public MatchEvent getLatestEvent() {
    return latestEvent;
  }

  private void setLatestEvent(MatchEvent latestEvent) {
    // The event replaces the current one and raises eventUpdated only when there is none yet or
    // compareTo returns exactly -1. On 0 it replaces silently without the flag. Otherwise the
    // current event is kept.
    if (this.latestEvent == null || -1 == latestEvent.compareTo(this.latestEvent)) {
      eventUpdated = true;
      this.latestEvent = latestEvent;

    } else if (0 == latestEvent.compareTo(this.latestEvent)) {
      this.latestEvent = latestEvent;
    }
  }

  public String getMinuteDisplayString() {
    return getMinuteDisplayString(getCurrentMinute(), getInjuryTime());
  }

  /**
   * For example, minute 90 with injury time 3 gives "90' +3", and minute 45 with injury 0 or null
   * gives "45'". A null or non-positive minute gives null.
   */
  public static String getMinuteDisplayString(Integer minute, Integer injuryTime) {
    String minuteString = null;
    if (minute != null && 0 < minute) {
      final StringBuilder stringBuilder = new StringBuilder().append(minute).append("'");
      if (injuryTime != null && 0 < injuryTime) {
        stringBuilder.append(" +").append(injuryTime);
      }
      minuteString = stringBuilder.toString();
    }

    return minuteString;
  }

  public Integer getCurrentMinute() {
    return matchDetail != null ? matchDetail.getMinute() : null;
  }

  public Integer getInjuryTime() {
    return matchDetail != null ? matchDetail.getInjuryTime() : null;
  }

  public void setForceUpdate(boolean forceUpdate) {
    this.forceUpdate = forceUpdate;
  }

  public GoalDisplayState getGoalDisplayState() {
    return goalDisplayState;
  }

  public void setGoalDisplayState(GoalDisplayState goalDisplayState) {
    this.goalDisplayState = goalDisplayState;
  }

  public Long getGoalSystemTime() {
    return goalSystemTime;
  }

  public void setGoalSystemTime(Long goalSystemTime) {
    this.goalSystemTime = goalSystemTime;
  }

  public String getGoalEventId() {
    return goalEventId;
  }

  public void setGoalEventId(String goalEventId) {
    this.goalEventId = goalEventId;
  }

  public boolean isEventUpdated() {
    return eventUpdated;
  }

  public void setEventUpdated(boolean eventUpdated) {
    this.eventUpdated = eventUpdated;
  }

  public boolean isStatusChangedToFinished() {
    return statusChangedToFinished;
  }

  public List<MatchEvent> getPenaltyList() {
    return penaltyList;
  }

  public void setPenaltyList(List<MatchEvent> penaltyList) {
    this.penaltyList = penaltyList;
  }

  public String getVersionHash() {
    return versionHash;
  }

  public void setVersionHash(String versionHash) {
    this.versionHash = versionHash;
  }

  public List<ScorerString> getCombinedScorerList(Context context) {
    // The shared list is cleared and refilled on each call, so earlier returned references change
    // too. Scorers are processed in reverse of getScorerList order, and any ScorerString equal to
    // one already added is dropped.
    scorerDisplayList.clear();

    List<PlayerEvent> list = new ArrayList<>(getScorerList());
    Collections.reverse(list);

    ScorerString scorerString;
    for (PlayerEvent playerEvent : list) {
      scorerString = new ScorerString(context, playerEvent, list, getHomeTeam().getId());
      if (!scorerDisplayList.contains(scorerString)) {
        scorerDisplayList.add(scorerString);
      }
    }

    return scorerDisplayList;
  }

  public boolean isUpcoming() {
    return Status.UPCOMING.equals(getStatus());
  }

  public boolean isLive() {
    return Status.LIVE.equals(getStatus());
  }

  public boolean isFinished() {
    return Status.FINISHED.equals(getStatus());
  }

  public boolean isAbandoned() {
    return Status.ABANDONED.equals(getStatus());
  }

  public boolean isSuspended() {
    return Status.SUSPENDED.equals(getStatus());
  }

  public boolean isPostponed() {
    return Status.POSTPONED.equals(getStatus());
  }

  public boolean isCancelled() {
    return Status.CANCELLED.equals(getStatus());
  }

  public boolean isUnknown() {
    return Status.UNKNOWN.equals(getStatus());
  }

  /**
   * Determines whether the underlying data for a match should be updated or not.
   *
   * @return whether the data should be updated or not.
   */
  public boolean shouldBeUpdated() {
    if (forceUpdate) {
      // The forced flag is cleared here, so a forced refresh is reported only once.
      forceUpdate = false;
      return true;
    }

    if (isLive() || isSuspended()) {
      return true;
    }

    // Terminal or unknown statuses never trigger updates.
    if (isFinished() || isAbandoned() || isPostponed() || isCancelled() || isUnknown()) {
      return false;
    }

    // Only an upcoming match at most 15 minutes from kick-off is updated, including one whose
    // kick-off has passed, since the difference is then negative. For example, 20 minutes away
    // gives false and 10 minutes gives true. A null status also ends here with false.
    if (!isUpcoming() || 15 * DateUtils.MINUTE_IN_MILLIS < timeUntilStart()) {
      return false;
    }

    return true;
  }

  /**
   * Determines the time interval until this match will be started.
   *
   * @return the time interval in milliseconds.
   */
  public long timeUntilStart() {
    final Calendar now = Calendar.getInstance();
    final Calendar matchKickOff = Calendar.getInstance();
    matchKickOff.setTime(getMatchDateTime());

    // Positive before kick-off and negative after it, in milliseconds.
    return matchKickOff.getTimeInMillis() - now.getTimeInMillis();
  }

  @Override
  public String getLiveBlogId() {
    return liveBlogId;
  }

  public String getHomeTeamId() {
    return getHomeTeam().getId();
  }

  public String getAwayTeamId() {
    return getAwayTeam().getId();
  }

  public String getSharingText(Context context) {
    String homeTeamName = getHomeTeam().getDisplayName();
    String awayTeamName = getAwayTeam().getDisplayName();
    // Produces "home vs away", with the connector taken from string resources so it follows the
    // device language.
    String sharingText = String.format("%s %s %s", homeTeamName, context.getString(R.string.match_detail_team_vs),
        awayTeamName);

    return sharingText;
  }

  public boolean hasComments() {
    // An empty event list counts as no comments.
    return eventList != null && !eventList.isEmpty();
  }

  @Override
  public void setLiveBlogId(String liveBlogId) {
    this.liveBlogId = liveBlogId;
  }

  public static void sortByKickOffTime(List<MatchWrapper> matchWrapperList) {
    Collections.sort(matchWrapperList, new Comparator<MatchWrapper>() {
      @Override
      public int compare(MatchWrapper matchWrapper1, MatchWrapper matchWrapper2) {
        // Ascending by merged kick-off time, earliest first.
        return matchWrapper1.getMatchDateTime().compareTo(matchWrapper2.getMatchDateTime());
      }
    });
  }

  public static void sortForLiveFilter(List<MatchWrapper> matchWrapperList) {
    List<MatchWrapper> live = new ArrayList<>();
    List<MatchWrapper> finished = new ArrayList<>();
    List<MatchWrapper> upcoming = new ArrayList<>();

    // Sort all matches by kick-off first.
    sortByKickOffTime(matchWrapperList);

    for (MatchWrapper matchWrapper : matchWrapperList) {
      // Suspended matches are grouped with live ones, as in liveMatchCount.
      if (matchWrapper.isLive() || matchWrapper.isSuspended()) {
        live.add(matchWrapper);
      } else if (matchWrapper.isFinished()) {
        finished.add(matchWrapper);
      } else {
        upcoming.add(matchWrapper);
      }
    }

    sortLiveAndFinished(live);
    sortLiveAndFinished(finished);
    sortUpcoming(upcoming);

    // The caller's list is reordered in place, so it must be modifiable. The result is live, then
    // finished, then all remaining matches.
    matchWrapperList.clear();
    matchWrapperList.addAll(live);
    matchWrapperList.addAll(finished);
    matchWrapperList.addAll(upcoming);
  }

  private static void sortLiveAndFinished(List<MatchWrapper> matchWrapperList) {
    Collections.sort(matchWrapperList, new Comparator<MatchWrapper>() {
      @Override
      public int compare(MatchWrapper o1, MatchWrapper o2) {
        // Latest kick-off first. Equal times fall back to ascending id, so the order is
        // deterministic.
        int result = o2.getMatchDateTime().compareTo(o1.getMatchDateTime());
        return result == 0 ? o1.getId().compareTo(o2.getId()) : result;
      }
    });
  }

  private static void sortUpcoming(List<MatchWrapper> matchWrapperList) {
    Collections.sort(matchWrapperList, new Comparator<MatchWrapper>() {
      @Override
      public int compare(MatchWrapper o1, MatchWrapper o2) {
        // Soonest kick-off first, with equal times ordered by ascending id.
        int result = o1.getMatchDateTime().compareTo(o2.getMatchDateTime());
        return result == 0 ? o1.getId().compareTo(o2.getId()) : result;
      }
    });
  }

  public static int liveMatchCount(List<MatchWrapper> matchWrapperList) {
    int count = 0;

    for (MatchWrapper matchWrapper : matchWrapperList) {
      if (matchWrapper.isLive() || matchWrapper.isSuspended()) {
        count++;
      }
    }

    return count;
  }

  public boolean hasPenaltyScores() {
    // True only when both penalty scores are present and at least one is above zero, so a recorded
    // 0–0 gives false.
    return getHomeTeamScore().getPenaltyScore() != null && getAwayTeamScore().getPenaltyScore() != null && (getHomeTeamScore().getPenaltyScore() > 0 || getAwayTeamScore()
        .getPenaltyScore() > 0);
  }

  /**
   * Stored and parcelled by constant name only. Renaming a constant breaks reading it back from a
   * parcel.
   */
  public enum GoalDisplayState {
    GOAL_HOME,
    GOAL_AWAY,
    GOAL_HOME_LONG,
    GOAL_AWAY_LONG
  }
}
