/*
 * Wraps a TrackingScreen constant so it can be written to and read from an Android Parcel. Each
 * value is stored as an int identity key followed, on its first occurrence, by the constant's
 * name. Read and write must keep this order in step, and reading maps the name back through
 * Enum.valueOf to the shared constant.
 */
package com.bradara.android.core.helper.tracking;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class TrackingScreen$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.android.core.helper.tracking.TrackingScreen> {

    /**
     * Each unmarshalled wrapper starts from a fresh IdentityCollection, so keys only mean
     * something within one write and its matching read.
     */
    public static final Creator<TrackingScreen$$Parcelable> CREATOR = new Creator<TrackingScreen$$Parcelable>() {
        @Override
        public TrackingScreen$$Parcelable createFromParcel(Parcel parcel) {
            return new TrackingScreen$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public TrackingScreen$$Parcelable[] newArray(int size) {
            return new TrackingScreen$$Parcelable[size];
        }
    };
    public TrackingScreen trackingScreen$$0;

    public TrackingScreen$$Parcelable(TrackingScreen trackingScreen$$2) {
        trackingScreen$$0 = trackingScreen$$2;
    }

    public static TrackingScreen read(Parcel parcel, org.parceler.IdentityCollection identityCollection) {
        com.bradara.android.core.helper.tracking.TrackingScreen trackingScreen$$1;
        int int$$0 = parcel.readInt();
        // A key seen before returns the cached instance; a reserved key means that instance is
        // still being built, which is reported as a loop.
        if (identityCollection.containsKey(int$$0)) {
            if (identityCollection.isReserved(int$$0))
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            return (com.bradara.android.core.helper.tracking.TrackingScreen) identityCollection.get(int$$0);
        }
        java.lang.String string$$0 = parcel.readString();
        // A null name restores null; an unknown name makes Enum.valueOf throw
        // IllegalArgumentException, so renaming a constant stops parcels written with the old name
        // from being read.
        trackingScreen$$1 = string$$0 == null ? null : (com.bradara.android.core.helper.tracking.TrackingScreen) Enum.valueOf(com.bradara.android.core.helper.tracking.TrackingScreen.class, string$$0);
        identityCollection.put(int$$0, trackingScreen$$1);
        return trackingScreen$$1;
    }

    public static void write(com.bradara.android.core.helper.tracking.TrackingScreen trackingScreen$$3, Parcel parcel, int int$$1, IdentityCollection identityCollection) {
        // -1 means the value is not yet in the collection; a known value is written as its key
        // alone, with no name after it.
        int int$$2 = identityCollection.getKey(trackingScreen$$3);
        if (int$$2 != -1) {
            parcel.writeInt(int$$2);
            return;
        }
        parcel.writeInt(identityCollection.put(trackingScreen$$3));
        // Only the name is stored, so screenNameParam and contentSection3 are not carried; the
        // reader sees whatever those fields hold on its own constant.
        parcel.writeString(trackingScreen$$3 == null ? null : trackingScreen$$3.name());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        write(trackingScreen$$0, parcel, i, new IdentityCollection());
    }

    @Override
    public com.bradara.android.core.helper.tracking.TrackingScreen getParcel() {
        return trackingScreen$$0;
    }
}
