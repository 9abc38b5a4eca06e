/*
 * Wraps a HighlightsVideoTeaser for an Android Parcel. The nested MatchTeaser is written and read
 * through MatchTeaser$$Parcelable with the same IdentityCollection, so one match shared within a
 * pass is stored once and rebuilt as one object. After the identity number come the match record,
 * then duration, imageUrl, title, publicationDate, webReference and id, and read takes them back
 * in that order.
 */
package com.bradara.ucl.rest.model;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.Date;

public class HighlightsVideoTeaser$$Parcelable
    implements Parcelable, ParcelWrapper<HighlightsVideoTeaser>
{
    /**
     * The wrapped teaser; getParcel returns it.
     */
    private HighlightsVideoTeaser highlightsVideoTeaser$$0;


    @SuppressWarnings("unchecked")

    public HighlightsVideoTeaser$$Parcelable(HighlightsVideoTeaser highlightsVideoTeaser$$2) {
        highlightsVideoTeaser$$0 = highlightsVideoTeaser$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        HighlightsVideoTeaser$$Parcelable.write(highlightsVideoTeaser$$0, parcel$$0, flags, new IdentityCollection());
    }


    /**
     * A teaser already in identityMap is written as its key only. Otherwise its key, the nested
     * match and the remaining fields follow.
     */
    public static void write(HighlightsVideoTeaser highlightsVideoTeaser$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {

        int identity$$0 = identityMap$$0.getKey(highlightsVideoTeaser$$1);

        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {

            int identity$$1 = identityMap$$0.put(highlightsVideoTeaser$$1);

            parcel$$1.writeInt(identity$$1);


            // Passing identityMap down means a match already written in this pass turns into just
            // its key.
            MatchTeaser$$Parcelable.write(highlightsVideoTeaser$$1.match, parcel$$1, flags, identityMap$$0);

            parcel$$1.writeInt(highlightsVideoTeaser$$1.duration);


            parcel$$1.writeString(highlightsVideoTeaser$$1.imageUrl);


            parcel$$1.writeString(highlightsVideoTeaser$$1.title);


            // publicationDate uses Java serialization and is cast back to Date when read.
            parcel$$1.writeSerializable(highlightsVideoTeaser$$1.publicationDate);


            parcel$$1.writeString(highlightsVideoTeaser$$1.webReference);


            parcel$$1.writeString(highlightsVideoTeaser$$1.id);
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public HighlightsVideoTeaser getParcel() {
        return highlightsVideoTeaser$$0;
    }

    public static final Parcelable.Creator<HighlightsVideoTeaser$$Parcelable> CREATOR = new Creator<HighlightsVideoTeaser$$Parcelable>() {


        @Override
        public HighlightsVideoTeaser$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new HighlightsVideoTeaser$$Parcelable(HighlightsVideoTeaser$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }


        @Override
        public HighlightsVideoTeaser$$Parcelable[] newArray(int size) {
            return new HighlightsVideoTeaser$$Parcelable[size];
        }
    };


    /**
     * Reads the identity, then either returns the stored instance or builds a new one field by
     * field.
     */
    public static HighlightsVideoTeaser read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        int identity$$2 = parcel$$3.readInt();

        if (identityMap$$1.containsKey(identity$$2)) {

            if (identityMap$$1.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (HighlightsVideoTeaser) identityMap$$1.get(identity$$2);

        } else {

            // The empty teaser is registered in a reserved slot before the nested match is read.
            int identity$$3 = identityMap$$1.reserve();

            HighlightsVideoTeaser highlightsVideoTeaser$$3 = new HighlightsVideoTeaser();

            identityMap$$1.put(identity$$3, highlightsVideoTeaser$$3);

            // The match record sits right after the identity, so it must be read before duration,
            // or every later value shifts.
            highlightsVideoTeaser$$3.match = (MatchTeaser$$Parcelable.read(parcel$$3, identityMap$$1));

            highlightsVideoTeaser$$3.duration = parcel$$3.readInt();


            highlightsVideoTeaser$$3.imageUrl = parcel$$3.readString();


            highlightsVideoTeaser$$3.title = parcel$$3.readString();


            highlightsVideoTeaser$$3.publicationDate = (Date) parcel$$3.readSerializable();


            highlightsVideoTeaser$$3.webReference = parcel$$3.readString();


            highlightsVideoTeaser$$3.id = parcel$$3.readString();


            // Registering under the parcel's identity makes later repeats of that number return
            // this instance.
            identityMap$$1.put(identity$$2, highlightsVideoTeaser$$3);
            return highlightsVideoTeaser$$3;
        }
    }

}
