/*
 * Writes a GameItem into an Android Parcel and reads it back through Parceler's identity scheme.
 * Each write first records the object in an IdentityCollection. An object met again is written as
 * its id alone, and a new one as its id, then matchId, then the enum name of gameType. Reading
 * follows the same order: a known id returns the stored instance, and an unknown id reserves a
 * slot, reads the two strings, builds the item with its two-argument constructor and stores it
 * under both the reservation and the written id.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.gaming;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GameItem$$Parcelable
    implements Parcelable, ParcelWrapper<com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameItem>
{

    /**
     * The wrapped item, returned by getParcel and written by writeToParcel.
     */
    public com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameItem gameItem$$0;

    /**
     * Android calls this to recreate the wrapper. Each call starts a new IdentityCollection, so
     * ids are valid only within one parcel.
     */
    public final static Parcelable.Creator<com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameItem$$Parcelable> CREATOR = new Parcelable.Creator<com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameItem$$Parcelable>() {

        @Override
        public com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameItem$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameItem$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameItem$$Parcelable[] newArray(int size) {
            return new com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameItem$$Parcelable[size] ;
        }

    }
    ;

    public GameItem$$Parcelable(com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameItem gameItem$$2) {
        gameItem$$0 = gameItem$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new identity map per top-level write, matching the new one that createFromParcel uses.
        write(gameItem$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameItem gameItem$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // A result of -1 means this instance is not in the map yet, so its fields have not been
        // written.
        int identity$$0 = identityMap$$0 .getKey(gameItem$$1);
        if (identity$$0 != -1) {
            // Writes only a back reference to the earlier copy, so shared instances stay shared
            // after reading.
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put assigns the id, and it must come before the fields so the reader sees the id
            // first.
            parcel$$1 .writeInt(identityMap$$0 .put(gameItem$$1));
            parcel$$1 .writeString(gameItem$$1 .matchId);
            com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameType gameType = gameItem$$1 .gameType;
            // A null gameType is written as a null string, and read turns that back into null.
            parcel$$1 .writeString(gameType == null ? null : gameType.name());
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameItem getParcel() {
        return gameItem$$0;
    }

    public static com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameItem read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameItem gameItem$$0;
        // The int read here is the identity written first by write.
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A reserved id belongs to an item that is still being built, so a reference to it is
            // a cycle the constructor cannot resolve.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            gameItem$$0 = ((com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameItem) identityMap$$1 .get(identity$$1));
        } else {
            // Reserves a slot before the fields are read, so that a nested reference to this item
            // hits the reserved check.
            int reservation$$0 = identityMap$$1 .reserve();
            String matchId = parcel$$2 .readString();
            String gameTypeName = parcel$$2 .readString();
            // Enum.valueOf throws IllegalArgumentException for a name that is not a current
            // GameType constant.
            com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameType gameType = gameTypeName == null ? null : Enum.valueOf(com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameType.class, gameTypeName);
            gameItem$$0 = new com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameItem(matchId, gameType);
            identityMap$$1 .put(reservation$$0, gameItem$$0);
            // Both keys map to the finished item, which also ends the reservation.
            identityMap$$1 .put(identity$$1, gameItem$$0);
        }
        return gameItem$$0;
    }

}
