/*
 * Converts a PlayerTeaser.PlayerList to and from a Parcel, using the same identity scheme as the
 * teaser wrapper. write sends an identity number and, only for a list not yet recorded in the
 * IdentityCollection, its single type field as an enum constant name. read reverses this and
 * returns an already built instance when the number repeats. The teaser wrapper calls these static
 * methods with its own collection so identities are shared across the whole object graph.
 */
package com.bradara.android.core.rest.model.player;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PlayerTeaser$PlayerList$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.model.player.PlayerTeaser.PlayerList> {

  /**
   * The wrapped list, returned by getParcel.
   */
  public com.bradara.android.core.rest.model.player.PlayerTeaser.PlayerList playerList$$0;

  public PlayerTeaser$PlayerList$$Parcelable(com.bradara.android.core.rest.model.player.PlayerTeaser.PlayerList playerList$$0) {
    this.playerList$$0 = playerList$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh IdentityCollection is used here because this list is the top-level object of the
    // parcel.
    write(playerList$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.bradara.android.core.rest.model.player.PlayerTeaser.PlayerList playerList$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0.getKey(playerList$$1);
    // A list already written in this pass is sent as its number alone.
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(playerList$$1));
      com.bradara.android.core.rest.model.PlayerListType type$$1 = playerList$$1.type;
      // The type travels by constant name, null as a null string; read must consume exactly this
      // one string after the identity.
      parcel$$1.writeString(type$$1 == null ? null : type$$1.name());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.bradara.android.core.rest.model.player.PlayerTeaser.PlayerList getParcel() {
    return playerList$$0;
  }

  /**
   * Android's required factory; each call reads one list with a fresh IdentityCollection.
   */
  public static final Parcelable.Creator<PlayerTeaser$PlayerList$$Parcelable> CREATOR = new Parcelable.Creator<PlayerTeaser$PlayerList$$Parcelable>() {
    @Override
    public com.bradara.android.core.rest.model.player.PlayerTeaser$PlayerList$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new com.bradara.android.core.rest.model.player.PlayerTeaser$PlayerList$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public com.bradara.android.core.rest.model.player.PlayerTeaser$PlayerList$$Parcelable[] newArray(int size) {
      return new com.bradara.android.core.rest.model.player.PlayerTeaser$PlayerList$$Parcelable[size];
    }
  };

  public static com.bradara.android.core.rest.model.player.PlayerTeaser.PlayerList read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved but unfinished slot means an object under construction was referenced, so
      // reading fails with ParcelerRuntimeException.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bradara.android.core.rest.model.player.PlayerTeaser.PlayerList) identityMap$$1.get(identity$$1);
    }
    // The new empty list is stored under a reserved key before its type is read.
    int key$$4 = identityMap$$1.reserve();
    com.bradara.android.core.rest.model.player.PlayerTeaser.PlayerList playerList$$2 = new com.bradara.android.core.rest.model.player.PlayerTeaser.PlayerList();
    identityMap$$1.put(key$$4, playerList$$2);
    String playerListType$$2 = parcel$$3.readString();
    // Enum.valueOf throws IllegalArgumentException if the stored name is no longer a
    // PlayerListType constant.
    playerList$$2.type = playerListType$$2 == null ? null : (com.bradara.android.core.rest.model.PlayerListType) Enum.valueOf(com.bradara.android.core.rest.model.PlayerListType.class, playerListType$$2);
    identityMap$$1.put(identity$$1, playerList$$2);
    return playerList$$2;
  }

}
