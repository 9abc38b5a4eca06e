/*
 * Lists the eight detailed field positions, each tied to a string resource for its display name,
 * and exposes them as filter properties. A filter id joins the enum's simple name with the
 * constant name. The filter label is resolved through a context.
 */
package com.bradara.ucl.rest.barometer.model;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.bradara.android.core.component.ui.imageloader.TeamLogoHolder;
import com.bradara.android.core.helper.FilterProperty;
import com.bradara.ucl.R;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * Enum class that represents all possible detailed field positions player can have.
 */
@Parcel
public enum DetailedFieldPosition implements FilterProperty {
    GOALKEEPER(R.string.field_position_goalkeeper),
    CENTRE_BACK(R.string.field_position_centre_back),
    FULL_BACK(R.string.field_position_full_back),
    DEFENSIVE_MIDFIELDER(R.string.field_position_defensive_midfielder),
    CENTRAL_MIDFIELDER(R.string.field_position_central_midfielder),
    ATTACKING_MIDFIELDER(R.string.field_position_attacking_midfielder),
    WINGER(R.string.field_position_winger),
    STRIKER(R.string.field_position_striker);

    @StringRes
    public final int displayNameStringRes;

    @ParcelConstructor
    DetailedFieldPosition(@StringRes int displayNameStringRes) {
        this.displayNameStringRes = displayNameStringRes;
    }

    public int getDisplayNameStringRes() {
        return displayNameStringRes;
    }

    @Override
    public String getFilterDisplayName(@Nullable Context context) {
        // Without a context no label can be resolved, so the result is null.
        return context != null ? context.getString(getDisplayNameStringRes()) : null;
    }

    @Override
    public String getFilterId() {
        // For example, WINGER gives "DetailedFieldPositionWINGER". The class-name prefix keeps
        // this id apart from a constant of the same name in another class.
        return DetailedFieldPosition.class.getSimpleName() + name();
    }

    @Override
    public int getFilter() {
        return 1;
    }

    @Override
    @Nullable
    public TeamLogoHolder getLogoHolder() {
        // No team logo belongs to a position, so no holder is returned.
        return null;
    }
}
