/*
 * Holds the home and away lists of injured or suspended players, each getter passing its raw list
 * through Validator.buildValidList. The response counts as valid when either side yields a
 * non-empty list. Each StatusPlayerTeaser is a PlayerTeaser plus a status whose type already folds
 * in suspension, and the nested comparator orders teasers by short display name.
 */
package com.bradara.android.core.rest.model.player;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.Comparator;
import java.util.List;

public class PlayerStatusResponse implements Validatable {

    private List<StatusPlayerTeaser> homeTeam;
    private List<StatusPlayerTeaser> awayTeam;

    @NonNull
    public List<StatusPlayerTeaser> getHomeTeamInjuries() {
        return Validator.buildValidList(homeTeam);
    }

    @NonNull
    public List<StatusPlayerTeaser> getAwayTeamInjuries() {
        return Validator.buildValidList(awayTeam);
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(getHomeTeamInjuries())
                || Validator.nonEmpty(getAwayTeamInjuries());
    }

    public static class StatusPlayerTeaser extends PlayerTeaser {

        private InjuryAndSuspensionStatus status;

        @NonNull
        public InjuryAndSuspensionStatus.Type getStatus() {
            return status.getHealthStatus();
        }

        @Nullable
        public String getStatusDisplayName() {
            return status.getHealthStatusDisplayName();
        }

        @Override
        public boolean isValid() {
            // A teaser is valid only when both its player data and its status pass validation.
            return super.isValid() && Validator.isValid(status);
        }

        public @NonNull PlayerTeaser getPlayer() {
            return this;
        }

        public static class AlphabeticalPlayerStatusComparator implements Comparator<StatusPlayerTeaser> {
            @Override
            public int compare(StatusPlayerTeaser statusTeaser1, StatusPlayerTeaser statusTeaser2) {
                // Comparison ignores case, so "b" sorts after "A" instead of by raw character
                // codes, where every upper-case letter precedes every lower-case one.
                return String.CASE_INSENSITIVE_ORDER.compare(statusTeaser1.getPlayer().getDisplayNameShort(), statusTeaser2.getPlayer().getDisplayNameShort());
            }
        }
    }
}
