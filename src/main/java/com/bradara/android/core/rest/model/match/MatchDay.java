package com.bradara.android.core.rest.model.match;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.component.data.MatchdayDataModel;
import com.bradara.android.core.rest.model.DateRange;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.Date;

import org.parceler.Parcel;

/**
 * A matchday of a group round: its names and dates.
 */
@Parcel
public class MatchDay implements MatchdayDataModel, Validatable {

    public String id;
    public String name;
    public String longName;
    public DateRange dateRange;
    public Date dateFrom;
    public Date dateTo;

    @NonNull
    @Override
    public String getId() {
        return id;
    }

    /**
     * The long name ("Matchday 1"), else the short one.
     */
    @NonNull
    @Override
    public String getDisplayName() {
        return Validator.nonEmpty(longName) ? longName : (name != null ? name : "");
    }

    /**
     * The nested range, else one built from the flat dates (with no match count); null when
     * neither holds both dates.
     */
    @Nullable
    public DateRange getDateRange() {
        DateRange result = Validator.validOrNull(dateRange);
        if (result == null) {
            result = new DateRange();
            result.setDateFrom(dateFrom);
            result.setDateTo(dateTo);
        }
        return Validator.validOrNull(result);
    }

    @Override
    public boolean isValid() {
        return Validator.nonEmpty(id);
    }
}
