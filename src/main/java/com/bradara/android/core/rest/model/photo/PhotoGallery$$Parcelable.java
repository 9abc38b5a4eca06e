/*
 * Converts a PhotoGallery, with its list of Photo items, to and from an Android Parcel for the
 * Parceler library. The top-level entry points start a fresh IdentityCollection and pass it to
 * Photo$$Parcelable.write and read for every list entry. As a result, a Photo instance that occurs
 * more than once in the gallery is written once and comes back as one shared object. The layout is
 * identity key, id, title, a list count, then one Photo record per entry, and read consumes it in
 * that order.
 */
package com.bradara.android.core.rest.model.photo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class PhotoGallery$$Parcelable
        implements Parcelable, ParcelWrapper<PhotoGallery>
{

    public PhotoGallery photoGallery$$0;

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<PhotoGallery$$Parcelable> CREATOR = new Parcelable.Creator<PhotoGallery$$Parcelable>() {

        @Override
        public PhotoGallery$$Parcelable createFromParcel(final Parcel parcel$$2) {
            final PhotoGallery$$Parcelable photoGalleryParcelable = new PhotoGallery$$Parcelable(read(parcel$$2, new IdentityCollection()));
            return photoGalleryParcelable;
        }

        @Override
        public PhotoGallery$$Parcelable[] newArray(final int size) {
            return new PhotoGallery$$Parcelable[size];
        }

    };

    @SuppressWarnings("unused")
    public PhotoGallery$$Parcelable(final PhotoGallery photoGallery$$2) {
        this.photoGallery$$0 = photoGallery$$2;
    }

    @Override
    public void writeToParcel(final Parcel parcel$$0, final int flags) {
        this.write(this.photoGallery$$0, parcel$$0, flags, new IdentityCollection());
    }

    @SuppressWarnings("unused")
    public static void write(final PhotoGallery photoGallery$$0, final Parcel parcel$$1, final int flags, final IdentityCollection identityMap$$0) {
        // -1 means this gallery has not been written with this collection yet; otherwise only its
        // key is written.
        final int identity$$0 = identityMap$$0.getKey(photoGallery$$0);
        if (-1 != identity$$0) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(photoGallery$$0));
            parcel$$1.writeString(photoGallery$$0.id);
            parcel$$1.writeString(photoGallery$$0.title);
            final List<Photo> photos$$0 = photoGallery$$0.photos;
            // A null list is written as count -1; a list of three photos is written as count 3
            // followed by three Photo records; an empty list writes 0 and nothing more.
            if (photos$$0 == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(photos$$0.size());
                final Iterator<Photo> iterator$$0$$0 = photos$$0.iterator();
                while(iterator$$0$$0.hasNext()) {
                    final Photo photo$$0 = (Photo) iterator$$0$$0.next();
                    // The shared collection is passed on, so a Photo repeated in the list, say at
                    // positions 0 and 2, is written in full at 0 and as its key alone at 2.
                    Photo$$Parcelable.write(photo$$0, parcel$$1, flags, identityMap$$0);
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
        return this.photoGallery$$0;
    }

    @SuppressWarnings("unused")
    public static PhotoGallery read(final Parcel parcel$$3, final IdentityCollection identityMap$$1) {
        final int identity$$1 = parcel$$3.readInt();
        // A filled key returns the gallery already rebuilt from this parcel; a key that is only
        // reserved signals a reference to a gallery still being built.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (PhotoGallery) identityMap$$1.get(identity$$1);
        }
        final int key$$0 = identityMap$$1.reserve();
        final String id$$0 = parcel$$3.readString();
        final String title$$0 = parcel$$3.readString();
        java.util.ArrayList<Photo> photos$$0;

        final int count$$0 = parcel$$3.readInt();
        // Any negative count restores a null list, matching the -1 that write emits for null.
        if (count$$0 < 0) {
            photos$$0 = null;
        } else {
            // Each entry is read with the same collection, so a key-only entry resolves to the
            // Photo instance read earlier in this list.
            photos$$0 = new java.util.ArrayList<Photo>(count$$0);
            for (int iterator$$0 = 0; iterator$$0 < count$$0; iterator$$0++) {
                photos$$0.add(Photo$$Parcelable.read(parcel$$3, identityMap$$1));
            }
        }
        // The gallery is built only after its list is complete, because its constructor takes the
        // list; the reserved slot is filled afterwards.
        final PhotoGallery photoGallery$$1 = new PhotoGallery(id$$0, title$$0, photos$$0);
        identityMap$$1.put(key$$0, photoGallery$$1);
        identityMap$$1.put(identity$$1, photoGallery$$1);
        return photoGallery$$1;
    }
}
