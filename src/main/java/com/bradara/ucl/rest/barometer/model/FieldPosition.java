/*
 * Lists the player positions used by the barometer model, each bound to the string resource
 * holding its display name; RankingType reuses these ids for its per-position entries.
 */
package com.bradara.ucl.rest.barometer.model;

import com.bradara.ucl.R;

public enum FieldPosition {
    GOALKEEPER(R.string.field_position_goalkeeper),
    CENTRE_BACK(R.string.field_position_centre_back),
    FULL_BACK(R.string.field_position_full_back),
    DEFENSIVE_MIDFIELDER(R.string.field_position_defensive_midfielder),
    CENTRAL_MIDFIELDER(R.string.field_position_central_midfielder),
    ATTACKING_MIDFIELDER(R.string.field_position_attacking_midfielder),
    WINGER(R.string.field_position_winger),
    STRIKER(R.string.field_position_striker);

    /**
     * Holds an R.string id rather than text, so a Context is needed to turn it into a label.
     */
    final int displayNameStringRes;

    FieldPosition(int displayNameStringRes) {
        this.displayNameStringRes = displayNameStringRes;
    }

    public int getDisplayNameStringRes() {
        return displayNameStringRes;
    }
}
