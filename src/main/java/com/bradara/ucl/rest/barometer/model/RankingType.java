package com.bradara.ucl.rest.barometer.model;

import com.bradara.ucl.R;

/**
 * Defines one overall ranking plus one ranking per FieldPosition. Per-position constants keep a
 * link to their position and borrow its display-name string; OVERALL has no position and its own
 * string. findByFieldPosition maps a position back to its ranking.
 */
public enum RankingType {
    OVERALL(R.string.ranking_type_all),

    GOALKEEPER(FieldPosition.GOALKEEPER),
    CENTRE_BACK(FieldPosition.CENTRE_BACK),
    FULL_BACK(FieldPosition.FULL_BACK),
    DEFENSIVE_MIDFIELDER(FieldPosition.DEFENSIVE_MIDFIELDER),
    CENTRAL_MIDFIELDER(FieldPosition.CENTRAL_MIDFIELDER),
    ATTACKING_MIDFIELDER(FieldPosition.ATTACKING_MIDFIELDER),
    WINGER(FieldPosition.WINGER),
    STRIKER(FieldPosition.STRIKER);

    private final FieldPosition position;
    private final int displayNameStringRes;

    /**
     * Delegates so the label always matches the position's own string resource.
     */
    RankingType(FieldPosition position) {
        this(position, position.getDisplayNameStringRes());
    }

    /**
     * Only OVERALL uses this form, leaving position null.
     */
    RankingType(int displayNameStringRes) {
        this(null, displayNameStringRes);
    }

    RankingType(FieldPosition position, int displayNameStringRes) {
        this.position = position;
        this.displayNameStringRes = displayNameStringRes;
    }

    public int getDisplayNameStringRes() {
        return displayNameStringRes;
    }

    /**
     * Linear scan comparing by identity. For example, WINGER returns RankingType.WINGER. A null
     * argument matches OVERALL, the first constant with a null position. Null is returned only for
     * a position that no constant here carries.
     */
    public static RankingType findByFieldPosition(FieldPosition fp) {
        for (RankingType rt : RankingType.values()) {
            if (rt.position == fp) {
                return rt;
            }
        }
        return null;
    }
}
