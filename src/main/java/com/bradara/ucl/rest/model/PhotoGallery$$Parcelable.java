/*
 * Flattens a PhotoGallery into a Parcel and rebuilds it, for Parceler. writeToParcel and the
 * CREATOR each start a fresh IdentityCollection and call the static write and read, which other
 * wrappers may call with a shared collection. A gallery reached twice in one pass is written once
 * and read back as the same object. Fields go out as key, credits, id, title, then the photo list,
 * and read must consume them in that same order.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.photo.Photo;
import com.bradara.android.core.rest.model.photo.Photo$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.ArrayList;

public class PhotoGallery$$Parcelable
            implements Parcelable, ParcelWrapper<PhotoGallery> {
    private PhotoGallery photoGallery$$0;
    public static final Parcelable.Creator<PhotoGallery$$Parcelable> CREATOR = new Creator<PhotoGallery$$Parcelable>() {
        @Override
        public PhotoGallery$$Parcelable createFromParcel(Parcel parcel) {
            return new PhotoGallery$$Parcelable(PhotoGallery$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PhotoGallery$$Parcelable[] newArray(int size) {
            return new PhotoGallery$$Parcelable[size];
        }
    };

    public PhotoGallery$$Parcelable(PhotoGallery photoGallery$$2) {
        photoGallery$$0 = photoGallery$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(photoGallery$$0, parcel$$0, flags, new IdentityCollection());
    }

    /**
     * A gallery already written in this pass emits only its key. Otherwise the key from put is
     * followed by all fields, with each Photo handed to its own wrapper under the same identity
     * collection.
     */
    public static void write(PhotoGallery photoGallery$$1, Parcel parcel$$1, int flags, IdentityCollection identity$$0) {
        int _identityMapKey = identity$$0.getKey(photoGallery$$1);

        if (_identityMapKey != -1) {
            parcel$$1.writeInt(_identityMapKey);
        } else {
            parcel$$1.writeInt(identity$$0.put(photoGallery$$1));
            parcel$$1.writeString(photoGallery$$1.credits);
            parcel$$1.writeString(photoGallery$$1.id);
            parcel$$1.writeString(photoGallery$$1.title);

            // A null list is written as -1 and an empty one as 0, so the read side restores null
            // and empty distinctly.
            if (photoGallery$$1.photos == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(photoGallery$$1.photos.size());

                for (Photo photo$$0 : photoGallery$$1.photos) {
                    Photo$$Parcelable.write(photo$$0, parcel$$1, flags, identity$$0);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PhotoGallery getParcel() {
        return photoGallery$$0;
    }

    public static PhotoGallery read(Parcel parcel$$2, IdentityCollection identity$$1) {
        ArrayList<Photo> _declaringClass$$$i$$2;
        int _identityMapKey$$1 = parcel$$2.readInt();

        // A key seen before returns the gallery already built in this pass. An instance loop
        // throws ParcelerRuntimeException.
        if (identity$$1.containsKey(_identityMapKey$$1)) {
            if (identity$$1.isReserved(_identityMapKey$$1)) {
                throw new ParcelerRuntimeException(
                            "An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most"
                                        +
                                        " likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (PhotoGallery) identity$$1.get(_identityMapKey$$1);
        }

        // The gallery is registered under a reserved slot before its fields are read, so nested
        // reads during construction find an entry. It is stored under the parcel's key once
        // complete.
        int _identityMapKey$$2 = identity$$1.reserve();
        PhotoGallery photoGallery$$4 = new PhotoGallery();
        identity$$1.put(_identityMapKey$$2, photoGallery$$4);
        photoGallery$$4.credits = parcel$$2.readString();
        photoGallery$$4.id = parcel$$2.readString();
        photoGallery$$4.title = parcel$$2.readString();

        // Example: a count of 2 reads two Photos through Photo$$Parcelable into a list presized to
        // 2, while -1 yields a null photos field.
        int _item$$size$$0 = parcel$$2.readInt();

        if (_item$$size$$0 < 0) {
            _declaringClass$$$i$$2 = null;
        } else {
            _declaringClass$$$i$$2 = new ArrayList<Photo>(_item$$size$$0);

            for (int _item$$i$$0 = 0; _item$$i$$0 < _item$$size$$0; _item$$i$$0++) {
                Photo photo$$2 = Photo$$Parcelable.read(parcel$$2, identity$$1);
                _declaringClass$$$i$$2.add(photo$$2);
            }
        }

        photoGallery$$4.photos = _declaringClass$$$i$$2;
        identity$$1.put(_identityMapKey$$1, photoGallery$$4);
        return photoGallery$$4;
    }
}
