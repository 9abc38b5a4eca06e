/*
 * Passes a Match.TeamScore, whose three scores are nullable Integers, through an Android Parcel.
 * It writes an identity id and then, the first time that instance is seen, a presence marker and
 * an optional value for each of score, penaltyScore and aggregatedScore in that order. read
 * rebuilds the object in the same order and returns the instance already rebuilt for a repeated
 * id. Match$RelatedMatch$$Parcelable calls write and read directly with its own
 * IdentityCollection, so a score object shared by both sides stays shared.
 */
package com.bradara.android.core.rest.model.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Match$TeamScore$$Parcelable implements Parcelable, ParcelWrapper<Match.TeamScore> {

	public Match.TeamScore teamScore$$0;

	public Match$TeamScore$$Parcelable(Match.TeamScore teamScore$$3) {
		teamScore$$0 = teamScore$$3;
	}

	@Override
	public void writeToParcel(Parcel parcel$$2, int flags) {
		write(teamScore$$0, parcel$$2, flags, new IdentityCollection());
	}

	public static void write(Match.TeamScore teamScore$$2, Parcel parcel$$3, int flags$$1, IdentityCollection identity$$4) {
		// getKey returns -1 for an instance not yet written in this pass; a repeated instance is
		// written as its id alone, with no markers after it.
		int identity$$5 = identity$$4.getKey(teamScore$$2);
		if (identity$$5 != -1) {
			parcel$$3.writeInt(identity$$5);
		} else {
			// After this id, score 2 with penaltyScore null and aggregatedScore 5 writes the ints
			// 1, 2, -1, 1, 5, so a null field takes one int and a present field takes two.
			parcel$$3.writeInt(identity$$4.put(teamScore$$2));
			// each value is preceded by a marker: -1 for null, 1 for present
			if (teamScore$$2.score == null) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(1);
				parcel$$3.writeInt(teamScore$$2.score);
			}
			if (teamScore$$2.penaltyScore == null) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(1);
				parcel$$3.writeInt(teamScore$$2.penaltyScore);
			}
			if (teamScore$$2.aggregatedScore == null) {
				parcel$$3.writeInt(-1);
			} else {
				parcel$$3.writeInt(1);
				parcel$$3.writeInt(teamScore$$2.aggregatedScore);
			}
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public Match.TeamScore getParcel() {
		return teamScore$$0;
	}

	public static final Parcelable.Creator<Match$TeamScore$$Parcelable> CREATOR = new Parcelable.Creator<Match$TeamScore$$Parcelable>() {
		@Override
		public Match$TeamScore$$Parcelable createFromParcel(Parcel parcel$$0) {
			return new Match$TeamScore$$Parcelable(read(parcel$$0, new IdentityCollection()));
		}
		@Override
		public Match$TeamScore$$Parcelable[] newArray(int size) {
			return new Match$TeamScore$$Parcelable[size];
		}
	};

	public static Match.TeamScore read(Parcel parcel$$4, IdentityCollection identity$$7) {
		int identity$$6 = parcel$$4.readInt();
		if (identity$$7.containsKey(identity$$6)) {
			if (identity$$7.isReserved(identity$$6)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (Match.TeamScore) identity$$7.get(identity$$6);
		}
		// The instance is registered under a reserved slot before the scores are read and under
		// the parcel's id only at the end.
		int identity$$8 = identity$$7.reserve();
		Match.TeamScore teamScore$$1 = new Match.TeamScore();
		identity$$7.put(identity$$8, teamScore$$1);
		Integer integer$$0;
		// Any negative marker reads as null and anything else as present. The marker must be
		// consumed before the value, because skipping it would shift every later field by one int.
		if (parcel$$4.readInt() < 0) {
			integer$$0 = null;
		} else {
			integer$$0 = parcel$$4.readInt();
		}
		teamScore$$1.score = integer$$0;
		Integer integer$$1;
		if (parcel$$4.readInt() < 0) {
			integer$$1 = null;
		} else {
			integer$$1 = parcel$$4.readInt();
		}
		teamScore$$1.penaltyScore = integer$$1;
		Integer integer$$2;
		if (parcel$$4.readInt() < 0) {
			integer$$2 = null;
		} else {
			integer$$2 = parcel$$4.readInt();
		}
		teamScore$$1.aggregatedScore = integer$$2;
		identity$$7.put(identity$$6, teamScore$$1);
		return teamScore$$1;
	}
}
