/*
 * Converts a PlayerTeaser to and from an Android Parcel by wrapping it as a Parcelable for the
 * Parceler library. write emits an identity number and then, for an instance not yet seen in the
 * IdentityCollection, every field in a fixed order. read consumes the same order and rebuilds the
 * object. Nested team and list values go through their own wrappers with the same
 * IdentityCollection, so an object reachable twice is written once and restored as one shared
 * instance.
 */
package com.bradara.android.core.rest.model.player;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PlayerTeaser$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.model.player.PlayerTeaser> {

  /**
   * The wrapped teaser, passed in by the constructor or built by CREATOR and handed back by
   * getParcel.
   */
  public com.bradara.android.core.rest.model.player.PlayerTeaser playerTeaser$$0;

  public PlayerTeaser$$Parcelable(com.bradara.android.core.rest.model.player.PlayerTeaser teaser$$0) {
    this.playerTeaser$$0 = teaser$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A fresh IdentityCollection per top-level write restarts identity numbering; CREATOR likewise
    // starts a fresh one when reading.
    write(playerTeaser$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(com.bradara.android.core.rest.model.player.PlayerTeaser teaser$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet recorded in this write.
    int identity$$0 = identityMap$$0.getKey(teaser$$1);
    if (identity$$0 != -1) {
      // An instance already written is sent as its number alone; read then returns the object it
      // already built for that number.
      parcel$$1.writeInt(identity$$0);
    } else {
      // put records the instance and returns its new key, which precedes the fields so the reader
      // can tie them to that number.
      parcel$$1.writeInt(identityMap$$0.put(teaser$$1));
      // The order of writes from here on must match the order of reads in read exactly; adding,
      // removing or reordering a field needs the same change on both sides.
      parcel$$1.writeString(teaser$$1.imageUrl);
      parcel$$1.writeString(teaser$$1.jerseyNumber);
      com.bradara.android.core.rest.model.team.TeamTeaser$$Parcelable.write(teaser$$1.team, parcel$$1, flags$$0, identityMap$$0);
      com.bradara.android.core.rest.model.player.PlayerTeaser$PlayerList$$Parcelable.write(teaser$$1.list, parcel$$1, flags$$0, identityMap$$0);
      com.bradara.android.core.rest.model.player.PrimaryFieldPosition primaryFieldPosition$$1 = teaser$$1.fieldPosition;
      // The enum travels as its constant name, with null written as a null string and read back as
      // null; a name that is no longer a constant makes Enum.valueOf throw
      // IllegalArgumentException on read.
      parcel$$1.writeString(primaryFieldPosition$$1 == null ? null : primaryFieldPosition$$1.name());
      parcel$$1.writeString(teaser$$1.fieldPositionDisplayName);
      parcel$$1.writeString(teaser$$1.internationalName);
      parcel$$1.writeString(teaser$$1.id);
      parcel$$1.writeString(teaser$$1.age);
      // The four Person fields are read through Person$$PackageHelper accessors rather than
      // directly, and are set back through the matching setters in read.
      parcel$$1.writeString(com.bradara.android.core.rest.model.Person$$PackageHelper.accessPerson$FG$displayNameShort(teaser$$1));
      parcel$$1.writeString(com.bradara.android.core.rest.model.Person$$PackageHelper.accessPerson$FG$displayName(teaser$$1));
      parcel$$1.writeString(com.bradara.android.core.rest.model.Person$$PackageHelper.accessPerson$FG$countryCode(teaser$$1));
      parcel$$1.writeString(com.bradara.android.core.rest.model.Person$$PackageHelper.accessPerson$FG$countryName(teaser$$1));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.bradara.android.core.rest.model.player.PlayerTeaser getParcel() {
    return playerTeaser$$0;
  }

  /**
   * Android's required factory: each createFromParcel reads one teaser with its own fresh
   * IdentityCollection and wraps it.
   */
  public static final Parcelable.Creator<PlayerTeaser$$Parcelable> CREATOR = new Parcelable.Creator<PlayerTeaser$$Parcelable>() {
    @Override
    public com.bradara.android.core.rest.model.player.PlayerTeaser$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new com.bradara.android.core.rest.model.player.PlayerTeaser$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public com.bradara.android.core.rest.model.player.PlayerTeaser$$Parcelable[] newArray(int size) {
      return new com.bradara.android.core.rest.model.player.PlayerTeaser$$Parcelable[size];
    }
  };

  public static com.bradara.android.core.rest.model.player.PlayerTeaser read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$3.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A reserved key means the referenced object is still being built and cannot be handed out,
      // so deserialization stops with ParcelerRuntimeException.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (com.bradara.android.core.rest.model.player.PlayerTeaser) identityMap$$1.get(identity$$1);
    }
    // The empty instance is stored under a reserved key before any field or nested value is read.
    int key$$4 = identityMap$$1.reserve();
    com.bradara.android.core.rest.model.player.PlayerTeaser teaser$$2 = new com.bradara.android.core.rest.model.player.PlayerTeaser();
    identityMap$$1.put(key$$4, teaser$$2);
    teaser$$2.imageUrl = parcel$$3.readString();
    teaser$$2.jerseyNumber = parcel$$3.readString();
    teaser$$2.team = (com.bradara.android.core.rest.model.team.TeamTeaser) com.bradara.android.core.rest.model.team.TeamTeaser$$Parcelable.read(parcel$$3, identityMap$$1);
    teaser$$2.list = (com.bradara.android.core.rest.model.player.PlayerTeaser.PlayerList) com.bradara.android.core.rest.model.player.PlayerTeaser$PlayerList$$Parcelable.read(parcel$$3, identityMap$$1);
    String primaryFieldPosition$$2 = parcel$$3.readString();
    teaser$$2.fieldPosition = primaryFieldPosition$$2 == null ? null : (com.bradara.android.core.rest.model.player.PrimaryFieldPosition) Enum.valueOf(com.bradara.android.core.rest.model.player.PrimaryFieldPosition.class, primaryFieldPosition$$2);
    teaser$$2.fieldPositionDisplayName = parcel$$3.readString();
    teaser$$2.internationalName = parcel$$3.readString();
    teaser$$2.id = parcel$$3.readString();
    teaser$$2.age = parcel$$3.readString();
    com.bradara.android.core.rest.model.Person$$PackageHelper.accessPerson$FS$displayNameShort(teaser$$2, parcel$$3.readString());
    com.bradara.android.core.rest.model.Person$$PackageHelper.accessPerson$FS$displayName(teaser$$2, parcel$$3.readString());
    com.bradara.android.core.rest.model.Person$$PackageHelper.accessPerson$FS$countryCode(teaser$$2, parcel$$3.readString());
    com.bradara.android.core.rest.model.Person$$PackageHelper.accessPerson$FS$countryName(teaser$$2, parcel$$3.readString());
    // The finished teaser is also stored under the identity read from the parcel, so later
    // references carrying that number get this same instance.
    identityMap$$1.put(identity$$1, teaser$$2);
    return teaser$$2;
  }

}
