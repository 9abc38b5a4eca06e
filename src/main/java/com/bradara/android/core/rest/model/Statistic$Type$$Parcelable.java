/*
 * Carries a Statistic.Type through an Android Parcel as an identity int followed by the constant's
 * name, and restores it with Enum.valueOf. The identity scheme matches the other wrappers. Here
 * read registers the result only after it is built, since an enum has no fields to read in
 * between. Because the name is the wire value, renaming a constant makes parcels holding the old
 * name fail to read.
 */
package com.bradara.android.core.rest.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Statistic$Type$$Parcelable
    implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.model.Statistic.Type>
{

  public com.bradara.android.core.rest.model.Statistic.Type type$$0;

  public Statistic$Type$$Parcelable(com.bradara.android.core.rest.model.Statistic.Type type$$2) {
    type$$0 = type$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int parcelableFlags) {
    write(type$$0, parcel$$0, parcelableFlags, new IdentityCollection());
  }

  public static void write(com.bradara.android.core.rest.model.Statistic.Type type$$1, android.os.Parcel parcel$$1, int parcelableFlags, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(type$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
      return;
    }
    parcel$$1.writeInt(identityMap$$0 .put(type$$1));
    // A null type is written as a null string; DISTANCE_COVERED writes its identity followed by
    // the string DISTANCE_COVERED.
    parcel$$1.writeString(type$$1 == null?null:type$$1.name());
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public com.bradara.android.core.rest.model.Statistic.Type getParcel() {
    return type$$0;
  }

  public static final Parcelable.Creator<Statistic$Type$$Parcelable> CREATOR = new Parcelable.Creator<Statistic$Type$$Parcelable>() {
    @Override
    public Statistic$Type$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      return new Statistic$Type$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public Statistic$Type$$Parcelable[] newArray(int size) {
      return new Statistic$Type$$Parcelable[size];
    }
  };

  public static com.bradara.android.core.rest.model.Statistic.Type read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4.readInt();
    // A known identity returns the constant registered earlier in this pass.
    if (identityMap$$1 .containsKey(identity$$1)) {
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.bradara.android.core.rest.model.Statistic.Type) identityMap$$1 .get(identity$$1));
    } else {
      String name$$3 = parcel$$4 .readString();
      // Enum.valueOf throws IllegalArgumentException for a name that matches no constant.
      com.bradara.android.core.rest.model.Statistic.Type type$$3 = name$$3 == null?null:Enum.valueOf(com.bradara.android.core.rest.model.Statistic.Type.class, name$$3);
      identityMap$$1 .put(identity$$1, type$$3);
      return type$$3;
    }
  }

}
