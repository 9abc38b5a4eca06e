/*
 * Lets a DrawDetail travel in an Android Parcel by writing, in a fixed order, an identity number
 * and then each field. These are its own article id and the fields it inherits: date, stream URL,
 * team count, id, title, round teasers and status. Nested round teasers and the status go through
 * their own wrappers' static read and write with the same IdentityCollection. As a result, an
 * object that appears more than once in one parcel is stored once and restored as one shared
 * instance. The CREATOR and writeToParcel each start a new collection. Any change to the field
 * order must be made in both read and write.
 */
package com.bradara.android.core.rest.model.draw;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.android.core.rest.model.RoundTeaser;
import com.bradara.android.core.rest.model.RoundTeaser$$Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DrawDetail$$Parcelable implements Parcelable, ParcelWrapper<DrawDetail>
{
    public DrawDetail drawDetail$$0;
    public static final Creator<DrawDetail$$Parcelable> CREATOR = new Creator<DrawDetail$$Parcelable>()
    {
        public DrawDetail$$Parcelable createFromParcel(Parcel parcel)
        {
            return new DrawDetail$$Parcelable(DrawDetail$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public DrawDetail$$Parcelable[] newArray(int size)
        {
            return new DrawDetail$$Parcelable[size];
        }

    }
    ;

    public DrawDetail$$Parcelable(DrawDetail detail)
    {
        drawDetail$$0 = detail;
    }

    public static DrawDetail read(Parcel parcel, IdentityCollection identityCollection)
    {
        DrawDetail result;
        int identity = parcel.readInt();
        // A repeated identity returns the instance built earlier. A reserved one signals a loop
        // and throws.
        if(identityCollection.containsKey(identity))
        {
            if(identityCollection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            result = (DrawDetail)identityCollection.get(identity);
        } else
        {
            // The instance is registered under a reserved slot before nested round teasers are
            // read. It is registered under its identity only after every field is filled.
            int reservation = identityCollection.reserve();
            DrawDetail detail = new DrawDetail();
            identityCollection.put(reservation, detail);
            detail.procedureArticleId = parcel.readString();
            // The date travels as a Serializable, and a null date comes back as null.
            detail.date = (Date)parcel.readSerializable();
            detail.streamUrl = parcel.readString();
            // A negative marker means the team count was null. Otherwise the count follows: 16 is
            // stored as 1 then 16.
            int teamsMarker = parcel.readInt();
            detail.numberOfParticipatingTeams = teamsMarker >= 0 ? Integer.valueOf(parcel.readInt()) : null;
            detail.id = parcel.readString();
            detail.title = parcel.readString();
            // A count of -1 restores a null list and 0 an empty one. Each element is read with the
            // same collection, so a teaser repeated in the list comes back as one instance.
            int roundCount = parcel.readInt();
            ArrayList<RoundTeaser> rounds;
            if(roundCount < 0)
                rounds = null;
            else
            {
                rounds = new ArrayList<>(roundCount);
                for(int index = 0; index < roundCount; index++)
                    rounds.add(RoundTeaser$$Parcelable.read(parcel, identityCollection));

            }
            detail.rounds = rounds;
            // Status is read last, matching its position in write.
            detail.status = DrawTeaser$Status$$Parcelable.read(parcel, identityCollection);
            result = detail;
            identityCollection.put(identity, detail);
        }
        return result;
    }

    public static void write(DrawDetail detail, Parcel parcel, int flags, IdentityCollection identityCollection)
    {
        int key = identityCollection.getKey(detail);
        if(key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            // From here the fields follow the order read consumes them in.
            parcel.writeInt(identityCollection.put(detail));
            parcel.writeString(detail.procedureArticleId);
            parcel.writeSerializable(detail.date);
            parcel.writeString(detail.streamUrl);
            // Writes -1 for a missing count, or 1 followed by the value, because a bare int could
            // not express null.
            if(detail.numberOfParticipatingTeams == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeInt(detail.numberOfParticipatingTeams.intValue());
            }
            parcel.writeString(detail.id);
            parcel.writeString(detail.title);
            // Writes -1 for a null list so read can tell null apart from empty.
            if(detail.rounds == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(detail.rounds.size());
                Iterator<RoundTeaser> iterator = detail.rounds.iterator();
                // The loop ends when the iterator runs out, so exactly size() teasers follow the
                // count just written.
                do
                {
                    if(!iterator.hasNext())
                        break;
                    RoundTeaser teaser = iterator.next();
                    RoundTeaser$$Parcelable.write(teaser, parcel, flags, identityCollection);
                } while(true);
            }
            DrawTeaser$Status$$Parcelable.write(detail.status, parcel, flags, identityCollection);
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // A fresh collection per write limits shared-instance handling to this one parcel.
        write(drawDetail$$0, parcel, flags, new IdentityCollection());
    }

    public DrawDetail getParcel()
    {
        return drawDetail$$0;
    }
}
