/*
 * Writes a MatchDayWrapper into a Parcel and rebuilds it, using IdentityCollection so a wrapper
 * already handled in the same pass is stored only as its identity. The field order is fixed:
 * identity, list size (or -1 for a null list), each MatchDay through MatchDay$$Parcelable, the
 * sorting name, then the date as a Serializable. read must consume the fields in exactly this
 * order. The MatchDay entries share the same identity map, so a match day seen earlier in the pass
 * is written only as its identity.
 */
package com.bradara.android.core.ui.rounds;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.android.core.rest.model.match.MatchDay;
import com.bradara.android.core.rest.model.match.MatchDay$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RoundTabWrapper$MatchDayWrapper$$Parcelable implements Parcelable, ParcelWrapper<RoundTabWrapper.MatchDayWrapper> {

  public RoundTabWrapper.MatchDayWrapper matchDayWrapper$$0;

  public RoundTabWrapper$MatchDayWrapper$$Parcelable(RoundTabWrapper.MatchDayWrapper matchDayWrapper$$0) {
    this.matchDayWrapper$$0 = matchDayWrapper$$0;
  }

  @Override
  public int describeContents() {
    return  0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(matchDayWrapper$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(RoundTabWrapper.MatchDayWrapper matchDayWrapper, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(matchDayWrapper);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(matchDayWrapper));
      // -1 marks a null list so read can tell it apart from an empty one, which writes 0 and then
      // no elements.
      if(matchDayWrapper.matchDayList == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(matchDayWrapper.matchDayList.size());
        for (MatchDay matchDay : matchDayWrapper.matchDayList) {
          MatchDay$$Parcelable.write(matchDay, parcel, flags, identityMap);
        }
      }
      parcel.writeString(matchDayWrapper.groupPhaseSorting == null ? null : matchDayWrapper.groupPhaseSorting.name());
      // The Date goes through Java serialization, and a null date is written and read back as
      // null.
      parcel.writeSerializable(matchDayWrapper.matchDaysDate);
    }
  }

  @Override
  public RoundTabWrapper.MatchDayWrapper getParcel() {
    return matchDayWrapper$$0;
  }

  public static final Parcelable.Creator<RoundTabWrapper$MatchDayWrapper$$Parcelable> CREATOR = new Parcelable.Creator<RoundTabWrapper$MatchDayWrapper$$Parcelable>() {
    @Override
    public RoundTabWrapper$MatchDayWrapper$$Parcelable createFromParcel(Parcel parcel) {
      return new RoundTabWrapper$MatchDayWrapper$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public RoundTabWrapper$MatchDayWrapper$$Parcelable[] newArray(int size) {
      return new RoundTabWrapper$MatchDayWrapper$$Parcelable[size];
    }
  };

  public static RoundTabWrapper.MatchDayWrapper read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
      if (identityMap.containsKey(identity)) {
        if (identityMap.isReserved(identity)) {
          throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        }
        return (RoundTabWrapper.MatchDayWrapper) identityMap.get(identity);
      } else {
        // Claims an identity slot before the nested MatchDay reads, so a reference back to this
        // wrapper during those reads hits the reserved-identity check.
        int reservation = identityMap.reserve();
        java.util.List<MatchDay> matchDayList;
        int listSize = parcel.readInt();
        // A negative size, written for a null list, restores null rather than an empty list.
        if (listSize < 0) {
          matchDayList = null;
        } else {
          // A size of 3, for example, reads three MatchDay entries back in the order they were
          // written.
          matchDayList = new ArrayList<MatchDay>(listSize);
          for (int index = 0; index < listSize; index++) {
            matchDayList.add(MatchDay$$Parcelable.read(parcel, identityMap));
          }
        }
        java.lang.String name = parcel.readString();
        RoundTabWrapper.GroupPhaseSorting localGroupPhaseSorting = name == null ? null : (RoundTabWrapper.GroupPhaseSorting)java.lang.Enum.valueOf(RoundTabWrapper.GroupPhaseSorting.class, name);
        java.util.Date localMatchDaysDate = (java.util.Date)parcel.readSerializable();
        // The wrapper can be built only after every field is read, because the constructor needs
        // all of them; that is why a slot was reserved instead of filled up front.
        RoundTabWrapper.MatchDayWrapper matchDayWrapper = new RoundTabWrapper.MatchDayWrapper(matchDayList, localGroupPhaseSorting, localMatchDaysDate);
        // Filling both the reserved slot and the written identity lets later references through
        // either key resolve to this same instance.
        identityMap.put(reservation, matchDayWrapper);
        identityMap.put(identity, matchDayWrapper);
        return matchDayWrapper;
      }
  }
}
