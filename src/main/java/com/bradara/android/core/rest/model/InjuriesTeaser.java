/*
 * Carries a match id with its home and away team teasers for an injuries view, plus an
 * InjuriesHolder attached later through setInjuriesHodler. isValid passes only when Validator
 * accepts the match id and both team teasers.
 */
package com.bradara.android.core.rest.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;
import com.bradara.android.core.ui.view.injuries.InjuriesHolder;

public class InjuriesTeaser extends BaseTeaser implements Validatable {

    public String matchId;
    public TeamTeaser homeTeam;
    public TeamTeaser awayTeam;
    /**
     * Stays null until setInjuriesHodler is called.
     */
    public transient InjuriesHolder injuriesHolder;

    @NonNull
    public TeamTeaser getAwayTeam() {
        return awayTeam;
    }

    @NonNull
    public TeamTeaser getHomeTeam() {
        return homeTeam;
    }

    @Nullable
    public InjuriesHolder getInjuriesHolder() {
        return injuriesHolder;
    }

    @NonNull
    public String getMatchId() {
        return matchId;
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(matchId)
                && Validator.isValid(homeTeam)
                && Validator.isValid(awayTeam);
    }

    public void setInjuriesHodler(@NonNull InjuriesHolder injuriesHolder) {
        this.injuriesHolder = injuriesHolder;
    }
}
