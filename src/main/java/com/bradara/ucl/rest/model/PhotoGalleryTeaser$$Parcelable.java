/*
 * Flattens a PhotoGalleryTeaser into a Parcel and rebuilds it, for Parceler. It uses the same
 * key-then-fields scheme as the other wrappers: a fresh IdentityCollection per top-level call, and
 * a lone key for an instance already written in the pass. Six fields are written, and the
 * photoGallery field is not among them, so it comes back null after a round trip.
 */
package com.bradara.ucl.rest.model;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.Date;

public class PhotoGalleryTeaser$$Parcelable
            implements Parcelable, ParcelWrapper<PhotoGalleryTeaser> {
    private PhotoGalleryTeaser photoGalleryTeaser$$0;
    public static final Parcelable.Creator<PhotoGalleryTeaser$$Parcelable> CREATOR = new Creator<PhotoGalleryTeaser$$Parcelable>() {
        @Override
        public PhotoGalleryTeaser$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoGalleryTeaser$$Parcelable(PhotoGalleryTeaser$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoGalleryTeaser$$Parcelable[] newArray(int size) {
            return new PhotoGalleryTeaser$$Parcelable[size];
        }
    };

    public PhotoGalleryTeaser$$Parcelable(PhotoGalleryTeaser photoGalleryTeaser$$2) {
        photoGalleryTeaser$$0 = photoGalleryTeaser$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(photoGalleryTeaser$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * Fields are written in the order duration, imageUrl, title, publicationDate, webReference,
     * id, which is the exact order read consumes. A change on one side must be mirrored on the
     * other.
     */
    public static void write(PhotoGalleryTeaser photoGalleryTeaser$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$0) {
        int _identityMapKey = identity$$0.getKey(photoGalleryTeaser$$1);

        if (_identityMapKey != -1) {
            parcel$$1.writeInt(_identityMapKey);
        } else {
            parcel$$1.writeInt(identity$$0.put(photoGalleryTeaser$$1));
            parcel$$1.writeInt(photoGalleryTeaser$$1.duration);
            parcel$$1.writeString(photoGalleryTeaser$$1.imageUrl);
            parcel$$1.writeString(photoGalleryTeaser$$1.title);
            // publicationDate uses Java serialization, and a null date is read back as null.
            parcel$$1.writeSerializable(photoGalleryTeaser$$1.publicationDate);
            parcel$$1.writeString(photoGalleryTeaser$$1.webReference);
            parcel$$1.writeString(photoGalleryTeaser$$1.id);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PhotoGalleryTeaser getParcel() {
        return photoGalleryTeaser$$0;
    }

    /**
     * Reads the key written first. An unseen key means the six fields follow.
     */
    public static PhotoGalleryTeaser read(Parcel parcel$$2, IdentityCollection identity$$1) {
        int _identityMapKey$$1 = parcel$$2.readInt();

        // A key seen before returns the teaser already built in this pass. An instance loop throws
        // ParcelerRuntimeException.
        if (identity$$1.containsKey(_identityMapKey$$1)) {
            if (identity$$1.isReserved(_identityMapKey$$1)) {
                throw new ParcelerRuntimeException(
                            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most"
                                        +
                                        " likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (PhotoGalleryTeaser) identity$$1.get(_identityMapKey$$1);
        }

        // The new teaser is registered under a reserved slot before its fields are read, then
        // stored under the parcel's key at the end. This lets later references in the same pass
        // resolve to this instance.
        int _identityMapKey$$2 = identity$$1.reserve();
        PhotoGalleryTeaser photoGalleryTeaser$$4 = new PhotoGalleryTeaser();
        identity$$1.put(_identityMapKey$$2, photoGalleryTeaser$$4);
        photoGalleryTeaser$$4.duration = parcel$$2.readInt();
        photoGalleryTeaser$$4.imageUrl = parcel$$2.readString();
        photoGalleryTeaser$$4.title = parcel$$2.readString();
        photoGalleryTeaser$$4.publicationDate = (Date) parcel$$2.readSerializable();
        photoGalleryTeaser$$4.webReference = parcel$$2.readString();
        photoGalleryTeaser$$4.id = parcel$$2.readString();
        identity$$1.put(_identityMapKey$$1, photoGalleryTeaser$$4);
        return photoGalleryTeaser$$4;
    }
}
