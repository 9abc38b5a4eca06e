/*
 * Wraps a PresentedBySponsor value so it can travel through an Android Parcel. writeToParcel and
 * the CREATOR each start a fresh IdentityCollection and pass it to the static write and read,
 * which must stay in step. write emits an int identity key and, the first time a value is met, the
 * constant's name. read consumes the key, and reads the name only when that key is new. Only the
 * name crosses the parcel, so every field of the constant comes back from the enum itself.
 */
package com.bradara.ucl.ui.allstories;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PresentedBySponsor$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.ucl.ui.allstories.PresentedBySponsor> {

    /**
     * The wrapped value may be null, which write records as a null name.
     */
    private com.bradara.ucl.ui.allstories.PresentedBySponsor presentedBySponsor$$0;

    public PresentedBySponsor$$Parcelable(com.bradara.ucl.ui.allstories.PresentedBySponsor presentedBySponsor$$2) {
        presentedBySponsor$$0 = presentedBySponsor$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(presentedBySponsor$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
    }

    public static void write(com.bradara.ucl.ui.allstories.PresentedBySponsor presentedBySponsor$$2, Parcel parcel$$1, int flags$$0, org.parceler.IdentityCollection identityMap$$0) {
        // getKey yields -1 when the value has not yet been recorded in this collection.
        int identity$$0 = identityMap$$0.getKey(presentedBySponsor$$2);
        if (identity$$0 != -1) {
            // A value already written in this pass is sent as its key alone, and read resolves it
            // from the map without reading a name.
            parcel$$1.writeInt(identity$$0);
        } else {
            parcel$$1.writeInt(identityMap$$0.put(presentedBySponsor$$2));
            parcel$$1.writeString(presentedBySponsor$$2 == null ? null : presentedBySponsor$$2.name());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public com.bradara.ucl.ui.allstories.PresentedBySponsor getParcel() {
        return presentedBySponsor$$0;
    }

    public static final Parcelable.Creator<PresentedBySponsor$$Parcelable> CREATOR = new Parcelable.Creator<PresentedBySponsor$$Parcelable>() {
        @Override
        public PresentedBySponsor$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new PresentedBySponsor$$Parcelable(read(parcel$$2, new org.parceler.IdentityCollection()));
        }

        @Override
        public PresentedBySponsor$$Parcelable[] newArray(int size) {
            return new PresentedBySponsor$$Parcelable[size];
        }
    };

    public static com.bradara.ucl.ui.allstories.PresentedBySponsor read(Parcel parcel$$3, org.parceler.IdentityCollection identityMap$$1) {
        int identity$$1 = parcel$$3.readInt();
        if (identityMap$$1.containsKey(identity$$1)) {
            // A reserved key marks an instance still being built, so meeting it again means a
            // cycle.
            if (identityMap$$1.isReserved(identity$$1)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.bradara.ucl.ui.allstories.PresentedBySponsor) identityMap$$1.get(identity$$1);
        }
        String name$$0 = parcel$$3.readString();
        com.bradara.ucl.ui.allstories.PresentedBySponsor presentedBySponsor;
        // Enum.valueOf throws IllegalArgumentException if the parceled name matches no current
        // constant.
        presentedBySponsor = name$$0 == null ? null : (com.bradara.ucl.ui.allstories.PresentedBySponsor) Enum.valueOf(com.bradara.ucl.ui.allstories.PresentedBySponsor.class, name$$0);
        // Storing the value under the read key lets later occurrences of the same key resolve from
        // the map.
        identityMap$$1.put(identity$$1, presentedBySponsor);
        return presentedBySponsor;
    }

}
