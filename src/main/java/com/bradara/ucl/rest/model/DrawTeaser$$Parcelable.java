/*
 * Wraps a DrawTeaser so it can cross an Android Parcel. writeToParcel passes the wrapped object to
 * the static write with a fresh IdentityCollection, and CREATOR.createFromParcel rebuilds it
 * through the static read with another fresh collection. Each record starts with an identity
 * number, so an instance met twice in one pass is written the second time as that number alone and
 * read back as the same object. read must consume values in exactly the order write emits them:
 * date, streamUrl, videoStreamAvailable, commentaryStatus, potsAvailable,
 * numberOfParticipatingTeams, liveBlogId, id, title, status.
 */
package com.bradara.ucl.rest.model;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.Date;

public class DrawTeaser$$Parcelable
    implements Parcelable, ParcelWrapper<DrawTeaser>
{
    /**
     * The instance this wrapper carries; getParcel hands it back after reading.
     */
    private DrawTeaser drawTeaser$$0;


    @SuppressWarnings("unchecked")

    public DrawTeaser$$Parcelable(DrawTeaser drawTeaser$$2) {
        drawTeaser$$0 = drawTeaser$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        DrawTeaser$$Parcelable.write(drawTeaser$$0, parcel$$0, flags, new IdentityCollection());
    }


    /**
     * If identityMap already knows this object, only its key is written and the fields are
     * skipped. Otherwise the object is registered and its new key is written, followed by every
     * field.
     */
    public static void write(DrawTeaser drawTeaser$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {

        int identity$$0 = identityMap$$0.getKey(drawTeaser$$1);

        if (identity$$0 != -1) {
            parcel$$1.writeInt(identity$$0);
        } else {

            int identity$$1 = identityMap$$0.put(drawTeaser$$1);

            parcel$$1.writeInt(identity$$1);

            parcel$$1.writeSerializable(drawTeaser$$1.date);

            parcel$$1.writeString(drawTeaser$$1.streamUrl);

            // Booleans travel as 1 or 0, and read treats only 1 as true.
            parcel$$1.writeInt(drawTeaser$$1.videoStreamAvailable ? 1 : 0);

            DrawTeaser.CommentaryStatus vv$$0;


            vv$$0 = (drawTeaser$$1.commentaryStatus);
            // Enums travel by constant name, with a null string for a null value. read maps the
            // name back with Enum.valueOf, which throws IllegalArgumentException for a name the
            // enum does not declare.
            parcel$$1.writeString(vv$$0 == null ? null : vv$$0.name());

            parcel$$1.writeInt(drawTeaser$$1.potsAvailable ? 1 : 0);

            // -1 marks a null value, otherwise 1 followed by the value
            if (drawTeaser$$1.numberOfParticipatingTeams == null) {
                parcel$$1.writeInt(-1);
            } else {
                parcel$$1.writeInt(1);
                parcel$$1.writeInt(drawTeaser$$1.numberOfParticipatingTeams);
            }

            parcel$$1.writeString(drawTeaser$$1.liveBlogId);


            // Moving any of these writes without moving the matching read in read() shifts every
            // later value onto the wrong field.
            parcel$$1.writeString(drawTeaser$$1.id);

            parcel$$1.writeString(drawTeaser$$1.title);

            DrawTeaser.Status vv$$2;


            vv$$2 = (drawTeaser$$1.status);
            parcel$$1.writeString(vv$$2 != null ? vv$$2.name() : null);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DrawTeaser getParcel() {
        return drawTeaser$$0;
    }

    public static final Parcelable.Creator<DrawTeaser$$Parcelable> CREATOR = new Creator<DrawTeaser$$Parcelable>() {


        @Override
        public DrawTeaser$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new DrawTeaser$$Parcelable(DrawTeaser$$Parcelable.read(parcel$$2, new IdentityCollection()));
        }


        @Override
        public DrawTeaser$$Parcelable[] newArray(int size) {
            return new DrawTeaser$$Parcelable[size];
        }
    };



    /**
     * Returns either an instance already built in this pass or a new one filled from the parcel.
     * Every value after the identity is read in the same order write produced it.
     */
    public static DrawTeaser read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        String vv$$1 = null;

        String vv$$3 = null;

        int identity$$2 = parcel$$3.readInt();

        // A known identity means the object was built earlier in this pass, so no field values
        // follow it in the parcel.
        if (identityMap$$1.containsKey(identity$$2)) {

            // A reserved key belongs to an object that is still being filled, so it cannot be
            // returned as a finished instance.
            if (identityMap$$1.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }

            return (DrawTeaser) identityMap$$1.get(identity$$2);

        } else {

            // A slot is reserved and the empty instance is stored in it before any field is read.
            int identity$$3 = identityMap$$1.reserve();

            DrawTeaser drawTeaser$$3 = new DrawTeaser();

            identityMap$$1.put(identity$$3, drawTeaser$$3);

            drawTeaser$$3.date = (Date) parcel$$3.readSerializable();

            drawTeaser$$3.streamUrl = parcel$$3.readString();

            drawTeaser$$3.videoStreamAvailable = parcel$$3.readInt() == 1;

            vv$$1 = ((parcel$$3.readString()));

            drawTeaser$$3.commentaryStatus = ((vv$$1 == null ? null : Enum.valueOf(DrawTeaser.CommentaryStatus.class, vv$$1)));

            drawTeaser$$3.potsAvailable = parcel$$3.readInt() == 1;

            // Any negative marker means null and no value int follows. For example, the pair 1, 32
            // gives 32, while a lone -1 gives null and the next read moves on to liveBlogId.
            if (parcel$$3.readInt() < 0) {
                drawTeaser$$3.numberOfParticipatingTeams = null;
            } else {
                drawTeaser$$3.numberOfParticipatingTeams = parcel$$3.readInt();
            }

            drawTeaser$$3.liveBlogId = parcel$$3.readString();


            drawTeaser$$3.id = parcel$$3.readString();

            drawTeaser$$3.title = parcel$$3.readString();

            vv$$3 = ((parcel$$3.readString()));

            drawTeaser$$3.status = ((vv$$3 != null ? Enum.valueOf(DrawTeaser.Status.class, vv$$3) : null));

            // Storing the instance under the identity read from the parcel lets a later repeat of
            // that number resolve to this same object.
            identityMap$$1.put(identity$$2, drawTeaser$$3);
            return drawTeaser$$3;
        }
    }

}
