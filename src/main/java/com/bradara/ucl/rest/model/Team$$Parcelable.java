/*
 * Moves a Team through an Android Parcel field by field. writeToParcel and the CREATOR start fresh
 * IdentityCollections and call the static write and read. These write the team's integer identity
 * first, then the nested Round through Round$$Parcelable, then the remaining fields in a fixed
 * order. read must consume the fields in exactly the order write emits them, so a field added to
 * one must be added to the other at the same position.
 */
package com.bradara.ucl.rest.model;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


public class Team$$Parcelable
    implements Parcelable, ParcelWrapper<Team> {
  private Team team$$0;

  public static final Parcelable.Creator<Team$$Parcelable> CREATOR = new Parcelable.Creator<Team$$Parcelable>() {
    @Override
    public Team$$Parcelable createFromParcel(Parcel parcel$$5) {
      return new Team$$Parcelable(
          read(parcel$$5, new IdentityCollection()));
    }

    @Override
    public Team$$Parcelable[] newArray(int size) {
      return new Team$$Parcelable[size];
    }
  };

  public Team$$Parcelable(Team team$$2) {
    team$$0 = team$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$3, int flags) {
    write(team$$0, parcel$$3, flags, new IdentityCollection());
  }

  public static void write(Team team$$1, Parcel parcel$$4, int flags,
                           IdentityCollection identityMap) {
    // A team already written in this collection is sent as its key alone, so repeated references
    // to one team come back as a single instance.
    int identity = identityMap.getKey(team$$1);
    if (identity != -1) {
      parcel$$4.writeInt(identity);
    } else {
      parcel$$4.writeInt(identityMap.put(team$$1));
      Round$$Parcelable.write(team$$1.round, parcel$$4, flags, identityMap);
      // The nullable Boolean is written as -1 for null, or as 1 followed by 0 or 1 for the value.
      if (team$$1.isActive == null) {
        parcel$$4.writeInt(-1);
      } else {
        parcel$$4.writeInt(1);
        parcel$$4.writeInt(team$$1.isActive ? 1 : 0);
      }
      parcel$$4.writeString(team$$1.mediumLogoUrl);
      parcel$$4.writeString(team$$1.displayName);
      parcel$$4.writeString(team$$1.countryCode);
      parcel$$4.writeString(team$$1.internationalName);
      parcel$$4.writeString(team$$1.id);
      parcel$$4.writeString(team$$1.logoUrl);
      parcel$$4.writeString(team$$1.bigLogoUrl);
      parcel$$4.writeString(team$$1.title);
      // isDrawn is a primitive boolean, written as 1 or 0 with no null marker.
      parcel$$4.writeInt(team$$1.isDrawn ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Team getParcel() {
    return team$$0;
  }

  public static Team read(Parcel parcel$$7, IdentityCollection identityMap) {
    Team team$$3;
    int identity = parcel$$7.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      team$$3 = (Team) identityMap.get(identity);
    } else {
      int isActive$$1;
      team$$3 = new Team();
      // The empty Team is stored under a reserved key before its Round is read, so a reference
      // back to it during that nested read is detected. Once every field is set, the team is filed
      // again under the identity taken from the parcel.
      int team$$4 = identityMap.reserve();
      identityMap.put(team$$4, team$$3);
      team$$3.round = Round$$Parcelable.read(parcel$$7, identityMap);
      isActive$$1 = parcel$$7.readInt();
      // A negative marker means null; otherwise the next int is the value, and only 1 counts as
      // true.
      team$$3.isActive = isActive$$1 < 0 ? null : parcel$$7.readInt() == 1;
      team$$3.mediumLogoUrl = parcel$$7.readString();
      team$$3.displayName = parcel$$7.readString();
      team$$3.countryCode = parcel$$7.readString();
      team$$3.internationalName = parcel$$7.readString();
      team$$3.id = parcel$$7.readString();
      team$$3.logoUrl = parcel$$7.readString();
      team$$3.bigLogoUrl = parcel$$7.readString();
      team$$3.title = parcel$$7.readString();
      team$$3.isDrawn = parcel$$7.readInt() == 1;
      identityMap.put(identity, team$$3);
    }
    return team$$3;
  }
}
