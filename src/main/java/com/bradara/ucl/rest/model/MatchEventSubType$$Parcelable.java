package com.bradara.ucl.rest.model;

import android.os.Parcel;
import android.os.Parcelable;

import g.b.a_2;
import g.b.d_2;
import g.b.e_2;

/**
 * Per value, this writes an int from identitySet. Only in the -1 case is it followed by the
 * constant's name string. Read consumes exactly the same sequence.
 */
public class MatchEventSubType$$Parcelable
        implements Parcelable, d_2<MatchEventSubType> {
    public static final Parcelable.Creator<MatchEventSubType$$Parcelable> CREATOR = new Parcelable.Creator<MatchEventSubType$$Parcelable>() {
        @Override
        public MatchEventSubType$$Parcelable createFromParcel(Parcel parcel) {
            return new MatchEventSubType$$Parcelable(MatchEventSubType$$Parcelable.read(parcel, new a_2()));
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
        MatchEventSubType$$Parcelable.write(matchEventSubType$$0, parcel, flags, new a_2());
    }

    public static void write(MatchEventSubType matchEventSubType, Parcel parcel, int flags, a_2 identitySet) {
        int existingId = identitySet.b(matchEventSubType);
        if (existingId != -1) {
            parcel.writeInt(existingId);
        } else {
            parcel.writeInt(identitySet.a(matchEventSubType));

            // A null constant becomes a null string, and read turns that back into null without
            // calling Enum.valueOf.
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

    public static MatchEventSubType read(Parcel parcel, a_2 identitySet) {
        int identity = parcel.readInt();
        MatchEventSubType matchEventSubType;
        // This branch reads no string, which mirrors write emitting only the int when the id is
        // not -1.
        if (identitySet.a(identity)) {
            if (identitySet.b(identity)) {
                throw new e_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            matchEventSubType = (MatchEventSubType) identitySet.c(identity);
        } else {
            String name = parcel.readString();
            // Enum.valueOf needs an exact, case-sensitive match and throws
            // IllegalArgumentException otherwise.
            matchEventSubType = name == null ? null : (MatchEventSubType) Enum.valueOf(MatchEventSubType.class, name);
            identitySet.a(identity, matchEventSubType);
        }
        return matchEventSubType;
    }

}
