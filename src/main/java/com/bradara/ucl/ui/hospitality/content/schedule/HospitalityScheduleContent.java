/*
 * Holds a match kickoff instant as epoch milliseconds and two hour values, an opening offset and a
 * closing duration, as shown by the schedule screen. The fields are package-private so the
 * generated Parcelable wrapper in the same package can set and read them directly. The no-argument
 * constructor leaves every field null until the parcel reader fills them.
 */
package com.bradara.ucl.ui.hospitality.content.schedule;

import android.support.annotation.NonNull;

import java.util.Date;

import org.parceler.Parcel;

@Parcel
public class HospitalityScheduleContent {

    Long kickOffTime;
    Double openingHours;
    Double closingHours;

    public HospitalityScheduleContent() {

    }

    public HospitalityScheduleContent(@NonNull Date kickOffTime, @NonNull Double openingHours,
                                      @NonNull Double closingHours) {
        // The Date is kept only as its millisecond value, which is the form the parcel writes and
        // the fragment reads.
        this.kickOffTime = kickOffTime.getTime();
        this.openingHours = openingHours;
        this.closingHours = closingHours;
    }

    @NonNull
    public Long getKickOffTime() {
        return kickOffTime;
    }

    @NonNull
    public Double getOpeningHours() {
        return openingHours;
    }

    @NonNull
    public Double getClosingHours() {
        return closingHours;
    }

}
