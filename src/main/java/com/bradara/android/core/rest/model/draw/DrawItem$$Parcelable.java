/*
 * Lets a DrawItem travel in an Android Parcel as an identity number, its title and its drawn flag
 * stored as an int. The CREATOR and writeToParcel each start a fresh IdentityCollection. Callers
 * sharing a collection through the static read and write get a repeated item written once and
 * restored as one instance. read takes values in write's order.
 */
package com.bradara.android.core.rest.model.draw;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DrawItem$$Parcelable implements Parcelable, ParcelWrapper<DrawItem>
{
    public DrawItem drawItem$$0;
    public static final Creator<DrawItem$$Parcelable> CREATOR = new Creator<DrawItem$$Parcelable>()
    {
        public DrawItem$$Parcelable createFromParcel(Parcel parcel)
        {
            return new DrawItem$$Parcelable(DrawItem$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public DrawItem$$Parcelable[] newArray(int size)
        {
            return new DrawItem$$Parcelable[size];
        }

    }
    ;

    public DrawItem$$Parcelable(DrawItem item)
    {
        drawItem$$0 = item;
    }

    public static DrawItem read(Parcel parcel, IdentityCollection identityCollection)
    {
        DrawItem result;
        int identity = parcel.readInt();
        // A known identity returns the earlier item; a reserved one signals a loop and throws.
        if(identityCollection.containsKey(identity))
        {
            if(identityCollection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            result = (DrawItem)identityCollection.get(identity);
        } else
        {
            // The item is registered under a reserved slot before its fields are read and under
            // its parcel identity afterwards.
            int reservation = identityCollection.reserve();
            DrawItem item = new DrawItem();
            identityCollection.put(reservation, item);
            item.title = parcel.readString();
            // Only 1 reads as true; any other int, including 0, gives false.
            item.isDrawn = parcel.readInt() == 1;
            result = item;
            identityCollection.put(identity, item);
        }
        return result;
    }

    public static void write(DrawItem item, Parcel parcel, int flags, IdentityCollection identityCollection)
    {
        int key = identityCollection.getKey(item);
        if(key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            parcel.writeInt(identityCollection.put(item));
            parcel.writeString(item.title);
            // Parcel has no boolean write here, so the flag is stored as 1 or 0.
            parcel.writeInt(item.isDrawn ? 1 : 0);
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(drawItem$$0, parcel, flags, new IdentityCollection());
    }

    public DrawItem getParcel()
    {
        return drawItem$$0;
    }
}
