/*
 * Wraps a RoundTeaser as an Android Parcelable by writing and reading its fields in one fixed
 * order through the Parceler identity collection. write and read must stay in step. Each first
 * handles an identity int, then mode, phase and modeType as enum names, then displayName, active,
 * orderInCompetition, id and displayShortName. An object already seen in the same pass is stored
 * only as its identity, so shared references come back as one instance.
 */
package com.bradara.android.core.rest.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RoundTeaser$$Parcelable
    implements Parcelable, ParcelWrapper<RoundTeaser>
{

  /**
   * The wrapped model that writeToParcel serializes and getParcel hands back.
   */
  public RoundTeaser roundTeaser$$0;
  public static final Parcelable.Creator<RoundTeaser$$Parcelable> CREATOR = new Parcelable.Creator<RoundTeaser$$Parcelable>() {
    public RoundTeaser$$Parcelable createFromParcel(Parcel parcel$$5) {
      // Each top-level read starts a fresh identity collection, so identities only link objects
      // within one parcel.
      return new RoundTeaser$$Parcelable(read(parcel$$5, new IdentityCollection()));
    }

    public RoundTeaser$$Parcelable[] newArray(int size) {
      return new RoundTeaser$$Parcelable[size] ;
    }
  }
          ;

  public RoundTeaser$$Parcelable(RoundTeaser roundTeaser$$2) {
    this.roundTeaser$$0 = roundTeaser$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$3, int flags) {
    write(roundTeaser$$0, parcel$$3, flags, new IdentityCollection());
  }

  public static void write(RoundTeaser roundTeaser$$1, Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    // -1 means this instance has not been written yet in this pass.
    int identity$$1 = identityMap$$1 .getKey(roundTeaser$$1);
    if (identity$$1 != -1) {
      // For a repeat occurrence only the identity is written, and read returns the earlier
      // instance for it.
      parcel$$3 .writeInt(identity$$1);
    } else {
      parcel$$3 .writeInt(identityMap$$1 .put(roundTeaser$$1));
      // Enums travel as their name() strings, with null written as a null string. read turns them
      // back through Enum.valueOf, so renaming a constant breaks parcels written before the
      // rename.
      String mode$$1 = (roundTeaser$$1 .mode == null)?null:roundTeaser$$1 .mode.name();
      parcel$$3 .writeString(mode$$1);
      String phase$$1 = (roundTeaser$$1 .phase == null)?null:roundTeaser$$1 .phase.name();
      parcel$$3 .writeString(phase$$1);
      String modeType$$1 = (roundTeaser$$1 .modeType == null)?null:roundTeaser$$1 .modeType.name();
      parcel$$3 .writeString(modeType$$1);
      parcel$$3 .writeString(roundTeaser$$1 .displayName);
      parcel$$3 .writeInt(roundTeaser$$1 .active ?1 :0);
      // The nullable Integer gets a marker int, -1 for null and 1 before the value. For example, 3
      // is written as 1 then 3, and null as -1 alone.
      if (roundTeaser$$1 .orderInCompetition == null) {
        parcel$$3 .writeInt(-1);
      } else {
        parcel$$3 .writeInt(1);
        parcel$$3 .writeInt(roundTeaser$$1 .orderInCompetition);
      }
      parcel$$3 .writeString(roundTeaser$$1 .id);
      parcel$$3 .writeString(roundTeaser$$1 .displayShortName);
    }
  }

  public static RoundTeaser read(Parcel parcel$$4, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$4 .readInt();
    // A known identity that is still reserved means the object is referenced while it is being
    // built, which cannot be resolved.
    if (identityMap$$2 .containsKey(identity$$2)) {
      if (identityMap$$2 .isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((RoundTeaser) identityMap$$2 .get(identity$$2));
    } else {
      // The new instance is registered under a reserved key before its fields are read, then
      // stored under the parcel identity once complete.
      int key$$4 = identityMap$$2 .reserve();
      RoundTeaser roundTeaser$$3 = new RoundTeaser();
      identityMap$$2 .put(key$$4, roundTeaser$$3);
      String mode$$3 = parcel$$4 .readString();
      Round.Mode mode = ((mode$$3 == null)?null:Enum.valueOf(Round.Mode.class, mode$$3));
      roundTeaser$$3 .mode = mode;
      String phase$$3 = parcel$$4 .readString();
      CompetitionPhase phase = ((phase$$3 == null)?null:Enum.valueOf(CompetitionPhase.class, phase$$3));
      roundTeaser$$3 .phase = phase;
      String modeType$$3 = parcel$$4 .readString();
      Round.ModeType modeType = ((modeType$$3 == null)?null:Enum.valueOf(Round.ModeType.class, modeType$$3));
      roundTeaser$$3 .modeType = modeType;
      String displayName$$1 = parcel$$4 .readString();
      roundTeaser$$3 .displayName = displayName$$1;
      roundTeaser$$3 .active = (parcel$$4 .readInt() == 1);
      // The marker is read first. A negative marker yields null; otherwise the next int is the
      // value, which replaces the field's MAX_VALUE default.
      Integer orderInCompetition$$1 = ((parcel$$4 .readInt() < 0)?null:parcel$$4 .readInt());
      roundTeaser$$3 .orderInCompetition = orderInCompetition$$1;
      String id$$1 = parcel$$4 .readString();
      roundTeaser$$3 .id = id$$1;
      String displayShortName$$1 = parcel$$4 .readString();
      roundTeaser$$3 .displayShortName = displayShortName$$1;
      identityMap$$2 .put(identity$$2, roundTeaser$$3);
      return roundTeaser$$3;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public RoundTeaser getParcel() {
    return roundTeaser$$0;
  }

}
