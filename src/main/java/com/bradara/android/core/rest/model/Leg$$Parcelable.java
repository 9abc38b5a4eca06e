/*
 * Moves a Leg through a Parcel as its identity key, its leg number by enum name and its date
 * range. The range goes through DateRange's own write and read with the same identity collection,
 * so write and read stay symmetric.
 */
package com.bradara.android.core.rest.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel code of Leg, in the form Parceler generates: fields in a fixed order, instances already
 * written go as their identity key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class Leg$$Parcelable implements Parcelable, ParcelWrapper<Leg> {

  public Leg leg$$0;
  public final static Parcelable.Creator<Leg$$Parcelable> CREATOR = new Creator<Leg$$Parcelable>() {
    @Override
    public Leg$$Parcelable[] newArray(int size) {
      return new Leg$$Parcelable[size];
    }

    @Override
    public Leg$$Parcelable createFromParcel(Parcel parcel) {
      return new Leg$$Parcelable(Leg$$Parcelable.read(parcel, new IdentityCollection()));
    }
  };

  public Leg$$Parcelable(Leg leg) {
    leg$$0 = leg;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // A new identity collection per write means sharing is only detected within this one parcel.
    Leg$$Parcelable.write(leg$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(Leg leg$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    int key = identityMap.getKey(leg$$1);
    if (key != -1) {
      parcel.writeInt(key);
    } else {
      parcel.writeInt(identityMap.put(leg$$1));
      // The number goes as its constant's name and a null number as a null string. Renaming a
      // LegNumber constant makes Enum.valueOf throw on read for parcels that hold the old name.
      parcel.writeString(leg$$1.legNumber == null ? null : leg$$1.legNumber.name());
      // Passing the same identityMap lets a range met earlier in the same parcel go as its key
      // only. read must take the range right after the leg number, in this exact order.
      DateRange$$Parcelable.write(leg$$1.dateRange, parcel, flags, identityMap);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Leg getParcel() {
    return leg$$0;
  }

  public static Leg read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Leg) identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    Leg leg$$2 = new Leg();
    // The new leg is put under its reservation before any field is read, the same step DateRange's
    // read takes.
    identityMap.put(reservation, leg$$2);
    String legNumber$$0 = parcel.readString();
    leg$$2.legNumber = legNumber$$0 == null ? null : Enum.valueOf(LegNumber.class, legNumber$$0);
    leg$$2.dateRange = DateRange$$Parcelable.read(parcel, identityMap);
    return leg$$2;
  }
}
