/*
 * Feed teaser for a competition's winning team. It is valid only if the team is valid and the
 * current competition offers winner-card branding for the current calendar year.
 */
package com.bradara.android.core.rest.model;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;

import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.Calendar;

public class CompetitionWinner extends BaseTeaser implements Validatable {

    public TeamTeaser winner;

    @NonNull
    public TeamTeaser getWinner() {
        return winner;
    }

    private boolean isBrandingAvailable() {
        // Validity depends on the device clock and the global configuration, so the same object
        // can become invalid at a change of year or when no current competition is set.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        final Competition competition = UefaCoreConfiguration.get()
                .getCurrentCompetition();
        return competition != null && competition.finalWinnerCardBranding(year) != null;
    }

    @CallSuper
    @Override
    public boolean isValid() {
        return Validator.isValid(winner) && isBrandingAvailable();
    }
}
