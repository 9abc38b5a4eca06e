/*
 * Wraps a ContentTeaser for transport through an Android Parcel. The static write and read share
 * an IdentityCollection, so an instance met twice is written once and read back as one object.
 * write emits a key, then duration, imageUrl, title, publicationDate, webReference and id. read
 * consumes them in the same order, and any change to one sequence must be mirrored in the other.
 */
package com.bradara.ucl.rest.model;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.Date;

public class ContentTeaser$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.ucl.rest.model.ContentTeaser> {

    private com.bradara.ucl.rest.model.ContentTeaser contentTeaser$$0;

    public ContentTeaser$$Parcelable(com.bradara.ucl.rest.model.ContentTeaser contentTeaser$$2) {
        contentTeaser$$0 = contentTeaser$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(contentTeaser$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.bradara.ucl.rest.model.ContentTeaser contentTeaser$$1, Parcel parcel$$0, int flags$$0, IdentityCollection identityTracker$$0) {
        int identity$$0 = identityTracker$$0.getKey(contentTeaser$$1);
        // A value other than -1 means the instance already went into this parcel, so only its key
        // is written.
        if (identity$$0 != -1) {
            parcel$$0.writeInt(identity$$0);
        } else {
            // The fresh key comes first because read checks it before reading any fields.
            parcel$$0.writeInt(identityTracker$$0.put(contentTeaser$$1));
            parcel$$0.writeInt(contentTeaser$$1.duration);
            parcel$$0.writeString(contentTeaser$$1.imageUrl);
            parcel$$0.writeString(contentTeaser$$1.title);
            // Date is written as a Serializable. Reading it back yields an Object, hence the cast
            // in read.
            parcel$$0.writeSerializable(contentTeaser$$1.publicationDate);
            parcel$$0.writeString(contentTeaser$$1.webReference);
            parcel$$0.writeString(contentTeaser$$1.id);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ContentTeaser getParcel() {
        return contentTeaser$$0;
    }

    public static final Creator<ContentTeaser$$Parcelable> CREATOR = new Creator<ContentTeaser$$Parcelable>() {
        @Override
        public ContentTeaser$$Parcelable createFromParcel(Parcel parcel) {
            return new ContentTeaser$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ContentTeaser$$Parcelable[] newArray(int size) {
            return new ContentTeaser$$Parcelable[size];
        }
    };

    public static ContentTeaser read(Parcel parcel$$1, IdentityCollection identityTracker$$1) {
        int identity$$1 = parcel$$1.readInt();
        // Reserved keys mark instances still being filled in, so hitting one means an instance
        // loop and reading fails.
        if (identityTracker$$1.containsKey(identity$$1)) {
            if (identityTracker$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityTracker$$1.get(identity$$1);
        } else {
            // The instance is reserved and registered before its fields are read, then stored
            // under the parcel's key at the end.
            int key$$0 = identityTracker$$1.reserve();
            com.bradara.ucl.rest.model.ContentTeaser contentTeaser$$3 = new com.bradara.ucl.rest.model.ContentTeaser();
            identityTracker$$1.put(key$$0, contentTeaser$$3);
            // duration is the only int field and comes first, matching write. Reading it in any
            // other position would misinterpret the string data that follows.
            contentTeaser$$3.duration = parcel$$1.readInt();
            contentTeaser$$3.imageUrl = parcel$$1.readString();
            contentTeaser$$3.title = parcel$$1.readString();
            contentTeaser$$3.publicationDate = (Date) parcel$$1.readSerializable();
            contentTeaser$$3.webReference = parcel$$1.readString();
            contentTeaser$$3.id = parcel$$1.readString();
            identityTracker$$1.put(identity$$1, contentTeaser$$3);
            return contentTeaser$$3;
        }
    }
}
