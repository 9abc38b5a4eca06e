/*
 * Lets a CompetitionResponse travel in an Android Parcel as an identity number followed by its
 * display name and id. writeToParcel and the CREATOR each start a fresh IdentityCollection and
 * hand off to the static write and read. Other wrappers can call write and read directly with a
 * shared collection. Within that one collection, an instance met twice is written once and read
 * back as the same object. read must take values in exactly the order that write puts them.
 */
package com.bradara.android.core.rest.model.competition;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CompetitionResponse$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.model.competition.CompetitionResponse>
{
    /**
     * The wrapped instance that writeToParcel serializes and getParcel returns.
     */
    public com.bradara.android.core.rest.model.competition.CompetitionResponse competitionResponse$$0;
    public static final Creator<CompetitionResponse$$Parcelable> CREATOR = new Creator<CompetitionResponse$$Parcelable>()
    {
        public com.bradara.android.core.rest.model.competition.CompetitionResponse$$Parcelable createFromParcel(Parcel parcel)
        {
            // Each unparcel starts its own identity collection, so instances are shared only
            // within this one parcel.
            return new CompetitionResponse$$Parcelable(CompetitionResponse$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public com.bradara.android.core.rest.model.competition.CompetitionResponse$$Parcelable[] newArray(int size)
        {
            return new CompetitionResponse$$Parcelable[size];
        }

    }
    ;

    public CompetitionResponse$$Parcelable(com.bradara.android.core.rest.model.competition.CompetitionResponse response)
    {
        competitionResponse$$0 = response;
    }

    /**
     * Returns the instance for the identity at the parcel's current position, building it only the
     * first time that identity appears in this collection.
     */
    public static com.bradara.android.core.rest.model.competition.CompetitionResponse read(Parcel parcel, IdentityCollection identityCollection)
    {
        int identity = parcel.readInt();
        com.bradara.android.core.rest.model.competition.CompetitionResponse result;
        // A known identity gives back the earlier instance. If that identity is still only
        // reserved, the object is half built, so reading stops with a ParcelerRuntimeException.
        if(identityCollection.containsKey(identity))
        {
            if(identityCollection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            result = (com.bradara.android.core.rest.model.competition.CompetitionResponse)identityCollection.get(identity);
        } else
        {
            // The new instance is registered under a reserved slot before its fields are read. It
            // is registered under the parcel's identity once they are filled.
            int reservation = identityCollection.reserve();
            com.bradara.android.core.rest.model.competition.CompetitionResponse response = new com.bradara.android.core.rest.model.competition.CompetitionResponse();
            identityCollection.put(reservation, response);
            // displayName comes before id, mirroring write; swapping these lines would put each
            // value into the other field.
            response.displayName = parcel.readString();
            response.id = parcel.readString();
            result = response;
            identityCollection.put(identity, response);
        }
        return result;
    }

    public static void write(com.bradara.android.core.rest.model.competition.CompetitionResponse response, Parcel parcel, int flags, IdentityCollection identityCollection)
    {
        // A key of -1 means this collection has not seen the instance yet. Otherwise only its key
        // is written, and read maps that key back to the same object.
        int key = identityCollection.getKey(response);
        if(key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            // The key returned by put is written before the fields, which is the layout read
            // expects.
            parcel.writeInt(identityCollection.put(response));
            parcel.writeString(response.displayName);
            parcel.writeString(response.id);
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // A new collection per call limits identity sharing to this single write.
        write(competitionResponse$$0, parcel, flags, new IdentityCollection());
    }

    public com.bradara.android.core.rest.model.competition.CompetitionResponse getParcel()
    {
        return competitionResponse$$0;
    }
}
