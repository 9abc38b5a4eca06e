/*
 * Serializes a DrawTeamSlot into a Parcel and rebuilds it. After the identity key come the team
 * list via TeamTeaser$$Parcelable, the nullable order, then the inherited title and isDrawn. write
 * and read must walk these in the same order. Both share one IdentityCollection with the nested
 * team reader and writer, so keys line up across the whole slot.
 */
package com.bradara.android.core.rest.model.draw;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.rest.model.team.TeamTeaser$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DrawTeamSlot$$Parcelable
    implements Parcelable, ParcelWrapper<DrawTeamSlot>
{

    /**
     * The slot being wrapped: writeToParcel serializes it and getParcel returns it.
     */
    public DrawTeamSlot drawTeamSlot$$0;

    public DrawTeamSlot$$Parcelable(DrawTeamSlot drawTeamSlot) {
        drawTeamSlot$$0 = drawTeamSlot;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A fresh collection per top-level write keeps keys local to this parcel.
        DrawTeamSlot$$Parcelable.write(drawTeamSlot$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(DrawTeamSlot drawTeamSlot, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(drawTeamSlot);
        // -1 from getKey means the slot has not been written yet. Any other value means it was, so
        // only that key is emitted.
        if (identity != -1) {
            parcel.writeInt(identity);
            return ;
        }
        parcel.writeInt(identityMap.put(drawTeamSlot));
        // A null team list writes -1 and an empty one writes 0, letting read tell them apart.
        if (drawTeamSlot.teams == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(drawTeamSlot .teams.size());
            for (TeamTeaser teamTeaser : drawTeamSlot.teams) {
                TeamTeaser$$Parcelable.write(teamTeaser, parcel, flags, identityMap);
            }
        }
        // A null order writes only -1. A set order writes 1 and then the value, so position 3
        // becomes 1, 3.
        if (drawTeamSlot.order == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(drawTeamSlot .order);
        }
        parcel.writeString(drawTeamSlot.title);
        parcel.writeInt(drawTeamSlot.isDrawn?1 :0);
    }

    public DrawTeamSlot getParcel() {
        return drawTeamSlot$$0;
    }

    public final static Creator<DrawTeamSlot$$Parcelable> CREATOR = new Creator<DrawTeamSlot$$Parcelable>() {


        public DrawTeamSlot$$Parcelable createFromParcel(Parcel parcel) {
            // The matching read also begins with a new collection, so keys line up with that
            // single write.
            return new DrawTeamSlot$$Parcelable(DrawTeamSlot$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public DrawTeamSlot$$Parcelable[] newArray(int size) {
            return new DrawTeamSlot$$Parcelable[size] ;
        }

    }
    ;

    public static DrawTeamSlot read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved-but-unfilled key means the slot is still under construction, and the read
            // throws a ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((DrawTeamSlot) identityMap.get(identity));
        }
        int reservation = identityMap.reserve();
        DrawTeamSlot drawTeamSlot = new DrawTeamSlot();
        // The empty slot is registered before its teams are read, so nested reads reaching this
        // key reuse it.
        identityMap.put(reservation, drawTeamSlot);
        List<TeamTeaser> list = null;
        int size = parcel.readInt();
        // A negative size restores null, and 0 restores an empty list.
        if (size >= 0) {
            list = new ArrayList<TeamTeaser>(size);
            for (int i = 0; i < size; i++) {
                list.add(TeamTeaser$$Parcelable.read(parcel, identityMap));
            }
        }
        drawTeamSlot.teams = list;
        Integer order = null;
        // Any marker of zero or more means the value follows; -1 leaves order null.
        if (parcel.readInt() >= 0) {
            order = parcel.readInt();
        }
        drawTeamSlot.order = order;
        drawTeamSlot.title = parcel.readString();
        drawTeamSlot.isDrawn = (parcel.readInt() == 1);
        // Registering under the key from the stream lets later references to this slot resolve.
        identityMap.put(identity, drawTeamSlot);
        return drawTeamSlot;
    }

}
