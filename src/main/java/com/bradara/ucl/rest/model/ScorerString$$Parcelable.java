package com.bradara.ucl.rest.model;

import android.os.Parcel;
import android.os.Parcelable;

import g.b.a_2;
import g.b.d_2;
import g.b.e_2;

public class ScorerString$$Parcelable implements Parcelable, d_2<ScorerString> {
    private ScorerString scorerString;

    public static final Parcelable.Creator<ScorerString$$Parcelable> CREATOR = new Creator<ScorerString$$Parcelable>() {
        public ScorerString$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new ScorerString$$Parcelable(read(parcel, new a_2()));
        }

        public ScorerString$$Parcelable[] newArray(int size) {
            return new ScorerString$$Parcelable[size];
        }
    };

    public ScorerString$$Parcelable(ScorerString scorerString) {
        this.scorerString = scorerString;
    }

    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(scorerString, parcel, flags, new a_2());
    }

    /**
     * Only hasLineBeenBroken, playerName and isHome are written; displayString is not. Order must
     * match read().
     */
    public static void write(ScorerString scorerString, android.os.Parcel parcel, int flags, a_2 identityMap) {
        int identity = identityMap.b(scorerString);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.a(scorerString));
            parcel.writeInt(scorerString.hasLineBeenBroken ? 1 : 0);
            parcel.writeString(scorerString.playerName);
            parcel.writeInt(scorerString.isHome ? 1 : 0);
        }
    }

    public int describeContents() {
        return 0;
    }

    public ScorerString getParcel() {
        return scorerString;
    }

    public static ScorerString read(android.os.Parcel parcel, a_2 identityMap) {
        ScorerString scorerString;
        int identity = parcel.readInt();
        if (identityMap.a(identity)) {
            if (identityMap.b(identity)) {
                throw new e_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            scorerString = (ScorerString) identityMap.c(identity);
        } else {
            int key = identityMap.a();
            // The no-arg constructor gives an empty displayString, which stays empty after the
            // fields are read.
            scorerString = new ScorerString();
            identityMap.a(key, scorerString);
            scorerString.hasLineBeenBroken = parcel.readInt() == 1;
            scorerString.playerName = parcel.readString();
            scorerString.isHome = parcel.readInt() == 1;
            identityMap.a(identity, scorerString);
        }
        return scorerString;
    }
}
