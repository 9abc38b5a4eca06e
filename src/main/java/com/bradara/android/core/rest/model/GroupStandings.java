/*
 * Holds one group's standings table: a live flag, the group teaser and a list of per-team rows.
 * getStandings passes the raw rows through Validator.buildValidList and sorts that list by rank on
 * every call. isValid requires a valid group plus a non-empty result from getStandings.
 * TeamStandings is one team's row of counts and goal figures, whose validity rests on its team.
 */
package com.bradara.android.core.rest.model;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.model.group.GroupTeaser;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.Collections;
import java.util.List;

import org.parceler.Parcel;

@SuppressWarnings("unused")
@Parcel
public class GroupStandings extends BaseTeaser implements Validatable {
    public boolean isLive = false;
    public GroupTeaser group;
    public List<TeamStandings> standings;

    @NonNull
    public GroupTeaser getGroup() {
        return group;
    }

    public String getGroupId() {
        // Dereferences the group directly, so group must be set before this is called.
        return getGroup().getId();
    }

    @NonNull
    public List<TeamStandings> getStandings() {
        List<TeamStandings> validStandingsList = Validator.buildValidList(standings);

        // Unranked entries are sorted to the end
        Collections.sort(validStandingsList, (o1, o2) -> {
            // A null rank becomes Integer.MAX_VALUE, so for ranks 2, null, 1 the sorted order is
            // 1, 2, null.
            Integer rank1 = (o1.getRank() != null) ? o1.getRank() : Integer.MAX_VALUE;
            Integer rank2 = (o2.getRank() != null) ? o2.getRank() : Integer.MAX_VALUE;
            // The result is negative when the first rank is lower; ranks 1 and 3 give -2, keeping
            // 1 first.
            return rank1 - rank2;
        });

        return validStandingsList;
    }

    public boolean isLive() {
        return isLive;
    }

    @Override
    @CallSuper
    public boolean isValid() {
        // getStandings runs its sort again here, so validity is checked on the same list callers
        // receive.
        return Validator.isValid(group) && Validator.nonEmpty(getStandings());
    }

    @Parcel
    public static class TeamStandings implements Validatable {

        public boolean isLive;
        public int drawn;
        public int goalDifference;
        public int goalsAgainst;
        public int goalsFor;
        public int lost;
        public int played;
        public int points;
        public Integer rank;
        public TeamTeaser team;
        public int won;

        public int getDrawn() {
            return drawn;
        }

        public int getGoalDifference() {
            return goalDifference;
        }

        public int getGoalsAgainst() {
            return goalsAgainst;
        }

        public int getGoalsFor() {
            return goalsFor;
        }

        public int getLost() {
            return lost;
        }

        public int getPlayed() {
            return played;
        }

        public int getPoints() {
            return points;
        }

        @Nullable
        public Integer getRank() {
            return rank;
        }

        @NonNull
        public TeamTeaser getTeam() {
            return team;
        }

        public int getWon() {
            return won;
        }

        public boolean isLive() {
            return isLive;
        }

        @Override
        public boolean isValid() {
            return Validator.isValid(team);
        }
    }
}
