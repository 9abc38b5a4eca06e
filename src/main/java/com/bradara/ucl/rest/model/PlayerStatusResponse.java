/*
 * Injury and suspension status for players on the home and away sides, where each player is a
 * teaser with an attached status. Both lists are returned through Validator.buildValidList. The
 * response counts as valid only when both resulting lists pass Validator.nonEmpty.
 */
package com.bradara.ucl.rest.model;

import com.bradara.ucl.rest.gson.DisableJsonRequired;
import com.bradara.ucl.rest.validation.Validatable;
import com.bradara.ucl.rest.validation.Validator;

import java.util.Comparator;
import java.util.List;

@DisableJsonRequired
public class PlayerStatusResponse implements Validatable {

    @DisableJsonRequired
    public static class StatusPlayerTeaser extends PlayerTeaser {

        /**
         * getStatus and getStatusDisplayName both dereference this field, so it must be non-null
         * before they are called.
         */
        private InjuryAndSuspensionStatus status;

        public PlayerTeaser getPlayer() {
            // Returns this object itself, typed as its PlayerTeaser base.
            return this;
        }

        public InjuryAndSuspensionStatus.Type getStatus() {
            return status.getHealthStatus();
        }

        public String getStatusDisplayName() {
            return status.getHealthStatusDisplayName();
        }

        @Override
        public boolean isValid() {
            return super.isValid() && Validator.isValid(status);
        }

        public static class AlphabeticalPlayerStatusComparator implements Comparator<StatusPlayerTeaser> {
            @Override
            public int compare(StatusPlayerTeaser lhs, StatusPlayerTeaser rhs) {
                // Orders by short display name ignoring case, so "a" sorts before "B", whereas
                // natural String order puts "B" first.
                return String.CASE_INSENSITIVE_ORDER.compare(lhs.getPlayer().getDisplayNameShort(),
                        rhs.getPlayer().getDisplayNameShort());
            }
        }
    }

    private List<StatusPlayerTeaser> homeTeam;
    private List<StatusPlayerTeaser> awayTeam;

    public List<StatusPlayerTeaser> getHomeTeamInjuries() {
        return Validator.buildValidList(homeTeam);
    }

    public List<StatusPlayerTeaser> getAwayTeamInjuries() {
        return Validator.buildValidList(awayTeam);
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(getHomeTeamInjuries()) && Validator.nonEmpty(getAwayTeamInjuries());
    }
}
