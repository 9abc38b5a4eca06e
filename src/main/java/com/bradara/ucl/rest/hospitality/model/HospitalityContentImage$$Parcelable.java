/*
 * Moves a HospitalityContentImage, whose only data is its url, into and out of an Android Parcel.
 * The static write and read carry an IdentityCollection so the image can sit inside a larger tree
 * where a repeated instance is sent once and then as a bare key. writeToParcel and CREATOR start a
 * new collection for a standalone call.
 */
package com.bradara.ucl.rest.hospitality.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class HospitalityContentImage$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.ucl.rest.hospitality.model.HospitalityContentImage> {

    private com.bradara.ucl.rest.hospitality.model.HospitalityContentImage hospitalityContentImage$$0;
    
    /**
     * createFromParcel wraps the rebuilt image. newArray lets Android allocate typed arrays of the
     * wrapper.
     */
    public static final Parcelable.Creator<com.bradara.ucl.rest.hospitality.model.HospitalityContentImage$$Parcelable> CREATOR = new Parcelable.Creator<com.bradara.ucl.rest.hospitality.model.HospitalityContentImage$$Parcelable>() {


        @Override
        @SuppressWarnings("unckecked")
        public com.bradara.ucl.rest.hospitality.model.HospitalityContentImage$$Parcelable createFromParcel(Parcel parcel) {
            return new com.bradara.ucl.rest.hospitality.model.HospitalityContentImage$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
        }

        @Override
        public com.bradara.ucl.rest.hospitality.model.HospitalityContentImage$$Parcelable[] newArray(int size) {
            return new HospitalityContentImage$$Parcelable[size];
        }

    
    };
    
    public HospitalityContentImage$$Parcelable(com.bradara.ucl.rest.hospitality.model.HospitalityContentImage hospitalityContentImage$$2) {
        hospitalityContentImage$$0 = hospitalityContentImage$$2;
    }


    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(hospitalityContentImage$$0, parcel, flags, new org.parceler.IdentityCollection());
    }

    /**
     * Both branches start with an int identity key. When getKey finds the image, that key alone is
     * written. Otherwise put registers the image and the url follows.
     */
    public static void write(com.bradara.ucl.rest.hospitality.model.HospitalityContentImage hospitalityContentImage, Parcel parcel, int flags, org.parceler.IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(hospitalityContentImage);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(hospitalityContentImage));
            parcel.writeString(hospitalityContentImage.url);
        }
    }

    @Override
    public com.bradara.ucl.rest.hospitality.model.HospitalityContentImage getParcel() {
        return hospitalityContentImage$$0;
    }

    /**
     * Reads the key and returns the image already read under it in this pass, or aborts if that
     * key is still only reserved. A fresh image is stored under a reserved key and given its url.
     * It is then stored under the parcel's key too, so later references resolve to it.
     */
    public static com.bradara.ucl.rest.hospitality.model.HospitalityContentImage read(Parcel parcel, org.parceler.IdentityCollection identityCollection) {
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bradara.ucl.rest.hospitality.model.HospitalityContentImage) identityCollection.get(identity);
        }
        int reservation = identityCollection.reserve();
        com.bradara.ucl.rest.hospitality.model.HospitalityContentImage hospitalityContentImage = new com.bradara.ucl.rest.hospitality.model.HospitalityContentImage();
        identityCollection.put(reservation, hospitalityContentImage);
        hospitalityContentImage.url = parcel.readString();
        identityCollection.put(identity, hospitalityContentImage);
        return hospitalityContentImage;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
