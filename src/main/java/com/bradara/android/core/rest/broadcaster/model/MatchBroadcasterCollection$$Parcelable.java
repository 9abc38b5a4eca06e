/*
 * Converts a MatchBroadcasterCollection to and from an Android Parcel field by field, tracking
 * instances in an IdentityCollection so an object met twice is written once and afterwards
 * referred to by its key. write() and read() must handle the same sequence: identity key,
 * broadcaster count (-1 for null), each broadcaster through MatchBroadcaster$$Parcelable, then
 * matchId. Reordering either side alone would make every later value read from the wrong position.
 */
package com.bradara.android.core.rest.broadcaster.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MatchBroadcasterCollection$$Parcelable implements Parcelable, ParcelWrapper<MatchBroadcasterCollection> {

    public static final Parcelable.Creator<MatchBroadcasterCollection$$Parcelable> CREATOR = new Parcelable.Creator<MatchBroadcasterCollection$$Parcelable>() {
        @Override
        public MatchBroadcasterCollection$$Parcelable createFromParcel(Parcel input) {
            // Each unparcel starts with an empty identity map, matching the fresh map
            // writeToParcel uses, so identity keys only have meaning within one parcel.
            return new MatchBroadcasterCollection$$Parcelable(read(input, new IdentityCollection()));
        }

        @Override
        public MatchBroadcasterCollection$$Parcelable[] newArray(int size) {
            return new MatchBroadcasterCollection$$Parcelable[size];
        }
    };

    public MatchBroadcasterCollection matchBroadcasterCollection$$0;

    public MatchBroadcasterCollection$$Parcelable(MatchBroadcasterCollection matchBroadcasterCollection) {
        this.matchBroadcasterCollection$$0 = matchBroadcasterCollection;
    }

    public static MatchBroadcasterCollection read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // an already known identity refers to an instance read earlier in this parcel
        if (identityMap.containsKey(identity)) {
            // A reserved identity belongs to an instance whose read has not finished, so meeting
            // it again means a reference cycle, which this reader rejects rather than hand back a
            // half-filled object.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (MatchBroadcasterCollection) identityMap.get(identity);
        }
        int reservation = identityMap.reserve();
        MatchBroadcasterCollection matchBroadcasterCollection = new MatchBroadcasterCollection();
        // The new object is registered under the reservation before its list is read, and under
        // the written identity only once its fields are filled.
        identityMap.put(reservation, matchBroadcasterCollection);
        int size = parcel.readInt();
        ArrayList<MatchBroadcaster> list;
        // A count of -1 was written for a null list, so null round-trips as null rather than as an
        // empty list; a count of 2 reads exactly two nested broadcasters.
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                list.add(MatchBroadcaster$$Parcelable.read(parcel, identityMap));
            }
        }
        matchBroadcasterCollection.broadcasters = list;
        matchBroadcasterCollection.matchId = parcel.readString();
        identityMap.put(identity, matchBroadcasterCollection);
        return matchBroadcasterCollection;
    }

    public static void write(MatchBroadcasterCollection matchBroadcasterCollection, Parcel parcel, int flags,
            IdentityCollection identityMap) {
        int key = identityMap.getKey(matchBroadcasterCollection);
        // An instance already in the map is written only as its existing key, which read()
        // resolves to the object it rebuilt earlier.
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(matchBroadcasterCollection));
            List<MatchBroadcaster> broadcasters = matchBroadcasterCollection.broadcasters;
            if (broadcasters == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(broadcasters.size());
                for (MatchBroadcaster matchBroadcaster : matchBroadcasterCollection.broadcasters) {
                    MatchBroadcaster$$Parcelable.write(matchBroadcaster, parcel, flags, identityMap);
                }
            }
            parcel.writeString(matchBroadcasterCollection.matchId);
        }
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(matchBroadcasterCollection$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public MatchBroadcasterCollection getParcel() {
        return matchBroadcasterCollection$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
