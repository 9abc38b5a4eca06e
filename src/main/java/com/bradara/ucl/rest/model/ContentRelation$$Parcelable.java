/*
 * Wraps a ContentRelation so it can travel through an Android Parcel. Each top-level write or read
 * uses a fresh IdentityCollection, while the static write and read accept a tracker from a caller.
 * An instance seen before is written as its key alone; a new one is written as a new key, then id,
 * then the type's constant name.
 */
package com.bradara.ucl.rest.model;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


public class ContentRelation$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.ucl.rest.model.ContentRelation> {

    private com.bradara.ucl.rest.model.ContentRelation contentRelation$$0;

    public ContentRelation$$Parcelable(com.bradara.ucl.rest.model.ContentRelation contentRelation$$2) {
        contentRelation$$0 = contentRelation$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(contentRelation$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.bradara.ucl.rest.model.ContentRelation contentRelation$$1, Parcel parcel$$0, int flags$$0, IdentityCollection identityTracker$$0) {
        // -1 means this tracker has not written the instance yet. A repeat reference sends just
        // the key, so read returns the same object.
        int identity$$0 = identityTracker$$0.getKey(contentRelation$$1);
        if (identity$$0 != -1) {
            parcel$$0.writeInt(identity$$0);
        } else {
            parcel$$0.writeInt(identityTracker$$0.put(contentRelation$$1));
            parcel$$0.writeString(contentRelation$$1.id);
            com.bradara.ucl.rest.model.ContentRelation.Type type$$0 = contentRelation$$1.type;
            // type goes out by constant name, or as a null string when unset, so the reader can
            // restore null rather than guessing a constant.
            parcel$$0.writeString(type$$0 == null ? null : type$$0.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ContentRelation getParcel() {
        return contentRelation$$0;
    }

    public static final Creator<ContentRelation$$Parcelable> CREATOR = new Creator<ContentRelation$$Parcelable>() {
        @Override
        public ContentRelation$$Parcelable createFromParcel(Parcel parcel) {
            return new ContentRelation$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ContentRelation$$Parcelable[] newArray(int size) {
            return new ContentRelation$$Parcelable[size];
        }
    };

    public static ContentRelation read(Parcel parcel$$1, IdentityCollection identityTracker$$1) {
        int identity$$1 = parcel$$1.readInt();
        // A key that is still reserved belongs to an instance whose fields are being read, so the
        // read is aborted; a completed key returns the earlier object.
        if (identityTracker$$1.containsKey(identity$$1)) {
            if (identityTracker$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityTracker$$1.get(identity$$1);
        } else {
            // Reserving before reading fields lets the tracker tell unfinished instances from
            // finished ones.
            int key$$0 = identityTracker$$1.reserve();
            com.bradara.ucl.rest.model.ContentRelation contentRelation$$3 = new com.bradara.ucl.rest.model.ContentRelation();
            identityTracker$$1.put(key$$0, contentRelation$$3);
            contentRelation$$3.id = parcel$$1.readString();
            String string$$0 = parcel$$1.readString();
            // The string must exactly match a Type constant name, or Enum.valueOf throws
            // IllegalArgumentException. For example, "TEAM" yields Type.TEAM, and null stays null.
            contentRelation$$3.type = string$$0 == null ? null : (com.bradara.ucl.rest.model.ContentRelation.Type) Enum.valueOf(com.bradara.ucl.rest.model.ContentRelation.Type.class, string$$0);
            identityTracker$$1.put(identity$$1, contentRelation$$3);
            return contentRelation$$3;
        }
    }
}
