/*
 * Writes a HospitalityContent into an Android Parcel and rebuilds it from one. The static write
 * and read do the work, and nested wrappers call them too. Each takes an IdentityCollection that
 * maps objects already handled in the same pass to integer keys, so an object met twice in one
 * tree is written once and read back as a single instance. writeToParcel and CREATOR each start an
 * empty collection for a top-level call. Values must be read in exactly the order they are
 * written.
 */
package com.bradara.ucl.rest.hospitality.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class HospitalityContent$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.ucl.rest.hospitality.model.HospitalityContent> {

    private com.bradara.ucl.rest.hospitality.model.HospitalityContent hospitalityContent$$0;
    
    /**
     * Android calls this to rebuild the wrapper. Every top-level read starts with an empty
     * identity map, just as writeToParcel does.
     */
    public static final Parcelable.Creator<com.bradara.ucl.rest.hospitality.model.HospitalityContent$$Parcelable> CREATOR = new Parcelable.Creator<com.bradara.ucl.rest.hospitality.model.HospitalityContent$$Parcelable>() {


        @Override
        @SuppressWarnings("unckecked")
        public com.bradara.ucl.rest.hospitality.model.HospitalityContent$$Parcelable createFromParcel(Parcel parcel) {
            return new com.bradara.ucl.rest.hospitality.model.HospitalityContent$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.bradara.ucl.rest.hospitality.model.HospitalityContent$$Parcelable[] newArray(int size) {
            return new HospitalityContent$$Parcelable[size];
        }

    
    };
    
    public HospitalityContent$$Parcelable(com.bradara.ucl.rest.hospitality.model.HospitalityContent hospitalityContent$$2) {
        hospitalityContent$$0 = hospitalityContent$$2;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(hospitalityContent$$0, parcel, flags, new org.parceler.IdentityCollection());
    }

    /**
     * The identity key is written first. If getKey finds the object (not -1), it was written
     * earlier in this pass, so only its key goes out and no fields follow. Otherwise put assigns a
     * new key and the fields follow in the order read expects.
     */
    public static void write(com.bradara.ucl.rest.hospitality.model.HospitalityContent hospitalityContent, Parcel parcel, int flags, org.parceler.IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(hospitalityContent);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(hospitalityContent));
            // Java serialization is used here because HospitalityTextAsset is an ArrayList.
            parcel.writeSerializable(hospitalityContent.accessDetails);
            parcel.writeString(hospitalityContent.taxiNumber);
            parcel.writeString(hospitalityContent.emergencyNumber);
            // A list is written as its size and then its elements, with -1 for a null list. Null
            // and empty therefore stay distinct: an empty list writes 0 and reads back as an empty
            // ArrayList.
            if (hospitalityContent.passContent == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(hospitalityContent.passContent.size());
                for (com.bradara.ucl.rest.hospitality.model.HospitalityPassContent hospitalityPassContent: hospitalityContent.passContent) {
                    // Every element shares this identityCollection. If two entries are the same
                    // HospitalityPassContent object, the second write emits only its key, and read
                    // puts that same instance in both positions.
                    HospitalityPassContent$$Parcelable.write(hospitalityPassContent, parcel, flags, identityCollection);
                }
            }
        }
    }

    @Override
    public com.bradara.ucl.rest.hospitality.model.HospitalityContent getParcel() {
        return hospitalityContent$$0;
    }

    /**
     * Mirrors write. A key seen earlier in this read returns the known instance. A key whose slot
     * is still only reserved aborts with ParcelerRuntimeException.
     */
    public static com.bradara.ucl.rest.hospitality.model.HospitalityContent read(Parcel parcel, org.parceler.IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bradara.ucl.rest.hospitality.model.HospitalityContent) identityCollection.get(identity);
        }
        // The new object is stored under a reserved key before any field is read. At the end it is
        // also stored under the key taken from the parcel, so later references to that key resolve
        // to it.
        int reservation = identityCollection.reserve();
        com.bradara.ucl.rest.hospitality.model.HospitalityContent hospitalityContent = new com.bradara.ucl.rest.hospitality.model.HospitalityContent();
        identityCollection.put(reservation, hospitalityContent);
        hospitalityContent.accessDetails = (HospitalityTextAsset) parcel.readSerializable();
        hospitalityContent.taxiNumber = parcel.readString();
        hospitalityContent.emergencyNumber = parcel.readString();
        int size = parcel.readInt();
        ArrayList<HospitalityPassContent> list;
        if (size < 0) {
            list = null;
        } else {
            list = new ArrayList<com.bradara.ucl.rest.hospitality.model.HospitalityPassContent>(size);
            for (int i = 0; i < size; i++) {
                list.add((com.bradara.ucl.rest.hospitality.model.HospitalityPassContent) HospitalityPassContent$$Parcelable.read(parcel, identityCollection));
            }
        }
        hospitalityContent.passContent = list;
        identityCollection.put(identity, hospitalityContent);
        return hospitalityContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
