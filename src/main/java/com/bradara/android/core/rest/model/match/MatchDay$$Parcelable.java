/*
 * Moves a MatchDay through a Parcel as its identity key, three strings, a nested DateRange and
 * then the two flat dates. Both the nested range and the flat dates are kept, so MatchDay's
 * fallback from one to the other works the same after unparcelling.
 */
package com.bradara.android.core.rest.model.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.android.core.rest.model.DateRange;
import com.bradara.android.core.rest.model.DateRange$$Parcelable;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcel code of MatchDay, in the form Parceler generates: fields in a fixed order, instances already
 * written go as their identity key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class MatchDay$$Parcelable implements Parcelable, ParcelWrapper<MatchDay> {

  public MatchDay matchDay$$0;
  public final static Parcelable.Creator<MatchDay$$Parcelable> CREATOR = new Creator<MatchDay$$Parcelable>() {
    @Override
    public MatchDay$$Parcelable[] newArray(int size) {
      return new MatchDay$$Parcelable[size];
    }

    @Override
    public MatchDay$$Parcelable createFromParcel(Parcel parcel) {
      // read and write each start their own identity collection, so keys are only valid inside one
      // parcel.
      return new MatchDay$$Parcelable(MatchDay$$Parcelable.read(parcel, new IdentityCollection()));
    }
  };

  public MatchDay$$Parcelable(MatchDay matchDay) {
    matchDay$$0 = matchDay;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    MatchDay$$Parcelable.write(matchDay$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(MatchDay matchDay$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A matchday already written in this parcel goes as its key alone.
    int key = identityMap.getKey(matchDay$$1);
    if (key != -1) {
      parcel.writeInt(key);
    } else {
      parcel.writeInt(identityMap.put(matchDay$$1));
      parcel.writeString(matchDay$$1.id);
      parcel.writeString(matchDay$$1.name);
      parcel.writeString(matchDay$$1.longName);
      // The range uses this same identityMap and is written between longName and dateFrom, so read
      // must take it at exactly that point. Its ints come before the flat dates in the stream.
      DateRange$$Parcelable.write(matchDay$$1.dateRange, parcel, flags, identityMap);
      // The dates go as Serializable objects and are read back with a cast to java.util.Date.
      parcel.writeSerializable(matchDay$$1.dateFrom);
      parcel.writeSerializable(matchDay$$1.dateTo);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public MatchDay getParcel() {
    return matchDay$$0;
  }

  public static MatchDay read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (MatchDay) identityMap.get(identity);
    }
    // The key is reserved and filled before any field is read, matching write, which assigned the
    // key before writing the fields.
    int reservation = identityMap.reserve();
    MatchDay matchDay$$2 = new MatchDay();
    identityMap.put(reservation, matchDay$$2);
    matchDay$$2.id = parcel.readString();
    matchDay$$2.name = parcel.readString();
    matchDay$$2.longName = parcel.readString();
    matchDay$$2.dateRange = DateRange$$Parcelable.read(parcel, identityMap);
    matchDay$$2.dateFrom = (java.util.Date) parcel.readSerializable();
    matchDay$$2.dateTo = (java.util.Date) parcel.readSerializable();
    return matchDay$$2;
  }
}
