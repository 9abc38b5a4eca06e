package com.bradara.android.core.rest.model;

import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.Date;

import org.parceler.Parcel;

/**
 * The dates of a round, leg or matchday and how many matches it holds (the fixture cards show one
 * per match still to be drawn).
 */
@Parcel
public class DateRange extends BaseTeaser implements Validatable {

    public Date dateFrom;
    public Date dateTo;
    public Integer numberOfMatches;

    @Nullable
    public Date getDateFrom() {
        return dateFrom;
    }

    public void setDateFrom(@Nullable Date dateFrom) {
        this.dateFrom = dateFrom;
    }

    @Nullable
    public Date getDateTo() {
        return dateTo;
    }

    public void setDateTo(@Nullable Date dateTo) {
        this.dateTo = dateTo;
    }

    /**
     * A missing count counts as no matches.
     */
    public int getNumberOfMatches() {
        return numberOfMatches != null ? numberOfMatches : 0;
    }

    public void setNumberOfMatches(@Nullable Integer numberOfMatches) {
        this.numberOfMatches = numberOfMatches;
    }

    /**
     * Both dates are needed.
     */
    @Override
    public boolean isValid() {
        return Validator.nonNull(dateFrom) && Validator.nonNull(dateTo);
    }
}
