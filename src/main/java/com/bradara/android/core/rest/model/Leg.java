/*
 * Holds a leg's raw number and range as the parcel code reads and writes them, and hands them out
 * as view types: the number as a LegNumberModel and the range only when it is valid.
 */
package com.bradara.android.core.rest.model;

import androidx.annotation.Nullable;

import com.bradara.android.core.component.data.LegNumberModel;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import org.parceler.Parcel;

/**
 * One leg of a knock-out round: its number and its dates.
 */
@Parcel
public class Leg implements Validatable {

    public LegNumber legNumber;
    public DateRange dateRange;

    @Nullable
    public LegNumberModel getLegNumber() {
        if (legNumber == null) {
            return null;
        }
        // Any non-null number other than FIRST becomes SECOND.
        return legNumber == LegNumber.FIRST ? LegNumberModel.FIRST : LegNumberModel.SECOND;
    }

    @Nullable
    public DateRange getDateRange() {
        // A range lacking either date comes back as null.
        return Validator.validOrNull(dateRange);
    }

    /**
     * A leg needs its number.
     */
    @Override
    public boolean isValid() {
        return Validator.nonNull(legNumber);
    }
}
