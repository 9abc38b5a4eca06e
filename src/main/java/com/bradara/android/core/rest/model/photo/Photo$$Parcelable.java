/*
 * Converts a Photo to and from an Android Parcel for the Parceler library. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and pass it to the static write
 * and read. Other wrappers also call write and read directly with their own shared collection, so
 * one Photo instance referenced several times is written once and restored as a single object.
 * read must consume values in exactly the order write produces them: identity key, id, headline,
 * imageUrl, credits, then the subType name.
 */
package com.bradara.android.core.rest.model.photo;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unused")
public class Photo$$Parcelable
        implements Parcelable, ParcelWrapper<Photo>
{

    /**
     * The wrapped Photo that getParcel returns and writeToParcel serializes.
     */
    public Photo photo$$0;

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<Photo$$Parcelable> CREATOR = new Parcelable.Creator<Photo$$Parcelable>() {

        @Override
        public Photo$$Parcelable createFromParcel(final Parcel parcel$$2) {
            final Photo$$Parcelable photoParcelable = new Photo$$Parcelable(read(parcel$$2, new IdentityCollection()));
            return photoParcelable;
        }

        @Override
        public Photo$$Parcelable[] newArray(final int size) {
            return new Photo$$Parcelable[size];
        }

    };

    @SuppressWarnings("unused")
    public Photo$$Parcelable(final Photo photo$$2) {
        this.photo$$0 = photo$$2;
    }

    @Override
    public void writeToParcel(final Parcel parcel$$0, final int flags) {
        // Each top-level write starts a new IdentityCollection, so instances are shared only
        // within this one parcel write.
        this.write(this.photo$$0, parcel$$0, flags, new IdentityCollection());
    }

    @SuppressWarnings("unused")
    public static void write(final Photo photo$$0, final Parcel parcel$$1, final int flags, final IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet written with this collection; a known instance
        // is written as its key alone, so a second reference costs one int.
        final int identity$$0 = identityMap$$0.getKey(photo$$0);
        if (-1 != identity$$0) {
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(photo$$0));
            parcel$$1.writeString(photo$$0.id);
            parcel$$1.writeString(photo$$0.headline);
            parcel$$1.writeString(photo$$0.imageUrl);
            parcel$$1.writeString(photo$$0.credits);
            // The enum is carried by its constant name, with null kept as a null string, so
            // renaming a SubType constant makes parcels written with the old name unreadable.
            parcel$$1.writeString(photo$$0.subType == null ? null : photo$$0.subType.name());
        }
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public Photo getParcel() {
        return this.photo$$0;
    }

    @SuppressWarnings("unused")
    public static Photo read(final Parcel parcel$$3, final IdentityCollection identityMap$$1) {
        final int identity$$1 = parcel$$3.readInt();
        // A key already in the collection means this Photo was read earlier from the same parcel,
        // so the stored instance is returned without reading fields; a key that is only reserved
        // means that object is still being built, which is treated as a loop.
        if (identityMap$$1.containsKey(identity$$1)) {
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (Photo) identityMap$$1.get(identity$$1);
        }
        // The slot is reserved before the fields are read and filled only after the constructor
        // runs, because the constructor needs every value first.
        final int key$$0 = identityMap$$1.reserve();
        final String id$$0 = parcel$$3.readString();
        final String headline$$0 = parcel$$3.readString();
        final String imageUrl$$0 = parcel$$3.readString();
        final String credits$$0 = parcel$$3.readString();
        final String name$$0 = parcel$$3.readString();
        // Enum.valueOf throws IllegalArgumentException for any name that matches no SubType
        // constant.
        final Photo.SubType subType$$0 = name$$0 == null ? null : Enum.valueOf(Photo.SubType.class, name$$0);
        final Photo photo$$1 = new Photo(id$$0, headline$$0, imageUrl$$0, credits$$0, subType$$0);
        // Stored under both the reserved key and the key read from the parcel, so later key-only
        // references resolve to this instance.
        identityMap$$1.put(key$$0, photo$$1);
        identityMap$$1.put(identity$$1, photo$$1);
        return photo$$1;
    }
}
