/*
 * Writes a HospitalityWifiGroup, a name and a password, into an Android Parcel and reads it back.
 * The static write and read take the caller's IdentityCollection, which lets
 * HospitalityPassContent's wrapper embed a group and refer to a repeated instance by key.
 * writeToParcel and CREATOR each start an empty collection when the group is parcelled on its own.
 */
package com.bradara.ucl.rest.hospitality.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class HospitalityWifiGroup$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.ucl.rest.hospitality.model.HospitalityWifiGroup> {

    private com.bradara.ucl.rest.hospitality.model.HospitalityWifiGroup hospitalityWifiGroup$$0;

    /**
     * Android calls createFromParcel to rebuild the wrapper and newArray to allocate typed arrays.
     */
    public static final Parcelable.Creator<com.bradara.ucl.rest.hospitality.model.HospitalityWifiGroup$$Parcelable> CREATOR = new Parcelable.Creator<com.bradara.ucl.rest.hospitality.model.HospitalityWifiGroup$$Parcelable>() {


        @Override
        @SuppressWarnings("unckecked")
        public com.bradara.ucl.rest.hospitality.model.HospitalityWifiGroup$$Parcelable createFromParcel(Parcel parcel) {
            return new com.bradara.ucl.rest.hospitality.model.HospitalityWifiGroup$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.bradara.ucl.rest.hospitality.model.HospitalityWifiGroup$$Parcelable[] newArray(int size) {
            return new HospitalityWifiGroup$$Parcelable[size];
        }


    };

    public HospitalityWifiGroup$$Parcelable(com.bradara.ucl.rest.hospitality.model.HospitalityWifiGroup hospitalityWifiGroup$$2) {
        hospitalityWifiGroup$$0 = hospitalityWifiGroup$$2;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(hospitalityWifiGroup$$0, parcel, flags, new org.parceler.IdentityCollection());
    }

    /**
     * The int key comes first. A group already written in this pass is sent as that key alone.
     * Otherwise put gives it a new key and both strings follow.
     */
    public static void write(com.bradara.ucl.rest.hospitality.model.HospitalityWifiGroup hospitalityWifiGroup, Parcel parcel, int flags, org.parceler.IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(hospitalityWifiGroup);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(hospitalityWifiGroup));
            // Both strings are stored as raw fields, untrimmed. Trimming happens only in the
            // getters.
            parcel.writeString(hospitalityWifiGroup.wifiName);
            parcel.writeString(hospitalityWifiGroup.wifiPassword);
        }
    }

    @Override
    public com.bradara.ucl.rest.hospitality.model.HospitalityWifiGroup getParcel() {
        return hospitalityWifiGroup$$0;
    }

    /**
     * Returns the group already read under this key, or aborts if the key is still only reserved.
     * A new group is registered under a reserved key, filled with name then password, and then
     * registered under the parcel's key.
     */
    public static com.bradara.ucl.rest.hospitality.model.HospitalityWifiGroup read(Parcel parcel, org.parceler.IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bradara.ucl.rest.hospitality.model.HospitalityWifiGroup) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.bradara.ucl.rest.hospitality.model.HospitalityWifiGroup hospitalityWifiGroup = new com.bradara.ucl.rest.hospitality.model.HospitalityWifiGroup();
        identityCollection.put(reservation, hospitalityWifiGroup);
        hospitalityWifiGroup.wifiName = parcel.readString();
        hospitalityWifiGroup.wifiPassword = parcel.readString();
        identityCollection.put(identity, hospitalityWifiGroup);
        return hospitalityWifiGroup;
    }

    /**
     * 0 signals that no file descriptors are in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
