/*
 * Wraps a MatchEventSubType constant for Android parcels. write emits an int id from the
 * IdentityCollection and, the first time a value is written, the constant's name or null. read
 * turns that name back into the constant with Enum.valueOf, which throws for a name that is not a
 * constant of this enum. A repeated value is written as its id alone and resolves to the value
 * read earlier.
 */
package com.bradara.ucl.rest.model;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


public class MatchEventSubType$$Parcelable
        implements Parcelable, ParcelWrapper<MatchEventSubType> {
    public static final Parcelable.Creator<MatchEventSubType$$Parcelable> CREATOR = new Parcelable.Creator<MatchEventSubType$$Parcelable>() {
        @Override
        public MatchEventSubType$$Parcelable createFromParcel(Parcel parcel) {
            return new MatchEventSubType$$Parcelable(MatchEventSubType$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public MatchEventSubType$$Parcelable[] newArray(int size) {
            return new MatchEventSubType$$Parcelable[size];
        }
    };

    private MatchEventSubType matchEventSubType$$0;


    public MatchEventSubType$$Parcelable(MatchEventSubType matchEventSubType) {
        this.matchEventSubType$$0 = matchEventSubType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        MatchEventSubType$$Parcelable.write(matchEventSubType$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * A null sub type writes a null name, which read turns back into null.
     */
    public static void write(MatchEventSubType matchEventSubType, Parcel parcel, int flags, IdentityCollection identitySet) {
        int existingId = identitySet.getKey(matchEventSubType);
        if (existingId != -1) {
            parcel.writeInt(existingId);
        } else {
            parcel.writeInt(identitySet.put(matchEventSubType));

            parcel.writeString(matchEventSubType == null ? null : matchEventSubType.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MatchEventSubType getParcel() {
        return matchEventSubType$$0;
    }

    public static MatchEventSubType read(Parcel parcel, IdentityCollection identitySet) {
        int identity = parcel.readInt();
        MatchEventSubType matchEventSubType;
        if (identitySet.containsKey(identity)) {
            if (identitySet.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            matchEventSubType = (MatchEventSubType) identitySet.get(identity);
        } else {
            // Unlike an object read, no slot is reserved first: an enum constant has no fields
            // that could point back to it, so it is stored as soon as its name is read.
            String name = parcel.readString();
            matchEventSubType = name == null ? null : (MatchEventSubType) Enum.valueOf(MatchEventSubType.class, name);
            identitySet.put(identity, matchEventSubType);
        }
        return matchEventSubType;
    }

}
