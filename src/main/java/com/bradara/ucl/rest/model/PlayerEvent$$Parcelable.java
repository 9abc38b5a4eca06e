/*
 * Converts a PlayerEvent to and from a Parcel with Parceler's keyed scheme and wraps it as a
 * Parcelable. writeToParcel and CREATOR start a fresh IdentityCollection, while the static write
 * and read take one from their callers, so shared objects are stored once per pass. The player
 * teaser is handed to PlayerTeaser's wrapper. Injury time, team id, sub type and minute follow in
 * a fixed order that read must match exactly.
 */
package com.bradara.ucl.rest.model;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


public class PlayerEvent$$Parcelable
    implements Parcelable, ParcelWrapper<com.bradara.ucl.rest.model.PlayerEvent>
{

  private com.bradara.ucl.rest.model.PlayerEvent playerEvent$$0;

  public static final Parcelable.Creator<PlayerEvent$$Parcelable> CREATOR = new Parcelable.Creator<PlayerEvent$$Parcelable>()
  {
        @Override
        public PlayerEvent$$Parcelable createFromParcel(Parcel parcel) {
            return new PlayerEvent$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PlayerEvent$$Parcelable[] newArray(int size) {
            return new PlayerEvent$$Parcelable[size];
        }
  };

  public PlayerEvent$$Parcelable(com.bradara.ucl.rest.model.PlayerEvent playerEvent$$2) {
    playerEvent$$0 = playerEvent$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(playerEvent$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.bradara.ucl.rest.model.PlayerEvent playerEvent$$1, Parcel parcel$$0, int flags, IdentityCollection object$$17ParcelMap$$4) {
    // -1 means this event has not yet been written in this pass; an event already written
    // contributes only its key.
    int identity$$5 = object$$17ParcelMap$$4.getKey(playerEvent$$1);
    if (identity$$5 != -1) {
      parcel$$0.writeInt(identity$$5);
    } else {
      parcel$$0.writeInt(object$$17ParcelMap$$4.put(playerEvent$$1));
      PlayerTeaser$$Parcelable.write(playerEvent$$1.playerTeaser, parcel$$0, flags, object$$17ParcelMap$$4);
      // A null injury time is written as -1, while 3 is written as 1 followed by 3. Minute uses
      // the same encoding.
      if (playerEvent$$1.injuryTime == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(1);
        parcel$$0.writeInt(playerEvent$$1.injuryTime);
      }
      parcel$$0.writeString(playerEvent$$1.teamId);
      // The sub type is stored by constant name, or as a null string when absent.
      parcel$$0.writeString(playerEvent$$1.subType == null ? null : playerEvent$$1.subType.name());
      if (playerEvent$$1.minute == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(1);
        parcel$$0.writeInt(playerEvent$$1.minute);
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.bradara.ucl.rest.model.PlayerEvent getParcel() {
    return playerEvent$$0;
  }

  /**
   * Resolves a known key to the earlier object; otherwise builds a new event field by field.
   */
  public static com.bradara.ucl.rest.model.PlayerEvent read(Parcel parcel$$1, IdentityCollection object$$17ParcelMap$$6) {
    com.bradara.ucl.rest.model.PlayerEvent playerEvent$$3;
    int identity$$7 = parcel$$1.readInt();
    if (object$$17ParcelMap$$6.containsKey(identity$$7)) {
      // A handle still under construction cannot be resolved, so reading throws
      // ParcelerRuntimeException.
      if (object$$17ParcelMap$$6.isReserved(identity$$7)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        playerEvent$$3 = (com.bradara.ucl.rest.model.PlayerEvent)object$$17ParcelMap$$6.get(identity$$7);
      }
    } else {
      // The event is registered under a reserved key before the nested reads, then under the
      // parcel's key once complete.
      int identity$$8 = object$$17ParcelMap$$6.reserve();
      playerEvent$$3 = new com.bradara.ucl.rest.model.PlayerEvent();
      object$$17ParcelMap$$6.put(identity$$8, playerEvent$$3);
      com.bradara.ucl.rest.model.PlayerTeaser playerTeaser$$1 = PlayerTeaser$$Parcelable.read(parcel$$1, object$$17ParcelMap$$6);
      playerEvent$$3.playerTeaser = playerTeaser$$1;
      java.lang.Integer integer$$2;
      // A negative marker restores null; otherwise the next int is the value.
      if (parcel$$1.readInt() < 0) {
        integer$$2 = null;
      } else {
        integer$$2 = parcel$$1.readInt();
      }
      playerEvent$$3.injuryTime = integer$$2;
      java.lang.String string$$3 = parcel$$1.readString();
      playerEvent$$3.teamId = string$$3;
      java.lang.String string$$4 = parcel$$1.readString();
      if (string$$4 == null) {
        playerEvent$$3.subType = null;
      } else {
        // Enum.valueOf throws IllegalArgumentException for a name that is not a MatchEventSubType
        // constant.
        playerEvent$$3.subType = Enum.valueOf(com.bradara.ucl.rest.model.MatchEventSubType.class, string$$4);
      }
      java.lang.Integer integer$$3;
      if (parcel$$1.readInt() < 0) {
        integer$$3 = null;
      } else {
        integer$$3 = parcel$$1.readInt();
      }
      playerEvent$$3.minute = integer$$3;
      object$$17ParcelMap$$6.put(identity$$7, playerEvent$$3);
    }
    return playerEvent$$3;
  }

}
