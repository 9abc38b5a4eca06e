/*
 * Serializes a CompetitionInfo enum value into an Android Parcel and restores it, using Parceler's
 * wrapper conventions. A value is written as an identity key followed by its constant name, or by
 * the key alone if the same instance was already written into this parcel. Reading mirrors this,
 * using the same kind of identity map to return the earlier instance for a repeated key. CREATOR
 * starts each read with a fresh map.
 */
package com.bradara.ucl.helper;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CompetitionInfo$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.ucl.helper.CompetitionInfo> {

    public com.bradara.ucl.helper.CompetitionInfo competitionInfo$$0;

    public CompetitionInfo$$Parcelable(com.bradara.ucl.helper.CompetitionInfo competitionInfo$$2) {
        competitionInfo$$0 = competitionInfo$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // Each top-level write starts with an empty identity map, so back-references reach only
        // within this one parcel.
        write(competitionInfo$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.bradara.ucl.helper.CompetitionInfo competitionInfo, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written; otherwise only its key is written, as
        // a back-reference.
        int identity = identityMap.getKey(competitionInfo);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(competitionInfo));
            // A null value is written as a null name after its key, and read back as null.
            parcel.writeString(competitionInfo == null ? null : competitionInfo.name());
        }
    }

    public static com.bradara.ucl.helper.CompetitionInfo read(android.os.Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key already in the map was read earlier in this parcel, so the stored instance is
        // returned and no name follows in the parcel.
        if (identityMap.containsKey(identity)) {
            // A reserved key means that instance is still being built, which would form a loop, so
            // reading stops.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bradara.ucl.helper.CompetitionInfo) identityMap.get(identity);
        }
        String name = parcel.readString();
        com.bradara.ucl.helper.CompetitionInfo competitionInfo;
        if (name == null) {
            competitionInfo = null;
        } else {
            // Enum.valueOf throws IllegalArgumentException if no constant has the written name.
            competitionInfo = Enum.valueOf(com.bradara.ucl.helper.CompetitionInfo.class, name);
        }
        // Stored under its key so later back-references to it resolve to this same value.
        identityMap.put(identity, competitionInfo);
        return competitionInfo;
    }

    public static final Parcelable.Creator<CompetitionInfo$$Parcelable> CREATOR = new Parcelable.Creator<CompetitionInfo$$Parcelable>() {
        @Override
        public CompetitionInfo$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new CompetitionInfo$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public CompetitionInfo$$Parcelable[] newArray(int size) {
            return new CompetitionInfo$$Parcelable[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.bradara.ucl.helper.CompetitionInfo getParcel() {
        return competitionInfo$$0;
    }

}
