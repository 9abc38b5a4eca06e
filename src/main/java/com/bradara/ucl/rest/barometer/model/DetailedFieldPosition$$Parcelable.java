/*
 * Lets a DetailedFieldPosition pass through an Android Parcel by way of the Parceler library. A
 * value goes out as an int identity key followed by the constant's name. It comes back by reading
 * the same two fields in the same order and resolving the name with Enum.valueOf. An
 * IdentityCollection makes repeated references share one key.
 */
package com.bradara.ucl.rest.barometer.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DetailedFieldPosition$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.ucl.rest.barometer.model.DetailedFieldPosition> {

    public com.bradara.ucl.rest.barometer.model.DetailedFieldPosition detailedFieldPosition$$0;

    /**
     * Android needs this static CREATOR to rebuild the wrapper. Each call starts a fresh
     * IdentityCollection, so a top-level read meets an unknown key and goes on to read the name.
     */
    public static final Creator<DetailedFieldPosition$$Parcelable> CREATOR = new Creator<DetailedFieldPosition$$Parcelable>() {
        @Override
        public DetailedFieldPosition$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new DetailedFieldPosition$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public DetailedFieldPosition$$Parcelable[] newArray(int size) {
            return new DetailedFieldPosition$$Parcelable[size];
        }
    };

    public DetailedFieldPosition$$Parcelable(com.bradara.ucl.rest.barometer.model.DetailedFieldPosition detailedFieldPosition$$2) {
        detailedFieldPosition$$0 = detailedFieldPosition$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(detailedFieldPosition$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.bradara.ucl.rest.barometer.model.DetailedFieldPosition detailedFieldPosition$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        int key$$0 = identityMap$$0.getKey(detailedFieldPosition$$1);
        // A key other than -1 means this value was already written to the same parcel, so only the
        // key is written and the name is left out.
        if (key$$0 != -1) {
            parcel$$1.writeInt(key$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(detailedFieldPosition$$1));
            // A null value is stored as a null string, which read turns back into null.
            parcel$$1.writeString(detailedFieldPosition$$1 == null ? null : detailedFieldPosition$$1.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.bradara.ucl.rest.barometer.model.DetailedFieldPosition getParcel() {
        return detailedFieldPosition$$0;
    }

    public static com.bradara.ucl.rest.barometer.model.DetailedFieldPosition read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        com.bradara.ucl.rest.barometer.model.DetailedFieldPosition detailedFieldPosition$$3;
        int key$$2 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(key$$2)) {
            // A key that is known but still reserved is treated as an instance loop, and reading
            // stops with an exception.
            if (identityMap$$1.isReserved(key$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bradara.ucl.rest.barometer.model.DetailedFieldPosition) identityMap$$1.get(key$$2);
        }
        String name$$0 = parcel$$3.readString();
        // Enum.valueOf throws IllegalArgumentException when the parcel holds a name that matches
        // no constant.
        detailedFieldPosition$$3 = name$$0 == null ? null : (com.bradara.ucl.rest.barometer.model.DetailedFieldPosition) Enum.valueOf(com.bradara.ucl.rest.barometer.model.DetailedFieldPosition.class, name$$0);
        identityMap$$1.put(key$$2, detailedFieldPosition$$3);
        return detailedFieldPosition$$3;
    }
}
