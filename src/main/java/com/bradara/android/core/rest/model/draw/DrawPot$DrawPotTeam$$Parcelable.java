/*
 * Writes a DrawPot.DrawPotTeam into a Parcel and reads it back; the team teaser is its only field.
 * The stream is an identity key followed by whatever TeamTeaser$$Parcelable writes for the team.
 * read consumes the same layout and reuses the caller's IdentityCollection, so keys stay
 * consistent with the enclosing pot and its other teams.
 */
package com.bradara.android.core.rest.model.draw;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.android.core.rest.model.team.TeamTeaser$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DrawPot$DrawPotTeam$$Parcelable
    implements Parcelable, ParcelWrapper<DrawPot.DrawPotTeam>
{

    public DrawPot.DrawPotTeam drawPotTeam$$0;

    public DrawPot$DrawPotTeam$$Parcelable(DrawPot.DrawPotTeam drawPotTeam) {
        drawPotTeam$$0 = drawPotTeam;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A top-level write starts a new IdentityCollection, so keys are numbered within this one
        // parcel and not across separate writes.
        DrawPot$DrawPotTeam$$Parcelable.write(drawPotTeam$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(DrawPot.DrawPotTeam drawPotTeam, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(drawPotTeam);
        if (identity != -1) {
            parcel.writeInt(identity);
            return ;
        }
        // put assigns the next key, and the reader expects that key ahead of the team data.
        parcel.writeInt(identityMap.put(drawPotTeam));
        TeamTeaser$$Parcelable.write(drawPotTeam.team, parcel, flags, identityMap);
    }

    public DrawPot.DrawPotTeam getParcel() {
        return drawPotTeam$$0;
    }

    public final static Creator<DrawPot$DrawPotTeam$$Parcelable> CREATOR = new Creator<DrawPot$DrawPotTeam$$Parcelable>() {


        public DrawPot$DrawPotTeam$$Parcelable createFromParcel(Parcel parcel) {
            // createFromParcel uses its own fresh collection, matching the single write that
            // numbered the keys.
            return new DrawPot$DrawPotTeam$$Parcelable(DrawPot$DrawPotTeam$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public DrawPot$DrawPotTeam$$Parcelable[] newArray(int size) {
            return new DrawPot$DrawPotTeam$$Parcelable[size]
            ;
        }

    }
    ;

    public static DrawPot.DrawPotTeam read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key already present belongs to an earlier object in this stream. A key that is only
        // reserved marks an object still being built, and the read stops with a
        // ParcelerRuntimeException rather than returning a half-filled instance.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((DrawPot.DrawPotTeam) identityMap.get(identity));
        }
        int reservation = identityMap.reserve();
        DrawPot.DrawPotTeam drawPotTeam = new DrawPot.DrawPotTeam();
        identityMap.put(reservation, drawPotTeam);
        drawPotTeam.team = TeamTeaser$$Parcelable.read(parcel, identityMap);
        // Registering under the stream's key as well lets later references with that key find this
        // team.
        identityMap.put(identity, drawPotTeam);
        return drawPotTeam;
    }

}
