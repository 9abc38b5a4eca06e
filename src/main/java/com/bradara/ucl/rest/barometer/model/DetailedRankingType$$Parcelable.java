/*
 * Sends a DetailedRankingType through an Android Parcel by way of the Parceler library. write
 * stores an int identity key and then the constant's name. read must take the two back in that
 * order and rebuilds the constant with Enum.valueOf. The IdentityCollection records each key, so a
 * value met again in the same parcel is written and read as its key alone.
 */
package com.bradara.ucl.rest.barometer.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DetailedRankingType$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.ucl.rest.barometer.model.DetailedRankingType> {

    public com.bradara.ucl.rest.barometer.model.DetailedRankingType detailedRankingType$$0;

    /**
     * Android looks up this static CREATOR when unparcelling. Every createFromParcel starts from
     * an empty IdentityCollection, so the first key read is always new and is followed by a name.
     */
    public static final Creator<DetailedRankingType$$Parcelable> CREATOR = new Creator<DetailedRankingType$$Parcelable>() {
        @Override
        public DetailedRankingType$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new DetailedRankingType$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public DetailedRankingType$$Parcelable[] newArray(int size) {
            return new DetailedRankingType$$Parcelable[size];
        }
    };

    public DetailedRankingType$$Parcelable(com.bradara.ucl.rest.barometer.model.DetailedRankingType detailedRankingType$$2) {
        detailedRankingType$$0 = detailedRankingType$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(detailedRankingType$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.bradara.ucl.rest.barometer.model.DetailedRankingType detailedRankingType$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int key$$0 = identityMap$$0.getKey(detailedRankingType$$1);
        // Any key other than -1 marks a value already placed in this parcel; writing just that key
        // lets read return the instance it stored earlier.
        if (key$$0 != -1) {
            parcel$$1.writeInt(key$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(detailedRankingType$$1));
            // A null ranking type travels as a null name and is read back as null.
            parcel$$1.writeString(detailedRankingType$$1 == null ? null : detailedRankingType$$1.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.bradara.ucl.rest.barometer.model.DetailedRankingType getParcel() {
        return detailedRankingType$$0;
    }

    public static com.bradara.ucl.rest.barometer.model.DetailedRankingType read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        com.bradara.ucl.rest.barometer.model.DetailedRankingType detailedRankingType$$3;
        int key$$2 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(key$$2)) {
            // A reserved key is one whose instance is still being built; reading stops with an
            // exception rather than return it.
            if (identityMap$$1.isReserved(key$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bradara.ucl.rest.barometer.model.DetailedRankingType) identityMap$$1.get(key$$2);
        }
        String name$$0 = parcel$$3.readString();
        // A name that matches no constant makes Enum.valueOf throw IllegalArgumentException.
        detailedRankingType$$3 = name$$0 == null ? null : (com.bradara.ucl.rest.barometer.model.DetailedRankingType) Enum.valueOf(com.bradara.ucl.rest.barometer.model.DetailedRankingType.class, name$$0);
        identityMap$$1.put(key$$2, detailedRankingType$$3);
        return detailedRankingType$$3;
    }
}
