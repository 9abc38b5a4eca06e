/*
 * Writes a single Rank.Badge constant into a Parcel as an identity token followed by the
 * constant's name, and reads it back. When the same identity collection is passed in, a badge
 * already written in that pass is emitted as its token alone. The wrapper instance only holds the
 * badge for the Parcelable API.
 */
package com.bradara.ucl.rest.barometer.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Rank$Badge$$Parcelable implements Parcelable, ParcelWrapper<Rank.Badge> {

    public static final Creator<Rank$Badge$$Parcelable> CREATOR = new Creator<Rank$Badge$$Parcelable>() {


        public Rank$Badge$$Parcelable createFromParcel(Parcel parcel) {
            return new Rank$Badge$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public Rank$Badge$$Parcelable[] newArray(int size) {
            return new Rank$Badge$$Parcelable[size];
        }
    };
    public Rank.Badge badge$$0;

    public Rank$Badge$$Parcelable(Rank.Badge badge$$2) {
        badge$$0 = badge$$2;
    }

    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(badge$$0, parcel$$3, flags, new IdentityCollection());
    }

    /**
     * The name is one string with no nested objects, so nothing is reserved first. The constant is
     * stored directly under the parcel's token.
     */
    public static Rank.Badge read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
        int token$$1 = parcel$$5.readInt();
        Rank.Badge dereferencedBadge$$1;
        if (identityMap$$1.containsKey(token$$1)) {
            if (identityMap$$1.isReserved(token$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            dereferencedBadge$$1 = (Rank.Badge) identityMap$$1.get(token$$1);
        } else {
            String badgeName$$1 = parcel$$5.readString();
            // A null name restores a null badge, and a name that matches no constant makes
            // Enum.valueOf throw IllegalArgumentException.
            dereferencedBadge$$1 = (badgeName$$1 == null) ? null : Enum.valueOf(Rank.Badge.class, badgeName$$1);
            identityMap$$1.put(token$$1, dereferencedBadge$$1);
        }
        return dereferencedBadge$$1;
    }

    public static void write(Rank.Badge badge$$5, Parcel parcel$$7, int flags$$1, IdentityCollection identityMap$$2) {
        // A badge already put in this collection is written as its token only. Otherwise put
        // assigns a token, and the name follows.
        int token$$2 = identityMap$$2.getKey(badge$$5);
        if (token$$2 != -1) {
            parcel$$7.writeInt(token$$2);
        } else {
            parcel$$7.writeInt(identityMap$$2.put(badge$$5));
            // writeString carries null itself, so no marker int is needed before the name.
            parcel$$7.writeString((badge$$5 == null) ? null : badge$$5.name());
        }
    }

    public Rank.Badge getParcel() {
        return badge$$0;
    }
}
