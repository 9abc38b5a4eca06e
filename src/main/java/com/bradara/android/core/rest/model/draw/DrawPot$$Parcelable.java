/*
 * Flattens a DrawPot into an Android Parcel and rebuilds it from one, wrapping the model so it can
 * be passed as a Parcelable. write and read mirror each other field for field: object key, team
 * list, name, inherited title, then the isDrawn flag. One IdentityCollection is handed down to
 * DrawPot$DrawPotTeam$$Parcelable for every team, so an object met twice in a pass is written once
 * and afterwards referred to by its key. Changing the field order on one side without the other
 * shifts every later read.
 */
package com.bradara.android.core.rest.model.draw;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DrawPot$$Parcelable
    implements Parcelable, ParcelWrapper<DrawPot>
{

    public DrawPot drawPot$$0;

    public DrawPot$$Parcelable(DrawPot drawPot) {
        drawPot$$0 = drawPot;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        DrawPot$$Parcelable.write(drawPot$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(DrawPot drawPot, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this pot was already written in this pass, so only its key is
        // emitted and the reader hands back the earlier instance.
        int identity = identityMap.getKey(drawPot);
        if (identity != -1) {
            parcel.writeInt(identity);
            return ;
        }
        parcel.writeInt(identityMap.put(drawPot));
        // A null list is written as -1 and an empty one as 0, so read can restore null and an
        // empty list separately.
        if (drawPot.drawPotTeams == null) {
            parcel.writeInt(-1);
        } else {
            // The count goes first so read knows how many teams to consume; two teams give the
            // key, 2, the first team's data, then the second's.
            parcel.writeInt(drawPot .drawPotTeams.size());
            for (DrawPot.DrawPotTeam drawPotTeam : drawPot.drawPotTeams) {
                DrawPot$DrawPotTeam$$Parcelable.write(drawPotTeam, parcel, flags, identityMap);
            }
        }
        parcel.writeString(drawPot.name);
        parcel.writeString(drawPot.title);
        // Booleans go out as 1 or 0, and read treats only 1 as true.
        parcel.writeInt(drawPot.isDrawn?1 :0);
    }

    public DrawPot getParcel() {
        return drawPot$$0;
    }

    public final static Creator<DrawPot$$Parcelable> CREATOR = new Creator<DrawPot$$Parcelable>() {


        public DrawPot$$Parcelable createFromParcel(Parcel parcel) {
            return new DrawPot$$Parcelable(DrawPot$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public DrawPot$$Parcelable[] newArray(int size) {
            return new DrawPot$$Parcelable[size] ;
        }

    }
    ;

    public static DrawPot read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((DrawPot) identityMap.get(identity));
        }
        // The empty pot is registered under a freshly reserved key before any field is read, so
        // nested reads that reach that key get this instance instead of building a new one.
        int reservation = identityMap.reserve();
        DrawPot drawPot = new DrawPot();
        identityMap.put(reservation, drawPot);
        List<DrawPot.DrawPotTeam> list = null;
        int size = parcel.readInt();
        if (size >= 0) {
            list = new ArrayList<DrawPot.DrawPotTeam>(size);
            for (int i = 0; i < size; i++) {
                list.add(DrawPot$DrawPotTeam$$Parcelable.read(parcel, identityMap));
            }
        }
        drawPot.drawPotTeams = list;
        drawPot.name = parcel.readString();
        drawPot.title = parcel.readString();
        drawPot.isDrawn = (parcel.readInt() == 1);
        // Also storing the pot under the key read from the stream lets later back-references
        // carrying that key resolve to it.
        identityMap.put(identity, drawPot);
        return drawPot;
    }

}
