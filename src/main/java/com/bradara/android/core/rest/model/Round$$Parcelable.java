/*
 * Wraps a Round so it can travel in an Android Parcel, flattening it field by field and rebuilding
 * it on the other side. write emits an identity key and then the Round's fields, and hands
 * DateRange, each Leg and each MatchDay to their own wrappers with the same identityMap. read
 * consumes the same sequence in the same order, so any change to one method must be matched in the
 * other. An object already written is sent again only as its key.
 */
package com.bradara.android.core.rest.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.android.core.rest.model.match.MatchDay;
import com.bradara.android.core.rest.model.match.MatchDay$$Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "deprecation"})
public class Round$$Parcelable
    implements Parcelable, ParcelWrapper<Round>
{

  public Round round$$0;
  public final static Parcelable.Creator<Round$$Parcelable> CREATOR = new Creator<Round$$Parcelable>() {
    @Override
    public Round$$Parcelable[] newArray(int size) {
      return new Round$$Parcelable[size];
    }

    @Override
    public Round$$Parcelable createFromParcel(Parcel parcel) {
      // Each parcel read starts a fresh IdentityCollection, so shared references are restored only
      // within one write and read pair.
      return new Round$$Parcelable(
          Round$$Parcelable.read(parcel, new IdentityCollection()));
    }
  };

  public Round$$Parcelable(Round round$$2) {
    round$$0 = round$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Round$$Parcelable.write(round$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(Round round$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for a Round not yet written; otherwise only its key goes out, so a Round
    // referenced twice is flattened once.
    int key = identityMap.getKey(round$$1);
    if (key != -1) {
      parcel.writeInt(key);
    } else {
      parcel.writeInt(identityMap.put(round$$1));
      parcel.writeString(round$$1.secondaryType == null ? null : (round$$1.secondaryType.name()));
      DateRange$$Parcelable.write(round$$1.dateRange, parcel, flags, identityMap);
      // Lists carry a length prefix, with -1 meaning null: an empty list writes 0 and no elements,
      // and a list of three writes 3 followed by three Leg records.
      if (round$$1.legs == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(round$$1.legs.size());
        for (Leg leg : round$$1.legs) {
          Leg$$Parcelable.write(leg, parcel, flags, identityMap);
        }
      }
      parcel.writeSerializable(round$$1.dateTo);
      parcel.writeString(round$$1.activeMatchDayId);
      parcel.writeSerializable(round$$1.dateFrom);
      if (round$$1.matchDays == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(round$$1.matchDays.size());
        for (MatchDay matchDay : round$$1.matchDays) {
          MatchDay$$Parcelable.write(matchDay, parcel, flags, identityMap);
        }
      }
      // Nullable Integers use a flag: null writes -1 alone, while a value such as 2 writes 1 and
      // then 2.
      if (round$$1.activeLegNumber == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(round$$1.activeLegNumber);
      }
      parcel.writeString(round$$1.mode == null ? null : round$$1.mode.name());
      parcel.writeString(round$$1.phase == null ? null : round$$1.phase.name());
      parcel.writeString(round$$1.modeType == null ? null : round$$1.modeType.name());
      parcel.writeString(round$$1.displayName);
      // active is stored as 1 or 0 and read back as true only for exactly 1.
      parcel.writeInt(round$$1.active ? 1 : 0);
      if (round$$1.orderInCompetition == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(round$$1.orderInCompetition);
      }
      parcel.writeString(round$$1.id);
      parcel.writeString(round$$1.displayShortName);
    }
  }

  @Override
  public Round getParcel() {
    return round$$0;
  }

  public static Round read(Parcel parcel, IdentityCollection identityMap) {
    // The key comes first: a known key returns the instance already rebuilt, and an unknown one is
    // followed by a full field sequence.
    int key = parcel.readInt();
    if (identityMap.containsKey(key)) {
      // A key that is present but only reserved has no finished instance yet, so the reference
      // cannot be honoured and reading aborts.
      if (identityMap.isReserved(key)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Round) identityMap.get(key);
    } else {
      Round round$$2;
      // The empty Round is registered before its fields are read, so nested records that point
      // back to it can resolve to this same object.
      int reservation$$0 = identityMap.reserve();
      round$$2 = new Round();
      identityMap.put(reservation$$0, round$$2);
      String enumValue$$1 = parcel.readString();
      round$$2.secondaryType = enumValue$$1 == null ? (Round.SecondaryType) null : (Round.SecondaryType) (Enum.valueOf(Round.SecondaryType.class, enumValue$$1));
      round$$2.dateRange = DateRange$$Parcelable.read(parcel, identityMap);
      int i$$2;
      int size$$4;
      String enumValue$$5;
      // A negative count means the list was null; otherwise the count sizes the list and sets how
      // many Leg records are read.
      Integer integer$$8 = parcel.readInt();
      if (integer$$8 < 0) {
        round$$2.legs = null;
      } else {
        List<Leg> list$$4 = new ArrayList<Leg>(integer$$8);
        for (i$$2 = 0, size$$4 = integer$$8; i$$2 < size$$4; i$$2++) {
          Leg leg;
          leg = Leg$$Parcelable.read(parcel, identityMap);
          list$$4.add(leg);
        }
        round$$2.legs = list$$4;
      }
      round$$2.dateTo = (Date) parcel.readSerializable();
      round$$2.activeMatchDayId = parcel.readString();
      round$$2.dateFrom = (Date) parcel.readSerializable();
      Integer integer$$10 = parcel.readInt();
      if (integer$$10 < 0) {
        round$$2.matchDays = null;
      } else {
        List<MatchDay> list$$5 = new ArrayList<MatchDay>(integer$$10);
        for (i$$2 = 0, size$$4 = integer$$10; i$$2 < size$$4; i$$2++) {
          MatchDay matchDay;
          matchDay = MatchDay$$Parcelable.read(parcel, identityMap);
          list$$5.add(matchDay);
        }
        round$$2.matchDays = list$$5;
      }
      Integer integer$$12 = parcel.readInt();
      // The flag is read first: with -1 no value follows, and anything else means the next int is
      // the number itself.
      round$$2.activeLegNumber = integer$$12 < 0 ? null : parcel.readInt();
      enumValue$$5 = parcel.readString();
      // Enum.valueOf throws IllegalArgumentException for a stored name that is not a constant of
      // the enum, so renaming a constant breaks parcels written under the old name.
      round$$2.mode = enumValue$$5 == null ? null : Enum.valueOf(Round.Mode.class, enumValue$$5);
      enumValue$$5 = parcel.readString();
      round$$2.phase = enumValue$$5 == null ? null : Enum.valueOf(CompetitionPhase.class, enumValue$$5);
      enumValue$$5 = parcel.readString();
      round$$2.modeType = enumValue$$5 == null ? null : Enum.valueOf(Round.ModeType.class, enumValue$$5);
      round$$2.displayName = parcel.readString();
      round$$2.active = parcel.readInt() == 1;
      Integer integer$$14 = parcel.readInt();
      round$$2.orderInCompetition = integer$$14 < 0 ? null : parcel.readInt();
      round$$2.id = parcel.readString();
      round$$2.displayShortName = parcel.readString();
      // The finished Round is also stored under the key read from the parcel, the key that later
      // back-references carry.
      identityMap.put(key, round$$2);
      return round$$2;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
