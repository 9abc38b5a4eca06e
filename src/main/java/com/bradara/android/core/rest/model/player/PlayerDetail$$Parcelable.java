/*
 * Writes a PlayerDetail into an Android Parcel and rebuilds it from one. writeToParcel and the
 * CREATOR each start a fresh IdentityCollection and call the static write or read. The PlayerTeam
 * and ContentTeaser wrappers are called with that same collection, so an instance that appears
 * twice is written once per parcel. write and read must handle the same fields in the same order,
 * because the parcel carries no field names; a field added to one and not the other shifts every
 * later value.
 */
package com.bradara.android.core.rest.model.player;

import android.os.Parcelable;

import com.bradara.android.core.rest.model.ContentTeaser$$Parcelable;
import com.bradara.android.core.rest.model.Person$$PackageHelper;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PlayerDetail$$Parcelable
    implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.model.player.PlayerDetail> {

  /**
   * The wrapped PlayerDetail, handed back unchanged by getParcel.
   */
  public com.bradara.android.core.rest.model.player.PlayerDetail playerDetail$$0;

  public PlayerDetail$$Parcelable(
      com.bradara.android.core.rest.model.player.PlayerDetail playerDetail$$2) {
    playerDetail$$0 = playerDetail$$2;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(playerDetail$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(
      com.bradara.android.core.rest.model.player.PlayerDetail playerDetail$$1,
      android.os.Parcel parcel$$1,
      int flags$$0,
      IdentityCollection identityCollection$$0) {
    // getKey gives -1 for an instance not yet seen in this parcel; any other value means it was
    // already written, so only its identity number goes out and read maps it back to that same
    // object.
    int identity$$0 = identityCollection$$0.getKey(playerDetail$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
      return;
    }
    // A first sighting is registered, and its new identity is written ahead of the fields because
    // read consumes it first.
    identity$$0 = identityCollection$$0.put(playerDetail$$1);
    parcel$$1.writeInt(identity$$0);
    // A null list is marked with -1; otherwise the size comes first and then each team, so two
    // teams write 2 followed by two team records.
    if (playerDetail$$1.teams == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(playerDetail$$1.teams.size());
      for (com.bradara.android.core.rest.model.player.PlayerDetail.PlayerTeam playerTeam$$0 :
          playerDetail$$1.teams) {
        PlayerDetail$PlayerTeam$$Parcelable.write(
            playerTeam$$0, parcel$$1, flags$$0, identityCollection$$0);
      }
    }
    // Nullable integers carry a presence marker: a weight of 80 writes 1 then 80, while null
    // writes only -1.
    if (playerDetail$$1.weight == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      parcel$$1.writeInt((playerDetail$$1.weight).intValue());
    }
    // The Date goes through Java serialization, which also carries null.
    parcel$$1.writeSerializable(playerDetail$$1.birthDate);
    ContentTeaser$$Parcelable.write(
        playerDetail$$1.bioArticleTeaser, parcel$$1, flags$$0, identityCollection$$0);
    if (playerDetail$$1.height == null) {
      parcel$$1.writeInt(-1);
    } else {
      parcel$$1.writeInt(1);
      parcel$$1.writeInt((playerDetail$$1.height).intValue());
    }
    // The position travels as its constant name, or as null when unset.
    parcel$$1.writeString(
        playerDetail$$1.fieldPosition == null ? null : (playerDetail$$1.fieldPosition.name()));
    parcel$$1.writeString(playerDetail$$1.fieldPositionDisplayName);
    parcel$$1.writeString(playerDetail$$1.internationalName);
    parcel$$1.writeString(playerDetail$$1.id);
    parcel$$1.writeString(playerDetail$$1.age);
    // Person's fields follow all PlayerDetail and Player fields and are read through
    // Person$$PackageHelper accessors.
    parcel$$1.writeString(
        Person$$PackageHelper.accessPerson$FG$displayNameShort(playerDetail$$1));
    parcel$$1.writeString(
        Person$$PackageHelper.accessPerson$FG$displayName(playerDetail$$1));
    parcel$$1.writeString(
        Person$$PackageHelper.accessPerson$FG$countryCode(playerDetail$$1));
    parcel$$1.writeString(
        Person$$PackageHelper.accessPerson$FG$countryName(playerDetail$$1));
  }

  @Override
  public com.bradara.android.core.rest.model.player.PlayerDetail getParcel() {
    return playerDetail$$0;
  }

  /**
   * Android calls this creator to rebuild the wrapper; each call uses its own identity collection,
   * so shared references hold only within one parcel.
   */
  public static final android.os.Parcelable.Creator<PlayerDetail$$Parcelable> CREATOR = new Creator<PlayerDetail$$Parcelable>() {
    @Override
    public com.bradara.android.core.rest.model.player.PlayerDetail$$Parcelable createFromParcel(
        android.os.Parcel parcel$$3) {
      return new com.bradara.android.core.rest.model.player.PlayerDetail$$Parcelable(
          read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public com.bradara.android.core.rest.model.player.PlayerDetail$$Parcelable[] newArray(
        int size) {
      return new com.bradara.android.core.rest.model.player.PlayerDetail$$Parcelable[size];
    }
  };

  public static com.bradara.android.core.rest.model.player.PlayerDetail read(
      android.os.Parcel parcel$$4, IdentityCollection identityCollection$$2) {
    // The leading int is the identity written by write; a known identity means the object was
    // already rebuilt earlier in this parcel and is returned as is.
    int identity$$1 = parcel$$4.readInt();
    if (identityCollection$$2.containsKey(identity$$1)) {
      // A known identity that is still only reserved belongs to an object whose fields are still
      // being read, so this case throws instead of returning a partial instance.
      if (identityCollection$$2.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException(
            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bradara.android.core.rest.model.player.PlayerDetail)
          identityCollection$$2.get(identity$$1);
    }
    com.bradara.android.core.rest.model.player.PlayerDetail playerDetail$$3 = null;
    // A key is reserved and the empty instance stored under it before any field is read; the
    // parcel's identity is bound to the finished object at the end.
    int reserve$$0 = identityCollection$$2.reserve();
    playerDetail$$3 = new com.bradara.android.core.rest.model.player.PlayerDetail();
    identityCollection$$2.put(reserve$$0, playerDetail$$3);
    // A negative count restores a null list, matching the -1 that write sends for null teams; a
    // count of zero gives an empty list.
    int int$$0 = parcel$$4.readInt();
    java.util.ArrayList<com.bradara.android.core.rest.model.player.PlayerDetail.PlayerTeam> list$$0;
    if (int$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 =
          new java.util.ArrayList<com.bradara.android.core.rest.model.player.PlayerDetail.PlayerTeam>(
              int$$0);
      for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
        com.bradara.android.core.rest.model.player.PlayerDetail.PlayerTeam playerTeam$$1 =
            PlayerDetail$PlayerTeam$$Parcelable.read(parcel$$4, identityCollection$$2);
        list$$0.add(playerTeam$$1);
      }
    }
    playerDetail$$3.teams = list$$0;
    Integer integer$$0;
    // Only a non-negative marker is followed by the actual weight, so the second readInt happens
    // just in that case.
    if (parcel$$4.readInt() < 0) {
      integer$$0 = null;
    } else {
      integer$$0 = parcel$$4.readInt();
    }
    playerDetail$$3.weight = integer$$0;
    java.util.Date date$$0 = (java.util.Date) parcel$$4.readSerializable();
    playerDetail$$3.birthDate = date$$0;
    com.bradara.android.core.rest.model.ContentTeaser contentTeaser$$0 =
        ContentTeaser$$Parcelable.read(parcel$$4, identityCollection$$2);
    playerDetail$$3.bioArticleTeaser = contentTeaser$$0;
    Integer integer$$1;
    if (parcel$$4.readInt() < 0) {
      integer$$1 = null;
    } else {
      integer$$1 = parcel$$4.readInt();
    }
    playerDetail$$3.height = integer$$1;
    String string$$0 = parcel$$4.readString();
    // A null name restores a null position; any other name must match a PrimaryFieldPosition
    // constant, or Enum.valueOf throws IllegalArgumentException.
    com.bradara.android.core.rest.model.player.PrimaryFieldPosition primaryFieldPosition$$0 =
        string$$0 == null
            ? null
            : (com.bradara.android.core.rest.model.player.PrimaryFieldPosition)
                Enum.valueOf(
                    com.bradara.android.core.rest.model.player.PrimaryFieldPosition.class,
                    string$$0);
    playerDetail$$3.fieldPosition = primaryFieldPosition$$0;
    String string$$1 = parcel$$4.readString();
    playerDetail$$3.fieldPositionDisplayName = string$$1;
    String string$$2 = parcel$$4.readString();
    playerDetail$$3.internationalName = string$$2;
    String string$$3 = parcel$$4.readString();
    playerDetail$$3.id = string$$3;
    String string$$4 = parcel$$4.readString();
    playerDetail$$3.age = string$$4;
    String string$$5 = parcel$$4.readString();
    // Person's fields are set back through the helper in the order write sent them.
    Person$$PackageHelper.accessPerson$FS$displayNameShort(playerDetail$$3, string$$5);
    String string$$6 = parcel$$4.readString();
    Person$$PackageHelper.accessPerson$FS$displayName(playerDetail$$3, string$$6);
    String string$$7 = parcel$$4.readString();
    Person$$PackageHelper.accessPerson$FS$countryCode(playerDetail$$3, string$$7);
    String string$$8 = parcel$$4.readString();
    Person$$PackageHelper.accessPerson$FS$countryName(playerDetail$$3, string$$8);
    identityCollection$$2.put(identity$$1, playerDetail$$3);
    return playerDetail$$3;
  }
}
