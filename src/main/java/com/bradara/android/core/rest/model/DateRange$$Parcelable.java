/*
 * Moves a DateRange through an Android Parcel. write puts an identity key, then the two dates and
 * the match count, and read takes them back in that same order into a new DateRange. The static
 * write and read take the caller's IdentityCollection, so Leg and MatchDay can nest a range inside
 * their own parcels.
 */
package com.bradara.android.core.rest.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel code of DateRange, in the form Parceler generates: fields in a fixed order, instances already
 * written go as their identity key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class DateRange$$Parcelable implements Parcelable, ParcelWrapper<DateRange> {

  public DateRange dateRange$$0;
  public final static Parcelable.Creator<DateRange$$Parcelable> CREATOR = new Creator<DateRange$$Parcelable>() {
    @Override
    public DateRange$$Parcelable[] newArray(int size) {
      return new DateRange$$Parcelable[size];
    }

    @Override
    public DateRange$$Parcelable createFromParcel(Parcel parcel) {
      // Each unparcelling starts a fresh identity collection, so keys only link instances within
      // one parcel.
      return new DateRange$$Parcelable(DateRange$$Parcelable.read(parcel, new IdentityCollection()));
    }
  };

  public DateRange$$Parcelable(DateRange dateRange) {
    dateRange$$0 = dateRange;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    DateRange$$Parcelable.write(dateRange$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(DateRange dateRange$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    // An instance already written in this call goes as its key alone, so a range shared by two
    // owners is stored once.
    int key = identityMap.getKey(dateRange$$1);
    if (key != -1) {
      parcel.writeInt(key);
    } else {
      parcel.writeInt(identityMap.put(dateRange$$1));
      parcel.writeSerializable(dateRange$$1.dateFrom);
      parcel.writeSerializable(dateRange$$1.dateTo);
      // A null count is written as -1 alone, while a count of 4 goes as 1 then 4, so the reader
      // can tell the two apart by the first int.
      if (dateRange$$1.numberOfMatches == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(dateRange$$1.numberOfMatches);
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public DateRange getParcel() {
    return dateRange$$0;
  }

  public static DateRange read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A key that is reserved but not yet filled means that instance is still being read further
      // up, so the code throws rather than hand out a half-built object.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (DateRange) identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    DateRange dateRange$$2 = new DateRange();
    // Registering the new object before reading its fields lets any later reference to this key
    // resolve to this same object.
    identityMap.put(reservation, dateRange$$2);
    dateRange$$2.dateFrom = (java.util.Date) parcel.readSerializable();
    dateRange$$2.dateTo = (java.util.Date) parcel.readSerializable();
    int numberOfMatches$$0 = parcel.readInt();
    dateRange$$2.numberOfMatches = numberOfMatches$$0 < 0 ? null : parcel.readInt();
    return dateRange$$2;
  }
}
