/*
 * Parcelable wrapper for TeamReporter.AuthorImages, whose only parceled field is smallImageUrl.
 * The static write() and read() take their IdentityCollection from the caller. When TeamReporter's
 * wrapper nests them, its keys and these share one numbering, so an images object referenced twice
 * in one parcel is written once and read back as one instance.
 */
package com.bradara.android.core.rest.liveblog.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TeamReporter$AuthorImages$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.liveblog.model.TeamReporter.AuthorImages> {

    private com.bradara.android.core.rest.liveblog.model.TeamReporter.AuthorImages authorImages$$0;

    public TeamReporter$AuthorImages$$Parcelable(com.bradara.android.core.rest.liveblog.model.TeamReporter.AuthorImages images) {
        authorImages$$0 = images;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Standalone use starts its own numbering from an empty collection.
        write(authorImages$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.bradara.android.core.rest.liveblog.model.TeamReporter.AuthorImages images, Parcel parcel, int flags, IdentityCollection collection) {
        int key = collection.getKey(images);
        // A known object is written as its key alone. No string follows it, and read() returns the
        // stored instance without reading one.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The key comes first, then the URL string, and read() takes them in that order.
            parcel.writeInt(collection.put(images));
            parcel.writeString(images.smallImageUrl);
        }
    }

    @Override
    public com.bradara.android.core.rest.liveblog.model.TeamReporter.AuthorImages getParcel() {
        return authorImages$$0;
    }

    public static final Creator<TeamReporter$AuthorImages$$Parcelable> CREATOR = new Creator<TeamReporter$AuthorImages$$Parcelable>() {


        @Override
        public TeamReporter$AuthorImages$$Parcelable createFromParcel(Parcel parcel) {
            return new TeamReporter$AuthorImages$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public TeamReporter$AuthorImages$$Parcelable[] newArray(int size) {
            return new TeamReporter$AuthorImages$$Parcelable[size];
        }
    };

    public static com.bradara.android.core.rest.liveblog.model.TeamReporter.AuthorImages read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel.readInt();
        if (collection.containsKey(identity)) {
            // A key that is still only reserved cannot be returned, so reading stops with a
            // ParcelerRuntimeException.
            if (collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bradara.android.core.rest.liveblog.model.TeamReporter.AuthorImages) collection.get(identity);
        }
        // The key is reserved before the string is read, so the collection index matches the order
        // in which write() assigned keys.
        int reserved = collection.reserve();
        com.bradara.android.core.rest.liveblog.model.TeamReporter.AuthorImages images = new TeamReporter.AuthorImages();
        collection.put(reserved, images);
        String smallImageUrl = parcel.readString();

        images.smallImageUrl = smallImageUrl;
        collection.put(identity, images);
        return images;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
