/*
 * Moves a LiveBlogReporter through an Android Parcel: id, display name and role, then its
 * AuthorImages through LiveBlogReporter$AuthorImages$$Parcelable with the same IdentityCollection.
 * The reporter is built from its three constructor values and registered before images are read,
 * because images is a plain field assigned afterwards. The key scheme lets a reporter shared by
 * several LiveBlogInfo fields be stored once.
 */
package com.bradara.android.core.rest.liveblog.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LiveBlogReporter$$Parcelable
        implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.liveblog.model.LiveBlogReporter> {

    public com.bradara.android.core.rest.liveblog.model.LiveBlogReporter liveBlogReporter$$0;

    public static final Parcelable.Creator<LiveBlogReporter$$Parcelable> CREATOR
             = new Parcelable.Creator<LiveBlogReporter$$Parcelable>() {
        @Override
        public LiveBlogReporter$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new LiveBlogReporter$$Parcelable(read(parcel$$0,
                    new IdentityCollection()));
        }

        @Override
        public LiveBlogReporter$$Parcelable[] newArray(int size) {
            return new LiveBlogReporter$$Parcelable[size];
        }
    };

    public LiveBlogReporter$$Parcelable(com.bradara.android.core.rest.liveblog.model.LiveBlogReporter liveBlogReporter$$2) {
        liveBlogReporter$$0 = liveBlogReporter$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(liveBlogReporter$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(com.bradara.android.core.rest.liveblog.model.LiveBlogReporter liveBlogReporter$$1, Parcel parcel$$0, int parcelableFlags$$0, IdentityCollection identityMap$$0) {
        // A reporter already written in this pass, for example one used as both home and match
        // reporter, is emitted only as its key.
        int key$$0 = identityMap$$0.getKey(liveBlogReporter$$1);
        if (key$$0 != -1) {
            parcel$$0.writeInt(key$$0);
        } else {
            // The field order below must match read: three strings, then the images.
            parcel$$0.writeInt(identityMap$$0.put(liveBlogReporter$$1));
            parcel$$0.writeString(liveBlogReporter$$1.getId());
            parcel$$0.writeString(liveBlogReporter$$1.getDisplayName());
            parcel$$0.writeString(liveBlogReporter$$1.getRole());
            LiveBlogReporter$AuthorImages$$Parcelable.write(liveBlogReporter$$1.getAuthorImages(), parcel$$0, parcelableFlags$$0, identityMap$$0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.bradara.android.core.rest.liveblog.model.LiveBlogReporter getParcel() {
        return liveBlogReporter$$0;
    }

    public static com.bradara.android.core.rest.liveblog.model.LiveBlogReporter read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int key$$1 = parcel$$1.readInt();
        if (identityMap$$1.containsKey(key$$1)) {
            // A key that is still only reserved cannot be turned into an instance, so reading
            // stops with an exception.
            if (identityMap$$1.isReserved(key$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.bradara.android.core.rest.liveblog.model.LiveBlogReporter) identityMap$$1.get(key$$1));
        }
        int key$$0 = identityMap$$1.reserve();
        java.lang.String id$$1 = parcel$$1.readString();
        java.lang.String displayName$$1 = parcel$$1.readString();
        java.lang.String role$$1 = parcel$$1.readString();
        // The constructor takes only id, display name and role; images is filled in afterwards.
        com.bradara.android.core.rest.liveblog.model.LiveBlogReporter liveBlogReporter$$3 = new com.bradara.android.core.rest.liveblog.model.LiveBlogReporter(id$$1, displayName$$1, role$$1);
        // Registering under the reserved key before images are read lets a reference back to this
        // reporter resolve to it.
        identityMap$$1.put(key$$0, liveBlogReporter$$3);
        liveBlogReporter$$3.images = LiveBlogReporter$AuthorImages$$Parcelable.read(parcel$$1, identityMap$$1);
        // Also mapped under the key read from the parcel, so later references by that key find
        // this instance.
        identityMap$$1.put(key$$1, liveBlogReporter$$3);
        return liveBlogReporter$$3;
    }
}
