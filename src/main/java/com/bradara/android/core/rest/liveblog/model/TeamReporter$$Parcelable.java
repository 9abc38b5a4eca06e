/*
 * Lets a TeamReporter travel through Android parcels. The static write() and read() can be called
 * from other wrappers with a shared IdentityCollection. That collection numbers each object once,
 * so a repeated reference is written as its key alone and is read back as the same instance.
 * AuthorImages is handled by its own wrapper inside the same collection, and read() must consume
 * fields in exactly the order write() emits them.
 */
package com.bradara.android.core.rest.liveblog.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TeamReporter$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.liveblog.model.TeamReporter> {

    private com.bradara.android.core.rest.liveblog.model.TeamReporter teamReporter$$0;

    public TeamReporter$$Parcelable(com.bradara.android.core.rest.liveblog.model.TeamReporter reporter) {
        teamReporter$$0 = reporter;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh IdentityCollection for each top-level write, so key numbering starts over for
        // every parcel.
        write(teamReporter$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.bradara.android.core.rest.liveblog.model.TeamReporter reporter, Parcel parcel, int flags, IdentityCollection collection) {
        int key = collection.getKey(reporter);
        // The object was already written into this parcel, so only its key is emitted, and read()
        // maps that key back to the earlier instance.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // For a new object, put() assigns its key, and the fields follow in the order images,
            // role, displayName, id.
            parcel.writeInt(collection.put(reporter));
            com.bradara.android.core.rest.liveblog.model.TeamReporter$AuthorImages$$Parcelable.write(reporter.images, parcel, flags, collection);

            parcel.writeString(reporter.role);

            parcel.writeString(reporter.displayName);

            parcel.writeString(reporter.id);
        }
    }

    @Override
    public com.bradara.android.core.rest.liveblog.model.TeamReporter getParcel() {
        return teamReporter$$0;
    }

    public static final Creator<TeamReporter$$Parcelable> CREATOR = new Creator<TeamReporter$$Parcelable>() {


        @Override
        public TeamReporter$$Parcelable createFromParcel(Parcel parcel) {
            // Mirrors writeToParcel with an empty collection, so the keys line up from the start.
            return new TeamReporter$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public TeamReporter$$Parcelable[] newArray(int size) {
            return new TeamReporter$$Parcelable[size];
        }
    };

    public static com.bradara.android.core.rest.liveblog.model.TeamReporter read(Parcel parcel, IdentityCollection collection) {
        int identity = parcel.readInt();
        // A key seen before returns the shared instance, unless the key is still only reserved,
        // which means that object is still being built.
        if (collection.containsKey(identity)) {
            if (collection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bradara.android.core.rest.liveblog.model.TeamReporter) collection.get(identity);
        }
        // The slot is reserved and filled before the nested read, so the keys taken by
        // AuthorImages come after this one, matching the numbering write() used.
        int reserved = collection.reserve();
        com.bradara.android.core.rest.liveblog.model.TeamReporter reporter = new TeamReporter();
        collection.put(reserved, reporter);
        com.bradara.android.core.rest.liveblog.model.TeamReporter.AuthorImages images = com.bradara.android.core.rest.liveblog.model.TeamReporter$AuthorImages$$Parcelable.read(parcel, collection);

        reporter.images = images;

        String role = parcel.readString();

        reporter.role = role;

        String displayName = parcel.readString();

        reporter.displayName = displayName;

        String id = parcel.readString();

        reporter.id = id;
        collection.put(identity, reporter);
        return reporter;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
