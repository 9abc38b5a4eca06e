/*
 * Wraps a DrawDetail for transport through an Android Parcel. The static write and read share an
 * IdentityCollection, so a repeated instance is written once as a key. It encodes the detail's own
 * and inherited fields in a fixed order: booleans as 1 or 0, enums by constant name or null, and
 * the nullable team count behind a marker int. read decodes the exact same sequence, so any field
 * added or moved must change in both methods.
 */
package com.bradara.ucl.rest.model;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


import java.util.Date;

public class DrawDetail$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.ucl.rest.model.DrawDetail> {

    private com.bradara.ucl.rest.model.DrawDetail drawDetail$$0;

    public DrawDetail$$Parcelable(com.bradara.ucl.rest.model.DrawDetail drawDetail$$2) {
        drawDetail$$0 = drawDetail$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(drawDetail$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.bradara.ucl.rest.model.DrawDetail drawDetail$$1, Parcel parcel$$0, int flags$$0, IdentityCollection identityTracker$$0) {
        int identity$$0 = identityTracker$$0.getKey(drawDetail$$1);
        // -1 means the tracker has not seen this instance. Otherwise only its key is written and
        // the reader returns the object it already built.
        if (identity$$0 != -1) {
            parcel$$0.writeInt(identity$$0);
        } else {
            parcel$$0.writeInt(identityTracker$$0.put(drawDetail$$1));
            parcel$$0.writeString(drawDetail$$1.procedureArticleId);
            parcel$$0.writeSerializable(drawDetail$$1.date);
            parcel$$0.writeString(drawDetail$$1.streamUrl);
            // Parcel has no plain boolean writer here, so true is written as 1 and false as 0;
            // read treats only 1 as true.
            parcel$$0.writeInt(drawDetail$$1.videoStreamAvailable ? 1 : 0);
            com.bradara.ucl.rest.model.DrawTeaser.CommentaryStatus commentaryStatus$$0 = drawDetail$$1.commentaryStatus;
            // The commentary status goes out as its constant name, or as null when unset.
            parcel$$0.writeString(commentaryStatus$$0 == null ? null : commentaryStatus$$0.name());
            parcel$$0.writeInt(drawDetail$$1.potsAvailable ? 1 : 0);
            // numberOfParticipatingTeams can be null, so a marker int precedes it: -1 alone for
            // null, or 1 followed by the value. For example, null writes one int (-1), and 32
            // writes two ints (1, 32).
            if (drawDetail$$1.numberOfParticipatingTeams == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                parcel$$0.writeInt(drawDetail$$1.numberOfParticipatingTeams);
            }
            parcel$$0.writeString(drawDetail$$1.liveBlogId);
            parcel$$0.writeString(drawDetail$$1.id);
            parcel$$0.writeString(drawDetail$$1.title);
            com.bradara.ucl.rest.model.DrawTeaser.Status status$$0 = drawDetail$$1.status;
            // The status uses the same name-or-null encoding as commentaryStatus.
            parcel$$0.writeString(status$$0 != null ? status$$0.name() : null);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DrawDetail getParcel() {
        return drawDetail$$0;
    }

    public static final Creator<DrawDetail$$Parcelable> CREATOR = new Creator<DrawDetail$$Parcelable>() {
        @Override
        public DrawDetail$$Parcelable createFromParcel(Parcel parcel) {
            return new DrawDetail$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public DrawDetail$$Parcelable[] newArray(int size) {
            return new DrawDetail$$Parcelable[size];
        }
    };

    public static DrawDetail read(Parcel parcel$$1, IdentityCollection identityTracker$$1) {
        int identity$$1 = parcel$$1.readInt();
        if (identityTracker$$1.containsKey(identity$$1)) {
            // A reserved key belongs to an instance whose fields are still being read, so reaching
            // it again is treated as a loop and reading stops.
            if (identityTracker$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityTracker$$1.get(identity$$1);
        } else {
            // The instance is registered under a reserved key first and under the parcel's key
            // only once every field is set.
            int key$$0 = identityTracker$$1.reserve();
            com.bradara.ucl.rest.model.DrawDetail drawDetail$$3 = new com.bradara.ucl.rest.model.DrawDetail();
            identityTracker$$1.put(key$$0, drawDetail$$3);
            drawDetail$$3.procedureArticleId = parcel$$1.readString();
            drawDetail$$3.date = (Date) parcel$$1.readSerializable();
            drawDetail$$3.streamUrl = parcel$$1.readString();
            drawDetail$$3.videoStreamAvailable = parcel$$1.readInt() == 1;
            String string$$0 = parcel$$1.readString();
            // The name must match a CommentaryStatus constant exactly, or Enum.valueOf throws
            // IllegalArgumentException.
            drawDetail$$3.commentaryStatus = string$$0 == null ? null : (com.bradara.ucl.rest.model.DrawTeaser.CommentaryStatus) Enum.valueOf(com.bradara.ucl.rest.model.DrawTeaser.CommentaryStatus.class, string$$0);
            drawDetail$$3.potsAvailable = parcel$$1.readInt() == 1;
            // The first readInt consumes the marker. Only when it is non-negative is a second int
            // read as the value: -1 gives null, and 1 followed by 32 gives 32.
            drawDetail$$3.numberOfParticipatingTeams = parcel$$1.readInt() < 0 ? null : parcel$$1.readInt();
            drawDetail$$3.liveBlogId = parcel$$1.readString();
            drawDetail$$3.id = parcel$$1.readString();
            drawDetail$$3.title = parcel$$1.readString();
            String string$$1 = parcel$$1.readString();
            // The status is decoded from its name with the same rules as the commentary status.
            drawDetail$$3.status = string$$1 != null ? (com.bradara.ucl.rest.model.DrawTeaser.Status) Enum.valueOf(com.bradara.ucl.rest.model.DrawTeaser.Status.class, string$$1) : null;
            identityTracker$$1.put(identity$$1, drawDetail$$3);
            return drawDetail$$3;
        }
    }
}
