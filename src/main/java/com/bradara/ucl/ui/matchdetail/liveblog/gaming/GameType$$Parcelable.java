/*
 * Writes a GameType into a Parcel and reads it back through Parceler's identity scheme. The first
 * time a value is seen, write stores it in an IdentityCollection and writes its id and then its
 * enum name, or null when the value is null. A value seen again is written as its id alone. read
 * looks the id up, and for a new id it rebuilds the constant from its name and stores it. Unlike
 * the item wrapper there is no reservation step, since an enum constant holds no nested
 * references.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.gaming;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class GameType$$Parcelable
    implements Parcelable, ParcelWrapper<com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameType>
{

    /**
     * The wrapped value returned by getParcel and written by writeToParcel. It may be null.
     */
    public com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameType gameType$$0;

    /**
     * Android's entry point for rebuilding the wrapper. Each call uses a new identity map.
     */
    public final static Parcelable.Creator<com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameType$$Parcelable> CREATOR = new Parcelable.Creator<com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameType$$Parcelable>() {

        @Override
        public com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameType$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameType$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        @Override
        public com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameType$$Parcelable[] newArray(int size) {
            return new com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameType$$Parcelable[size] ;
        }

    }
    ;

    public GameType$$Parcelable(com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameType gameType$$2) {
        gameType$$0 = gameType$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write starts a new map, so ids never cross parcels.
        write(gameType$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameType gameType$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // A return of -1 means the value has not been written in this parcel yet.
        int identity$$0 = identityMap$$0 .getKey(gameType$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // The id goes first so read can decide between a back reference and a new value.
            parcel$$1 .writeInt(identityMap$$0 .put(gameType$$1));
            // A null value still gets an id and is written as a null name.
            if (gameType$$1 == null) {
                parcel$$1 .writeString(null);
            } else {
                parcel$$1 .writeString(gameType$$1 .name());
            }
        }
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameType getParcel() {
        return gameType$$0;
    }

    public static com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameType read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
        com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameType gameType$$0;
        // Reads the identity written first by write.
        int identity$$1 = parcel$$2 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // This wrapper never reserves ids, so the check fires only when another reader
            // reserved the id, such as the item wrapper while it builds.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            gameType$$0 = ((com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameType) identityMap$$1 .get(identity$$1));
        } else {
            String name$$0 = parcel$$2 .readString();
            com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameType gameType$$1;
            if (name$$0 == null) {
                gameType$$1 = null;
            } else {
                // Enum.valueOf throws IllegalArgumentException for a name that matches no current
                // constant.
                gameType$$1 = Enum.valueOf(com.bradara.ucl.ui.matchdetail.liveblog.gaming.GameType.class, name$$0);
            }
            gameType$$0 = gameType$$1;
            // Storing the result, null included, lets later back references to this id return it.
            identityMap$$1 .put(identity$$1, gameType$$0);
        }
        return gameType$$0;
    }

}
