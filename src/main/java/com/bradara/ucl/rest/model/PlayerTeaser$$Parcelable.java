/*
 * Converts a PlayerTeaser to and from a Parcel with Parceler's keyed scheme and wraps one as a
 * Parcelable. writeToParcel and CREATOR start a fresh IdentityCollection, and the PlayerEvent
 * wrapper also calls the static write and read with its own collection, so a teaser referenced
 * twice is stored once. Image URL, jersey number, the team (through TeamTeaser's wrapper), the
 * field position and the inherited Player fields follow in a fixed order that read must match
 * exactly.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.team.TeamTeaser$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


public class PlayerTeaser$$Parcelable
    implements Parcelable, ParcelWrapper<com.bradara.ucl.rest.model.PlayerTeaser>
{

  /**
   * The wrapped teaser, returned by getParcel and serialized by writeToParcel.
   */
  private com.bradara.ucl.rest.model.PlayerTeaser playerTeaser$$0;

  /**
   * Each top-level unparcel uses its own IdentityCollection, so shared instances are matched only
   * within one parcel.
   */
  public static final Parcelable.Creator<PlayerTeaser$$Parcelable> CREATOR = new Parcelable.Creator<PlayerTeaser$$Parcelable>()
  {
        @Override
        public PlayerTeaser$$Parcelable createFromParcel(Parcel parcel) {
            return new PlayerTeaser$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public PlayerTeaser$$Parcelable[] newArray(int size) {
            return new PlayerTeaser$$Parcelable[size];
        }
  };

  public PlayerTeaser$$Parcelable(com.bradara.ucl.rest.model.PlayerTeaser playerTeaser$$2) {
    playerTeaser$$0 = playerTeaser$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(playerTeaser$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(com.bradara.ucl.rest.model.PlayerTeaser playerTeaser$$1, Parcel parcel$$0, int flags, IdentityCollection object$$17ParcelMap$$3) {
    // -1 means this teaser has not yet been written in this pass; a teaser already written
    // contributes only its key.
    int identity$$4 = object$$17ParcelMap$$3.getKey(playerTeaser$$1);
    if (identity$$4 != -1) {
      parcel$$0.writeInt(identity$$4);
    } else {
      // put assigns and returns the key that read uses to register the rebuilt teaser.
      parcel$$0.writeInt(object$$17ParcelMap$$3.put(playerTeaser$$1));
      parcel$$0.writeString(playerTeaser$$1.imageUrl);
      parcel$$0.writeString(playerTeaser$$1.jerseyNumber);
      // The team shares the collection, so a team referenced by several teasers is written once.
      TeamTeaser$$Parcelable.write(playerTeaser$$1.team, parcel$$0, flags, object$$17ParcelMap$$3);
      // The field position is stored by constant name, or as a null string when unset.
      parcel$$0.writeString(playerTeaser$$1.fieldPosition == null ? null : playerTeaser$$1.fieldPosition.name());
      parcel$$0.writeString(playerTeaser$$1.fieldPositionDisplayName);
      parcel$$0.writeString(playerTeaser$$1.internationalName);
      parcel$$0.writeString(playerTeaser$$1.id);
      parcel$$0.writeString(playerTeaser$$1.age);
      parcel$$0.writeString(playerTeaser$$1.displayNameShort);
      parcel$$0.writeString(playerTeaser$$1.displayName);
      parcel$$0.writeString(playerTeaser$$1.countryCode);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.bradara.ucl.rest.model.PlayerTeaser getParcel() {
    return playerTeaser$$0;
  }

  /**
   * Returns the earlier object for a key already seen; otherwise fills a new teaser in the order
   * write uses.
   */
  public static com.bradara.ucl.rest.model.PlayerTeaser read(Parcel parcel$$1, IdentityCollection object$$17ParcelMap$$5) {
    com.bradara.ucl.rest.model.PlayerTeaser playerTeaser$$3;
    int identity$$6 = parcel$$1.readInt();
    if (object$$17ParcelMap$$5.containsKey(identity$$6)) {
      // A handle still under construction cannot be resolved, so reading throws
      // ParcelerRuntimeException.
      if (object$$17ParcelMap$$5.isReserved(identity$$6)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        playerTeaser$$3 = (com.bradara.ucl.rest.model.PlayerTeaser)object$$17ParcelMap$$5.get(identity$$6);
      }
    } else {
      // The teaser is registered under a reserved key before the nested team is read, then under
      // the parcel's key at the end.
      int identity$$7 = object$$17ParcelMap$$5.reserve();
      playerTeaser$$3 = new com.bradara.ucl.rest.model.PlayerTeaser();
      object$$17ParcelMap$$5.put(identity$$7, playerTeaser$$3);
      java.lang.String string$$4 = parcel$$1.readString();
      playerTeaser$$3.imageUrl = string$$4;
      java.lang.String string$$5 = parcel$$1.readString();
      playerTeaser$$3.jerseyNumber = string$$5;
      com.bradara.android.core.rest.model.team.TeamTeaser teamTeaser$$1 = TeamTeaser$$Parcelable.read(parcel$$1, object$$17ParcelMap$$5);
      playerTeaser$$3.team = teamTeaser$$1;
      java.lang.String string$$6 = parcel$$1.readString();
      if (string$$6 == null) {
        playerTeaser$$3.fieldPosition = null;
      } else {
        // Enum.valueOf throws IllegalArgumentException if the name is not a FieldPosition
        // constant.
        playerTeaser$$3.fieldPosition = Enum.valueOf(com.bradara.ucl.rest.model.Player.FieldPosition.class, string$$6);
      }
      java.lang.String string$$8 = parcel$$1.readString();
      playerTeaser$$3.fieldPositionDisplayName = string$$8;
      java.lang.String string$$9 = parcel$$1.readString();
      playerTeaser$$3.internationalName = string$$9;
      java.lang.String string$$10 = parcel$$1.readString();
      playerTeaser$$3.id = string$$10;
      java.lang.String string$$11 = parcel$$1.readString();
      playerTeaser$$3.age = string$$11;
      java.lang.String string$$12 = parcel$$1.readString();
      playerTeaser$$3.displayNameShort = string$$12;
      java.lang.String string$$13 = parcel$$1.readString();
      playerTeaser$$3.displayName = string$$13;
      java.lang.String string$$14 = parcel$$1.readString();
      playerTeaser$$3.countryCode = string$$14;
      object$$17ParcelMap$$5.put(identity$$6, playerTeaser$$3);
    }
    return playerTeaser$$3;
  }

}
