/*
 * Packs a DrawRoundPot into a Parcel and restores it. The stream is the identity key, the round
 * via RoundTeaser$$Parcelable, then the pot count and each pot via DrawPot$$Parcelable, which
 * writes its own teams in turn. One IdentityCollection runs through that whole tree, keeping keys
 * consistent across nested objects. Unlike the DrawItem subclasses, nothing follows the pot list,
 * because DrawRoundPot carries no title or isDrawn.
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

public class DrawRoundPot$$Parcelable
    implements Parcelable, ParcelWrapper<DrawRoundPot>
{

    public DrawRoundPot drawRoundPot$$0;

    public DrawRoundPot$$Parcelable(DrawRoundPot drawRoundPot) {
        drawRoundPot$$0 = drawRoundPot;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // Each top-level write gets a new collection, so the first object written takes the first
        // key.
        DrawRoundPot$$Parcelable.write(drawRoundPot$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(DrawRoundPot drawRoundPot, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(drawRoundPot);
        // A repeat in the same pass is written as its key only, and the reader resolves it to the
        // first copy.
        if (identity != -1) {
            parcel.writeInt(identity);
            return ;
        }
        parcel.writeInt(identityMap.put(drawRoundPot));
        // The round comes first, so read must restore it before the pot count.
        RoundTeaser$$Parcelable.write(drawRoundPot.round, parcel, flags, identityMap);
        if (drawRoundPot.drawPots == null) {
            parcel.writeInt(-1);
        } else {
            // -1 stands for a null list and 0 for an empty one; read restores each as written.
            parcel.writeInt(drawRoundPot .drawPots.size());
            for (DrawPot drawPot : drawRoundPot.drawPots) {
                DrawPot$$Parcelable.write(drawPot, parcel, flags, identityMap);
            }
        }
    }

    public DrawRoundPot getParcel() {
        return drawRoundPot$$0;
    }

    public final static Creator<DrawRoundPot$$Parcelable> CREATOR = new Creator<DrawRoundPot$$Parcelable>() {


        public DrawRoundPot$$Parcelable createFromParcel(Parcel parcel) {
            // Reading also starts with a fresh collection, matching the keys numbered during that
            // write.
            return new DrawRoundPot$$Parcelable(DrawRoundPot$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public DrawRoundPot$$Parcelable[] newArray(int size) {
            return new DrawRoundPot$$Parcelable[size] ;
        }

    }
    ;

    public static DrawRoundPot read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is still only reserved points to an object being built, so the read fails
            // with a ParcelerRuntimeException rather than handing out a partial instance.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((DrawRoundPot) identityMap.get(identity));
        }
        int reservation = identityMap.reserve();
        DrawRoundPot drawRoundPot = new DrawRoundPot();
        // Registering the empty round pot before reading its round and pots lets nested reads that
        // reach this key reuse it.
        identityMap.put(reservation, drawRoundPot);
        drawRoundPot.round = RoundTeaser$$Parcelable.read(parcel, identityMap);
        List<DrawPot> list = null;
        int size = parcel.readInt();
        if (size >= 0) {
            list = new ArrayList<DrawPot>(size);
            for (int i = 0; i < size; i++) {
                list.add(DrawPot$$Parcelable.read(parcel, identityMap));
            }
        }
        drawRoundPot.drawPots = list;
        // Storing under the stream's own key as well lets later back-references resolve.
        identityMap.put(identity, drawRoundPot);
        return drawRoundPot;
    }

}
