/*
 * Holds the two targets read from a statistics deep link: an optional statistic type and the hub
 * page to open. Validation passes only when the hub page is set, so a link that gives just a
 * statistic type is rejected.
 */
package com.bradara.android.core.ui.helper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;
import com.bradara.android.core.ui.statistics.StatisticsHubFragment;

public final class StatisticsDeepLinkData implements Validatable {
    public Statistic.Type statisticType;
    public StatisticsHubFragment.HubPage subtype;

    @Nullable
    public Statistic.Type getStatisticType() {
        return statisticType;
    }

    @NonNull
    public StatisticsHubFragment.HubPage getSubtype() {
        return subtype;
    }

    @Override
    public boolean isValid() {
        return Validator.nonNull(subtype);
    }
}
