/*
 * Lists the ranking choices a user can pick. OVERALL carries only its own label, and each other
 * choice wraps one DetailedFieldPosition and reuses that position's label. findByFieldPosition
 * maps a position back to its ranking type.
 */
package com.bradara.ucl.rest.barometer.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.bradara.ucl.R;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Represents all possible rankings user might choose
 */
@Parcel
public enum DetailedRankingType {
    OVERALL(R.string.ranking_type_all),
    GOALKEEPER(DetailedFieldPosition.GOALKEEPER),
    CENTRE_BACK(DetailedFieldPosition.CENTRE_BACK),
    FULL_BACK(DetailedFieldPosition.FULL_BACK),
    DEFENSIVE_MIDFIELDER(DetailedFieldPosition.DEFENSIVE_MIDFIELDER),
    CENTRAL_MIDFIELDER(DetailedFieldPosition.CENTRAL_MIDFIELDER),
    ATTACKING_MIDFIELDER(DetailedFieldPosition.ATTACKING_MIDFIELDER),
    WINGER(DetailedFieldPosition.WINGER),
    STRIKER(DetailedFieldPosition.STRIKER);

    @StringRes
    public final int displayNameStringRes;

    @Nullable
    public final DetailedFieldPosition position;

    /**
     * Takes the position's string resource, so the ranking label always matches the position
     * label.
     */
    DetailedRankingType(@NonNull DetailedFieldPosition detailedFieldPosition) {
        this(detailedFieldPosition, detailedFieldPosition.getDisplayNameStringRes());
    }

    /**
     * Only OVERALL uses this constructor, so it is the only constant with a null position.
     */
    DetailedRankingType(@StringRes int displayNameStringRes) {
        this(null, displayNameStringRes);
    }

    @ParcelConstructor
    DetailedRankingType(@Nullable DetailedFieldPosition position, @StringRes int displayNameStringRes) {
        this.position = position;
        this.displayNameStringRes = displayNameStringRes;
    }

    @Nullable
    public static DetailedRankingType findByFieldPosition(@NonNull DetailedFieldPosition detailedFieldPosition) {
        // Scans in declaration order. OVERALL never matches a non-null position, and each of the
        // eight positions has exactly one match; for example, WINGER returns
        // DetailedRankingType.WINGER. A null argument would match OVERALL.
        for (DetailedRankingType detailedPosition : values()) {
            if (detailedPosition.position == detailedFieldPosition) {
                return detailedPosition;
            }
        }

        return null;
    }

    public int getDisplayNameStringRes() {
        return displayNameStringRes;
    }
}
