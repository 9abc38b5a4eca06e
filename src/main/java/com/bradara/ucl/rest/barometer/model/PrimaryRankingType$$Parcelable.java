/*
 * Moves a PrimaryRankingType constant through an Android Parcel as its name string, after an
 * identity number from an IdentityCollection. If the constant was already seen in the same pass,
 * write emits only the number; otherwise it writes the number and the name. read turns the name
 * back into the constant with Enum.valueOf and records it under that number. Unlike the class
 * wrappers, read reserves nothing, because an enum value has no nested fields that could refer
 * back to it.
 */
package com.bradara.ucl.rest.barometer.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PrimaryRankingType$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.ucl.rest.barometer.model.PrimaryRankingType> {

    /**
     * The wrapped constant, returned unchanged by getParcel.
     */
    public com.bradara.ucl.rest.barometer.model.PrimaryRankingType primaryRankingType$$0;

    public PrimaryRankingType$$Parcelable(com.bradara.ucl.rest.barometer.model.PrimaryRankingType primaryRankingType$$2) {
        this.primaryRankingType$$0 = primaryRankingType$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        // Fresh identity map per top-level write.
        write(primaryRankingType$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(com.bradara.ucl.rest.barometer.model.PrimaryRankingType primaryRankingType$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$4) {
        int identity$$5 = identityMap$$4.getKey(primaryRankingType$$2);
        // A constant already written in this pass is written as its identity number alone.
        if (identity$$5 != -1) {
            parcel$$3.writeInt(identity$$5);
        } else {
            parcel$$3.writeInt(identityMap$$4.put(primaryRankingType$$2));
            // The name alone identifies the constant, and a null value is written as a null string
            // that read turns back into null.
            parcel$$3.writeString(primaryRankingType$$2 == null ? null : primaryRankingType$$2.name());
        }
    }

    @Override
    public com.bradara.ucl.rest.barometer.model.PrimaryRankingType getParcel() {
        return primaryRankingType$$0;
    }

    public static final Creator<com.bradara.ucl.rest.barometer.model.PrimaryRankingType$$Parcelable> CREATOR = new Creator<com.bradara.ucl.rest.barometer.model.PrimaryRankingType$$Parcelable>() {
        @Override
        public PrimaryRankingType$$Parcelable createFromParcel(Parcel parcel$$8) {
            // Reads with a new IdentityCollection, matching the fresh one writeToParcel used.
            return new com.bradara.ucl.rest.barometer.model.PrimaryRankingType$$Parcelable(read(parcel$$8, new IdentityCollection()));
        }

        @Override
        public PrimaryRankingType$$Parcelable[] newArray(int size) {
            return new PrimaryRankingType$$Parcelable[size];
        }
    };

    public static com.bradara.ucl.rest.barometer.model.PrimaryRankingType read(Parcel parcel$$9, IdentityCollection identityMap$$10) {
        int identity$$11 = parcel$$9.readInt();
        if (identityMap$$10.containsKey(identity$$11)) {
            // This read never reserves a slot itself, so this fires only if the number belongs to
            // an object still being built elsewhere in the same read.
            if (identityMap$$10.isReserved(identity$$11)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bradara.ucl.rest.barometer.model.PrimaryRankingType) identityMap$$10.get(identity$$11);
        }
        String string$$12 = parcel$$9.readString();
        // valueOf throws IllegalArgumentException for a name no longer in the enum, for example if
        // a constant was renamed between write and read.
        com.bradara.ucl.rest.barometer.model.PrimaryRankingType primaryRankingType$$1 = string$$12 == null ? null : (com.bradara.ucl.rest.barometer.model.PrimaryRankingType) Enum.valueOf(com.bradara.ucl.rest.barometer.model.PrimaryRankingType.class, string$$12);
        // Registers the constant so later occurrences of the same number return it without reading
        // a name.
        identityMap$$10.put(identity$$11, primaryRankingType$$1);
        return primaryRankingType$$1;
    }
}
