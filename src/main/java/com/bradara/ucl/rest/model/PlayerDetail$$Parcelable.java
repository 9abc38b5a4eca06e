/*
 * Converts a PlayerDetail to and from an Android Parcel using Parceler's identity-tracking scheme,
 * and wraps one instance so it can go wherever a Parcelable is expected. writeToParcel and CREATOR
 * each start a fresh IdentityCollection and then call the static write and read. Those methods
 * pass the same collection to the nested wrappers for teams and the bio teaser. Every object is
 * preceded by an int key, so an instance that appears twice is written once and read back as one
 * shared object. read must consume values in exactly the order write emits them, or every later
 * field is misread.
 */
package com.bradara.ucl.rest.model;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


public class PlayerDetail$$Parcelable
    implements Parcelable, ParcelWrapper<com.bradara.ucl.rest.model.PlayerDetail>
{

  /**
   * The wrapped instance, which writeToParcel serializes and getParcel returns.
   */
  private com.bradara.ucl.rest.model.PlayerDetail playerDetail$$0;

  /**
   * Rebuilds a wrapper from a parcel; each call uses its own IdentityCollection, so shared
   * instances are matched only within one top-level parcel.
   */
  public static final Parcelable.Creator<PlayerDetail$$Parcelable> CREATOR = new Parcelable.Creator<PlayerDetail$$Parcelable>()
  {
        @Override
        public PlayerDetail$$Parcelable createFromParcel(Parcel parcel) {
            return new PlayerDetail$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PlayerDetail$$Parcelable[] newArray(int size) {
            return new PlayerDetail$$Parcelable[size];
        }
  };

  public PlayerDetail$$Parcelable(com.bradara.ucl.rest.model.PlayerDetail playerDetail$$2) {
    playerDetail$$0 = playerDetail$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(playerDetail$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.bradara.ucl.rest.model.PlayerDetail playerDetail$$1, Parcel parcel$$0, int flags, IdentityCollection object$$17ParcelMap$$2) {
    // getKey returns -1 when this instance has not yet been written in this pass; otherwise only
    // its key is written and the fields are skipped, because the reader already holds the object.
    int identity$$3 = object$$17ParcelMap$$2.getKey(playerDetail$$1);
    if (identity$$3 != -1) {
      parcel$$0.writeInt(identity$$3);
    } else {
      // put registers the instance and returns its new key, which is written before the fields so
      // read can match it.
      parcel$$0.writeInt(object$$17ParcelMap$$2.put(playerDetail$$1));
      // A null team list is written as size -1 and an empty one as 0; two teams give 2 followed by
      // two PlayerTeam records.
      if (playerDetail$$1.teams == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(playerDetail$$1.teams.size());
        for (com.bradara.ucl.rest.model.PlayerDetail.PlayerTeam item$$4 : playerDetail$$1.teams) {
          PlayerDetail$PlayerTeam$$Parcelable.write(item$$4, parcel$$0, flags, object$$17ParcelMap$$2);
        }
      }
      // Nullable Integers use a marker int: null becomes -1, and a weight of 72 becomes 1 then 72.
      // Height below uses the same encoding.
      if (playerDetail$$1.weight == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(1);
        parcel$$0.writeInt(playerDetail$$1.weight);
      }
      parcel$$0.writeSerializable(playerDetail$$1.birthDate);
      ContentTeaser$$Parcelable.write(playerDetail$$1.bioArticleTeaser, parcel$$0, flags, object$$17ParcelMap$$2);
      if (playerDetail$$1.height == null) {
        parcel$$0.writeInt(-1);
      } else {
        parcel$$0.writeInt(1);
        parcel$$0.writeInt(playerDetail$$1.height);
      }
      // The enum is stored as its constant name, or as a null string when unset.
      parcel$$0.writeString(playerDetail$$1.fieldPosition == null ? null : playerDetail$$1.fieldPosition.name());
      parcel$$0.writeString(playerDetail$$1.fieldPositionDisplayName);
      parcel$$0.writeString(playerDetail$$1.internationalName);
      parcel$$0.writeString(playerDetail$$1.id);
      parcel$$0.writeString(playerDetail$$1.age);
      parcel$$0.writeString(playerDetail$$1.displayNameShort);
      parcel$$0.writeString(playerDetail$$1.displayName);
      parcel$$0.writeString(playerDetail$$1.countryCode);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.bradara.ucl.rest.model.PlayerDetail getParcel() {
    return playerDetail$$0;
  }

  /**
   * Reads the key first: a key already in the collection returns the earlier object, otherwise a
   * new PlayerDetail is filled field by field.
   */
  public static com.bradara.ucl.rest.model.PlayerDetail read(Parcel parcel$$1, IdentityCollection object$$17ParcelMap$$4) {
    com.bradara.ucl.rest.model.PlayerDetail playerDetail$$3;
    int identity$$5 = parcel$$1.readInt();
    if (object$$17ParcelMap$$4.containsKey(identity$$5)) {
      // A handle whose instance is still being built cannot be handed out, so reading aborts with
      // ParcelerRuntimeException.
      if (object$$17ParcelMap$$4.isReserved(identity$$5)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        playerDetail$$3 = (com.bradara.ucl.rest.model.PlayerDetail)object$$17ParcelMap$$4.get(identity$$5);
      }
    } else {
      // The new object is registered under a freshly reserved key before its fields are read, and
      // under the key taken from the parcel once every field is set.
      int identity$$6 = object$$17ParcelMap$$4.reserve();
      playerDetail$$3 = new com.bradara.ucl.rest.model.PlayerDetail();
      object$$17ParcelMap$$4.put(identity$$6, playerDetail$$3);
      int size = parcel$$1.readInt();
      java.util.ArrayList<com.bradara.ucl.rest.model.PlayerDetail.PlayerTeam> list$$1;
      // A negative size restores a null list, matching the -1 written for null.
      if (size < 0) {
        list$$1 = null;
      } else {
        list$$1 = new java.util.ArrayList<com.bradara.ucl.rest.model.PlayerDetail.PlayerTeam>(size);
        for (int i$$1 = 0;i$$1 < size; i$$1++)
        {
            com.bradara.ucl.rest.model.PlayerDetail.PlayerTeam item$$6;
            item$$6 = PlayerDetail$PlayerTeam$$Parcelable.read(parcel$$1, object$$17ParcelMap$$4);
            list$$1.add(item$$6);
        }
      }
      playerDetail$$3.teams = list$$1;
      java.lang.Integer integer$$2;
      // The marker is read and discarded; only a non-negative marker is followed by the value
      // itself.
      if (parcel$$1.readInt() < 0) {
        integer$$2 = null;
      } else {
        integer$$2 = parcel$$1.readInt();
      }
      playerDetail$$3.weight = integer$$2;
      java.util.Date date$$0 = (java.util.Date)parcel$$1.readSerializable();
      playerDetail$$3.birthDate = date$$0;
      com.bradara.ucl.rest.model.ContentTeaser contentTeaser$$2 = ContentTeaser$$Parcelable.read(parcel$$1, object$$17ParcelMap$$4);
      playerDetail$$3.bioArticleTeaser = contentTeaser$$2;
      java.lang.Integer integer$$3;
      if (parcel$$1.readInt() < 0) {
        integer$$3 = null;
      } else {
        integer$$3 = parcel$$1.readInt();
      }
      playerDetail$$3.height = integer$$3;
      java.lang.String string$$3 = parcel$$1.readString();
      if (string$$3 == null) {
        playerDetail$$3.fieldPosition = null;
      } else {
        // Enum.valueOf throws IllegalArgumentException if the stored name is not a FieldPosition
        // constant.
        playerDetail$$3.fieldPosition = Enum.valueOf(com.bradara.ucl.rest.model.Player.FieldPosition.class, string$$3);
      }
      java.lang.String string$$5 = parcel$$1.readString();
      playerDetail$$3.fieldPositionDisplayName = string$$5;
      java.lang.String string$$6 = parcel$$1.readString();
      playerDetail$$3.internationalName = string$$6;
      java.lang.String string$$7 = parcel$$1.readString();
      playerDetail$$3.id = string$$7;
      java.lang.String string$$8 = parcel$$1.readString();
      playerDetail$$3.age = string$$8;
      java.lang.String string$$9 = parcel$$1.readString();
      playerDetail$$3.displayNameShort = string$$9;
      java.lang.String string$$10 = parcel$$1.readString();
      playerDetail$$3.displayName = string$$10;
      java.lang.String string$$11 = parcel$$1.readString();
      playerDetail$$3.countryCode = string$$11;
      object$$17ParcelMap$$4.put(identity$$5, playerDetail$$3);
    }
    return playerDetail$$3;
  }

}
