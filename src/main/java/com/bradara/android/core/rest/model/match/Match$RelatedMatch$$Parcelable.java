/*
 * Passes a Match.RelatedMatch through an Android Parcel. It writes an identity id and, the first
 * time that instance is seen, the home and away TeamScore, the reasonOfWin name, the abbreviated
 * display text and the id. Both scores go through Match$TeamScore$$Parcelable with the same
 * IdentityCollection, so one TeamScore instance used for both sides is written once and read back
 * as one shared object. read consumes the fields in exactly the order write produces them, and for
 * a repeated id it returns the instance already rebuilt.
 */
package com.bradara.android.core.rest.model.match;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Match$RelatedMatch$$Parcelable implements Parcelable, ParcelWrapper<Match.RelatedMatch> {

	public Match.RelatedMatch relatedMatch$$0;

	public Match$RelatedMatch$$Parcelable(Match.RelatedMatch relatedMatch$$4) {
		relatedMatch$$0 = relatedMatch$$4;
	}

	@Override
	public void writeToParcel(Parcel parcel$$3, int flags) {
		write(relatedMatch$$0, parcel$$3, flags, new IdentityCollection());
	}

	public static void write(Match.RelatedMatch relatedMatch$$3, Parcel parcel$$4, int flags$$1, IdentityCollection identity$$5) {
		// getKey returns -1 for an instance not yet written in this pass, and a known instance is
		// written as its id alone.
		int identity$$6 = identity$$5.getKey(relatedMatch$$3);
		if (identity$$6 != -1) {
			parcel$$4.writeInt(identity$$6);
		} else {
			parcel$$4.writeInt(identity$$5.put(relatedMatch$$3));
			// Home must come before away both here and in read, because the two scores are told
			// apart only by their position in the parcel.
			Match$TeamScore$$Parcelable.write(relatedMatch$$3.homeTeamScore, parcel$$4, flags$$1, identity$$5);
			Match$TeamScore$$Parcelable.write(relatedMatch$$3.awayTeamScore, parcel$$4, flags$$1, identity$$5);
			Match.ReasonOfWin reasonOfWin$$5 = relatedMatch$$3.reasonOfWin;
			// reasonOfWin is stored by name, and null is stored as a null string. read maps it
			// back with ReasonOfWin.valueOf, which throws IllegalArgumentException for a name no
			// longer in the enum.
			parcel$$4.writeString(reasonOfWin$$5 == null?null:reasonOfWin$$5.name());
			parcel$$4.writeString(relatedMatch$$3.reasonOfWinDisplayTextAbbr);
			parcel$$4.writeString(relatedMatch$$3.id);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public Match.RelatedMatch getParcel() {
		return relatedMatch$$0;
	}

	public static final Parcelable.Creator<Match$RelatedMatch$$Parcelable> CREATOR = new Parcelable.Creator<Match$RelatedMatch$$Parcelable>() {
		@Override
		public Match$RelatedMatch$$Parcelable createFromParcel(Parcel parcel$$1) {
			return new Match$RelatedMatch$$Parcelable(read(parcel$$1, new IdentityCollection()));
		}
		@Override
		public Match$RelatedMatch$$Parcelable[] newArray(int size) {
			return new Match$RelatedMatch$$Parcelable[size];
		}
	};

	public static Match.RelatedMatch read(Parcel parcel$$5, IdentityCollection identity$$8) {
		int identity$$7 = parcel$$5.readInt();
		if (identity$$8.containsKey(identity$$7)) {
			if (identity$$8.isReserved(identity$$7)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (Match.RelatedMatch) identity$$8.get(identity$$7);
		}
		// The object is registered under a reserved slot before its nested scores are read, and
		// under the parcel's id only once every field is set; an id found still reserved raises
		// the loop error above.
		int identity$$9 = identity$$8.reserve();
		Match.RelatedMatch relatedMatch$$1 = new Match.RelatedMatch();
		identity$$8.put(identity$$9, relatedMatch$$1);
		relatedMatch$$1.homeTeamScore = Match$TeamScore$$Parcelable.read(parcel$$5, identity$$8);
		relatedMatch$$1.awayTeamScore = Match$TeamScore$$Parcelable.read(parcel$$5, identity$$8);
		String string$$1 = parcel$$5.readString();
		relatedMatch$$1.reasonOfWin = string$$1 == null?null:Match.ReasonOfWin.valueOf(string$$1);
		relatedMatch$$1.reasonOfWinDisplayTextAbbr = parcel$$5.readString();
		relatedMatch$$1.id = parcel$$5.readString();
		identity$$8.put(identity$$7, relatedMatch$$1);
		return relatedMatch$$1;
	}
}
