/*
 * Wraps a HospitalityScheduleContent so Android can move it through a Parcel. write emits an
 * identity int, then for closingHours, openingHours and kickOffTime, in that order, a presence int
 * (-1 for null, 1 for set) followed by the value when it is set. read consumes the same sequence
 * and rebuilds the object. One IdentityCollection is shared across a single write or read, so an
 * instance already seen in that pass is written as its id alone and read back as the same object.
 * CREATOR is the entry point Android uses to rebuild the wrapper.
 */
package com.bradara.ucl.ui.hospitality.content.schedule;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HospitalityScheduleContent$$Parcelable implements Parcelable, ParcelWrapper<HospitalityScheduleContent> {

    /**
     * The wrapped instance is kept as passed in and is handed back by getParcel.
     */
    private HospitalityScheduleContent hospitalityScheduleContent;

    public HospitalityScheduleContent$$Parcelable(HospitalityScheduleContent hospitalityScheduleContent$$4) {
        this.hospitalityScheduleContent = hospitalityScheduleContent$$4;
    }

    @Override
	@SuppressWarnings("unchecked")
	public void writeToParcel(Parcel parcel$$0, int flags) {
        // A new IdentityCollection for each top-level write means identity ids are numbered afresh
        // for every parcel.
        write(hospitalityScheduleContent, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(HospitalityScheduleContent hospitalityScheduleContent$$3, Parcel parcel$$0, int flags, IdentityCollection identity$$1) {
        // getKey gives -1 for an instance not yet written in this pass. A known instance is
        // written as its id only, with no fields after it.
        int identity$$2 = identity$$1.getKey(hospitalityScheduleContent$$3);
        if (identity$$2 != -1) {
            parcel$$0.writeInt(identity$$2);
        } else {
            // put registers the instance and returns its new id. That id is written ahead of the
            // fields so that read can register the object under it.
            parcel$$0.writeInt(identity$$1.put(hospitalityScheduleContent$$3));						
            if (hospitalityScheduleContent$$3.closingHours == null) {
                // A null field is written as -1 with no value after it; read treats any negative
                // marker as null.
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                // Example: a closingHours of 2.5 is written as int 1 followed by double 2.5. The
                // field order here must match read exactly.
                parcel$$0.writeDouble(hospitalityScheduleContent$$3.closingHours);
            }
            if (hospitalityScheduleContent$$3.openingHours == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                parcel$$0.writeDouble(hospitalityScheduleContent$$3.openingHours);
            }
            if (hospitalityScheduleContent$$3.kickOffTime == null) {
                parcel$$0.writeInt(-1);
            } else {
                parcel$$0.writeInt(1);
                parcel$$0.writeLong(hospitalityScheduleContent$$3.kickOffTime);
            }
        }
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public HospitalityScheduleContent getParcel() {
		return hospitalityScheduleContent;
	}

	public static final Parcelable.Creator<HospitalityScheduleContent$$Parcelable> CREATOR = new Parcelable.Creator<HospitalityScheduleContent$$Parcelable>() {
		@Override
		public HospitalityScheduleContent$$Parcelable createFromParcel(Parcel parcel$$2) {
			// Each createFromParcel begins a new IdentityCollection, matching the fresh one used
			// by writeToParcel.
			return new HospitalityScheduleContent$$Parcelable(read(parcel$$2, new IdentityCollection()));
		}

		@Override

		public HospitalityScheduleContent$$Parcelable[] newArray(int size) {
			return new HospitalityScheduleContent$$Parcelable[size];
		}
	};

    public static HospitalityScheduleContent read(Parcel parcel$$1, IdentityCollection identity$$0) {
        int identity$$2 = parcel$$1.readInt();
        // An id already present means this instance was fully read earlier in the same pass. A
        // reserved id means its construction is still in progress, which is reported as a loop.
        if (identity$$0.containsKey(identity$$2)) {
            if (identity$$0.isReserved(identity$$2)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (HospitalityScheduleContent) identity$$0.get(identity$$2);
        }
        // A slot is reserved and filled with the empty instance before its fields are read, so the
        // instance is registered while construction is still under way.
        int reservedIdentity = identity$$0.reserve();
        HospitalityScheduleContent hospitalityScheduleContent$$2 = new HospitalityScheduleContent();
        identity$$0.put(reservedIdentity, hospitalityScheduleContent$$2);							
        // The reads run in write order: closingHours, openingHours, kickOffTime. Reordering them
        // would read a double's bytes as the long, or the other way round.
        hospitalityScheduleContent$$2.closingHours = parcel$$1.readInt() < 0 ? null : parcel$$1.readDouble();
        hospitalityScheduleContent$$2.openingHours = parcel$$1.readInt() < 0 ? null : parcel$$1.readDouble();
        hospitalityScheduleContent$$2.kickOffTime = parcel$$1.readInt() < 0 ? null : parcel$$1.readLong();
        // The object is also registered under the id read from the parcel, so later occurrences of
        // that id resolve to this same object.
        identity$$0.put(identity$$2, hospitalityScheduleContent$$2);
        return hospitalityScheduleContent$$2;
	}
}
