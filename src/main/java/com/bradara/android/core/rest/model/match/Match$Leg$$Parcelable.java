/*
 * Passes a Match.Leg through an Android Parcel as an int identity id followed, the first time that
 * instance is seen, by its legNumber stored as the enum constant's name. read reverses this: for a
 * repeated id it returns the instance already rebuilt, and otherwise it creates a new Leg and maps
 * the stored name back through Enum.valueOf. Each top-level writeToParcel or CREATOR call uses its
 * own IdentityCollection, so repeats are tracked only within one parcel operation.
 */
package com.bradara.android.core.rest.model.match;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradara.android.core.rest.model.LegNumber;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Match$Leg$$Parcelable implements Parcelable, ParcelWrapper<Match.Leg> {

	public Match.Leg leg$$0;

	public Match$Leg$$Parcelable(Match.Leg leg$$3) {
		leg$$0 = leg$$3;
	}

	@Override
	public void writeToParcel(Parcel parcel$$2, int flags) {
		write(leg$$0, parcel$$2, flags, new IdentityCollection());
	}

	public static void write(Match.Leg leg$$2, Parcel parcel$$3, int flags$$1, IdentityCollection identity$$4) {
		// getKey returns -1 for an instance not yet written in this pass; a known instance is
		// written as its id only, with no fields after it.
		int identity$$5 = identity$$4.getKey(leg$$2);
		if (identity$$5 != -1) {
			parcel$$3.writeInt(identity$$5);
		} else {
			parcel$$3.writeInt(identity$$4.put(leg$$2));
			LegNumber legNumber$$2 = leg$$2.legNumber;
			// A null legNumber is written as a null string and read back as null. Otherwise the
			// constant's name is stored, so renaming a LegNumber constant makes older parcels fail
			// in Enum.valueOf with IllegalArgumentException.
			parcel$$3.writeString(legNumber$$2 == null?null:legNumber$$2.name());
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public Match.Leg getParcel() {
		return leg$$0;
	}

	public static final Parcelable.Creator<Match$Leg$$Parcelable> CREATOR = new Parcelable.Creator<Match$Leg$$Parcelable>() {
		@Override
		public Match$Leg$$Parcelable createFromParcel(Parcel parcel$$0) {
			return new Match$Leg$$Parcelable(read(parcel$$0, new IdentityCollection()));
		}
		@Override
		public Match$Leg$$Parcelable[] newArray(int size) {
			return new Match$Leg$$Parcelable[size];
		}
	};

	public static Match.Leg read(Parcel parcel$$4, IdentityCollection identity$$7) {
		int identity$$6 = parcel$$4.readInt();
		if (identity$$7.containsKey(identity$$6)) {
			if (identity$$7.isReserved(identity$$6)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (Match.Leg) identity$$7.get(identity$$6);
		}
		// The Leg is registered under a reserved slot before its field is read and under the
		// parcel's id only after it is set.
		int identity$$8 = identity$$7.reserve();
		Match.Leg leg$$1 = new Match.Leg();
		identity$$7.put(identity$$8, leg$$1);
		String string$$0 = parcel$$4.readString();
		leg$$1.legNumber = string$$0 == null?null:(com.bradara.android.core.rest.model.LegNumber)Enum.valueOf(com.bradara.android.core.rest.model.LegNumber.class, string$$0);
		identity$$7.put(identity$$6, leg$$1);
		return leg$$1;
	}
}
