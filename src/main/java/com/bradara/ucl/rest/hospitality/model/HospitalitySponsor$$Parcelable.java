/*
 * Moves a HospitalitySponsor across an Android Parcel using Parceler's IdentityCollection to
 * detect an instance seen before. write emits an identity int, then id, title, backgrounColor and
 * logoUrl, and read consumes them in the same order. Adding or reordering a field means changing
 * both methods together. Each writeToParcel and createFromParcel call has its own identity
 * collection, so repeated instances are recognised only within one operation.
 */
package com.bradara.ucl.rest.hospitality.model;

import android.os.Parcelable;

public class HospitalitySponsor$$Parcelable implements Parcelable, org.parceler.ParcelWrapper<com.bradara.ucl.rest.hospitality.model.HospitalitySponsor> {

    /**
     * Instance getParcel returns, either from the constructor or rebuilt through CREATOR.
     */
    public com.bradara.ucl.rest.hospitality.model.HospitalitySponsor hospitalitySponsor$$0;

    public HospitalitySponsor$$Parcelable(com.bradara.ucl.rest.hospitality.model.HospitalitySponsor hospitalitySponsor$$2) {
        hospitalitySponsor$$0 = hospitalitySponsor$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        org.parceler.IdentityCollection identityMap$$0 = new org.parceler.IdentityCollection();
        write(hospitalitySponsor$$0, parcel$$0, flags, identityMap$$0);
    }

    public static void write(com.bradara.ucl.rest.hospitality.model.HospitalitySponsor hospitalitySponsor$$1, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
        // getKey returns -1 for a sponsor not yet written in this pass; otherwise its earlier id
        // is written on its own, and the reader maps that id back to the sponsor it already built.
        int nextId$$0 = identityMap$$0.getKey(hospitalitySponsor$$1);
        if (nextId$$0 != -1) {
            parcel$$0.writeInt(nextId$$0);
        } else {
            // The id returned by put leads, followed by four strings, each of which may be null.
            parcel$$0.writeInt(identityMap$$0.put(hospitalitySponsor$$1));
            parcel$$0.writeString(hospitalitySponsor$$1.id);
            parcel$$0.writeString(hospitalitySponsor$$1.title);
            parcel$$0.writeString(hospitalitySponsor$$1.backgrounColor);
            parcel$$0.writeString(hospitalitySponsor$$1.logoUrl);
        }
    }

    @Override
    public com.bradara.ucl.rest.hospitality.model.HospitalitySponsor getParcel() {
        return hospitalitySponsor$$0;
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so the flags are 0.
        return 0;
    }

    /**
     * Android needs this static CREATOR to turn parcel data back into the wrapper.
     */
    public static final Parcelable.Creator<HospitalitySponsor$$Parcelable> CREATOR = new Parcelable.Creator<HospitalitySponsor$$Parcelable>() {
        @Override
        public com.bradara.ucl.rest.hospitality.model.HospitalitySponsor$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
            org.parceler.IdentityCollection identityMap$$1 = new org.parceler.IdentityCollection();
            return new com.bradara.ucl.rest.hospitality.model.HospitalitySponsor$$Parcelable(read(parcel$$1, identityMap$$1));
        }

        @Override
        public com.bradara.ucl.rest.hospitality.model.HospitalitySponsor$$Parcelable[] newArray(int size) {
            return new com.bradara.ucl.rest.hospitality.model.HospitalitySponsor$$Parcelable[size];
        }
    };

    public static com.bradara.ucl.rest.hospitality.model.HospitalitySponsor read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$2) {
        int id$$0 = parcel$$2.readInt();
        // An id already present means the sponsor was rebuilt earlier in this read and is returned
        // as is.
        if (identityMap$$2.containsKey(id$$0)) {
            // A reserved slot means the sponsor is still being built. Reaching it again is a loop
            // that cannot be resolved, so deserialisation stops with an exception.
            if (identityMap$$2.isReserved(id$$0)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bradara.ucl.rest.hospitality.model.HospitalitySponsor) identityMap$$2.get(id$$0);
        }
        // The empty sponsor is stored under a reserved id first. Once its four fields are read, it
        // is stored under the parcel's id so back-references written by write resolve to this
        // object.
        int assignedId$$0 = identityMap$$2.reserve();
        com.bradara.ucl.rest.hospitality.model.HospitalitySponsor hospitalitySponsor$$4 = new com.bradara.ucl.rest.hospitality.model.HospitalitySponsor();
        identityMap$$2.put(assignedId$$0, hospitalitySponsor$$4);
        hospitalitySponsor$$4.id = parcel$$2.readString();
        hospitalitySponsor$$4.title = parcel$$2.readString();
        hospitalitySponsor$$4.backgrounColor = parcel$$2.readString();
        hospitalitySponsor$$4.logoUrl = parcel$$2.readString();
        identityMap$$2.put(id$$0, hospitalitySponsor$$4);
        return hospitalitySponsor$$4;
    }
}
