/*
 * Wraps a YourTeamsFragment.Mode value so Android can carry it in a Parcel. writeToParcel and the
 * CREATOR each start a fresh IdentityCollection and hand off to the static write and read methods.
 * Those methods store a constant as an int key followed by its name string, and rebuild it with
 * Enum.valueOf. A null Mode travels as a null name and reads back as null.
 */
package com.bradara.ucl.ui.onboarding.yourteams;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class YourTeamsFragment$Mode$$Parcelable implements Parcelable, ParcelWrapper<YourTeamsFragment.Mode> {

    public YourTeamsFragment.Mode mode$$0;

    public static final Parcelable.Creator<YourTeamsFragment$Mode$$Parcelable> CREATOR = new Parcelable.Creator<YourTeamsFragment$Mode$$Parcelable>() {
        public YourTeamsFragment$Mode$$Parcelable createFromParcel(Parcel parcel$$3) {
            return new YourTeamsFragment$Mode$$Parcelable(read(parcel$$3, new IdentityCollection()));
        }

        public YourTeamsFragment$Mode$$Parcelable[] newArray(int size) {
            return new YourTeamsFragment$Mode$$Parcelable[size];
        }
    };

    public YourTeamsFragment$Mode$$Parcelable(YourTeamsFragment.Mode mode$$2) {
        this.mode$$0 = mode$$2;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(mode$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * The first time a value is seen, the new key from put and then name() are written. A repeat
     * of the same value writes only its earlier key, and read maps that key back through the same
     * collection.
     */
    public static void write(YourTeamsFragment.Mode object, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
        int key$$0 = identityMap$$0.getKey(object);
        if (key$$0 != -1) {
            parcel$$0.writeInt(key$$0);
        } else {
            parcel$$0.writeInt(identityMap$$0.put(object));
            parcel$$0.writeString(((
 object == null) ? null : ((YourTeamsFragment.Mode)object).name()));
        }
    }

    public static YourTeamsFragment.Mode read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int key$$1 = parcel$$1.readInt();
        // A key that is present but only reserved means the instance is still being built, so
        // reading it again would loop. Reading stops with ParcelerRuntimeException instead.
        if (identityMap$$1.containsKey(key$$1)) {
            if (identityMap$$1.isReserved(key$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((YourTeamsFragment.Mode) identityMap$$1.get(key$$1));
        } else {
            String value$$1 = parcel$$1.readString();
            // The name must match a Mode constant. For example "EDIT" gives Mode.EDIT, and an
            // unknown name makes Enum.valueOf throw IllegalArgumentException.
            YourTeamsFragment.Mode enum$$1 = value$$1 == null? null: (YourTeamsFragment.Mode)Enum.valueOf(YourTeamsFragment.Mode.class, value$$1);
            identityMap$$1.put(key$$1, enum$$1);
            return enum$$1;
        }
    }

    public YourTeamsFragment.Mode getParcel() {
        return mode$$0;
    }

}
