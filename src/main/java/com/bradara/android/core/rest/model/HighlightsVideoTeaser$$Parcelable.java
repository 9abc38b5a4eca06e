/*
 * Converts a HighlightsVideoTeaser to and from an Android Parcel for the Parceler library. The
 * static write and read carry one IdentityCollection through the nested MatchWrapper and
 * ContentRelation wrappers, so an instance met twice is written once and rebuilt as one object.
 * writeToParcel and CREATOR each start a new collection. Fields go out in a fixed order, match
 * first and BaseTeaser's ids last, which read must repeat exactly.
 */
package com.bradara.android.core.rest.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HighlightsVideoTeaser$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.model.HighlightsVideoTeaser> {

    public com.bradara.android.core.rest.model.HighlightsVideoTeaser highlightsVideoTeaser$$0;

    public HighlightsVideoTeaser$$Parcelable(com.bradara.android.core.rest.model.HighlightsVideoTeaser highlightsVideoTeaser$$2) {
        highlightsVideoTeaser$$0 = highlightsVideoTeaser$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // Each top-level write uses its own collection, so keys only refer to objects within this
        // parcel.
        write(highlightsVideoTeaser$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.bradara.android.core.rest.model.HighlightsVideoTeaser highlightsVideoTeaser$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
        // getKey returns -1 for an instance not yet written here; a known one is written as its
        // key alone.
        int identity$$0 = identityMap$$0.getKey(highlightsVideoTeaser$$1);
        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {
            // The newly assigned key precedes the fields so read can tell a first occurrence from
            // a back-reference.
            parcel$$1.writeInt(identityMap$$0.put(highlightsVideoTeaser$$1));
            // match is written inline by MatchWrapper's wrapper with the shared collection.
            com.bradara.android.core.helper.MatchWrapper$$Parcelable.write(highlightsVideoTeaser$$1.match, parcel$$1, flags$$0, identityMap$$0);
            parcel$$1.writeInt(highlightsVideoTeaser$$1.duration);
            parcel$$1.writeString(highlightsVideoTeaser$$1.imageUrl);
            parcel$$1.writeString(highlightsVideoTeaser$$1.subType);
            parcel$$1.writeString(highlightsVideoTeaser$$1.title);
            // A null list is marked by -1, so an empty list (0) is kept distinct from null.
            if (highlightsVideoTeaser$$1.relations == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(highlightsVideoTeaser$$1.relations.size());
                for (com.bradara.android.core.rest.model.article.ContentRelation contentRelation$$0 : highlightsVideoTeaser$$1.relations) {
                    com.bradara.android.core.rest.model.article.ContentRelation$$Parcelable.write(contentRelation$$0, parcel$$1, flags$$0, identityMap$$0);
                }
            }
            // The Date goes through Java serialization, and read casts it back to Date.
            parcel$$1.writeSerializable(highlightsVideoTeaser$$1.publicationDate);
            parcel$$1.writeString(highlightsVideoTeaser$$1.webReference);
            // competitionId and id belong to BaseTeaser and are reached through its package helper
            // accessors.
            parcel$$1.writeString(com.bradara.android.core.rest.model.feeditem.BaseTeaser$$PackageHelper.accessBaseTeaser$FG$competitionId(highlightsVideoTeaser$$1));
            parcel$$1.writeString(com.bradara.android.core.rest.model.feeditem.BaseTeaser$$PackageHelper.accessBaseTeaser$FG$id(highlightsVideoTeaser$$1));
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    @Override
    public com.bradara.android.core.rest.model.HighlightsVideoTeaser getParcel() {
        return highlightsVideoTeaser$$0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild the wrapper.
     */
    public static final Parcelable.Creator<HighlightsVideoTeaser$$Parcelable> CREATOR = new Parcelable.Creator<HighlightsVideoTeaser$$Parcelable>() {
        @Override
        public com.bradara.android.core.rest.model.HighlightsVideoTeaser$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            return new com.bradara.android.core.rest.model.HighlightsVideoTeaser$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        @Override
        public com.bradara.android.core.rest.model.HighlightsVideoTeaser$$Parcelable[] newArray(int size) {
            return new com.bradara.android.core.rest.model.HighlightsVideoTeaser$$Parcelable[size];
        }
    };

    public static com.bradara.android.core.rest.model.HighlightsVideoTeaser read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved key whose object is still being filled means the data refers back into an
            // unfinished instance, so reading stops with an exception.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bradara.android.core.rest.model.HighlightsVideoTeaser) identityMap$$1.get(identity$$1);
        } else {
            // The empty instance is stored under a reserved key before its fields are read, and
            // again under the parcel's key when complete.
            int reservation$$0 = identityMap$$1.reserve();
            com.bradara.android.core.rest.model.HighlightsVideoTeaser highlightsVideoTeaser$$3 = new com.bradara.android.core.rest.model.HighlightsVideoTeaser();
            identityMap$$1.put(reservation$$0, highlightsVideoTeaser$$3);
            highlightsVideoTeaser$$3.match = com.bradara.android.core.helper.MatchWrapper$$Parcelable.read(parcel$$3, identityMap$$1);
            highlightsVideoTeaser$$3.duration = parcel$$3.readInt();
            highlightsVideoTeaser$$3.imageUrl = parcel$$3.readString();
            highlightsVideoTeaser$$3.subType = parcel$$3.readString();
            highlightsVideoTeaser$$3.title = parcel$$3.readString();
            int size$$0 = parcel$$3.readInt();
            java.util.List<com.bradara.android.core.rest.model.article.ContentRelation> list$$0;
            // A negative size is the null marker from write: -1 gives null and 0 gives an empty
            // ArrayList.
            if (size$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new java.util.ArrayList<com.bradara.android.core.rest.model.article.ContentRelation>(size$$0);
                for (int i$$0 = 0; i$$0 < size$$0; i$$0++) {
                    list$$0.add(com.bradara.android.core.rest.model.article.ContentRelation$$Parcelable.read(parcel$$3, identityMap$$1));
                }
            }
            highlightsVideoTeaser$$3.relations = list$$0;
            // readSerializable yields an Object, so the cast pairs with the writeSerializable call
            // in write.
            highlightsVideoTeaser$$3.publicationDate = (java.util.Date) parcel$$3.readSerializable();
            highlightsVideoTeaser$$3.webReference = parcel$$3.readString();
            com.bradara.android.core.rest.model.feeditem.BaseTeaser$$PackageHelper.accessBaseTeaser$FS$competitionId(highlightsVideoTeaser$$3, parcel$$3.readString());
            com.bradara.android.core.rest.model.feeditem.BaseTeaser$$PackageHelper.accessBaseTeaser$FS$id(highlightsVideoTeaser$$3, parcel$$3.readString());
            identityMap$$1.put(identity$$1, highlightsVideoTeaser$$3);
            return highlightsVideoTeaser$$3;
        }
    }
}
