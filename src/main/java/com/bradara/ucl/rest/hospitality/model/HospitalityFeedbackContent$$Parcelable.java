/*
 * Writes a HospitalityFeedbackContent, a title and a boolean flag, into an Android Parcel and
 * reads it back. The static write and read share an IdentityCollection with any enclosing wrapper,
 * so one instance reached twice is written once and restored as one object. writeToParcel and
 * CREATOR each begin with an empty collection. The title is always written before the flag, and
 * read must follow that order.
 */
package com.bradara.ucl.rest.hospitality.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class HospitalityFeedbackContent$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.ucl.rest.hospitality.model.HospitalityFeedbackContent> {

    private com.bradara.ucl.rest.hospitality.model.HospitalityFeedbackContent hospitalityFeedbackContent$$0;
    
    /**
     * Used by Android to rebuild the wrapper from a parcel, with a fresh identity map per
     * top-level read.
     */
    public static final Parcelable.Creator<com.bradara.ucl.rest.hospitality.model.HospitalityFeedbackContent$$Parcelable> CREATOR = new Parcelable.Creator<com.bradara.ucl.rest.hospitality.model.HospitalityFeedbackContent$$Parcelable>() {


        @Override
        @SuppressWarnings("unckecked")
        public com.bradara.ucl.rest.hospitality.model.HospitalityFeedbackContent$$Parcelable createFromParcel(Parcel parcel) {
            return new com.bradara.ucl.rest.hospitality.model.HospitalityFeedbackContent$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.bradara.ucl.rest.hospitality.model.HospitalityFeedbackContent$$Parcelable[] newArray(int size) {
            return new HospitalityFeedbackContent$$Parcelable[size];
        }

    
    };
    
    public HospitalityFeedbackContent$$Parcelable(com.bradara.ucl.rest.hospitality.model.HospitalityFeedbackContent hospitalityFeedbackContent$$2) {
        hospitalityFeedbackContent$$0 = hospitalityFeedbackContent$$2;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(hospitalityFeedbackContent$$0, parcel, flags, new org.parceler.IdentityCollection());
    }

    /**
     * A repeat instance writes only its identity key. A new one writes its key, then the title and
     * the flag.
     */
    public static void write(com.bradara.ucl.rest.hospitality.model.HospitalityFeedbackContent hospitalityFeedbackContent, Parcel parcel, int flags, org.parceler.IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(hospitalityFeedbackContent);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(hospitalityFeedbackContent));
            parcel.writeString(hospitalityFeedbackContent.title);
            // Parcel has no boolean writer here, so the flag travels as an int: 1 for true, 0 for
            // false.
            parcel.writeInt(hospitalityFeedbackContent.enableFeedback ? 1 : 0);
        }
    }

    @Override
    public com.bradara.ucl.rest.hospitality.model.HospitalityFeedbackContent getParcel() {
        return hospitalityFeedbackContent$$0;
    }

    /**
     * Mirrors write. The object is registered under a reserved key before its fields are read, and
     * under the parcel's key once they are set.
     */
    public static com.bradara.ucl.rest.hospitality.model.HospitalityFeedbackContent read(Parcel parcel, org.parceler.IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bradara.ucl.rest.hospitality.model.HospitalityFeedbackContent) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.bradara.ucl.rest.hospitality.model.HospitalityFeedbackContent hospitalityFeedbackContent = new com.bradara.ucl.rest.hospitality.model.HospitalityFeedbackContent();
        identityCollection.put(reservation, hospitalityFeedbackContent);
        hospitalityFeedbackContent.title = parcel.readString();
        // Only the value 1 reads back as true, matching the 1 or 0 that write produced.
        hospitalityFeedbackContent.enableFeedback = parcel.readInt() == 1;
        identityCollection.put(identity, hospitalityFeedbackContent);
        return hospitalityFeedbackContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
