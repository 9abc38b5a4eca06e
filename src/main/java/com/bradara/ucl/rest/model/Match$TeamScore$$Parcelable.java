/*
 * Parcelable wrapper for Match.TeamScore. write and read are static so that parent parcelables
 * such as MatchDetail$$Parcelable can nest a score inside their own record. They pass one shared
 * IdentityCollection down the tree, so an instance reached twice is stored once and later only as
 * its key. Each record is an identity int, then three nullable Integers in a fixed order: score,
 * penaltyScore, aggregatedScore. read must consume exactly what write produced, in the same order.
 */
package com.bradara.ucl.rest.model;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


public class Match$TeamScore$$Parcelable
    implements Parcelable, ParcelWrapper<Match.TeamScore>
{

  private Match.TeamScore teamScore$$0;
  public static final Parcelable.Creator<Match$TeamScore$$Parcelable> CREATOR = new Creator<Match$TeamScore$$Parcelable>()
  {


    @Override
    public Match$TeamScore$$Parcelable createFromParcel(Parcel parcel$$2)
    {
      // Each top-level read starts with an empty IdentityCollection, mirroring writeToParcel.
      return new Match$TeamScore$$Parcelable(Match$TeamScore$$Parcelable.read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public Match$TeamScore$$Parcelable[] newArray(int size)
    {
      return new Match$TeamScore$$Parcelable[size];
    }
    
  };

  public Match$TeamScore$$Parcelable(Match.TeamScore teamScore$$2)
  {
    teamScore$$0 = teamScore$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags)
  {
    // Starts a fresh IdentityCollection for each top-level write. Nested writers receive the caller's map
    // instead.
    write(teamScore$$0, parcel$$0, flags, new IdentityCollection());
  }

  /**
   * When the map already knows the instance, only its key is written and its fields are skipped.
   * Otherwise put assigns a new key, that key is written, and each field follows as a flag and a
   * value: -1 for null, or 1 and then the int. For score 3, penalty null and aggregate 5, the ints
   * are key, 1, 3, -1, 1, 5.
   */
  public static void write(Match.TeamScore teamScore$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$1)
  {
    int identity$$1 = identityMap$$1.getKey(teamScore$$1);
    if (identity$$1 != -1) {
      parcel$$1 .writeInt(identity$$1);
    } else {
      parcel$$1 .writeInt(identityMap$$1.put(teamScore$$1));
      if (teamScore$$1 .score == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeInt(((int) teamScore$$1 .score));
      }
      if (teamScore$$1 .penaltyScore == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeInt(((int) teamScore$$1 .penaltyScore));
      }
      if (teamScore$$1 .aggregatedScore == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeInt(((int) teamScore$$1 .aggregatedScore));
      }
    }
  }

  @Override
  public int describeContents()
  {
    return 0;
  }

  @Override
  public Match.TeamScore getParcel()
  {
    return teamScore$$0;
  }

  /**
   * A known key returns the instance already built for it. A key that is still reserved means a
   * reference back to an object whose fields are still being read, and that throws.
   */
  public static Match.TeamScore read(Parcel parcel$$3, IdentityCollection identityMap$$2)
  {
    int identity$$2 = parcel$$3 .readInt();
    if (identityMap$$2.containsKey(identity$$2)) {
      if (identityMap$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((Match.TeamScore) identityMap$$2.get(identity$$2));
    } else {
      // The new instance is registered before its fields are read, so any nested read that refers
      // back to it can find it.
      int key$$5 = identityMap$$2.reserve();
      Match.TeamScore teamScore$$3 = new Match.TeamScore();
      identityMap$$2.put(key$$5, teamScore$$3);
      Integer score$$0;
      // Only the sign of the flag matters. In the example above, 1 leads to reading 3; -1 gives
      // null without reading a value; 1 leads to reading 5.
      if (parcel$$3 .readInt() < 0) {
        score$$0 = null;
      } else {
        score$$0 = parcel$$3 .readInt();
      }
      teamScore$$3 .score = score$$0;
      Integer penaltyScore$$0;
      if (parcel$$3 .readInt() < 0) {
        penaltyScore$$0 = null;
      } else {
        penaltyScore$$0 = parcel$$3 .readInt();
      }
      teamScore$$3 .penaltyScore = penaltyScore$$0;
      Integer aggregatedScore$$0;
      if (parcel$$3 .readInt() < 0) {
        aggregatedScore$$0 = null;
      } else {
        aggregatedScore$$0 = parcel$$3 .readInt();
      }
      teamScore$$3 .aggregatedScore = aggregatedScore$$0;
      // Maps the instance under the key stored in the parcel, so later records holding only that
      // key resolve to this same object.
      identityMap$$2.put(identity$$2, teamScore$$3);
      return teamScore$$3;
    }
  }
}
