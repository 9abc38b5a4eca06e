/*
 * Carries a YourTeamsFragment.Usage value through an Android Parcel. The wire format is an int key
 * from an IdentityCollection, followed by the constant's name on its first occurrence.
 * writeToParcel and the CREATOR each open a fresh collection and delegate to the static write and
 * read. A null Usage is written as a null name and comes back null.
 */
package com.bradara.ucl.ui.onboarding.yourteams;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class YourTeamsFragment$Usage$$Parcelable implements Parcelable, ParcelWrapper<YourTeamsFragment.Usage> {

    public YourTeamsFragment.Usage usage$$0;

    public static final Parcelable.Creator<YourTeamsFragment$Usage$$Parcelable> CREATOR = new Parcelable.Creator<YourTeamsFragment$Usage$$Parcelable>() {
        public YourTeamsFragment$Usage$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new YourTeamsFragment$Usage$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public YourTeamsFragment$Usage$$Parcelable[] newArray(int size) {
            return new YourTeamsFragment$Usage$$Parcelable[size];
        }
    };

    public YourTeamsFragment$Usage$$Parcelable(YourTeamsFragment.Usage usage$$2) {
        this.usage$$0 = usage$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(usage$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(YourTeamsFragment.Usage object, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        // getKey returns -1 for a value not yet recorded. Only then are the new key and the name
        // both written, so later references cost one int.
        int key$$0 = identityMap$$0.getKey(object);
        if (key$$0 != -1) {
            parcel$$0.writeInt(key$$0);
        } else {
            parcel$$0.writeInt(identityMap$$0.put(object));
            parcel$$0.writeString(((
 object == null) ? null : ((YourTeamsFragment.Usage)object).name()));
        }
    }

    public static YourTeamsFragment.Usage read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int key$$1 = parcel$$1.readInt();
        // A known key returns the instance already rebuilt. A key that is reserved but not filled
        // signals a cycle, so ParcelerRuntimeException aborts the read.
        if (identityMap$$1.containsKey(key$$1)) {
            if (identityMap$$1.isReserved(key$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((YourTeamsFragment.Usage) identityMap$$1.get(key$$1));
        } else {
            String value$$1 = parcel$$1.readString();
            // The name must be one of ONBOARDING, YOUR_TEAMS or PROFILE. "PROFILE" yields
            // Usage.PROFILE, while any other text makes Enum.valueOf throw
            // IllegalArgumentException.
            YourTeamsFragment.Usage enum$$1 = value$$1 == null? null: (YourTeamsFragment.Usage)Enum.valueOf(YourTeamsFragment.Usage.class, value$$1);
            identityMap$$1.put(key$$1, enum$$1);
            return enum$$1;
        }
    }

    public YourTeamsFragment.Usage getParcel() {
        return usage$$0;
    }

}
