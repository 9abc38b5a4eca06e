/*
 * Pairs two team teasers with a match id and validates them together: the id must be non-empty and
 * both teams must pass their own isValid checks. A separate mutable loadingFailed flag, set
 * through setLoadingFailed, travels with the teaser but plays no part in validation.
 */
package com.bradara.android.core.rest.model.team;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

public class TeamComparisonTeaser extends BaseTeaser implements Validatable {

    public TeamTeaser homeTeam;
    public TeamTeaser awayTeam;
    public String matchId;

    /**
     * Marked transient, so Java serialization and mappers that honour the keyword leave it out; a
     * freshly built or deserialized instance therefore starts with false.
     */
    public transient boolean loadingFailed = false;


    @NonNull
    public String getMatchId() {
        return matchId;
    }

    public boolean isLoadingFailed() {
        return loadingFailed;
    }


    @Override
    public boolean isValid() {
        return Validator.nonEmpty(matchId) &&
                Validator.isValid(homeTeam) &&
                Validator.isValid(awayTeam);
    }

    public void setLoadingFailed(boolean loadingFailed) {
        this.loadingFailed = loadingFailed;
    }

}
