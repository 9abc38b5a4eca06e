/*
 * Moves a PlayerRankEntry through an Android Parcel by writing an identity number and then its
 * rank and player. Rank and player each go through their own wrapper and share one
 * IdentityCollection. On read, the entry is reserved and registered before its rank and player are
 * read, so nested references resolve to known objects. A reference back to the half-built entry
 * raises an error instead of returning it. Rank must be written and read before player, because
 * the parcel holds only values in order.
 */
package com.bradara.ucl.rest.barometer.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PlayerRankEntry$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.ucl.rest.barometer.model.PlayerRankEntry> {

    /**
     * The wrapped entry, returned as is by getParcel.
     */
    public com.bradara.ucl.rest.barometer.model.PlayerRankEntry playerRankEntry$$0;

    public PlayerRankEntry$$Parcelable(com.bradara.ucl.rest.barometer.model.PlayerRankEntry playerRankEntry$$2) {
        this.playerRankEntry$$0 = playerRankEntry$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$1, int flags) {
        // Each top-level write starts a new identity map, so numbering is per parcel.
        write(playerRankEntry$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(com.bradara.ucl.rest.barometer.model.PlayerRankEntry playerRankEntry$$2, Parcel parcel$$3, int flags, IdentityCollection identityMap$$4) {
        int identity$$5 = identityMap$$4.getKey(playerRankEntry$$2);
        // An entry already written in this pass is stored only as its identity number.
        if (identity$$5 != -1) {
            parcel$$3.writeInt(identity$$5);
        } else {
            parcel$$3.writeInt(identityMap$$4.put(playerRankEntry$$2));
            // Passing the same identityMap lets a Rank or Player shared by several entries be
            // written once.
            Rank$$Parcelable.write(playerRankEntry$$2.rank, parcel$$3, flags, identityMap$$4);
            Player$$Parcelable.write(playerRankEntry$$2.player, parcel$$3, flags, identityMap$$4);
        }
    }

    @Override
    public com.bradara.ucl.rest.barometer.model.PlayerRankEntry getParcel() {
        return playerRankEntry$$0;
    }

    public static final Creator<com.bradara.ucl.rest.barometer.model.PlayerRankEntry$$Parcelable> CREATOR = new Creator<com.bradara.ucl.rest.barometer.model.PlayerRankEntry$$Parcelable>() {
        @Override
        public PlayerRankEntry$$Parcelable createFromParcel(Parcel parcel$$8) {
            // Starts a fresh IdentityCollection, matching the one writeToParcel used.
            return new com.bradara.ucl.rest.barometer.model.PlayerRankEntry$$Parcelable(read(parcel$$8, new IdentityCollection()));
        }

        @Override
        public PlayerRankEntry$$Parcelable[] newArray(int size) {
            return new PlayerRankEntry$$Parcelable[size];
        }
    };

    public static com.bradara.ucl.rest.barometer.model.PlayerRankEntry read(Parcel parcel$$9, IdentityCollection identityMap$$10) {
        int identity$$11 = parcel$$9.readInt();
        if (identityMap$$10.containsKey(identity$$11)) {
            // Reserved means the entry is still being filled further up the call chain.
            if (identityMap$$10.isReserved(identity$$11)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bradara.ucl.rest.barometer.model.PlayerRankEntry) identityMap$$10.get(identity$$11);
        }
        int reservation$$12 = identityMap$$10.reserve();
        com.bradara.ucl.rest.barometer.model.PlayerRankEntry playerRankEntry$$1 = new com.bradara.ucl.rest.barometer.model.PlayerRankEntry();
        // Stored under the reservation before the nested reads, so a nested reference to this
        // entry finds it.
        identityMap$$10.put(reservation$$12, playerRankEntry$$1);
        playerRankEntry$$1.rank = Rank$$Parcelable.read(parcel$$9, identityMap$$10);
        playerRankEntry$$1.player = Player$$Parcelable.read(parcel$$9, identityMap$$10);
        // Registers the entry under the identity number read from the parcel, for later lookups of
        // that number.
        identityMap$$10.put(identity$$11, playerRankEntry$$1);
        return playerRankEntry$$1;
    }
}
