/*
 * Writes a DrawTeaser.Status to a Parcel and reads it back in the same field order: identity, the
 * two flags, then the two enum names. It uses the same identity scheme as the DrawTeaser wrapper,
 * which calls its static write and read with a shared IdentityCollection. writeToParcel and
 * CREATOR start their own collection for a standalone Status.
 */
package com.bradara.android.core.rest.model.draw;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DrawTeaser$Status$$Parcelable
    implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.model.draw.DrawTeaser.Status>
{

    public com.bradara.android.core.rest.model.draw.DrawTeaser.Status status$$0;

    public static final Parcelable.Creator<DrawTeaser$Status$$Parcelable> CREATOR = new Parcelable.Creator<DrawTeaser$Status$$Parcelable>()
    {
        public DrawTeaser$Status$$Parcelable createFromParcel(Parcel parcel)
        {
            return new DrawTeaser$Status$$Parcelable(DrawTeaser$Status$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public DrawTeaser$Status$$Parcelable[] newArray(int size)
        {
            return new DrawTeaser$Status$$Parcelable[size];
        }
    };

    public DrawTeaser$Status$$Parcelable(com.bradara.android.core.rest.model.draw.DrawTeaser.Status status)
    {
        status$$0 = status;
    }

    public void writeToParcel(Parcel parcel, int flags)
    {
        write(status$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(com.bradara.android.core.rest.model.draw.DrawTeaser.Status status, Parcel parcel, int flags, IdentityCollection identityMap)
    {
        // A repeat of an instance already written in this parcel emits only its identity.
        int identity = identityMap.getKey(status);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            int newIdentity = identityMap.put(status);
            parcel.writeInt(newIdentity);
            // Booleans travel as ints, 1 for true and 0 for false; read treats anything other than
            // 1 as false.
            parcel.writeInt(status.arePotsAndResultsAvailable() ? 1 : 0);
            parcel.writeInt(status.isVideoStreamAvailable() ? 1 : 0);
            // Enums go by name, with a null string for a null value, so a value of LIVE is written
            // as the string LIVE.
            parcel.writeString(status.getCommentaryStatus() == null ? null : status.getCommentaryStatus().name());
            parcel.writeString(status.getEventStatus() == null ? null : status.getEventStatus().name());
        }
    }

    public com.bradara.android.core.rest.model.draw.DrawTeaser.Status getParcel() {
        return status$$0;
    }

    public int describeContents() {
        return 0;
    }

    public static com.bradara.android.core.rest.model.draw.DrawTeaser.Status read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // Returns the instance already built for this identity; a reserved identity means it is
        // still under construction, so deserialization stops.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return ((com.bradara.android.core.rest.model.draw.DrawTeaser.Status) identityMap.get(identity));
        }
        int reservedIdentity = identityMap.reserve();
        com.bradara.android.core.rest.model.draw.DrawTeaser.Status status = new com.bradara.android.core.rest.model.draw.DrawTeaser.Status();
        identityMap.put(reservedIdentity, status);
        status.potsAndResultsAvailable = (parcel.readInt() == 1);
        status.videoStreamAvailable = (parcel.readInt() == 1);
        String commentaryStatusName = parcel.readString();
        // Enum.valueOf throws IllegalArgumentException if the name matches no CommentaryStatus
        // constant.
        status.commentaryStatus = (commentaryStatusName == null ? null : ((com.bradara.android.core.rest.model.draw.DrawTeaser.CommentaryStatus) Enum.valueOf(com.bradara.android.core.rest.model.draw.DrawTeaser.CommentaryStatus.class, commentaryStatusName)));
        String eventStatusName = parcel.readString();
        // EventStatus has the same constant names as CommentaryStatus but is resolved against its
        // own class.
        status.eventStatus = (eventStatusName == null ? null : ((com.bradara.android.core.rest.model.draw.DrawTeaser.EventStatus) Enum.valueOf(com.bradara.android.core.rest.model.draw.DrawTeaser.EventStatus.class, eventStatusName)));
        // Makes later references to this identity in the same parcel resolve to this object.
        identityMap.put(identity, status);
        return status;
    }

}
