/*
 * Lists the four primary field positions, each tied to a string resource for its label, and
 * exposes them as filter properties via FilterProperty. Their declaration order sets the order
 * FieldPositionComparator in PlayerTeaser uses.
 */
package com.bradara.android.core.rest.model.player;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.bradara.android.core.R;
import com.bradara.android.core.component.ui.imageloader.TeamLogoHolder;
import com.bradara.android.core.helper.FilterProperty;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public enum PrimaryFieldPosition implements FilterProperty {
    GOALKEEPER(R.string.core_lib_field_position_goalkeeper),
    DEFENDER(R.string.core_lib_field_position_defender),
    MIDFIELDER(R.string.core_lib_field_position_midfielder),
    FORWARD(R.string.core_lib_field_position_striker);


    /**
     * Android string resource id for the position's label, fixed per constant.
     */
    @StringRes
    public final int displayNameStringRes;

    @ParcelConstructor
    PrimaryFieldPosition(@StringRes int displayNameStringRes) {
        this.displayNameStringRes = displayNameStringRes;
    }

    @StringRes
    public int getDisplayNameStringRes() {
        return displayNameStringRes;
    }

    // -------------------------------------------------------------------------
    // Filter interface implementation.
    // -------------------------------------------------------------------------

    @Nullable
    @Override
    public String getFilterDisplayName(@Nullable Context context) {
        // Without a Context no label can be looked up, so null is returned.
        return (context != null) ? context.getString(getDisplayNameStringRes()) : null;
    }

    @NonNull
    @Override
    public String getFilterId() {
        // Prefixes the constant name with the class name, giving for example
        // "PrimaryFieldPositionDEFENDER", so ids stay distinct from those of other filter types.
        return PrimaryFieldPosition.class.getSimpleName() + name();
    }

    @Override
    public int getFilter() {
        // Every constant returns the same value 1.
        return 1;
    }

    @Nullable
    @Override
    public TeamLogoHolder getLogoHolder() {
        return null;
    }
}
