/*
 * Lets a RankingType value travel in an Android Parcel, using the same key-then-name layout as the
 * position wrapper. Writes and reads share an IdentityCollection, so a repeated value costs only
 * its key. Decoding relies on Enum.valueOf, which means the constant names form the wire format:
 * renaming a constant breaks reading parcels written under the old name.
 */
package com.bradara.ucl.rest.barometer.model;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


public class RankingType$$Parcelable implements Parcelable, ParcelWrapper<RankingType> {
    private RankingType rankingType$$0;

    public static final Parcelable.Creator<RankingType$$Parcelable> CREATOR = new Creator<RankingType$$Parcelable>() {
        @Override
        public RankingType$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection per incoming parcel keeps keys from one parcel from
            // resolving against another.
            return new RankingType$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public RankingType$$Parcelable[] newArray(int size) {
            return new RankingType$$Parcelable[size];
        }
    };

    public RankingType$$Parcelable(RankingType rankingType$$2) {
        this.rankingType$$0 = rankingType$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A fresh collection per outgoing parcel mirrors the read side; a shared one would emit
        // keys the reader has never seen.
        write(rankingType$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A value already in the collection is written as its key only. A new value gets a key from
     * put, then its name, or a null string for a null value.
     */
    public static void write(RankingType rankingType$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$0) {
        int identityHash$$0 = identity$$0.getKey(rankingType$$1);
        if (identityHash$$0 != -1) {
            parcel$$1.writeInt(identityHash$$0);
        } else {
            parcel$$1.writeInt(identity$$0.put(rankingType$$1));
            parcel$$1.writeString(rankingType$$1 == null ? null : rankingType$$1.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RankingType getParcel() {
        return rankingType$$0;
    }

    public static RankingType read(Parcel parcel$$2, IdentityCollection identity$$1) {
        RankingType rankingType$$3;
        // The key always comes first. Only when it is unknown does a name follow in the parcel; a
        // known but reserved key means an instance loop and aborts.
        int identity$$2 = parcel$$2.readInt();
        if (identity$$1.containsKey(identity$$2)) {
            if (identity$$1.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            rankingType$$3 = (RankingType) identity$$1.get(identity$$2);
        } else {
            String name = parcel$$2.readString();
            rankingType$$3 = name == null ? null : Enum.valueOf(RankingType.class, name);
            // The key is stored even for null, so later references to it return null without
            // reading a name.
            identity$$1.put(identity$$2, rankingType$$3);
        }
        return rankingType$$3;
    }
}
