/*
 * Wraps a MatchEventType constant for Android parcels in the same layout as the sub type wrapper:
 * an identity int, then the constant's name or null the first time the value is written. read maps
 * the name back with Enum.valueOf, so names must match this enum's constants exactly, and a
 * repeated id returns the value already read.
 */
package com.bradara.ucl.rest.model;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


public class MatchEventType$$Parcelable
        implements Parcelable, ParcelWrapper<MatchEventType> {
    public static final Parcelable.Creator<MatchEventType$$Parcelable> CREATOR = new Parcelable.Creator<MatchEventType$$Parcelable>() {
        @Override
        public MatchEventType$$Parcelable createFromParcel(Parcel parcel) {
            return new MatchEventType$$Parcelable(MatchEventType$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public MatchEventType$$Parcelable[] newArray(int size) {
            return new MatchEventType$$Parcelable[size];
        }
    };

    private MatchEventType matchEventType$$0;


    public MatchEventType$$Parcelable(MatchEventType matchEventType) {
        this.matchEventType$$0 = matchEventType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        MatchEventType$$Parcelable.write(matchEventType$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * A value seen before in this collection is written as its id alone; otherwise put assigns a
     * new id and the name follows.
     */
    public static void write(MatchEventType matchEventType, Parcel parcel, int flags, IdentityCollection identitySet) {
        int existingId = identitySet.getKey(matchEventType);
        if (existingId != -1) {
            parcel.writeInt(existingId);
        } else {
            parcel.writeInt(identitySet.put(matchEventType));

            parcel.writeString(matchEventType == null ? null : matchEventType.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MatchEventType getParcel() {
        return matchEventType$$0;
    }

    public static MatchEventType read(Parcel parcel, IdentityCollection identitySet) {
        // The id always comes first, and only an id not yet in the collection is followed by a
        // name, so the name is read only in that branch.
        int identity = parcel.readInt();
        MatchEventType matchEventType;
        if (identitySet.containsKey(identity)) {
            if (identitySet.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            matchEventType = (MatchEventType) identitySet.get(identity);
        } else {
            String name = parcel.readString();
            // The constant is stored directly under the parcel's id; an enum has no fields that
            // could point back to it, so no reservation is needed.
            matchEventType = name == null ? null : (MatchEventType) Enum.valueOf(MatchEventType.class, name);
            identitySet.put(identity, matchEventType);
        }
        return matchEventType;
    }

}
