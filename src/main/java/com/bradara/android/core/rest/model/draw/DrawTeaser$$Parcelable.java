/*
 * Flattens a DrawTeaser into an Android Parcel and rebuilds it, following the Parceler wrapper
 * pattern. writeToParcel and CREATOR each start a fresh IdentityCollection. The static write and
 * read pass that collection down to the RoundTeaser and Status wrappers, so an instance met twice
 * in one parcel is written once and read back as the same object. read must consume values in
 * exactly the order write emits them: identity, date, stream URL, team count, id, title, rounds,
 * status.
 */
package com.bradara.android.core.rest.model.draw;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.android.core.rest.model.RoundTeaser;
import com.bradara.android.core.rest.model.RoundTeaser$$Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DrawTeaser$$Parcelable
    implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.model.draw.DrawTeaser>
{

    /**
     * The wrapped teaser; getParcel returns it and writeToParcel serializes it.
     */
    public com.bradara.android.core.rest.model.draw.DrawTeaser drawTeaser$$0;

    public static final Parcelable.Creator<DrawTeaser$$Parcelable> CREATOR = new Parcelable.Creator<DrawTeaser$$Parcelable>()
    {
        public DrawTeaser$$Parcelable createFromParcel(Parcel parcel)
        {
            return new DrawTeaser$$Parcelable(DrawTeaser$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public DrawTeaser$$Parcelable[] newArray(int size)
        {
            return new DrawTeaser$$Parcelable[size];
        }
    };

    public DrawTeaser$$Parcelable(com.bradara.android.core.rest.model.draw.DrawTeaser drawTeaser)
    {
        drawTeaser$$0 = drawTeaser;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(drawTeaser$$0, parcel, flags, new IdentityCollection());
    }

    /**
     * An instance already in identityMap is written as its identity int alone; otherwise it gets a
     * new identity, which is written first, followed by its fields.
     */
    public static void write(com.bradara.android.core.rest.model.draw.DrawTeaser drawTeaser, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        int identity = identityMap.getKey(drawTeaser);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            int newIdentity = identityMap.put(drawTeaser);
            parcel.writeInt(newIdentity);
            parcel.writeSerializable(drawTeaser.getDate());
            parcel.writeString(drawTeaser.getStreamUrl());
            // Null is written as -1 alone, while a value is preceded by the marker 1, so 16 teams
            // becomes 1 then 16.
            if (drawTeaser.getNumberOfParticipatingTeams() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(drawTeaser.getNumberOfParticipatingTeams().intValue());
            }
            parcel.writeString(drawTeaser.getId());
            parcel.writeString(drawTeaser.getTitle());
            // Uses the rounds field directly rather than getRounds. A null list is written as -1;
            // otherwise the size comes first, so an empty list writes 0 and reads back as an empty
            // list rather than null.
            if (drawTeaser.rounds == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(drawTeaser.rounds.size());
                Iterator<com.bradara.android.core.rest.model.RoundTeaser> iterator = drawTeaser.rounds.iterator();
                while (iterator.hasNext()) {
                    RoundTeaser$$Parcelable.write(((com.bradara.android.core.rest.model.RoundTeaser) iterator.next()), parcel, flags, identityMap);
                }
            }
            DrawTeaser$Status$$Parcelable.write(drawTeaser.getStatus(), parcel, flags, identityMap);
        }
    }

    public com.bradara.android.core.rest.model.draw.DrawTeaser getParcel() {
        return drawTeaser$$0;
    }

    public int describeContents() {
        return 0;
    }

    public static com.bradara.android.core.rest.model.draw.DrawTeaser read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity returns the instance already built for it. A reserved identity means
        // that object is still being built further up this same read, so the loop cannot be
        // resolved.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.bradara.android.core.rest.model.draw.DrawTeaser) identityMap.get(identity));
        }
        // The new instance is registered before its fields are read, so nested reads that refer
        // back to it can find it.
        int reservedIdentity = identityMap.reserve();
        com.bradara.android.core.rest.model.draw.DrawTeaser drawTeaser = new com.bradara.android.core.rest.model.draw.DrawTeaser();
        identityMap.put(reservedIdentity, drawTeaser);
        drawTeaser.date = ((Date) parcel.readSerializable());
        drawTeaser.streamUrl = parcel.readString();
        int teamsMarker = parcel.readInt();
        drawTeaser.numberOfParticipatingTeams = teamsMarker < 0 ? null : (Integer) parcel.readInt();
        drawTeaser.id = parcel.readString();
        drawTeaser.title = parcel.readString();
        int roundsSize = parcel.readInt();
        List<RoundTeaser> rounds;
        // A negative size is the null marker from write.
        if (roundsSize < 0) {
            rounds = null;
        } else {
            rounds = new ArrayList<RoundTeaser>(roundsSize);
            int index = 0;
            while (index < roundsSize) {
                rounds.add(RoundTeaser$$Parcelable.read(parcel, identityMap));
                index++;
            }
        }
        drawTeaser.rounds = rounds;
        drawTeaser.status = DrawTeaser$Status$$Parcelable.read(parcel, identityMap);
        // Registers the finished object under the identity read from the stream, so later
        // references to that identity return it.
        identityMap.put(identity, drawTeaser);
        return drawTeaser;
    }

}
