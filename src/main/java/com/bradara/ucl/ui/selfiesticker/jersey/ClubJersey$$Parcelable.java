/*
 * Carries a ClubJersey across an Android Parcel. writeToParcel passes the wrapped jersey to the
 * static write, and the CREATOR rebuilds it through the static read; each top-level call uses a
 * new a_2 instance. write emits an int first, then the nested TeamTeaser and four strings, and
 * read consumes them in exactly that order. Any change to one side must be mirrored in the other.
 */
package com.bradara.ucl.ui.selfiesticker.jersey;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.ucl.rest.model.TeamTeaser$$Parcelable;

import g.b.a_2;
import g.b.d_2;
import g.b.e_2;

public class ClubJersey$$Parcelable
    implements Parcelable, d_2<ClubJersey>
{
    private ClubJersey clubJersey$$0;
    public static final android.os.Parcelable.Creator<ClubJersey$$Parcelable> CREATOR = new android.os.Parcelable.Creator<ClubJersey$$Parcelable>() {


        public ClubJersey$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ClubJersey$$Parcelable(ClubJersey$$Parcelable.read(parcel, new a_2()));
        }

        public ClubJersey$$Parcelable[] newArray(int i)
        {
            return new ClubJersey$$Parcelable[i];
        }

    }
;

    public ClubJersey$$Parcelable(ClubJersey clubjersey)
    {
        clubJersey$$0 = clubjersey;
    }

    public int describeContents()
    {
        return 0;
    }

    public ClubJersey getParcel()
    {
        return clubJersey$$0;
    }

    public void writeToParcel(Parcel parcel, int i)
    {
        write(clubJersey$$0, parcel, i, new a_2());
    }

    public static void write(ClubJersey clubjersey, Parcel parcel, int i, a_2 identityMap)
    {
        int j = identityMap.b(clubjersey);
        // When b returns anything other than -1, only that int goes into the parcel and none of
        // the jersey's fields are written.
        if(j != -1)
        {
            parcel.writeInt(j);
        } else
        {
            parcel.writeInt(identityMap.a(clubjersey));
            // The nested TeamTeaser comes before the strings, and read expects it first as well.
            TeamTeaser$$Parcelable.write(clubjersey.teamTeaser, parcel, i, identityMap);
            parcel.writeString(clubjersey.jerseyImageUrl);
            parcel.writeString(clubjersey.displayName);
            parcel.writeString(clubjersey.internationalName);
            parcel.writeString(clubjersey.id);
        }
    }

    public static ClubJersey read(Parcel parcel, a_2 identityMap)
    {
        int i = parcel.readInt();
        if(identityMap.a(i))
        {
            // Thrown when both a(i) and b(i) hold; the message reports an instance loop, so no
            // object is returned.
            if(identityMap.b(i))
                throw new e_2("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            else
                return (ClubJersey)identityMap.c(i);
        } else
        {
            int j = identityMap.a();
            TeamTeaser teamteaser = TeamTeaser$$Parcelable.read(parcel, identityMap);
            String s = parcel.readString();
            // The constructor needs the teaser and image URL, so those two are read first. The id
            // and names it copies from the teaser are then overwritten by the three strings read
            // after it. The read order matches the write order: displayName, internationalName,
            // id.
            ClubJersey clubjersey = new ClubJersey(teamteaser, s);
            // The new object is registered under j before the remaining strings are read, and
            // under the int read at the start only once it is complete.
            identityMap.a(j, clubjersey);
            clubjersey.displayName = parcel.readString();
            clubjersey.internationalName = parcel.readString();
            clubjersey.id = parcel.readString();
            identityMap.a(i, clubjersey);
            return clubjersey;
        }
    }
}
