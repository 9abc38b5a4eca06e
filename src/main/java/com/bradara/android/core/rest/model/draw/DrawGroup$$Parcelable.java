/*
 * Lets a DrawGroup travel in an Android Parcel as an identity number, the group name and its list
 * of team slots. Each slot is handed to DrawTeamSlot's wrapper with the same IdentityCollection,
 * so a slot occurring twice within one parcel is written once and read back as one object. The
 * CREATOR and writeToParcel each begin with a new collection. read must consume values in exactly
 * write's order.
 */
package com.bradara.android.core.rest.model.draw;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DrawGroup$$Parcelable implements Parcelable, ParcelWrapper<DrawGroup>
{
    public DrawGroup drawGroup$$0;
    public static final Creator<DrawGroup$$Parcelable> CREATOR = new Creator<DrawGroup$$Parcelable>()
    {
        public DrawGroup$$Parcelable createFromParcel(Parcel parcel)
        {
            return new DrawGroup$$Parcelable(DrawGroup$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public DrawGroup$$Parcelable[] newArray(int size)
        {
            return new DrawGroup$$Parcelable[size];
        }

    }
    ;

    public DrawGroup$$Parcelable(DrawGroup group)
    {
        drawGroup$$0 = group;
    }

    public static DrawGroup read(Parcel parcel, IdentityCollection identityCollection)
    {
        DrawGroup result;
        int identity = parcel.readInt();
        // An identity seen before returns the stored group. A reserved identity means the group is
        // still being built, and reading aborts with an exception.
        if(identityCollection.containsKey(identity))
        {
            if(identityCollection.isReserved(identity))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            result = (DrawGroup)identityCollection.get(identity);
        } else
        {
            // The group is registered under a reserved slot before its slots are read and under
            // its parcel identity once complete.
            int reservation = identityCollection.reserve();
            DrawGroup group = new DrawGroup();
            identityCollection.put(reservation, group);
            group.groupName = parcel.readString();
            // A count of -1 restores a null list and 0 an empty one. Three slots, for example,
            // arrive as 3 followed by three slot records.
            int slotCount = parcel.readInt();
            ArrayList<DrawTeamSlot> slots;
            if(slotCount < 0)
                slots = null;
            else
            {
                slots = new ArrayList<>(slotCount);
                for(int index = 0; index < slotCount; index++)
                    slots.add(DrawTeamSlot$$Parcelable.read(parcel, identityCollection));

            }
            group.drawTeamSlots = slots;
            result = group;
            identityCollection.put(identity, group);
        }
        return result;
    }

    public static void write(DrawGroup group, Parcel parcel, int flags, IdentityCollection identityCollection)
    {
        // A key of -1 means this group is new to the collection. Any other key is written alone,
        // as a back-reference.
        int key = identityCollection.getKey(group);
        if(key != -1)
        {
            parcel.writeInt(key);
        } else
        {
            parcel.writeInt(identityCollection.put(group));
            parcel.writeString(group.groupName);
            // Writes -1 for a null list so read can tell it apart from an empty one.
            if(group.drawTeamSlots == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(group.drawTeamSlots.size());
                Iterator<DrawTeamSlot> iterator = group.drawTeamSlots.iterator();
                // The loop stops when the iterator is exhausted, writing exactly size() slots
                // after the count.
                do
                {
                    if(!iterator.hasNext())
                        break;
                    DrawTeamSlot slot = iterator.next();
                    DrawTeamSlot$$Parcelable.write(slot, parcel, flags, identityCollection);
                } while(true);
            }
        }
    }

    public int describeContents()
    {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        // A new collection per call limits instance sharing to this one parcel.
        write(drawGroup$$0, parcel, flags, new IdentityCollection());
    }

    public DrawGroup getParcel()
    {
        return drawGroup$$0;
    }
}
