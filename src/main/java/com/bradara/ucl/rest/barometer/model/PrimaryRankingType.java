/*
 * Ranking categories: one overall category with no position and one for each primary field
 * position. Each constant holds its display string resource and an optional position, and
 * findByFieldPosition maps a position back to its category.
 */
package com.bradara.ucl.rest.barometer.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.bradara.android.core.rest.model.player.PrimaryFieldPosition;
import com.bradara.ucl.R;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public enum PrimaryRankingType {
    OVERALL(R.string.ranking_type_all),
    GOALKEEPER(PrimaryFieldPosition.GOALKEEPER),
    DEFENDER(PrimaryFieldPosition.DEFENDER),
    MIDFIELDER(PrimaryFieldPosition.MIDFIELDER),
    FORWARD(PrimaryFieldPosition.FORWARD);

    @StringRes
    public final int displayNameStringRes;
    @Nullable
    public final PrimaryFieldPosition position;

    /**
     * Takes the label from the position itself, so GOALKEEPER shows the same string as
     * PrimaryFieldPosition.GOALKEEPER.
     */
    PrimaryRankingType(@NonNull PrimaryFieldPosition position) {
        this(position, position.getDisplayNameStringRes());
    }

    /**
     * For categories with no position, such as OVERALL; position is left null.
     */
    PrimaryRankingType(@StringRes int displayNameStringRes) {
        this(null, displayNameStringRes);
    }

    @ParcelConstructor
    PrimaryRankingType(@Nullable PrimaryFieldPosition position, @StringRes int displayNameStringRes) {
        this.position = position;
        this.displayNameStringRes = displayNameStringRes;
    }

    @StringRes
    public int getDisplayNameStringRes() {
        return displayNameStringRes;
    }

    @Nullable
    public static PrimaryRankingType findByFieldPosition(@NonNull PrimaryFieldPosition fieldPosition) {
        for (PrimaryRankingType rankingType : PrimaryRankingType.values()) {
            if (rankingType.position == fieldPosition) {
                return rankingType;
            }
        }

        return null;
    }
}
