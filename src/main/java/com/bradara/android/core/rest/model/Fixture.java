/*
 * A teaser that adds a date to the id and competitionId inherited from BaseTeaser. It counts as
 * valid only when that date is set, and it can reduce a list of fixtures to sorted month keys.
 */
package com.bradara.android.core.rest.model;

import androidx.annotation.NonNull;

import com.bradara.android.core.helper.DateTimeHelper;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;
import com.bradara.android.core.rest.validation.Validatable;
import com.bradara.android.core.rest.validation.Validator;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

import org.parceler.Parcel;

@Parcel
public class Fixture extends BaseTeaser implements Validatable {
    Date date;


    @NonNull
    public Date getDate() {
        return date;
    }

    @Override
    public boolean isValid() {
        return Validator.nonNull(date);
    }

    @NonNull
    public static List<Long> groupByMonth(@NonNull final List<Fixture> fixtures) {
        // The TreeSet merges fixtures whose toMonthDate values are equal and keeps the rest in
        // ascending order. An empty input gives an empty list.
        final TreeSet<Long> monthSet = new TreeSet<>();
        for (Fixture fixture : fixtures) {
            monthSet.add(DateTimeHelper.toMonthDate(fixture.getDate()));
        }
        return new ArrayList<>(monthSet);
    }
}
