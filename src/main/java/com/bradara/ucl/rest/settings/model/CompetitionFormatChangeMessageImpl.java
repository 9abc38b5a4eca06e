/*
 * Settings-backed notice about a competition format change. It holds an enabled flag, the round
 * order from which the change applies, and text localized per Language. It is valid only when both
 * fields are set and the localized text is non-empty.
 */
package com.bradara.ucl.rest.settings.model;

import androidx.annotation.NonNull;

import com.bradara.android.core.api.helpmodels.Language;
import com.bradara.android.core.base.CompetitionFormatChangeMessage;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.Map;

public class CompetitionFormatChangeMessageImpl implements CompetitionFormatChangeMessage, Validatable {
    public Boolean enabled;
    public Integer fromRoundOrderInCompetition;
    public Map<Language, String> translation;

    @Override
    public boolean enabled() {
        // Auto-unboxes the Boolean, so it throws NullPointerException if enabled is null;
        // fromRoundOrderInCompetition() unboxes the same way.
        return enabled;
    }

    @Override
    public int fromRoundOrderInCompetition() {
        return fromRoundOrderInCompetition;
    }

    @Override
    @NonNull
    public String text() {
        final String translation = LanguageHelper.getLocalized(this.translation);
        // Falls back to an empty string when no localization is found, and isValid then rejects
        // that.
        return translation == null ? "" : translation;
    }

    @Override
    public boolean isValid() {
        return Validator.nonNull(enabled) && Validator.nonNull(fromRoundOrderInCompetition) && Validator.nonEmpty(text());
    }
}
