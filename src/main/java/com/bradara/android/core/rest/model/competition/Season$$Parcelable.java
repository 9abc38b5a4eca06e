/*
 * Lets a Season travel in an Android Parcel as an identity number, the season year string and the
 * status enum's constant name. The CREATOR and writeToParcel each use a fresh IdentityCollection.
 * Callers that pass a shared collection to the static read and write get an instance that repeats
 * within one parcel written once and restored as one object. read consumes values in the same
 * order write emits them.
 */
package com.bradara.android.core.rest.model.competition;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Season$$Parcelable implements Parcelable, ParcelWrapper<Season>
{
    public Season season$$0;
    public static final Creator<Season$$Parcelable> CREATOR = new Creator<Season$$Parcelable>()
    {
        public Season$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Season$$Parcelable(Season$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Season$$Parcelable[] newArray(int size)
        {
            return new Season$$Parcelable[size];
        }

    }
    ;

    public Season$$Parcelable(Season season)
    {
        season$$0 = season;
    }

    public static Season read(Parcel parcel, IdentityCollection identityCollection)
    {
        int identity = parcel.readInt();
        Season result;
        // An identity already seen returns the stored instance. A reserved identity means an
        // instance loop, which ends reading with an exception.
        if(identityCollection.containsKey(identity))
        {
            if(identityCollection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            result = (Season)identityCollection.get(identity);
        } else
        {
            // The new Season is registered under a reserved slot first and under the parcel's
            // identity after its fields are set.
            int reservation = identityCollection.reserve();
            Season season = new Season();
            identityCollection.put(reservation, season);
            season.seasonYear = parcel.readString();
            // Status arrives as a constant name or null. A name with no matching constant makes
            // Enum.valueOf throw IllegalArgumentException.
            String statusName = parcel.readString();
            season.status = statusName != null ? Enum.valueOf(Season.Status.class, statusName) : null;
            result = season;
            identityCollection.put(identity, season);
        }
        return result;
    }

    public static void write(Season season, Parcel parcel, int flags, IdentityCollection identityCollection)
    {
        // A value of -1 marks the first write of this instance in this collection. Any other key
        // is written alone, as a back-reference.
        int key = identityCollection.getKey(season);
        if(key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            parcel.writeInt(identityCollection.put(season));
            parcel.writeString(season.seasonYear);
            Season.Status status;
            if(season.status == null)
                status = null;
            else
                status = season.status;
            // Writes the constant's name, for example ACTIVE as "ACTIVE", or null when status is
            // unset.
            parcel.writeString(status != null ? status.name() : null);
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(season$$0, parcel, flags, new IdentityCollection());
    }

    public Season getParcel()
    {
        return season$$0;
    }
}
