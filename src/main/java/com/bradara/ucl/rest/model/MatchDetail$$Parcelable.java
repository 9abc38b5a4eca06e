/*
 * Parcelable wrapper for MatchDetail. write flattens the MatchDetail fields, plus the ones it
 * inherits through MatchTeaser, into a single Parcel record. Nested objects such as teams, scores,
 * round and competition go through their own static write and read methods. All of them share one
 * IdentityCollection, so an object met twice, like the same TeamTeaser in two fields, is written
 * once and then as a back-reference. read rebuilds the fields in exactly the order write emits
 * them. Any field added, removed or reordered in one method must change the same way in the other.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.match.MatchDay$$Parcelable;

import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.rest.model.team.TeamTeaser$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class MatchDetail$$Parcelable
    implements Parcelable, ParcelWrapper<MatchDetail>
{

  private MatchDetail matchDetail$$0;
  public static final Parcelable.Creator<MatchDetail$$Parcelable> CREATOR = new Creator<MatchDetail$$Parcelable>()
  {


    @Override
    public MatchDetail$$Parcelable createFromParcel(Parcel parcel$$16)
    {
      // A fresh IdentityCollection is used for each top-level read. Back-references resolve only
      // within one record tree.
      return new MatchDetail$$Parcelable(MatchDetail$$Parcelable.read(parcel$$16, new IdentityCollection()));
    }

    @Override
    public MatchDetail$$Parcelable[] newArray(int size)
    {
      return new MatchDetail$$Parcelable[size];
    }
    
  };

  public MatchDetail$$Parcelable(MatchDetail matchDetail$$2)
  {
    matchDetail$$0 = matchDetail$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$14, int flags)
  {
    // A new IdentityCollection for each top-level write, passed on to every nested writer below.
    write(matchDetail$$0, parcel$$14, flags, new IdentityCollection());
  }

  /**
   * The same identity scheme as the nested writers is used here. A MatchDetail already in the map
   * is written as its key alone.
   */
  public static void write(MatchDetail matchDetail$$1, Parcel parcel$$15, int flags, IdentityCollection identityMap$$15)
  {
    int identity$$15 = identityMap$$15.getKey(matchDetail$$1);
    if (identity$$15 != -1) {
      parcel$$15 .writeInt(identity$$15);
    } else {
      parcel$$15 .writeInt(identityMap$$15.put(matchDetail$$1));
      // Enums are written as their name, or as a null string, and read back with Enum.valueOf.
      Match.Phase temp$$5 = matchDetail$$1 .phase;
      parcel$$15 .writeString(temp$$5 == null? null: temp$$5 .name());
      // Primitives are written as they are, with no null flag. injuryTime comes before minute, and
      // read uses the same order.
      parcel$$15 .writeInt(((int) matchDetail$$1 .injuryTime));
      parcel$$15 .writeInt(((int) matchDetail$$1 .minute));
      // Passing identityMap$$15 down lets a nested object that is shared across fields be written
      // only once.
      CompetitionTeaser$$Parcelable.write(matchDetail$$1 .competition, parcel$$15, flags, identityMap$$15);
      // A nullable Integer becomes a flag and a value: -1 alone for null, or 1 followed by the
      // number. Leg 2 writes 1, 2.
      if (matchDetail$$1 .legNumber == null) {
        parcel$$15 .writeInt(-1);
      } else {
        parcel$$15 .writeInt(1);
        parcel$$15 .writeInt(((int) matchDetail$$1 .legNumber));
      }
      // The Date goes through Java serialization and is cast back to Date on read.
      parcel$$15 .writeSerializable(matchDetail$$1 .matchDateTime);
      ContentTeaser$$Parcelable.write(matchDetail$$1 .highlightsVideo, parcel$$15, flags, identityMap$$15);
      TeamTeaser$$Parcelable.write(matchDetail$$1 .awayTeam, parcel$$15, flags, identityMap$$15);
      MatchDay$$Parcelable.write(matchDetail$$1 .matchDay, parcel$$15, flags, identityMap$$15);
      parcel$$15 .writeString(matchDetail$$1 .webReference);
      // The boolean becomes 1 or 0, and read treats only 1 as true.
      parcel$$15 .writeInt((matchDetail$$1 .fixture ? 1 : 0));
      Match.Winner temp$$6 = matchDetail$$1 .winner;
      parcel$$15 .writeString(temp$$6 == null? null: temp$$6 .name());
      GroupTeaser$$Parcelable.write(matchDetail$$1 .groupTeaser, parcel$$15, flags, identityMap$$15);
      parcel$$15 .writeString(matchDetail$$1 .reasonOfWinDisplayText);
      Round$$Parcelable.write(matchDetail$$1 .round, parcel$$15, flags, identityMap$$15);
      Match$TeamScore$$Parcelable.write(matchDetail$$1 .homeTeamScore, parcel$$15, flags, identityMap$$15);
      Match$TeamScore$$Parcelable.write(matchDetail$$1 .awayTeamScore, parcel$$15, flags, identityMap$$15);
      TeamTeaser$$Parcelable.write(matchDetail$$1 .homeTeam, parcel$$15, flags, identityMap$$15);
      // A list is written as its size followed by each element, or as -1 for null. Two red cards
      // give 2 and then two PlayerEvent records, and an empty list gives 0.
      if (matchDetail$$1 .redCardList == null) {
        parcel$$15 .writeInt(-1);
      } else {
        parcel$$15 .writeInt(matchDetail$$1 .redCardList .size());
        Iterator<PlayerEvent> iter$$3 = matchDetail$$1 .redCardList .iterator();
        while (iter$$3 .hasNext()) {
          PlayerEvent$$Parcelable.write(iter$$3 .next(), parcel$$15, flags, identityMap$$15);
        }
      }
      parcel$$15 .writeString(matchDetail$$1 .id);
      Match.Status temp$$7 = matchDetail$$1 .status;
      parcel$$15 .writeString(temp$$7 == null? null: temp$$7 .name());
      if (matchDetail$$1 .scorerList == null) {
        parcel$$15 .writeInt(-1);
      } else {
        parcel$$15 .writeInt(matchDetail$$1 .scorerList .size());
        Iterator<PlayerEvent> iter$$4 = matchDetail$$1 .scorerList .iterator();
        while (iter$$4 .hasNext()) {
          PlayerEvent$$Parcelable.write(iter$$4 .next(), parcel$$15, flags, identityMap$$15);
        }
      }
    }
  }

  @Override
  public int describeContents()
  {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public MatchDetail getParcel()
  {
    return matchDetail$$0;
  }

  /**
   * It reads the identity key first. A key seen before returns the existing instance. A key that
   * is still reserved means a cycle back into an object that is being built, and that throws.
   */
  public static MatchDetail read(Parcel parcel$$17, IdentityCollection identityMap$$16)
  {
    int identity$$16 = parcel$$17 .readInt();
    if (identityMap$$16.containsKey(identity$$16)) {
      if (identityMap$$16.isReserved(identity$$16)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((MatchDetail) identityMap$$16.get(identity$$16));
    } else {
      // The empty MatchDetail is registered under a reserved key before any nested reads, so
      // nested records can point back to it.
      int key$$19 = identityMap$$16.reserve();
      MatchDetail matchDetail$$3 = new MatchDetail();
      identityMap$$16.put(key$$19, matchDetail$$3);
      String temp$$9 = parcel$$17 .readString();
      // A null string gives a null phase. A name that is not a Phase constant makes valueOf throw
      // IllegalArgumentException.
      matchDetail$$3 .phase = temp$$9 == null? null: Enum.valueOf(Match.Phase.class, temp$$9);
      matchDetail$$3 .injuryTime = parcel$$17 .readInt();
      matchDetail$$3 .minute = parcel$$17 .readInt();
      matchDetail$$3 .competition = CompetitionTeaser$$Parcelable.read(parcel$$17, identityMap$$16);
      Integer legNumber$$0;
      // Only a negative flag means null. Otherwise the next int is the leg number.
      if (parcel$$17 .readInt() < 0) {
        legNumber$$0 = null;
      } else {
        legNumber$$0 = parcel$$17 .readInt();
      }
      matchDetail$$3 .legNumber = legNumber$$0;
      matchDetail$$3 .matchDateTime = ((Date) parcel$$17 .readSerializable());
      matchDetail$$3 .highlightsVideo = ContentTeaser$$Parcelable.read(parcel$$17, identityMap$$16);
      matchDetail$$3 .awayTeam = TeamTeaser$$Parcelable.read(parcel$$17, identityMap$$16);
      matchDetail$$3 .matchDay = MatchDay$$Parcelable.read(parcel$$17, identityMap$$16);
      matchDetail$$3 .webReference = parcel$$17 .readString();
      // Anything other than 1 reads as false.
      matchDetail$$3 .fixture = parcel$$17 .readInt() == 1;
      String temp$$10 = parcel$$17 .readString();
      matchDetail$$3 .winner = temp$$10 == null? null: Enum.valueOf(Match.Winner.class, temp$$10);
      matchDetail$$3 .groupTeaser = GroupTeaser$$Parcelable.read(parcel$$17, identityMap$$16);
      matchDetail$$3 .reasonOfWinDisplayText = parcel$$17 .readString();
      matchDetail$$3 .round = Round$$Parcelable.read(parcel$$17, identityMap$$16);
      matchDetail$$3 .homeTeamScore = Match$TeamScore$$Parcelable.read(parcel$$17, identityMap$$16);
      matchDetail$$3 .awayTeamScore = Match$TeamScore$$Parcelable.read(parcel$$17, identityMap$$16);
      matchDetail$$3 .homeTeam = TeamTeaser$$Parcelable.read(parcel$$17, identityMap$$16);
      // A negative count restores a null list. Otherwise exactly count PlayerEvent records follow,
      // and the list is created with that capacity. A count of 0 gives an empty list.
      int count$$3 = parcel$$17 .readInt();
      List<PlayerEvent> list$$3;
      if (count$$3 < 0) {
        list$$3 = null;
      } else {
        list$$3 = new ArrayList<PlayerEvent>(count$$3);
        for (int i$$3 = 0; i$$3 < count$$3; i$$3++) {
          list$$3 .add(PlayerEvent$$Parcelable.read(parcel$$17, identityMap$$16));
        }
      }
      matchDetail$$3 .redCardList = list$$3;
      matchDetail$$3 .id = parcel$$17 .readString();
      String temp$$11 = parcel$$17 .readString();
      matchDetail$$3 .status = temp$$11 == null? null: Enum.valueOf(Match.Status.class, temp$$11);
      int count$$4 = parcel$$17 .readInt();
      List<PlayerEvent> list$$4;
      if (count$$4 < 0) {
        list$$4 = null;
      } else {
        list$$4 = new ArrayList<PlayerEvent>(count$$4);
        for (int i$$4 = 0; i$$4 < count$$4; i$$4++) {
          list$$4 .add(PlayerEvent$$Parcelable.read(parcel$$17, identityMap$$16));
        }
      }
      matchDetail$$3 .scorerList = list$$4;
      // Maps the finished instance under the key from the parcel, so later back-references to that
      // key return it.
      identityMap$$16.put(identity$$16, matchDetail$$3);
      return matchDetail$$3;
    }
  }
}
