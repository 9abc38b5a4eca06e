/*
 * Single event within a match, carrying phase, scores, minute, players and a team teaser, exposed
 * through MatchEventDataModel and parcelable via Parceler. Getters translate the local phase, type
 * and sub type into component models. compareTo orders events by the colon-separated order id
 * inherited from Pageable, with higher ids first.
 */
package com.bradara.android.core.rest.model.match;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.component.data.EventSubTypeModel;
import com.bradara.android.core.component.data.EventTypeModel;
import com.bradara.android.core.component.data.MatchEventDataModel;
import com.bradara.android.core.component.data.MatchPhaseModel;
import com.bradara.android.core.rest.Pageable;
import com.bradara.android.core.rest.model.player.PlayerTeaser;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.rest.validation.Validator;

import java.util.Date;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import org.parceler.Parcel;

@Parcel
public class MatchEvent extends Pageable implements MatchEventDataModel {

    public enum EventFilter {
        MAIN, GOALS, PENALTY
    }

    public Match.Phase phase;
    public Integer homeScore;
    public PlayerTeaser primaryPlayer;
    public MatchEventType eventType;
    public Integer minute;
    public Integer injuryTime;
    public Integer awayScore;
    public TeamTeaser primaryTeam;
    public PlayerTeaser secondaryPlayer;
    public MatchEventSubType subType;
    public String id;
    public String autoText;
    public Date eventDate;

    @NonNull
    @Override
    public String getAutoText() {
        return autoText;
    }

    @Nullable
    @Override
    public Integer getAwayScore() {
        return awayScore;
    }

    @Nullable
    @Override
    public Date getEventDate() {
        return eventDate;
    }

    @Nullable
    @Override
    public Integer getHomeScore() {
        return homeScore;
    }

    @NonNull
    @Override
    public String getId() {
        return id;
    }

    @Nullable
    @Override
    public Integer getInjuryTime() {
        return injuryTime;
    }

    @Nullable
    @Override
    public Integer getMinute() {
        return minute;
    }

    @Nullable
    @Override
    public MatchPhaseModel getPhase() {
        return Match.mapPhase(phase);
    }

    @Nullable
    public MatchEventType getEventType() {
        return eventType;
    }

    @Nullable
    public String getPrimaryPlayerId() {
        return primaryPlayer != null ? primaryPlayer.getId() : null;
    }

    @Nullable
    @Override
    public String getPrimaryPlayerName() {
        return primaryPlayer != null ? primaryPlayer.getDisplayName() : null;
    }

    @Nullable
    @Override
    public String getPrimaryTeamId() {
        return primaryTeam != null ? primaryTeam.getId() : null;
    }

    @Nullable
    public String getSecondaryPlayerId() {
        return secondaryPlayer != null ? secondaryPlayer.getId() : null;
    }

    @Nullable
    @Override
    public EventSubTypeModel getSubType() {
        return MatchEventSubType.toNewType(subType);
    }

    /**
     * The model type is derived from eventType and subType together, not from eventType alone.
     */
    @NonNull
    @Override
    public EventTypeModel getType() {
        return MatchEventType.toNewType(eventType, subType);
    }

    /**
     * Reads the next order id segment as an int after trimming spaces. A missing segment or
     * non-numeric text yields 0, so "3" and "3:0:0" compare as equal.
     */
    private int tokenizeId(StringTokenizer tz) {
        try {
            return Integer.parseInt(tz.nextToken().trim());
        } catch (NumberFormatException e) {
            return 0;
        } catch (NoSuchElementException e) {
            return 0;
        }
    }

    /**
     * Splits both order ids on ':' and compares the first three segments in turn, returning 1 when
     * this event's segment is smaller, so events sort in descending order. For example, "2:5:1"
     * against "2:7:0" ties on 2, then 5 is below 7 and the result is 1, placing "2:7:0" first.
     * Segments after the third are ignored, and a non-MatchEvent argument compares as 0.
     */
    @Override
    public int compareTo(@NonNull Object obj) {
        if (obj instanceof MatchEvent) {
            MatchEvent otherEvent = (MatchEvent) obj;
            StringTokenizer orderIdTokenizer = new StringTokenizer(getOrderId(), ":");
            StringTokenizer otherOrderIdTokenizer = new StringTokenizer(otherEvent.getOrderId(), ":");
            int part1 = tokenizeId(orderIdTokenizer);
            int part2 = tokenizeId(orderIdTokenizer);
            int part3 = tokenizeId(orderIdTokenizer);
            int otherPart1 = tokenizeId(otherOrderIdTokenizer);
            int otherPart2 = tokenizeId(otherOrderIdTokenizer);
            int otherPart3 = tokenizeId(otherOrderIdTokenizer);
            if (part1 == otherPart1) {
                if (part2 == otherPart2) {
                    if (part3 == otherPart3) {
                        return 0;
                    } else if (part3 < otherPart3) {
                        return 1;
                    } else {
                        return -1;
                    }
                } else {
                    // part2 already differs from otherPart2 here, so <= acts as <.
                    if (part2 <= otherPart2) {
                        return 1;
                    } else {
                        return -1;
                    }
                }
            } else {
                if (part1 <= otherPart1) {
                    return 1;
                } else {
                    return -1;
                }
            }
        }
        return 0;
    }

    /**
     * Besides the Pageable checks, an event needs a non-null mapped type, a non-empty id and
     * non-empty auto text.
     */
    @Override
    public boolean isValid() {
        return super.isValid() &&
                Validator.nonNull(getType()) &&
                Validator.nonEmpty(id) &&
                Validator.nonEmpty(autoText);
    }


}
