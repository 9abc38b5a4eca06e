/*
 * Wraps a DrawTeam for transport through an Android Parcel. write emits the instance's key and,
 * the first time it is seen, the nested team, potId and order. read consumes them in the same
 * order. The nested TeamTeaser goes through its own wrapper using the same IdentityCollection, so
 * one team shared by several draw teams is written once and restored as a single object.
 */
package com.bradara.ucl.rest.model;

import com.bradara.android.core.rest.model.team.TeamTeaser;
import com.bradara.android.core.rest.model.team.TeamTeaser$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import android.os.Parcel;
import android.os.Parcelable;


public class DrawTeam$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.ucl.rest.model.DrawTeam> {

    private com.bradara.ucl.rest.model.DrawTeam drawTeam$$0;

    public DrawTeam$$Parcelable(com.bradara.ucl.rest.model.DrawTeam drawTeam$$2) {
        drawTeam$$0 = drawTeam$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(drawTeam$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.bradara.ucl.rest.model.DrawTeam drawTeam$$1, Parcel parcel$$0, int flags$$0, IdentityCollection identityTracker$$0) {
        int identity$$0 = identityTracker$$0.getKey(drawTeam$$1);
        // Only the key is written for an instance already in this parcel, and read returns the
        // object built earlier.
        if (identity$$0 != -1) {
            parcel$$0.writeInt(identity$$0);
        } else {
            parcel$$0.writeInt(identityTracker$$0.put(drawTeam$$1));
            // Passing this tracker down means the team's key comes from the same key space as the
            // draw team's.
            TeamTeaser$$Parcelable.write(drawTeam$$1.team, parcel$$0, flags$$0, identityTracker$$0);
            parcel$$0.writeInt(drawTeam$$1.potId);
            parcel$$0.writeInt(drawTeam$$1.order);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public DrawTeam getParcel() {
        return drawTeam$$0;
    }

    public static final Creator<DrawTeam$$Parcelable> CREATOR = new Creator<DrawTeam$$Parcelable>() {
        @Override
        public DrawTeam$$Parcelable createFromParcel(Parcel parcel) {
            return new DrawTeam$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public DrawTeam$$Parcelable[] newArray(int size) {
            return new DrawTeam$$Parcelable[size];
        }
    };

    public static DrawTeam read(Parcel parcel$$1, IdentityCollection identityTracker$$1) {
        int identity$$1 = parcel$$1.readInt();
        if (identityTracker$$1.containsKey(identity$$1)) {
            if (identityTracker$$1.isReserved(identity$$1)) {
                // A reserved key means an instance is being read while it is still being built, so
                // reading stops with an exception.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityTracker$$1.get(identity$$1);
        } else {
            // The draw team is registered before its nested team is read, so the tracker records
            // it as in progress while the team's fields are read.
            int key$$0 = identityTracker$$1.reserve();
            com.bradara.ucl.rest.model.DrawTeam drawTeam$$3 = new com.bradara.ucl.rest.model.DrawTeam();
            identityTracker$$1.put(key$$0, drawTeam$$3);
            // The nested read must come before potId and order because write emitted the team
            // first.
            drawTeam$$3.team = TeamTeaser$$Parcelable.read(parcel$$1, identityTracker$$1);
            drawTeam$$3.potId = parcel$$1.readInt();
            drawTeam$$3.order = parcel$$1.readInt();
            identityTracker$$1.put(identity$$1, drawTeam$$3);
            return drawTeam$$3;
        }
    }
}
