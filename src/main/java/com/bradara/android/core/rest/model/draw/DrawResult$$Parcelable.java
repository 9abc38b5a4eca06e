/*
 * Converts a DrawResult into a Parcel and back so it can be passed between Android components. The
 * stream holds an identity key, the round via RoundTeaser$$Parcelable, the nullable entry count,
 * the groups via DrawGroup$$Parcelable, then the inherited title and isDrawn. write and read share
 * one IdentityCollection with those nested writers and readers, so the two methods must keep
 * exactly the same field order.
 */
package com.bradara.android.core.rest.model.draw;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.android.core.rest.model.RoundTeaser$$Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DrawResult$$Parcelable
    implements Parcelable, ParcelWrapper<DrawResult>
{

    /**
     * Holds the wrapped result: writeToParcel serializes it and getParcel returns it.
     */
    public DrawResult drawResult$$0;

    public DrawResult$$Parcelable(DrawResult drawResult) {
        drawResult$$0 = drawResult;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        DrawResult$$Parcelable.write(drawResult$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(DrawResult drawResult, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result already keyed in this pass is written as its key alone.
        int identity = identityMap.getKey(drawResult);
        if (identity != -1) {
            parcel.writeInt(identity);
            return ;
        }
        parcel.writeInt(identityMap.put(drawResult));
        RoundTeaser$$Parcelable.write(drawResult.round, parcel, flags, identityMap);
        // A null Integer becomes the single marker -1. A present value writes 1 and then the
        // value, so 4 entries become 1, 4.
        if (drawResult.numberOfEntriesInGroup == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(drawResult.numberOfEntriesInGroup);
        }
        if (drawResult.groups == null) {
            parcel.writeInt(-1);
        } else {
            // The size goes ahead of the groups so read knows how many DrawGroup entries follow; a
            // null list becomes -1.
            parcel.writeInt(drawResult .groups.size());
            for (DrawGroup drawGroup : drawResult.groups) {
                DrawGroup$$Parcelable.write(drawGroup, parcel, flags, identityMap);
            }
        }
        parcel.writeString(drawResult.title);
        parcel.writeInt(drawResult.isDrawn?1 :0);
    }

    public DrawResult getParcel() {
        return drawResult$$0;
    }

    public final static Creator<DrawResult$$Parcelable> CREATOR = new Creator<DrawResult$$Parcelable>() {


        public DrawResult$$Parcelable createFromParcel(Parcel parcel) {
            return new DrawResult$$Parcelable(DrawResult$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public DrawResult$$Parcelable[] newArray(int size) {
            return new DrawResult$$Parcelable[size] ;
        }

    }
    ;

    public static DrawResult read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                // Meeting a key that is still only reserved means the object is mid-construction,
                // so reading stops with a ParcelerRuntimeException.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((DrawResult) identityMap.get(identity));
        }
        int reservation = identityMap.reserve();
        DrawResult drawResult = new DrawResult();
        // The bare instance is stored under the reserved key before its nested round and groups
        // are read, so a nested reference that reaches that key gets this object.
        identityMap.put(reservation, drawResult);
        drawResult.round = RoundTeaser$$Parcelable.read(parcel, identityMap);
        Integer numberOfEntriesInGroup = null;
        // A marker of zero or more means a value follows. -1 leaves the count null, matching what
        // write produced.
        if (parcel.readInt() >= 0) {
            numberOfEntriesInGroup = parcel.readInt();
        }
        drawResult.numberOfEntriesInGroup = numberOfEntriesInGroup;
        List<DrawGroup> list = null;
        int size = parcel.readInt();
        // A negative size restores null, while 0 gives an empty ArrayList.
        if (size >= 0) {
            list = new ArrayList<DrawGroup>(size);
            for (int i = 0; i < size; i++) {
                list.add(DrawGroup$$Parcelable.read(parcel, identityMap));
            }
        }
        drawResult.groups = list;
        drawResult.title = parcel.readString();
        // Only 1 reads as true, mirroring write's 1 or 0.
        drawResult.isDrawn = (parcel.readInt() == 1);
        identityMap.put(identity, drawResult);
        return drawResult;
    }

}
