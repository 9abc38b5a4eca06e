/*
 * Wraps a CompetitionTeaser so it can pass through an Android Parcel. writeToParcel and CREATOR
 * each start a fresh IdentityCollection and hand it to the static write and read. Other wrappers
 * can also call write and read with a tracker they share. write emits an identity int and then,
 * only for an instance not yet seen, displayName and id. read consumes the same sequence, so the
 * two methods must change together.
 */
package com.bradara.ucl.rest.model;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


public class CompetitionTeaser$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.ucl.rest.model.CompetitionTeaser> {

    /**
     * The wrapped model. getParcel returns it unchanged.
     */
    private com.bradara.ucl.rest.model.CompetitionTeaser competitionTeaser$$0;

    public CompetitionTeaser$$Parcelable(com.bradara.ucl.rest.model.CompetitionTeaser competitionTeaser$$2) {
        competitionTeaser$$0 = competitionTeaser$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(competitionTeaser$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.bradara.ucl.rest.model.CompetitionTeaser competitionTeaser$$1, Parcel parcel$$0, int flags$$0, IdentityCollection identityTracker$$0) {
        // getKey gives -1 for an instance not yet written through this tracker. Any other value
        // means it was written earlier, so only its key goes out and the reader resolves it to the
        // same object.
        int identity$$0 = identityTracker$$0.getKey(competitionTeaser$$1);
        if (identity$$0 != -1) {
            parcel$$0.writeInt(identity$$0);
        } else {
            // put assigns a new key, which is written ahead of the fields.
            parcel$$0.writeInt(identityTracker$$0.put(competitionTeaser$$1));
            parcel$$0.writeString(competitionTeaser$$1.displayName);
            parcel$$0.writeString(competitionTeaser$$1.id);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CompetitionTeaser getParcel() {
        return competitionTeaser$$0;
    }

    public static final Creator<CompetitionTeaser$$Parcelable> CREATOR = new Creator<CompetitionTeaser$$Parcelable>() {
        @Override
        public CompetitionTeaser$$Parcelable createFromParcel(Parcel parcel) {
            return new CompetitionTeaser$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CompetitionTeaser$$Parcelable[] newArray(int size) {
            return new CompetitionTeaser$$Parcelable[size];
        }
    };

    public static CompetitionTeaser read(Parcel parcel$$1, IdentityCollection identityTracker$$1) {
        int identity$$1 = parcel$$1.readInt();
        // A known key refers either to a finished object, which is returned as is, or to one still
        // reserved while its fields are being read; the reserved case stops with an exception.
        if (identityTracker$$1.containsKey(identity$$1)) {
            if (identityTracker$$1.isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityTracker$$1.get(identity$$1);
        } else {
            // The new instance is registered under a reserved key before its fields are read, and
            // stored under the parcel's key only once all of them are set.
            int key$$0 = identityTracker$$1.reserve();
            com.bradara.ucl.rest.model.CompetitionTeaser competitionTeaser$$3 = new com.bradara.ucl.rest.model.CompetitionTeaser();
            identityTracker$$1.put(key$$0, competitionTeaser$$3);
            // Read order must match write: displayName first, then id. Changing only one side
            // would put each string into the other field.
            competitionTeaser$$3.displayName = parcel$$1.readString();
            competitionTeaser$$3.id = parcel$$1.readString();
            identityTracker$$1.put(identity$$1, competitionTeaser$$3);
            return competitionTeaser$$3;
        }
    }
}
