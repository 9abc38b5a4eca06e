/*
 * Flattens a HospitalityUserData into an Android Parcel and rebuilds it. The same
 * IdentityCollection is threaded through the whole object graph, so an instance met twice is
 * written once and read back as the same object. writeToParcel and CREATOR each start a fresh
 * collection and hand it to the static write and read. Those two methods pass it on to the
 * sponsor's and the pass's own wrappers. Write and read must keep one field order: id, code,
 * matchId, stadiumId, sponsor, pass.
 */
package com.bradara.ucl.ui.hospitality;

import android.os.Parcelable;

/**
 * Parceler wrapper that writes a HospitalityUserData to an Android Parcel and reads it back.
 */
public class HospitalityUserData$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.bradara.ucl.ui.hospitality.HospitalityUserData> {

    /**
     * The wrapped object, which getParcel returns once CREATOR has rebuilt it.
     */
    public com.bradara.ucl.ui.hospitality.HospitalityUserData hospitalityUserData$$0;

    public HospitalityUserData$$Parcelable(com.bradara.ucl.ui.hospitality.HospitalityUserData hospitalityUserData$$2) {
        hospitalityUserData$$0 = hospitalityUserData$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A new collection for each top-level write, so ids start afresh in every parcel.
        org.parceler.IdentityCollection identityMap$$0 = new org.parceler.IdentityCollection();
        write(hospitalityUserData$$0, parcel$$0, flags, identityMap$$0);
    }

    public static void write(com.bradara.ucl.ui.hospitality.HospitalityUserData hospitalityUserData$$1, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
        // A result of -1 means this instance has not been written into this parcel yet.
        int nextId$$0 = identityMap$$0.getKey(hospitalityUserData$$1);
        if (nextId$$0 != -1) {
            // Already written: only its id goes out, and read resolves that id to the instance it
            // built earlier.
            parcel$$0.writeInt(nextId$$0);
        } else {
            // put registers the instance and returns its new id. The id is written first so that
            // read can key on it, and the fields follow in the order read expects.
            parcel$$0.writeInt(identityMap$$0.put(hospitalityUserData$$1));
            parcel$$0.writeString(hospitalityUserData$$1.code);
            parcel$$0.writeString(hospitalityUserData$$1.matchId);
            parcel$$0.writeString(hospitalityUserData$$1.stadiumId);
            // The nested wrappers share the same collection, so a sponsor or pass repeated
            // elsewhere in the graph becomes a back-reference.
            com.bradara.ucl.rest.hospitality.model.HospitalitySponsor$$Parcelable.write(hospitalityUserData$$1.sponsor, parcel$$0, flags, identityMap$$0);
            com.bradara.ucl.rest.hospitality.model.HospitalityPass$$Parcelable.write(hospitalityUserData$$1.pass, parcel$$0, flags, identityMap$$0);
        }
    }

    @Override
    public com.bradara.ucl.ui.hospitality.HospitalityUserData getParcel() {
        return hospitalityUserData$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<HospitalityUserData$$Parcelable> CREATOR = new Parcelable.Creator<HospitalityUserData$$Parcelable>() {
        @Override
        public com.bradara.ucl.ui.hospitality.HospitalityUserData$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
            // A fresh collection that mirrors the one writeToParcel used.
            org.parceler.IdentityCollection identityMap$$1 = new org.parceler.IdentityCollection();
            return new com.bradara.ucl.ui.hospitality.HospitalityUserData$$Parcelable(read(parcel$$1, identityMap$$1));
        }

        @Override
        public com.bradara.ucl.ui.hospitality.HospitalityUserData$$Parcelable[] newArray(int size) {
            return new com.bradara.ucl.ui.hospitality.HospitalityUserData$$Parcelable[size];
        }
    };

    public static com.bradara.ucl.ui.hospitality.HospitalityUserData read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$2) {
        int id$$0 = parcel$$2.readInt();
        // A known id means this parcel already produced, or is still producing, that object.
        if (identityMap$$2.containsKey(id$$0)) {
            // A reserved id belongs to an object still under construction. Reaching it again is a
            // loop the reader cannot resolve, so it throws.
            if (identityMap$$2.isReserved(id$$0)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Back-reference: the same instance is returned, which keeps shared identity intact.
            return (com.bradara.ucl.ui.hospitality.HospitalityUserData) identityMap$$2.get(id$$0);
        }
        // The object is stored under a reserved id before its fields are read, so nested reads
        // that meet this id see it as under construction.
        int assignedId$$0 = identityMap$$2.reserve();
        com.bradara.ucl.ui.hospitality.HospitalityUserData hospitalityUserData$$4 = new com.bradara.ucl.ui.hospitality.HospitalityUserData();
        identityMap$$2.put(assignedId$$0, hospitalityUserData$$4);
        hospitalityUserData$$4.code = parcel$$2.readString();
        hospitalityUserData$$4.matchId = parcel$$2.readString();
        hospitalityUserData$$4.stadiumId = parcel$$2.readString();
        hospitalityUserData$$4.sponsor = com.bradara.ucl.rest.hospitality.model.HospitalitySponsor$$Parcelable.read(parcel$$2, identityMap$$2);
        hospitalityUserData$$4.pass = com.bradara.ucl.rest.hospitality.model.HospitalityPass$$Parcelable.read(parcel$$2, identityMap$$2);
        // The object is also registered under the id read from the parcel, which later
        // back-references in this parcel will carry.
        identityMap$$2.put(id$$0, hospitalityUserData$$4);
        return hospitalityUserData$$4;
    }
}
