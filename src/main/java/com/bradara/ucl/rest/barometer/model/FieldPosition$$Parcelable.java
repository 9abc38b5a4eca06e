/*
 * Lets a FieldPosition value travel in an Android Parcel. The value is written as an integer key
 * from an IdentityCollection, followed by the constant's name the first time that value appears.
 * write and read share the collection for one parcel. A repeated value is written as its key
 * alone, and read resolves a key it has already seen from the collection instead of reading a
 * name. Reads must therefore consume keys and names in the same order the writes produced them.
 */
package com.bradara.ucl.rest.barometer.model;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


public class FieldPosition$$Parcelable implements Parcelable, ParcelWrapper<FieldPosition> {
    private FieldPosition fieldPosition$$0;

    public static final Parcelable.Creator<FieldPosition$$Parcelable> CREATOR = new Creator<FieldPosition$$Parcelable>() {
        @Override
        public FieldPosition$$Parcelable createFromParcel(Parcel parcel) {
            // Reading also starts a new IdentityCollection, matching the fresh one used by
            // writeToParcel, so keys resolve only within a single parcel.
            return new FieldPosition$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FieldPosition$$Parcelable[] newArray(int size) {
            return new FieldPosition$$Parcelable[size];
        }
    };

    public FieldPosition$$Parcelable(FieldPosition fieldPosition$$2) {
        this.fieldPosition$$0 = fieldPosition$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        // Each top-level write starts with a new IdentityCollection, so lookups never carry over between parcels.
        write(fieldPosition$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * getKey returning anything other than -1 means this value was already written into this
     * parcel, so only its key is repeated. Otherwise put assigns a new key, which is written
     * before the name so read can register the value under that same key.
     */
    public static void write(FieldPosition fieldPosition$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$0) {
        int identityHash$$0 = identity$$0.getKey(fieldPosition$$1);
        if (identityHash$$0 != -1) {
            parcel$$1.writeInt(identityHash$$0);
        } else {
            parcel$$1.writeInt(identity$$0.put(fieldPosition$$1));
            // A null value still takes a key but writes a null name, which read turns back into
            // null.
            parcel$$1.writeString(fieldPosition$$1 == null ? null : fieldPosition$$1.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public FieldPosition getParcel() {
        return fieldPosition$$0;
    }

    /**
     * The key is read first. A known key returns the stored instance. An unknown key reads the
     * name and maps it with Enum.valueOf, which throws IllegalArgumentException if the name
     * matches no FieldPosition constant.
     */
    public static FieldPosition read(Parcel parcel$$2, IdentityCollection identity$$1) {
        FieldPosition fieldPosition$$3;
        int identity$$2 = parcel$$2.readInt();
        if (identity$$1.containsKey(identity$$2)) {
            // A reserved key points at an entry whose instance is still being built further up
            // this read, so resolving it would loop; reading stops with ParcelerRuntimeException
            // instead.
            if (identity$$1.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            fieldPosition$$3 = (FieldPosition) identity$$1.get(identity$$2);
        } else {
            String name = parcel$$2.readString();
            fieldPosition$$3 = name == null ? null : Enum.valueOf(FieldPosition.class, name);
            // Registering the result, null included, lets later occurrences of this key resolve
            // without another name in the parcel.
            identity$$1.put(identity$$2, fieldPosition$$3);
        }
        return fieldPosition$$3;
    }
}
