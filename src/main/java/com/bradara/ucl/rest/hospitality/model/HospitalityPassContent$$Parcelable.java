/*
 * Writes a HospitalityPassContent into an Android Parcel and back. It nests the HospitalityPass
 * and HospitalityWifiGroup wrappers with the same IdentityCollection, so shared instances are
 * written once and restored as one object. Boxed nullable values go behind an int flag, lists
 * behind their size, and text assets through Java serialization. The write order differs from the
 * field order in the model class, and read must take values in exactly that write order. A new
 * field has to be added to both at the same position.
 */
package com.bradara.ucl.rest.hospitality.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class HospitalityPassContent$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.ucl.rest.hospitality.model.HospitalityPassContent> {

    private com.bradara.ucl.rest.hospitality.model.HospitalityPassContent hospitalityPassContent$$0;

    /**
     * Android's entry point for rebuilding the wrapper. Each top-level read starts with an empty
     * identity map.
     */
    public static final Parcelable.Creator<com.bradara.ucl.rest.hospitality.model.HospitalityPassContent$$Parcelable> CREATOR = new Parcelable.Creator<com.bradara.ucl.rest.hospitality.model.HospitalityPassContent$$Parcelable>() {


        @Override
        @SuppressWarnings("unckecked")
        public com.bradara.ucl.rest.hospitality.model.HospitalityPassContent$$Parcelable createFromParcel(Parcel parcel) {
            return new com.bradara.ucl.rest.hospitality.model.HospitalityPassContent$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.bradara.ucl.rest.hospitality.model.HospitalityPassContent$$Parcelable[] newArray(int size) {
            return new HospitalityPassContent$$Parcelable[size];
        }


    };

    public HospitalityPassContent$$Parcelable(com.bradara.ucl.rest.hospitality.model.HospitalityPassContent hospitalityPassContent$$2) {
        hospitalityPassContent$$0 = hospitalityPassContent$$2;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(hospitalityPassContent$$0, parcel, flags, new org.parceler.IdentityCollection());
    }

    /**
     * The identity key comes first. A repeat instance stops after that key.
     */
    public static void write(com.bradara.ucl.rest.hospitality.model.HospitalityPassContent hospitalityPassContent, Parcel parcel, int flags, org.parceler.IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(hospitalityPassContent);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(hospitalityPassContent));
            // A null Double writes only -1. A value writes 1 and then the double. For example,
            // 18.5 writes 1, 18.5 and reads back as Double 18.5, while null writes -1 and read
            // skips readDouble.
            if (hospitalityPassContent.openingHospitalityArea == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(hospitalityPassContent.openingHospitalityArea);
            }
            // The pass list is written as its size followed by each HospitalityPass through its
            // own wrapper, or as -1 when null.
            if (hospitalityPassContent.pass == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(hospitalityPassContent.pass.size());
                for (com.bradara.ucl.rest.hospitality.model.HospitalityPass hospitalityPass: hospitalityPassContent.pass) {
                    HospitalityPass$$Parcelable.write(hospitalityPass, parcel, flags, identityCollection);
                }
            }
            if (hospitalityPassContent.closingHospitalityArea == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(hospitalityPassContent.closingHospitalityArea);
            }
            parcel.writeSerializable(hospitalityPassContent.areaLocation);
            parcel.writeString(hospitalityPassContent.googleMapsLink);
            // wifiGroup goes through its wrapper with this identityCollection, so it carries its
            // own identity key inside this record.
            HospitalityWifiGroup$$Parcelable.write(hospitalityPassContent.wifiGroup, parcel, flags, identityCollection);
            parcel.writeSerializable(hospitalityPassContent.dressCode);
            // The Boolean takes two ints: a presence flag, then 1 or 0 for its value.
            if (hospitalityPassContent.hospitalityAreaOpenHalfTime == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(hospitalityPassContent.hospitalityAreaOpenHalfTime ? 1 : 0);
            }
        }
    }

    @Override
    public com.bradara.ucl.rest.hospitality.model.HospitalityPassContent getParcel() {
        return hospitalityPassContent$$0;
    }

    /**
     * Reads values in the same order write produced them. The object is registered under a
     * reserved key first, then under the parcel's key once every field is set.
     */
    public static com.bradara.ucl.rest.hospitality.model.HospitalityPassContent read(Parcel parcel, org.parceler.IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bradara.ucl.rest.hospitality.model.HospitalityPassContent) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.bradara.ucl.rest.hospitality.model.HospitalityPassContent hospitalityPassContent = new com.bradara.ucl.rest.hospitality.model.HospitalityPassContent();
        identityCollection.put(reservation, hospitalityPassContent);
        // The flag int is read first, and readDouble follows only for a non-negative flag. This
        // keeps the parcel position in step with write.
        hospitalityPassContent.openingHospitalityArea = parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble());
        int size = parcel.readInt();
        ArrayList<HospitalityPass> list;
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<com.bradara.ucl.rest.hospitality.model.HospitalityPass>(size);
            for (int i = 0; i < size; i++) {
                // Nested passes share identityCollection, so a pass that was written as a bare key
                // resolves to the instance read earlier.
                list.add(HospitalityPass$$Parcelable.read(parcel, identityCollection));
            }
        }
        hospitalityPassContent.pass = list;
        hospitalityPassContent.closingHospitalityArea = parcel.readInt() < 0 ? null : Double.valueOf(parcel.readDouble());
        hospitalityPassContent.areaLocation = (HospitalityTextAsset) parcel.readSerializable();
        hospitalityPassContent.googleMapsLink = parcel.readString();
        hospitalityPassContent.wifiGroup = HospitalityWifiGroup$$Parcelable.read(parcel, identityCollection);
        hospitalityPassContent.dressCode = (HospitalityTextAsset) parcel.readSerializable();
        // Null when the flag is negative. Otherwise true only when the second int is 1.
        hospitalityPassContent.hospitalityAreaOpenHalfTime = parcel.readInt() < 0 ? null: Boolean.valueOf(parcel.readInt() == 1);
        identityCollection.put(identity, hospitalityPassContent);
        return hospitalityPassContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
