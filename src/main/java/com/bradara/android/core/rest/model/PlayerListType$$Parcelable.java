/*
 * Lets a PlayerListType travel in an Android Parcel by writing the constant's name and rebuilding
 * it with Enum.valueOf. writeToParcel and CREATOR each start a new IdentityCollection and go
 * through the static write and read. Other wrappers can call those with a shared identityMap, so a
 * value already written is sent again only as its key.
 */
package com.bradara.android.core.rest.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PlayerListType$$Parcelable
    implements Parcelable, ParcelWrapper<PlayerListType>
{

  public PlayerListType playerListType$$0;
  public final static Parcelable.Creator<PlayerListType$$Parcelable> CREATOR = new Creator<PlayerListType$$Parcelable>() {
    @Override
    public PlayerListType$$Parcelable[] newArray(int size) {
      return new PlayerListType$$Parcelable[size];
    }

    @Override
    public PlayerListType$$Parcelable createFromParcel(Parcel parcel) {
      return new PlayerListType$$Parcelable(
          PlayerListType$$Parcelable.read(parcel, new IdentityCollection()));
    }
  };

  public PlayerListType$$Parcelable(PlayerListType playerListType$$2) {
    playerListType$$0 = playerListType$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    PlayerListType$$Parcelable.write(playerListType$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(PlayerListType playerListType$$1, Parcel parcel, int flags, 
      IdentityCollection identityMap) {
    // getKey returns -1 for a value not yet written; a value seen before writes only its key.
    int key = identityMap.getKey(playerListType$$1);
    if (key != -1) {
      parcel.writeInt(key);
    } else {
      parcel.writeInt(identityMap.put(playerListType$$1));
      // A null value still gets a key, followed by a null name, and read turns the null name back
      // into null.
      parcel.writeString(playerListType$$1 == null ? null : (playerListType$$1.name()));
    }
  }

  @Override
  public PlayerListType getParcel() {
    return playerListType$$0;
  }

  public static PlayerListType read(Parcel parcel, IdentityCollection identityMap) {
    int key = parcel.readInt();
    if (identityMap.containsKey(key)) {
      // A key that is only reserved has no value stored yet, so reading stops with an exception
      // instead of returning it.
      if (identityMap.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (PlayerListType) identityMap.get(key);
    } else {
      PlayerListType playerListType$$2;
      String enumValue = parcel.readString();
      // Enum.valueOf throws IllegalArgumentException for a name that is not A_LIST or B_LIST, so
      // renaming a constant breaks parcels written under the old name.
      playerListType$$2 = enumValue == null ? (PlayerListType) null : (Enum.valueOf(PlayerListType.class, enumValue));
      identityMap.put(key, playerListType$$2);
      return playerListType$$2;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
