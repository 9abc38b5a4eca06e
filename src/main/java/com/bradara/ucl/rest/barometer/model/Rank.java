/*
 * A parcelable model of one ranking: the overall and filtered positions, the change in rank, total
 * points, a set of badges and a reason text per language. Only filteredRank is required for the
 * model to count as valid.
 */
package com.bradara.ucl.rest.barometer.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.api.helpmodels.Language;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.Map;
import java.util.Set;

import org.parceler.Parcel;

@Parcel
public class Rank implements Validatable {

    public Set<Badge> badges;
    public Integer overallRank;
    public Integer filteredRank;
    public Integer rankChange;
    public Float totalPoints;
    public Map<Language, String> reasonOfRank;

    /**
     * The NonNull promise rests on isValid, which checks only filteredRank, so it holds only for
     * instances that passed validation.
     */
    @NonNull
    public Integer getFilteredRank() {
        return filteredRank;
    }

    @Nullable
    public Integer getOverallRank() {
        return overallRank;
    }

    @Nullable
    public Integer getRankChange() {
        return rankChange;
    }

    @Nullable
    public String getReasonOfRank() {
        return LanguageHelper.getLocalized(reasonOfRank);
    }

    @Nullable
    public Float getTotalPoints() {
        return totalPoints;
    }

    public boolean isFastRiser() {
        // A null badge set counts as having no badges, so this returns false instead of throwing.
        return badges != null && badges.contains(Badge.FAST_RISER);
    }

    @Override
    public boolean isValid() {
        return Validator.nonNull(filteredRank);
    }

    /**
     * Parcels store these constants by name, so renaming FAST_RISER would make Enum.valueOf fail
     * on parcels written under the old name.
     */
    @org.parceler.Parcel
    public enum Badge {
        FAST_RISER
    }
}
