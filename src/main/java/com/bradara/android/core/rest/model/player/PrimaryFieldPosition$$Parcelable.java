/*
 * Converts a single PrimaryFieldPosition to and from a Parcel for Parceler. write sends an
 * identity number and, for a value not yet recorded in the IdentityCollection, the constant's
 * name. read returns the recorded value for a repeated number, otherwise reads the name back into
 * a constant. Unlike the class wrappers, read reserves no slot in advance, because the enum value
 * is known only once its name has been read.
 */
package com.bradara.android.core.rest.model.player;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PrimaryFieldPosition$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.model.player.PrimaryFieldPosition> {

  public com.bradara.android.core.rest.model.player.PrimaryFieldPosition primaryFieldPosition$$0;

  public PrimaryFieldPosition$$Parcelable(com.bradara.android.core.rest.model.player.PrimaryFieldPosition position$$0) {
    this.primaryFieldPosition$$0 = position$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(primaryFieldPosition$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.bradara.android.core.rest.model.player.PrimaryFieldPosition position$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // A constant already written in this pass is sent as its number alone.
    int identity$$0 = identityMap$$0.getKey(position$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(position$$1));
      // A null position is written as a null string and read back as null.
      parcel$$1.writeString(position$$1 == null ? null : position$$1.name());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.bradara.android.core.rest.model.player.PrimaryFieldPosition getParcel() {
    return primaryFieldPosition$$0;
  }

  /**
   * Android's required factory; each call reads one value with a fresh IdentityCollection.
   */
  public static final Parcelable.Creator<PrimaryFieldPosition$$Parcelable> CREATOR = new Parcelable.Creator<PrimaryFieldPosition$$Parcelable>() {
    @Override
    public com.bradara.android.core.rest.model.player.PrimaryFieldPosition$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new com.bradara.android.core.rest.model.player.PrimaryFieldPosition$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public com.bradara.android.core.rest.model.player.PrimaryFieldPosition$$Parcelable[] newArray(int size) {
      return new com.bradara.android.core.rest.model.player.PrimaryFieldPosition$$Parcelable[size];
    }
  };

  public static com.bradara.android.core.rest.model.player.PrimaryFieldPosition read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    com.bradara.android.core.rest.model.player.PrimaryFieldPosition position$$2;
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved slot for this number means a loop during reading, so ParcelerRuntimeException
      // stops it.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bradara.android.core.rest.model.player.PrimaryFieldPosition) identityMap$$1.get(identity$$1);
    }
    String primaryFieldPosition$$1 = parcel$$3.readString();
    // Enum.valueOf throws IllegalArgumentException for a name that is not a current constant.
    position$$2 = primaryFieldPosition$$1 == null ? null : (com.bradara.android.core.rest.model.player.PrimaryFieldPosition) Enum.valueOf(com.bradara.android.core.rest.model.player.PrimaryFieldPosition.class, primaryFieldPosition$$1);
    // Recording the value under its number lets later references in the same parcel resolve to it.
    identityMap$$1.put(identity$$1, position$$2);
    return position$$2;
  }

}
