/*
 * Writes and reads a ScorerString through an Android Parcel for the Parceler runtime. A shared
 * IdentityCollection collapses repeated instances to one identity number. Only the line-break
 * flag, the player name and the home flag cross the parcel. The transient display string is not
 * written, so a restored instance has the empty builder from the no-arg constructor.
 */
package com.bradara.ucl.rest.model;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


public class ScorerString$$Parcelable implements Parcelable, ParcelWrapper<ScorerString> {
    private ScorerString scorerString;

    public static final Parcelable.Creator<ScorerString$$Parcelable> CREATOR = new Creator<ScorerString$$Parcelable>() {
        public ScorerString$$Parcelable createFromParcel(android.os.Parcel parcel) {
            return new ScorerString$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public ScorerString$$Parcelable[] newArray(int size) {
            return new ScorerString$$Parcelable[size];
        }
    };

    public ScorerString$$Parcelable(ScorerString scorerString) {
        this.scorerString = scorerString;
    }

    public void writeToParcel(android.os.Parcel parcel, int flags) {
        write(scorerString, parcel, flags, new IdentityCollection());
    }

    /**
     * The order hasLineBeenBroken, playerName, isHome here must match the order of reads in read.
     */
    public static void write(ScorerString scorerString, android.os.Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(scorerString);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(scorerString));
            // Booleans are written as 1 or 0 and read back by comparing with 1.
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

    public static ScorerString read(android.os.Parcel parcel, IdentityCollection identityMap) {
        ScorerString scorerString;
        int identity = parcel.readInt();
        // A known identity returns the earlier instance. A reserved one means that instance is
        // still under construction, which aborts reading.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            scorerString = (ScorerString) identityMap.get(identity);
        } else {
            // Registers the new object under a reserved key before the fields are read, then binds
            // it to the parcel identity once the fields are filled.
            int key = identityMap.reserve();
            scorerString = new ScorerString();
            identityMap.put(key, scorerString);
            scorerString.hasLineBeenBroken = parcel.readInt() == 1;
            scorerString.playerName = parcel.readString();
            scorerString.isHome = parcel.readInt() == 1;
            identityMap.put(identity, scorerString);
        }
        return scorerString;
    }
}
