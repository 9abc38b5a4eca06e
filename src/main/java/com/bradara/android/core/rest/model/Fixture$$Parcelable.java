/*
 * Writes a Fixture into an Android Parcel and reads it back. An IdentityCollection records
 * instances already handled, so a repeated reference is written as its identity number only. write
 * and read must handle fields in the same order: identity, date as a Serializable, competitionId,
 * then id, the last two through BaseTeaser$$PackageHelper accessors. writeToParcel and CREATOR
 * each start with a fresh collection.
 */
package com.bradara.android.core.rest.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.android.core.rest.model.feeditem.BaseTeaser$$PackageHelper;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Fixture$$Parcelable implements Parcelable, ParcelWrapper<Fixture> {
    public static final Parcelable.Creator<Fixture$$Parcelable> CREATOR = new Parcelable.Creator<Fixture$$Parcelable>() {
        @SuppressWarnings("unchecked") public Fixture$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new Fixture$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public Fixture$$Parcelable[] newArray(int size) {
            return new Fixture$$Parcelable[size];
        }
    };
    private Fixture fixture$$0;

    public Fixture$$Parcelable(Fixture fixture$$2) {
        fixture$$0 = fixture$$2;
    }

    @SuppressWarnings("unchecked") public void writeToParcel(Parcel parcel$$0, int flags) {
        write(fixture$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Fixture fixture$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$2) {
        // -1 means the instance has not been seen in this pass, so it gets a fresh identity and
        // its fields follow. A known instance gets only its identity written.
        int identity$$0 = identityMap$$2.getKey(fixture$$1);
        if (identity$$0 != -1) parcel$$0.writeInt(identity$$0); else {
            int identity$$1 = identityMap$$2.put(fixture$$1);
            parcel$$0.writeInt(identity$$1);
            parcel$$0.writeSerializable(fixture$$1.date);
            parcel$$0.writeString(BaseTeaser$$PackageHelper.accessBaseTeaser$FG$competitionId(fixture$$1));
            parcel$$0.writeString(BaseTeaser$$PackageHelper.accessBaseTeaser$FG$id(fixture$$1));
        }
    }

    public Fixture getParcel() {
        return fixture$$0;
    }

    public static Fixture read(Parcel parcel$$1, IdentityCollection identityMap$$3) {
        int identity$$2 = parcel$$1.readInt();
        // An identity seen before points either to a finished instance, which is returned and
        // shared, or to a reserved slot still being built, which is the loop case that throws.
        if (identityMap$$3.containsKey(identity$$2)) {
            if (identityMap$$3.isReserved(identity$$2)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (Fixture) identityMap$$3.get(identity$$2);
        }
        // A slot is reserved and filled with the empty instance before the fields are read. The
        // instance is then stored again under the identity read from the parcel, so later
        // references to that number resolve to it.
        int identity$$3 = identityMap$$3.reserve();
        Fixture fixture$$3 = new Fixture();
        identityMap$$3.put(identity$$3, fixture$$3);
        // The cast expects the Serializable read back to be a Date or null; anything else throws
        // ClassCastException.
        fixture$$3.date = (Date) parcel$$1.readSerializable();
        BaseTeaser$$PackageHelper.accessBaseTeaser$FS$competitionId(fixture$$3, parcel$$1.readString());
        BaseTeaser$$PackageHelper.accessBaseTeaser$FS$id(fixture$$3, parcel$$1.readString());
        identityMap$$3.put(identity$$2, fixture$$3);
        return fixture$$3;
    }

    public int describeContents() {
        return 0;
    }
}
