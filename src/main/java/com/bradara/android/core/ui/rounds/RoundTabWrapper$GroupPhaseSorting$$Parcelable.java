/*
 * Writes a GroupPhaseSorting enum value into an Android Parcel and reads it back. Parceler's
 * IdentityCollection tracks what has already been handled, so a value written earlier in the same
 * pass is written again only as its identity number. write puts the identity int first and then,
 * for a new value, the constant's name or null. read takes the int first and reads a name only
 * when that identity has not been seen, so both sides must process the same sequence of values.
 */
package com.bradara.android.core.ui.rounds;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RoundTabWrapper$GroupPhaseSorting$$Parcelable implements Parcelable, ParcelWrapper<RoundTabWrapper.GroupPhaseSorting> {

  public RoundTabWrapper.GroupPhaseSorting groupPhaseSorting$$0;

  public RoundTabWrapper$GroupPhaseSorting$$Parcelable(RoundTabWrapper.GroupPhaseSorting groupPhaseSorting$$0) {
    this.groupPhaseSorting$$0 = groupPhaseSorting$$0;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Each top-level write uses a fresh IdentityCollection, so identity numbers start over for
    // every parcel.
    write(groupPhaseSorting$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(RoundTabWrapper.GroupPhaseSorting groupPhaseSorting, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A key of -1 means this value has not yet been written in this pass.
    int identity = identityMap.getKey(groupPhaseSorting);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(groupPhaseSorting));
      // Stores the constant's name, not its ordinal, so reordering BY_MATCHDAYS and BY_MONTHS does
      // not change what is read back; a null value is written as a null string.
      parcel.writeString(groupPhaseSorting == null ? null : groupPhaseSorting.name());
    }
  }

  @Override
  public RoundTabWrapper.GroupPhaseSorting getParcel() {
    return groupPhaseSorting$$0;
  }

  public static final Parcelable.Creator<RoundTabWrapper$GroupPhaseSorting$$Parcelable> CREATOR = new Parcelable.Creator<RoundTabWrapper$GroupPhaseSorting$$Parcelable>() {
    @Override
    public RoundTabWrapper$GroupPhaseSorting$$Parcelable createFromParcel(Parcel parcel) {
      return new RoundTabWrapper$GroupPhaseSorting$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public RoundTabWrapper$GroupPhaseSorting$$Parcelable[] newArray(int size) {
      return new RoundTabWrapper$GroupPhaseSorting$$Parcelable[size];
    }
  };

  public static RoundTabWrapper.GroupPhaseSorting read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved identity belongs to an object that is still being built further up the read, so
      // it cannot be returned yet.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (RoundTabWrapper.GroupPhaseSorting) identityMap.get(identity);
    } else {
      java.lang.String name = parcel.readString();

      // Enum.valueOf throws IllegalArgumentException when the stored name matches no constant, for
      // example after a constant is renamed.
      RoundTabWrapper.GroupPhaseSorting groupPhaseSorting = name == null ? null : (RoundTabWrapper.GroupPhaseSorting)java.lang.Enum.valueOf(RoundTabWrapper.GroupPhaseSorting.class, name);
      identityMap.put(identity, groupPhaseSorting);
      return groupPhaseSorting;
    }
  }
}
