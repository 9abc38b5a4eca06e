/*
 * Writes a MatchDetail into an Android Parcel and rebuilds it, using Parceler's IdentityCollection
 * so that an object reached twice is written once and afterwards referred to by its integer key.
 * writeToParcel and CREATOR each start a fresh identity map and hand off to the static write and
 * read. Other wrappers can call write and read with a shared map when a MatchDetail sits inside
 * them. Nested teasers, teams, scores and list elements go to their own wrappers' static write and
 * read with the same parcel and map. write and read walk the fields in one fixed order, so any
 * change to one must be mirrored in the other.
 */
package com.bradara.android.core.rest.model.match;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

// CHECKSTYLE:OFF
@SuppressWarnings("all")
public class MatchDetail$$Parcelable implements Parcelable, ParcelWrapper<com.bradara.android.core.rest.model.match.MatchDetail> {

	/**
	 * The wrapped instance, returned by getParcel and written by writeToParcel.
	 */
	private com.bradara.android.core.rest.model.match.MatchDetail matchDetail$$0;

	public MatchDetail$$Parcelable(com.bradara.android.core.rest.model.match.MatchDetail matchDetail$$2) {
		matchDetail$$0 = matchDetail$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, final int flags) {
		// A new IdentityCollection for each top-level write means keys are shared only among
		// objects reached from this one MatchDetail.
		write(matchDetail$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(com.bradara.android.core.rest.model.match.MatchDetail matchDetail$$1, Parcel parcel$$1, final int flags, IdentityCollection identityMap$$0) {
		// getKey returns -1 when the object has not yet been written in this pass.
		int identity$$0 = identityMap$$0.getKey(matchDetail$$1);
		if (identity$$0 != -1) {
			// If the object was already written, only its key goes into the parcel, and read hands
			// back the earlier instance for that key. This also keeps a cycle from recursing
			// without end.
			parcel$$1.writeInt(identity$$0);
		} else {
			// The key is stored before any field is written, so nested objects that point back
			// here find it in the map.
			parcel$$1.writeInt(identityMap$$0.put(matchDetail$$1));
			// Enums are written as their constant name, or null when missing. read turns the name
			// back with Enum.valueOf, which throws IllegalArgumentException for a name the enum no
			// longer has.
			String name$$0 = matchDetail$$1.phase == null ? null : matchDetail$$1.phase.name();
			parcel$$1.writeString(name$$0);
			parcel$$1.writeInt(matchDetail$$1.injuryTime);
			parcel$$1.writeInt(matchDetail$$1.minute);
			com.bradara.android.core.rest.model.CompetitionTeaser$$Parcelable.write(matchDetail$$1.competition, parcel$$1, flags, identityMap$$0);
			// Lists carry a count prefix: -1 marks null, otherwise the size is followed by each
			// element. An empty list therefore writes 0 and stays distinct from null.
			if (matchDetail$$1.broadcasters == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(matchDetail$$1.broadcasters.size());
				Iterator<com.bradara.android.core.rest.broadcaster.model.MatchBroadcaster> iter$$1 = matchDetail$$1.broadcasters.iterator();
				while (iter$$1.hasNext()) {
					com.bradara.android.core.rest.broadcaster.model.MatchBroadcaster$$Parcelable.write(iter$$1.next(), parcel$$1, flags, identityMap$$0);
				}
			}
			com.bradara.android.core.rest.mediaaccess.model.MediaAccessRights$$Parcelable.write(matchDetail$$1.mediaAccessRights, parcel$$1, flags, identityMap$$0);
			String name$$1 = matchDetail$$1.lineupStatus == null ? null : matchDetail$$1.lineupStatus.name();
			parcel$$1.writeString(name$$1);
			com.bradara.android.core.rest.model.team.TeamTeaser$$Parcelable.write(matchDetail$$1.awayTeam, parcel$$1, flags, identityMap$$0);
			com.bradara.android.core.rest.model.match.Match$Leg$$Parcelable.write(matchDetail$$1.leg, parcel$$1, flags, identityMap$$0);
			parcel$$1.writeString(matchDetail$$1.reasonOfWinDisplayText);
			com.bradara.android.core.rest.model.team.TeamTeaser$$Parcelable.write(matchDetail$$1.homeTeam, parcel$$1, flags, identityMap$$0);
			String name$$2 = matchDetail$$1.reasonOfWin == null ? null : matchDetail$$1.reasonOfWin.name();
			parcel$$1.writeString(name$$2);
			com.bradara.android.core.rest.model.Stadium$$Parcelable.write(matchDetail$$1.stadium, parcel$$1, flags, identityMap$$0);
			if (matchDetail$$1.redCardList == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(matchDetail$$1.redCardList.size());
				Iterator<com.bradara.android.core.rest.model.player.PlayerEvent> iter$$2 = matchDetail$$1.redCardList.iterator();
				while (iter$$2.hasNext()) {
					com.bradara.android.core.rest.model.player.PlayerEvent$$Parcelable.write(iter$$2.next(), parcel$$1, flags, identityMap$$0);
				}
			}
			parcel$$1.writeString(matchDetail$$1.id);
			com.bradara.android.core.rest.model.ContentTeaser$$Parcelable.write(matchDetail$$1.highlightsVideo, parcel$$1, flags, identityMap$$0);
			com.bradara.android.core.rest.model.match.MatchDay$$Parcelable.write(matchDetail$$1.matchDay, parcel$$1, flags, identityMap$$0);
			com.bradara.android.core.rest.model.match.Match$KickoffTime$$Parcelable.write(matchDetail$$1.kickoffTime, parcel$$1, flags, identityMap$$0);
			parcel$$1.writeString(matchDetail$$1.webReference);
			// A boolean is written as 1 or 0 and read back as readInt() == 1.
			parcel$$1.writeInt(matchDetail$$1.fixture ? 1 : 0);
			com.bradara.android.core.rest.model.match.Conditions$$Parcelable.write(matchDetail$$1.condition, parcel$$1, flags, identityMap$$0);
			String name$$3 = matchDetail$$1.winner == null ? null : matchDetail$$1.winner.name();
			parcel$$1.writeString(name$$3);
			com.bradara.android.core.rest.model.group.GroupTeaser$$Parcelable.write(matchDetail$$1.groupTeaser, parcel$$1, flags, identityMap$$0);
			com.bradara.android.core.rest.model.RoundTeaser$$Parcelable.write(matchDetail$$1.round, parcel$$1, flags, identityMap$$0);
			com.bradara.android.core.rest.model.match.Match$TeamScore$$Parcelable.write(matchDetail$$1.homeTeamScore, parcel$$1, flags, identityMap$$0);
			com.bradara.android.core.rest.model.match.Match$RelatedMatch$$Parcelable.write(matchDetail$$1.relatedMatch, parcel$$1, flags, identityMap$$0);
			com.bradara.android.core.rest.model.match.Match$TeamScore$$Parcelable.write(matchDetail$$1.awayTeamScore, parcel$$1, flags, identityMap$$0);
			if (matchDetail$$1.referees == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(matchDetail$$1.referees.size());
				Iterator<com.bradara.android.core.rest.model.Referee> iter$$3 = matchDetail$$1.referees.iterator();
				while (iter$$3.hasNext()) {
					com.bradara.android.core.rest.model.Referee$$Parcelable.write(iter$$3.next(), parcel$$1, flags, identityMap$$0);
				}
			}
			String name$$4 = matchDetail$$1.status != null ? matchDetail$$1.status.name() : null;
			parcel$$1.writeString(name$$4);
			if (matchDetail$$1.scorerList == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(matchDetail$$1.scorerList.size());
				Iterator<com.bradara.android.core.rest.model.player.PlayerEvent> iter$$4 = matchDetail$$1.scorerList.iterator();
				while (iter$$4.hasNext()) {
					com.bradara.android.core.rest.model.player.PlayerEvent$$Parcelable.write(iter$$4.next(), parcel$$1, flags, identityMap$$0);
				}
			}
		}
	}

	@Override
	public com.bradara.android.core.rest.model.match.MatchDetail getParcel() {
		// Returns the wrapped MatchDetail, either the one passed to the constructor or the one
		// rebuilt by CREATOR.
		return matchDetail$$0;
	}

	/**
	 * Reads one MatchDetail at the parcel's current position. The caller must pass the identity
	 * map of the enclosing read so that shared references resolve to one instance.
	 */
	public static com.bradara.android.core.rest.model.match.MatchDetail read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
		int identity$$1 = parcel$$2.readInt();
		// A key seen before means the parcel holds only a reference here, so the earlier instance
		// is returned without reading any fields.
		if (identityMap$$1.containsKey(identity$$1)) {
			// A key that is reserved but still holds no instance means an object refers back to
			// one still under construction. That cannot be resolved, so reading stops with an
			// exception.
			if (identityMap$$1.isReserved(identity$$1)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (com.bradara.android.core.rest.model.match.MatchDetail) identityMap$$1.get(identity$$1);
		} else {
			// A slot is reserved and filled with the empty instance before any field is read, so
			// nested reads that refer back to this object receive this same instance.
			int reservation$$0 = identityMap$$1.reserve();
			com.bradara.android.core.rest.model.match.MatchDetail matchDetail$$4 = new com.bradara.android.core.rest.model.match.MatchDetail();
			identityMap$$1.put(reservation$$0, matchDetail$$4);
			String string$$0 = parcel$$2.readString();
			// Reads follow the exact order of the writes: phase, injuryTime, minute, competition
			// and so on. Reading out of order would misread every value that follows.
			matchDetail$$4.phase = string$$0 == null ? null : (com.bradara.android.core.rest.model.match.Match.Phase) Enum.valueOf(com.bradara.android.core.rest.model.match.Match.Phase.class, string$$0);
			matchDetail$$4.injuryTime = parcel$$2.readInt();
			matchDetail$$4.minute = parcel$$2.readInt();
			matchDetail$$4.competition = com.bradara.android.core.rest.model.CompetitionTeaser$$Parcelable.read(parcel$$2, identityMap$$1);
			int int$$0 = parcel$$2.readInt();
			java.util.ArrayList<com.bradara.android.core.rest.broadcaster.model.MatchBroadcaster> list$$0;
			// Any negative count restores null rather than an empty list. For example, a count of
			// 2 reads two broadcasters in order into a new ArrayList.
			if (int$$0 < 0) {
				list$$0 = null;
			} else {
				list$$0 = new java.util.ArrayList<com.bradara.android.core.rest.broadcaster.model.MatchBroadcaster>();
				for (int i$$0 = 0; i$$0 < int$$0; i$$0++) {
					list$$0.add(com.bradara.android.core.rest.broadcaster.model.MatchBroadcaster$$Parcelable.read(parcel$$2, identityMap$$1));
				}
			}
			matchDetail$$4.broadcasters = list$$0;
			matchDetail$$4.mediaAccessRights = com.bradara.android.core.rest.mediaaccess.model.MediaAccessRights$$Parcelable.read(parcel$$2, identityMap$$1);
			String string$$1 = parcel$$2.readString();
			matchDetail$$4.lineupStatus = string$$1 == null ? null : (com.bradara.android.core.rest.model.match.Match.LineUpStatus) Enum.valueOf(com.bradara.android.core.rest.model.match.Match.LineUpStatus.class, string$$1);
			matchDetail$$4.awayTeam = com.bradara.android.core.rest.model.team.TeamTeaser$$Parcelable.read(parcel$$2, identityMap$$1);
			matchDetail$$4.leg = com.bradara.android.core.rest.model.match.Match$Leg$$Parcelable.read(parcel$$2, identityMap$$1);
			matchDetail$$4.reasonOfWinDisplayText = parcel$$2.readString();
			matchDetail$$4.homeTeam = com.bradara.android.core.rest.model.team.TeamTeaser$$Parcelable.read(parcel$$2, identityMap$$1);
			String string$$2 = parcel$$2.readString();
			matchDetail$$4.reasonOfWin = string$$2 == null ? null : (com.bradara.android.core.rest.model.match.Match.ReasonOfWin) Enum.valueOf(com.bradara.android.core.rest.model.match.Match.ReasonOfWin.class, string$$2);
			matchDetail$$4.stadium = com.bradara.android.core.rest.model.Stadium$$Parcelable.read(parcel$$2, identityMap$$1);
			int int$$1 = parcel$$2.readInt();
			java.util.ArrayList<com.bradara.android.core.rest.model.player.PlayerEvent> list$$1;
			if (int$$1 < 0) {
				list$$1 = null;
			} else {
				list$$1 = new java.util.ArrayList<com.bradara.android.core.rest.model.player.PlayerEvent>();
				for (int i$$1 = 0; i$$1 < int$$1; i$$1++) {
					list$$1.add(com.bradara.android.core.rest.model.player.PlayerEvent$$Parcelable.read(parcel$$2, identityMap$$1));
				}
			}
			matchDetail$$4.redCardList = list$$1;
			matchDetail$$4.id = parcel$$2.readString();
			matchDetail$$4.highlightsVideo = com.bradara.android.core.rest.model.ContentTeaser$$Parcelable.read(parcel$$2, identityMap$$1);
			matchDetail$$4.matchDay = com.bradara.android.core.rest.model.match.MatchDay$$Parcelable.read(parcel$$2, identityMap$$1);
			matchDetail$$4.kickoffTime = com.bradara.android.core.rest.model.match.Match$KickoffTime$$Parcelable.read(parcel$$2, identityMap$$1);
			matchDetail$$4.webReference = parcel$$2.readString();
			matchDetail$$4.fixture = parcel$$2.readInt() == 1;
			matchDetail$$4.condition = com.bradara.android.core.rest.model.match.Conditions$$Parcelable.read(parcel$$2, identityMap$$1);
			String string$$3 = parcel$$2.readString();
			matchDetail$$4.winner = string$$3 == null ? null : (com.bradara.android.core.rest.model.match.Match.Winner) Enum.valueOf(com.bradara.android.core.rest.model.match.Match.Winner.class, string$$3);
			matchDetail$$4.groupTeaser = com.bradara.android.core.rest.model.group.GroupTeaser$$Parcelable.read(parcel$$2, identityMap$$1);
			matchDetail$$4.round = com.bradara.android.core.rest.model.RoundTeaser$$Parcelable.read(parcel$$2, identityMap$$1);
			matchDetail$$4.homeTeamScore = com.bradara.android.core.rest.model.match.Match$TeamScore$$Parcelable.read(parcel$$2, identityMap$$1);
			matchDetail$$4.relatedMatch = com.bradara.android.core.rest.model.match.Match$RelatedMatch$$Parcelable.read(parcel$$2, identityMap$$1);
			matchDetail$$4.awayTeamScore = com.bradara.android.core.rest.model.match.Match$TeamScore$$Parcelable.read(parcel$$2, identityMap$$1);
			int int$$2 = parcel$$2.readInt();
			java.util.ArrayList<com.bradara.android.core.rest.model.Referee> list$$2;
			if (int$$2 < 0) {
				list$$2 = null;
			} else {
				list$$2 = new java.util.ArrayList<com.bradara.android.core.rest.model.Referee>();
				for (int i$$2 = 0; i$$2 < int$$2; i$$2++) {
					list$$2.add(com.bradara.android.core.rest.model.Referee$$Parcelable.read(parcel$$2, identityMap$$1));
				}
			}
			matchDetail$$4.referees = list$$2;
			String string$$4 = parcel$$2.readString();
			matchDetail$$4.status = string$$4 == null ? null : (com.bradara.android.core.rest.model.match.Match.Status) Enum.valueOf(com.bradara.android.core.rest.model.match.Match.Status.class, string$$4);
			int int$$3 = parcel$$2.readInt();
			java.util.ArrayList<com.bradara.android.core.rest.model.player.PlayerEvent> list$$3;
			if (int$$3 < 0) {
				list$$3 = null;
			} else {
				list$$3 = new java.util.ArrayList<com.bradara.android.core.rest.model.player.PlayerEvent>();
				for (int i$$3 = 0; i$$3 < int$$3; i$$3++) {
					list$$3.add(com.bradara.android.core.rest.model.player.PlayerEvent$$Parcelable.read(parcel$$2, identityMap$$1));
				}
			}
			matchDetail$$4.scorerList = list$$3;
			// Maps the key read from the parcel to the finished instance, so later occurrences of
			// that key return it.
			identityMap$$1.put(identity$$1, matchDetail$$4);
			return matchDetail$$4;
		}
	}

	@Override
	public int describeContents() {
		// No file descriptors are carried, so no content flags are set.
		return 0;
	}

	/**
	 * Android looks up this static CREATOR field to rebuild the wrapper, and each parcel read gets
	 * its own identity map.
	 */
	public static final Parcelable.Creator<MatchDetail$$Parcelable> CREATOR = new Creator<MatchDetail$$Parcelable>() {
		@Override
		public MatchDetail$$Parcelable createFromParcel(Parcel parcel$$3) {
			return new MatchDetail$$Parcelable(read(parcel$$3, new IdentityCollection()));
		}

		@Override
		public MatchDetail$$Parcelable[] newArray(int size) {
			// Used when a Parcel reads an array of this type; the array slots start as null.
			return new MatchDetail$$Parcelable[size];
		}
	};
}
