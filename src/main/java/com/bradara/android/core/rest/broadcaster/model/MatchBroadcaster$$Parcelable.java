/*
 * Writes a MatchBroadcaster into a Parcel as an int identity followed by its name and url, and
 * rebuilds it on read. When the same instance appears again in one parcel, only its identity is
 * written, and the read returns the same object.
 */
package com.bradara.android.core.rest.broadcaster.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for MatchBroadcaster. Each read or write starts a fresh IdentityCollection, so
 * identities are only meaningful within one parcel.
 */
public class MatchBroadcaster$$Parcelable
    implements Parcelable, ParcelWrapper<MatchBroadcaster>
{

    public MatchBroadcaster matchBroadcaster$$0;

    public static final Creator<MatchBroadcaster$$Parcelable> CREATOR = new Creator<MatchBroadcaster$$Parcelable>() {


        @Override
        public MatchBroadcaster$$Parcelable createFromParcel(Parcel parcel) {
            return new MatchBroadcaster$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public MatchBroadcaster$$Parcelable[] newArray(int size) {
            return new MatchBroadcaster$$Parcelable[size];
        }

    };

    public MatchBroadcaster$$Parcelable(MatchBroadcaster broadcaster) {
        this.matchBroadcaster$$0 = broadcaster;
    }

    @Override
    public MatchBroadcaster getParcel() {
        return matchBroadcaster$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(matchBroadcaster$$0, parcel, flags, new IdentityCollection());
    }

    public static MatchBroadcaster read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // An identity seen before is either complete, and returned as the shared instance, or only
        // reserved because its fields are still being read, and that counts as a loop.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return ((MatchBroadcaster) identityMap.get(identity));
            }
        }
        // The reserved key marks the instance as under construction. Only after name and url are
        // set is it stored under its parcel identity.
        int key = identityMap.reserve();
        MatchBroadcaster matchBroadcaster = new MatchBroadcaster();
        identityMap.put(key, matchBroadcaster);
        // Read order must match write(): name, url.
        matchBroadcaster.name = parcel.readString();
        matchBroadcaster.url = parcel.readString();
        identityMap.put(identity, matchBroadcaster);
        return matchBroadcaster;
    }

    public static void write(MatchBroadcaster matchBroadcaster, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means this instance is not yet in this parcel, so a new identity and the
        // fields follow. A broadcaster written twice gives id, name, url, then that id alone.
        int identity = identityMap.getKey(matchBroadcaster);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(matchBroadcaster));
            parcel.writeString(matchBroadcaster.name);
            parcel.writeString(matchBroadcaster.url);
        }
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

}
