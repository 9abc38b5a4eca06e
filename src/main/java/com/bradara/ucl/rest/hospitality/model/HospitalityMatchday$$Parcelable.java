/*
 * Carries a HospitalityMatchday through an Android Parcel, using Parceler's IdentityCollection so
 * that one instance referenced twice is written once. The write and read methods pair up: write
 * puts an identity int, then code, then matchdayId, and read takes them back in that order.
 * Reordering fields in only one of them would corrupt every read. writeToParcel and CREATOR each
 * start a fresh IdentityCollection, so shared instances are only recognised within a single parcel
 * operation.
 */
package com.bradara.ucl.rest.hospitality.model;

import android.os.Parcelable;

public class HospitalityMatchday$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.bradara.ucl.rest.hospitality.model.HospitalityMatchday> {

    /**
     * This is the instance getParcel returns: either the one passed to the constructor or the one
     * rebuilt by CREATOR.
     */
    public com.bradara.ucl.rest.hospitality.model.HospitalityMatchday hospitalityMatchday$$0;

    public HospitalityMatchday$$Parcelable(com.bradara.ucl.rest.hospitality.model.HospitalityMatchday matchday$$2) {
        hospitalityMatchday$$0 = matchday$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        org.parceler.IdentityCollection identityMap$$0 = new org.parceler.IdentityCollection();
        write(hospitalityMatchday$$0, parcel$$0, flags, identityMap$$0);
    }

    public static void write(com.bradara.ucl.rest.hospitality.model.HospitalityMatchday matchday$$1, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
        // getKey gives -1 for an instance not yet seen in this collection. Otherwise only the
        // earlier id is written, so the reader hands back the object it already built instead of
        // making a copy.
        int nextId$$0 = identityMap$$0.getKey(matchday$$1);
        if (nextId$$0 != -1) {
            parcel$$0.writeInt(nextId$$0);
        } else {
            // put registers a first-seen instance and returns its new id, which is written before
            // the fields so read can key the object by it.
            parcel$$0.writeInt(identityMap$$0.put(matchday$$1));
            parcel$$0.writeString(matchday$$1.code);
            parcel$$0.writeString(matchday$$1.matchdayId);
        }
    }

    @Override
    public com.bradara.ucl.rest.hospitality.model.HospitalityMatchday getParcel() {
        return hospitalityMatchday$$0;
    }

    @Override
    public int describeContents() {
        // Nothing special such as a file descriptor is written, so the content flags are 0.
        return 0;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild the wrapper from a parcel.
     */
    public static final Parcelable.Creator<HospitalityMatchday$$Parcelable> CREATOR = new Parcelable.Creator<HospitalityMatchday$$Parcelable>() {
        @Override
        public com.bradara.ucl.rest.hospitality.model.HospitalityMatchday$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
            org.parceler.IdentityCollection identityMap$$1 = new org.parceler.IdentityCollection();
            return new com.bradara.ucl.rest.hospitality.model.HospitalityMatchday$$Parcelable(read(parcel$$1, identityMap$$1));
        }

        @Override
        public com.bradara.ucl.rest.hospitality.model.HospitalityMatchday$$Parcelable[] newArray(int size) {
            return new com.bradara.ucl.rest.hospitality.model.HospitalityMatchday$$Parcelable[size];
        }
    };

    public static com.bradara.ucl.rest.hospitality.model.HospitalityMatchday read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$2) {
        int id$$0 = parcel$$2.readInt();
        // A known id means the instance was read earlier in this pass and is reused.
        if (identityMap$$2.containsKey(id$$0)) {
            // A reserved id holding no finished instance points back to an object still being
            // built, which cannot be resolved, so reading stops with an exception.
            if (identityMap$$2.isReserved(id$$0)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bradara.ucl.rest.hospitality.model.HospitalityMatchday) identityMap$$2.get(id$$0);
        }
        // The instance is stored under a reserved id before its fields are read. After the fields,
        // it is stored under the id read from the parcel, so later references to that id, for
        // example a second mention of the same matchday, resolve to this object.
        int assignedId$$0 = identityMap$$2.reserve();
        com.bradara.ucl.rest.hospitality.model.HospitalityMatchday matchday$$4 = new com.bradara.ucl.rest.hospitality.model.HospitalityMatchday();
        identityMap$$2.put(assignedId$$0, matchday$$4);
        matchday$$4.code = parcel$$2.readString();
        matchday$$4.matchdayId = parcel$$2.readString();
        identityMap$$2.put(id$$0, matchday$$4);
        return matchday$$4;
    }
}
