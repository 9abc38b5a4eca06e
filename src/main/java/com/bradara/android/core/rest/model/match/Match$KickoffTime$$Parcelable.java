/*
 * Passes a Match.KickoffTime through an Android Parcel by writing and reading its date and
 * dateTime in a fixed order. Each object is written as an int id from an IdentityCollection, and
 * its fields follow only the first time that instance is seen; a later occurrence writes the id
 * alone. read mirrors write: it returns the instance already rebuilt for a known id, otherwise it
 * builds a new KickoffTime, reads both dates and records it under that id. writeToParcel and
 * CREATOR each start a fresh IdentityCollection.
 */
package com.bradara.android.core.rest.model.match;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Match$KickoffTime$$Parcelable implements Parcelable, ParcelWrapper<Match.KickoffTime> {

	public Match.KickoffTime kickoffTime$$0;

	public Match$KickoffTime$$Parcelable(Match.KickoffTime kickoffTime$$3) {
		kickoffTime$$0 = kickoffTime$$3;
	}

	@Override
	public void writeToParcel(Parcel parcel$$2, int flags) {
		write(kickoffTime$$0, parcel$$2, flags, new IdentityCollection());
	}

	public static void write(Match.KickoffTime kickoffTime$$2, Parcel parcel$$3, int flags$$1, IdentityCollection identity$$4) {
		// getKey returns -1 for an instance not yet written in this pass, which sends it to the
		// branch that assigns an id and writes its fields.
		int identity$$5 = identity$$4.getKey(kickoffTime$$2);
		if (identity$$5 != -1) {
			parcel$$3.writeInt(identity$$5);
		} else {
			parcel$$3.writeInt(identity$$4.put(kickoffTime$$2));
			// The two dates must be written in the order read consumes them; swapping one side
			// alone would put each value into the other field.
			parcel$$3.writeSerializable(kickoffTime$$2.date);
			parcel$$3.writeSerializable(kickoffTime$$2.dateTime);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public Match.KickoffTime getParcel() {
		return kickoffTime$$0;
	}

	public static final Parcelable.Creator<Match$KickoffTime$$Parcelable> CREATOR = new Parcelable.Creator<Match$KickoffTime$$Parcelable>() {
		@Override
		public Match$KickoffTime$$Parcelable createFromParcel(Parcel parcel$$0) {
			return new Match$KickoffTime$$Parcelable(read(parcel$$0, new IdentityCollection()));
		}
		@Override
		public Match$KickoffTime$$Parcelable[] newArray(int size) {
			return new Match$KickoffTime$$Parcelable[size];
		}
	};

	public static Match.KickoffTime read(Parcel parcel$$4, IdentityCollection identity$$7) {
		int identity$$6 = parcel$$4.readInt();
		if (identity$$7.containsKey(identity$$6)) {
			if (identity$$7.isReserved(identity$$6)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (Match.KickoffTime) identity$$7.get(identity$$6);
		}
		// The new instance is registered under a reserved slot before its fields are read, and
		// under the parcel's id only after they are set; meeting an id that is still marked
		// reserved raises the loop error above.
		int identity$$8 = identity$$7.reserve();
		Match.KickoffTime kickoffTime$$1 = new Match.KickoffTime();
		identity$$7.put(identity$$8, kickoffTime$$1);
		kickoffTime$$1.date = (Date) parcel$$4.readSerializable();
		kickoffTime$$1.dateTime = (Date) parcel$$4.readSerializable();
		identity$$7.put(identity$$6, kickoffTime$$1);
		return kickoffTime$$1;
	}
}
