/*
 * Moves a reporter's AuthorImages through an Android Parcel as an identity key followed by the
 * small image URL. The object has a no-argument constructor, so read creates it and registers it
 * at once, then sets its single field. It shares the IdentityCollection passed in by the reporter
 * writer and reader, so images referenced twice in one parcel are written once.
 */
package com.bradara.android.core.rest.liveblog.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LiveBlogReporter$AuthorImages$$Parcelable
        implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.liveblog.model.LiveBlogReporter.AuthorImages> {

    public com.bradara.android.core.rest.liveblog.model.LiveBlogReporter.AuthorImages authorImages$$0;

    public static final Parcelable.Creator<LiveBlogReporter$AuthorImages$$Parcelable> CREATOR
             = new Parcelable.Creator<LiveBlogReporter$AuthorImages$$Parcelable>() {
        @Override
        public LiveBlogReporter$AuthorImages$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new LiveBlogReporter$AuthorImages$$Parcelable(read(parcel$$0,
                    new IdentityCollection()));
        }

        @Override
        public LiveBlogReporter$AuthorImages$$Parcelable[] newArray(int size) {
            return new LiveBlogReporter$AuthorImages$$Parcelable[size];
        }
    };

    public LiveBlogReporter$AuthorImages$$Parcelable(com.bradara.android.core.rest.liveblog.model.LiveBlogReporter.AuthorImages authorImages$$2) {
        authorImages$$0 = authorImages$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(authorImages$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(com.bradara.android.core.rest.liveblog.model.LiveBlogReporter.AuthorImages authorImages$$1, Parcel parcel$$0, int parcelableFlags$$0, IdentityCollection identityMap$$0) {
        int key$$0 = identityMap$$0.getKey(authorImages$$1);
        // Images already written in this pass are emitted only as their key, which read maps back
        // to the same instance.
        if (key$$0 != -1) {
            parcel$$0.writeInt(key$$0);
        } else {
            parcel$$0.writeInt(identityMap$$0.put(authorImages$$1));
            // This is the only field written. A new field on AuthorImages needs a matching write
            // here and a matching read below, in the same order.
            parcel$$0.writeString(authorImages$$1.getSmallImageUrl());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.bradara.android.core.rest.liveblog.model.LiveBlogReporter.AuthorImages getParcel() {
        return authorImages$$0;
    }

    public static com.bradara.android.core.rest.liveblog.model.LiveBlogReporter.AuthorImages read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int key$$1 = parcel$$1.readInt();
        // A known key returns the instance built earlier in this pass. A key that is only reserved
        // cannot be resolved and raises an exception.
        if (identityMap$$1.containsKey(key$$1)) {
            if (identityMap$$1.isReserved(key$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.bradara.android.core.rest.liveblog.model.LiveBlogReporter.AuthorImages) identityMap$$1.get(key$$1));
        }
        int key$$0 = identityMap$$1.reserve();
        com.bradara.android.core.rest.liveblog.model.LiveBlogReporter.AuthorImages authorImages$$3 = new com.bradara.android.core.rest.liveblog.model.LiveBlogReporter.AuthorImages();
        // Registered before its field is read, since the no-argument constructor needs nothing
        // from the parcel.
        identityMap$$1.put(key$$0, authorImages$$3);
        authorImages$$3.smallImageUrl = parcel$$1.readString();
        // Also mapped under the key from the parcel, so later references by that key find this
        // object.
        identityMap$$1.put(key$$1, authorImages$$3);
        return authorImages$$3;
    }
}
