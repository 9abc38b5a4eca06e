/*
 * Writes a PlayerEvent into an Android Parcel and rebuilds it from one. The record holds an
 * identity int, the player teaser through PlayerTeaser$$Parcelable, injury time, team id, subtype
 * name and minute. The two nullable integers use a presence marker, and the subtype travels as its
 * enum constant name. write and read must keep this exact order, since the parcel holds only raw
 * values.
 */
package com.bradara.android.core.rest.model.player;

import android.os.Parcelable;

import com.bradara.android.core.rest.model.match.MatchEventSubType;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PlayerEvent$$Parcelable
    implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.model.player.PlayerEvent> {

  /**
   * The wrapped event, returned unchanged by getParcel.
   */
  public com.bradara.android.core.rest.model.player.PlayerEvent playerEvent$$0;

  public PlayerEvent$$Parcelable(
      com.bradara.android.core.rest.model.player.PlayerEvent playerEvent$$1) {
    playerEvent$$0 = playerEvent$$1;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(playerEvent$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(
      com.bradara.android.core.rest.model.player.PlayerEvent playerEvent$$2,
      android.os.Parcel parcel$$1,
      int flags$$0,
      IdentityCollection identityCollection$$0) {
    // An event seen before in this parcel is written as its identity int alone; -1 from getKey
    // means it is new.
    int identity$$0 = identityCollection$$0.getKey(playerEvent$$2);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
      return;
    }
    identity$$0 = identityCollection$$0.put(playerEvent$$2);
    parcel$$1.writeInt(identity$$0);
    // The teaser shares the identity collection, so one player teaser referenced by several events
    // is written once.
    PlayerTeaser$$Parcelable.write(
        playerEvent$$2.playerTeaser, parcel$$1, flags$$0, identityCollection$$0);
    // Injury time of 3 writes 1 then 3; null writes just -1.
    if (playerEvent$$2.injuryTime == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      parcel$$1.writeInt((playerEvent$$2.injuryTime).intValue());
    }
    parcel$$1.writeString(playerEvent$$2.teamId);
    // The subtype goes out as its constant name, or null when unset.
    parcel$$1.writeString(playerEvent$$2.subType == null ? null : (playerEvent$$2.subType.name()));
    // Minute uses the same marker scheme as injury time.
    if (playerEvent$$2.minute == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      parcel$$1.writeInt((playerEvent$$2.minute).intValue());
    }
  }

  @Override
  public com.bradara.android.core.rest.model.player.PlayerEvent getParcel() {
    return playerEvent$$0;
  }

  /**
   * Every rebuild from Android starts a fresh identity collection for that parcel.
   */
  public static final android.os.Parcelable.Creator<PlayerEvent$$Parcelable> CREATOR = new Creator<PlayerEvent$$Parcelable>() {
    @Override
    public com.bradara.android.core.rest.model.player.PlayerEvent$$Parcelable createFromParcel(
        android.os.Parcel parcel$$3) {
      return new com.bradara.android.core.rest.model.player.PlayerEvent$$Parcelable(
          read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public com.bradara.android.core.rest.model.player.PlayerEvent$$Parcelable[] newArray(
        int size) {
      return new com.bradara.android.core.rest.model.player.PlayerEvent$$Parcelable[size];
    }
  };

  public static com.bradara.android.core.rest.model.player.PlayerEvent read(
      android.os.Parcel parcel$$4, IdentityCollection identityCollection$$2) {
    // A known identity returns the event rebuilt earlier in this parcel rather than a copy.
    int identity$$1 = parcel$$4.readInt();
    if (identityCollection$$2.containsKey(identity$$1)) {
      // A reserved identity belongs to an event still being filled in, so this throws instead of
      // returning it half-built.
      if (identityCollection$$2.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bradara.android.core.rest.model.player.PlayerEvent)
          identityCollection$$2.get(identity$$1);
    }
    com.bradara.android.core.rest.model.player.PlayerEvent playerEvent$$3 = null;
    // The empty event is stored under a reserved key before the nested teaser read, and is bound
    // to its parcel identity only after its last field.
    int reserve$$0 = identityCollection$$2.reserve();
    playerEvent$$3 = new com.bradara.android.core.rest.model.player.PlayerEvent();
    identityCollection$$2.put(reserve$$0, playerEvent$$3);
    com.bradara.android.core.rest.model.player.PlayerTeaser playerTeaser$$0 =
        PlayerTeaser$$Parcelable.read(parcel$$4, identityCollection$$2);
    playerEvent$$3.playerTeaser = playerTeaser$$0;
    Integer integer$$0;
    // A negative marker restores null and skips the value int.
    if (parcel$$4.readInt() < 0) {
      integer$$0 = null;
    } else {
      integer$$0 = parcel$$4.readInt();
    }
    playerEvent$$3.injuryTime = integer$$0;
    String string$$0 = parcel$$4.readString();
    playerEvent$$3.teamId = string$$0;
    String string$$1 = parcel$$4.readString();
    // A non-null name must match a MatchEventSubType constant, or Enum.valueOf throws
    // IllegalArgumentException.
    com.bradara.android.core.rest.model.match.MatchEventSubType matchEventSubType$$0 =
        string$$1 == null
            ? null
            : (com.bradara.android.core.rest.model.match.MatchEventSubType)
                Enum.valueOf(
                    com.bradara.android.core.rest.model.match.MatchEventSubType.class,
                    string$$1);
    playerEvent$$3.subType = matchEventSubType$$0;
    Integer integer$$1;
    if (parcel$$4.readInt() < 0) {
      integer$$1 = null;
    } else {
      integer$$1 = parcel$$4.readInt();
    }
    playerEvent$$3.minute = integer$$1;
    identityCollection$$2.put(identity$$1, playerEvent$$3);
    return playerEvent$$3;
  }
}
