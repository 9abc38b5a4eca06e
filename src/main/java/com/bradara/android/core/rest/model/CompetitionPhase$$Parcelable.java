/*
 * Lets a CompetitionPhase value travel in an Android Parcel through Parceler. write records an
 * identity key and then the constant's name, and read takes the same two values in the same order,
 * rebuilding the constant from its name. An IdentityCollection shared through one call lets a
 * repeated instance be written as a key alone. writeToParcel and CREATOR each start a fresh
 * collection, so identity sharing never spans separate parcel operations.
 */
package com.bradara.android.core.rest.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CompetitionPhase$$Parcelable implements Parcelable, ParcelWrapper<CompetitionPhase> {

    public CompetitionPhase competitionPhase$$0;

    public static void write(CompetitionPhase phase, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(phase);
        // A key other than -1 means this value was already written in the current pass, so only
        // its key goes out and the name is left out.
        if(key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(phase));
            String name;
            if(phase == null) {
                name = null;
            } else {
                name = phase.name();
            }

            // A null phase is written as a null string, which read turns back into null.
            parcel.writeString(name);
        }
    }

    public static CompetitionPhase read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        CompetitionPhase phase;
        if(identityMap.containsKey(identity)) {
            if(identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            phase = (CompetitionPhase)identityMap.get(identity);
        } else {
            String name = parcel.readString();
            if(name == null) {
                phase = null;
            } else {
                // Enum.valueOf throws IllegalArgumentException for a name that matches no
                // constant, so renaming a constant breaks reading parcels written under the old
                // name.
                phase = CompetitionPhase.valueOf(name);
            }

            identityMap.put(identity, phase);
        }

        return phase;
    }

    public CompetitionPhase$$Parcelable(CompetitionPhase phase) {
        this.competitionPhase$$0 = phase;
    }

    public CompetitionPhase getParcel() {
        return this.competitionPhase$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.competitionPhase$$0, parcel, flags, new IdentityCollection());
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CompetitionPhase$$Parcelable> CREATOR = new Parcelable.Creator<CompetitionPhase$$Parcelable>() {
        public CompetitionPhase$$Parcelable createFromParcel(Parcel parcel) {
            return new CompetitionPhase$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public CompetitionPhase$$Parcelable[] newArray(int size) {
            return new CompetitionPhase$$Parcelable[size];
        }
    };
}
