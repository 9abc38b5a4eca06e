/*
 * Writes a Language constant into an Android Parcel by its name and restores it with Enum.valueOf.
 * An IdentityCollection makes a value already written in the same pass go out as its identity
 * number only. The write path writes a null string for a null Language, and read turns that back
 * into null.
 */
package com.bradara.android.core.rest.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Language$$Parcelable implements Parcelable, ParcelWrapper<Language> {
    public static final Parcelable.Creator<Language$$Parcelable> CREATOR = new Parcelable.Creator<Language$$Parcelable>() {
        @SuppressWarnings("unchecked") public Language$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new Language$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public Language$$Parcelable[] newArray(int size) {
            return new Language$$Parcelable[size];
        }
    };
    private Language language$$0;

    public Language$$Parcelable(Language language$$2) {
        language$$0 = language$$2;
    }

    @SuppressWarnings("unchecked") public void writeToParcel(Parcel parcel$$0, int flags) {
        write(language$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(Language language$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$2) {
        int identity$$0 = identityMap$$2.getKey(language$$1);
        // -1 marks a value not yet in the collection; it is then stored and its identity is
        // written ahead of the name.
        if (identity$$0 != -1) parcel$$0.writeInt(identity$$0); else {
            int identity$$1 = identityMap$$2.put(language$$1);
            parcel$$0.writeInt(identity$$1);
            parcel$$0.writeString(language$$1 == null ? null : language$$1.name());
        }
    }

    public Language getParcel() {
        return language$$0;
    }

    public static Language read(Parcel parcel$$1, IdentityCollection identityMap$$3) {
        int identity$$2 = parcel$$1.readInt();
        // A reserved identity means the value is still being built, which the code treats as a
        // loop and aborts.
        if (identityMap$$3.containsKey(identity$$2)) {
            if (identityMap$$3.isReserved(identity$$2)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (Language) identityMap$$3.get(identity$$2);
        }
        java.lang.String string$$0 = parcel$$1.readString();
        // Enum.valueOf needs the exact constant name: "FR" gives FR, while a name that is not a
        // constant throws IllegalArgumentException.
        Language language$$3 = string$$0 == null ? null : Enum.valueOf(Language.class, string$$0);
        // Stored under the identity read from the parcel, so later references to that number
        // return the same constant.
        identityMap$$3.put(identity$$2, language$$3);
        return language$$3;
    }

    public int describeContents() {
        return 0;
    }
}
