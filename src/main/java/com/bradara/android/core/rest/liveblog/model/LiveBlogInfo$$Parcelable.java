/*
 * Lets a LiveBlogInfo travel through an Android Parcel by writing its fields in a fixed order and
 * reading them back in that order into its constructor. Nested reporters go through
 * LiveBlogReporter$$Parcelable's write and read with the same IdentityCollection, so an instance
 * shared by several fields is written once and afterwards referenced by key. A fresh collection is
 * made for each top-level write and each createFromParcel.
 */
package com.bradara.android.core.rest.liveblog.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LiveBlogInfo$$Parcelable
        implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.liveblog.model.LiveBlogInfo> {

    public com.bradara.android.core.rest.liveblog.model.LiveBlogInfo liveBlogInfo$$0;

    public static final Parcelable.Creator<LiveBlogInfo$$Parcelable> CREATOR
             = new Parcelable.Creator<LiveBlogInfo$$Parcelable>() {
        @Override
        public LiveBlogInfo$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new LiveBlogInfo$$Parcelable(read(parcel$$0,
                    new IdentityCollection()));
        }

        @Override
        public LiveBlogInfo$$Parcelable[] newArray(int size) {
            return new LiveBlogInfo$$Parcelable[size];
        }
    };

    public LiveBlogInfo$$Parcelable(com.bradara.android.core.rest.liveblog.model.LiveBlogInfo liveBlogInfo$$2) {
        liveBlogInfo$$0 = liveBlogInfo$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(liveBlogInfo$$0, parcel$$3, flags, new IdentityCollection());
    }

    public static void write(com.bradara.android.core.rest.liveblog.model.LiveBlogInfo liveBlogInfo$$1, Parcel parcel$$0, int parcelableFlags$$0, IdentityCollection identityMap$$0) {
        // A LiveBlogInfo already written in this pass is emitted only as its key, and read
        // resolves that key back to the same instance.
        int key$$0 = identityMap$$0.getKey(liveBlogInfo$$1);
        if (key$$0 != -1) {
            parcel$$0.writeInt(key$$0);
        } else {
            // The new key comes first so that read can register the instance. The field order
            // below must match read exactly.
            parcel$$0.writeInt(identityMap$$0.put(liveBlogInfo$$1));
            parcel$$0.writeString(liveBlogInfo$$1.getLiveBlogId());
            LiveBlogReporter$$Parcelable.write(liveBlogInfo$$1.getHomeTeamReporter(), parcel$$0, parcelableFlags$$0, identityMap$$0);
            LiveBlogReporter$$Parcelable.write(liveBlogInfo$$1.getAwayTeamReporter(), parcel$$0, parcelableFlags$$0, identityMap$$0);
            LiveBlogReporter$$Parcelable.write(liveBlogInfo$$1.getMatchReporter(), parcel$$0, parcelableFlags$$0, identityMap$$0);
            parcel$$0.writeString(liveBlogInfo$$1.getSummary());
            parcel$$0.writeString(liveBlogInfo$$1.getMatchId());
            // The boolean travels as 1 or 0, and read treats only 1 as true.
            parcel$$0.writeInt(liveBlogInfo$$1.isMatchReporterActive() ? 1 : 0);
        }
    }

    @Override
    public int describeContents() {
        // Reports no file descriptors or other special objects.
        return 0;
    }

    @Override
    public com.bradara.android.core.rest.liveblog.model.LiveBlogInfo getParcel() {
        return liveBlogInfo$$0;
    }

    public static com.bradara.android.core.rest.liveblog.model.LiveBlogInfo read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
        int key$$1 = parcel$$1.readInt();
        // A known key means the instance was already built in this pass, and it is returned. A key
        // that is only reserved means building the object led back to itself, which cannot be
        // resolved because the constructor needs every field first.
        if (identityMap$$1.containsKey(key$$1)) {
            if (identityMap$$1.isReserved(key$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.bradara.android.core.rest.liveblog.model.LiveBlogInfo) identityMap$$1.get(key$$1));
        }
        // Reserves a slot before the nested reporters are read, so a reference back to this object
        // is detected rather than read twice.
        int key$$0 = identityMap$$1.reserve();
        java.lang.String liveBlogId$$1 = parcel$$1.readString();
        com.bradara.android.core.rest.liveblog.model.LiveBlogReporter homeTeamReporter$$1 = LiveBlogReporter$$Parcelable.read(parcel$$1, identityMap$$1);
        com.bradara.android.core.rest.liveblog.model.LiveBlogReporter awayTeamReporter$$1 = LiveBlogReporter$$Parcelable.read(parcel$$1, identityMap$$1);
        com.bradara.android.core.rest.liveblog.model.LiveBlogReporter matchReporter$$1 = LiveBlogReporter$$Parcelable.read(parcel$$1, identityMap$$1);
        java.lang.String summary$$1 = parcel$$1.readString();
        java.lang.String matchId$$1 = parcel$$1.readString();
        boolean matchReporterActive$$1 = parcel$$1.readInt() == 1;
        // summary is read before matchId and passed in that order, which matches the constructor's
        // parameter order rather than its field order.
        com.bradara.android.core.rest.liveblog.model.LiveBlogInfo liveBlogInfo$$3 = new com.bradara.android.core.rest.liveblog.model.LiveBlogInfo(liveBlogId$$1, homeTeamReporter$$1, awayTeamReporter$$1, matchReporter$$1, summary$$1, matchId$$1, matchReporterActive$$1);
        // Registered under both the reserved key and the key from the parcel, so later references
        // by either key resolve to this instance.
        identityMap$$1.put(key$$0, liveBlogInfo$$3);
        identityMap$$1.put(key$$1, liveBlogInfo$$3);
        return liveBlogInfo$$3;
    }
}
