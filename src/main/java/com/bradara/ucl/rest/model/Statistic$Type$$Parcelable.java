/*
 * Wraps a Statistic.Type enum value so it can travel through an Android Parcel. writeToParcel and
 * the CREATOR each start a fresh IdentityCollection and hand off to the static write and read,
 * which other wrappers can also call with a shared collection. Both sides first exchange an
 * integer identity. A value already recorded in the collection is written as that integer alone;
 * otherwise the integer is followed by the constant's name, or by null.
 */
package com.bradara.ucl.rest.model;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


public class Statistic$Type$$Parcelable
    implements Parcelable, ParcelWrapper<Statistic.Type> {
  private Statistic.Type type$$0;

  public static final Parcelable.Creator<Statistic$Type$$Parcelable> CREATOR = new Parcelable.Creator<Statistic$Type$$Parcelable>() {
    @Override
    public Statistic$Type$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new Statistic$Type$$Parcelable(
          read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Statistic$Type$$Parcelable[] newArray(int size) {
      return new Statistic$Type$$Parcelable[size];
    }
  };

  public Statistic$Type$$Parcelable(Statistic.Type type$$2) {
    type$$0 = type$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(type$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(Statistic.Type type$$1, Parcel parcel$$1,
                           int flags, IdentityCollection identityMap) {
    // getKey returns -1 for a value not yet recorded in this collection. A repeat writes only its
    // earlier key, and read then looks that key up instead of reading a name.
    int identity = identityMap.getKey(type$$1);
    if (identity != -1) {
      parcel$$1.writeInt(identity);
    } else {
      parcel$$1.writeInt(identityMap.put(type$$1));
      // A null type is written as a null string, which read turns back into null without calling
      // Enum.valueOf.
      parcel$$1.writeString(type$$1 == null ? null : type$$1.name());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Statistic.Type getParcel() {
    return type$$0;
  }

  public static Statistic.Type read(Parcel parcel$$3, IdentityCollection identityMap) {
    Statistic.Type type$$3;
    int identity = parcel$$3.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved identity belongs to an object that is still being built, so meeting it again
      // here is a loop that read cannot resolve.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      type$$3 = (Statistic.Type) identityMap.get(identity);
    } else {
      String enumName = parcel$$3.readString();
      // Enum.valueOf throws IllegalArgumentException if the name matches no constant.
      type$$3 = enumName == null ? null : (Statistic.Type) Enum.valueOf(Statistic.Type.class, enumName);
      identityMap.put(identity, type$$3);
    }
    return type$$3;
  }
}
