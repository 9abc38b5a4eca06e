/*
 * Moves a CompetitionTeaser through an Android Parcel through Parceler, as an identity key
 * followed by displayName and then id. write and read must keep that exact field order, because
 * swapping either side would put the id into the display name. A per-call IdentityCollection lets
 * an instance seen again in the same pass be written as its key only and read back as the same
 * object.
 */
package com.bradara.android.core.rest.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CompetitionTeaser$$Parcelable implements Parcelable, ParcelWrapper<CompetitionTeaser> {

    public CompetitionTeaser competitionTeaser$$0;

    public static void write(CompetitionTeaser teaser, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(teaser);
        if(key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(teaser));
            // The teaser is dereferenced without a null check, so callers must pass a non-null
            // instance.
            parcel.writeString(teaser.displayName);
            parcel.writeString(teaser.id);
        }
    }

    public static CompetitionTeaser read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if(identityMap.containsKey(identity)) {
            if(identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (CompetitionTeaser)identityMap.get(identity);
            }
        } else {
            // A slot is reserved and the empty teaser registered under it before its fields are
            // read. Once the fields are filled, the teaser is registered under the identity read
            // from the parcel, so later occurrences of that key in this pass return this same
            // object.
            int reservation = identityMap.reserve();
            CompetitionTeaser teaser = new CompetitionTeaser();
            identityMap.put(reservation, teaser);
            teaser.displayName = parcel.readString();
            teaser.id = parcel.readString();
            identityMap.put(identity, teaser);
            return teaser;
        }
    }

    public CompetitionTeaser$$Parcelable(CompetitionTeaser teaser) {
        this.competitionTeaser$$0 = teaser;
    }

    public CompetitionTeaser getParcel() {
        return this.competitionTeaser$$0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(this.competitionTeaser$$0, parcel, flags, new IdentityCollection());
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CompetitionTeaser$$Parcelable> CREATOR = new Parcelable.Creator<CompetitionTeaser$$Parcelable>() {
        public CompetitionTeaser$$Parcelable createFromParcel(Parcel parcel) {
            return new CompetitionTeaser$$Parcelable(read(parcel, new IdentityCollection()));
        }

        public CompetitionTeaser$$Parcelable[] newArray(int size) {
            return new CompetitionTeaser$$Parcelable[size];
        }
    };
}
