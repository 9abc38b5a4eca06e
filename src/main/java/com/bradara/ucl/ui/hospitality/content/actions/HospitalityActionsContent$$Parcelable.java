/*
 * Wraps a HospitalityActionsContent so Android can pass it in a Parcel, writing its two
 * phone-number strings and rebuilding them on the other side. writeToParcel and the CREATOR each
 * start a fresh IdentityCollection and hand off to the static write and read, which share an
 * identity-key scheme: an instance is written once under a new key, and a later occurrence of the
 * same instance writes only that key. read and write must handle the fields in the same order,
 * taxi number then emergency number, or the two strings swap.
 */
package com.bradara.ucl.ui.hospitality.content.actions;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HospitalityActionsContent$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.ucl.ui.hospitality.content.actions.HospitalityActionsContent> {

    /**
     * Rebuilds the wrapper from a parcel, using a new identity map so keys from separate parcels
     * never mix.
     */
    public static final Creator<HospitalityActionsContent$$Parcelable> CREATOR = new Creator<HospitalityActionsContent$$Parcelable>() {
        @SuppressWarnings("unchecked")
        public HospitalityActionsContent$$Parcelable createFromParcel(Parcel parcel$$1) {
            return new HospitalityActionsContent$$Parcelable(read(parcel$$1, new IdentityCollection()));
        }

        public HospitalityActionsContent$$Parcelable[] newArray(int size) {
            return new HospitalityActionsContent$$Parcelable[size];
        }
    };
    private HospitalityActionsContent hospitalityActionsContent$$0;

    public HospitalityActionsContent$$Parcelable(com.bradara.ucl.ui.hospitality.content.actions.HospitalityActionsContent hospitalityActionsContent$$2) {
        hospitalityActionsContent$$0 = hospitalityActionsContent$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(hospitalityActionsContent$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(com.bradara.ucl.ui.hospitality.content.actions.HospitalityActionsContent hospitalityActionsContent$$1, Parcel parcel$$2, int flags, IdentityCollection identityMap$$1) {
        // getKey gives -1 when this instance has not been written yet in this pass. Any other
        // value means it has been, so only its key is written, and read returns the same object
        // for it.
        int identity = identityMap$$1.getKey(hospitalityActionsContent$$1);
        if (identity != -1) {
            parcel$$2.writeInt(identity);
        } else {
            // put registers the instance and returns its new key, which is written before the
            // fields so read can index the object.
            parcel$$2.writeInt(identityMap$$1.put(hospitalityActionsContent$$1));
            parcel$$2.writeString(hospitalityActionsContent$$1.taxiNumber);
            parcel$$2.writeString(hospitalityActionsContent$$1.emergencyNumber);
        }
    }

    @Override
    public HospitalityActionsContent getParcel() {
        return hospitalityActionsContent$$0;
    }

    public static com.bradara.ucl.ui.hospitality.content.actions.HospitalityActionsContent read(Parcel parcel$$4, IdentityCollection identityMap$$3) {
        int key$$3 = parcel$$4.readInt();
        if (identityMap$$3.containsKey(key$$3)) {
            // A reserved key belongs to an object that is still being built, so meeting it again
            // means a cycle that cannot be resolved.
            if (identityMap$$3.isReserved(key$$3)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bradara.ucl.ui.hospitality.content.actions.HospitalityActionsContent) identityMap$$3.get(key$$3);
        }
        // The object is registered under a reserved key before its fields are read, so a nested
        // reference to it would be found. It is then also stored under the key read from the
        // parcel.
        int key$$4 = identityMap$$3.reserve();
        com.bradara.ucl.ui.hospitality.content.actions.HospitalityActionsContent hospitalityActionsContent$$3 = new com.bradara.ucl.ui.hospitality.content.actions.HospitalityActionsContent();
        identityMap$$3.put(key$$4, hospitalityActionsContent$$3);
        hospitalityActionsContent$$3.taxiNumber = parcel$$4.readString();
        hospitalityActionsContent$$3.emergencyNumber = parcel$$4.readString();
        identityMap$$3.put(key$$3, hospitalityActionsContent$$3);
        return hospitalityActionsContent$$3;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
